/*
 * Horizontal list of report records with an empty state, a more link, and per-item delete and open
 * actions, all reported to one MineReportRecordPanelListener. setData either shows the empty
 * layout or stores the list, records its size and hands it to the adapter. The delete callback
 * then removes items from that stored list by index. Scroll start and stop are forwarded to the
 * host, and item opens are debounced for one second using a flag and a delayed reset.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mine.R;
import com.fenranex.mine.adapter.MineReportRecordAdapter;
import com.fenranex.mine.listener.MineConfig;
import com.branetro.common.bean.MineReportListBean;

import java.util.List;

public class MineReportRecordPanel extends FrameLayout implements MineConfig{

    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    MineReportRecordAdapter adapter;
    MineReportRecordPanelListener listener;
    private List<MineReportListBean> mData;
    private TextView moreText;
    private ImageView moreImage;

    /**
     * List size recorded by the last non-null setData call; deletions do not change it.
     */
    private int dataPosition;
    /**
     * True for one second after an item is opened; item clicks during that time are dropped.
     */
    private boolean isClicked=false;

    public MineReportRecordPanel(Context context) {
        super(context);
        init(context);
    }

    public MineReportRecordPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineReportRecordPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_report_record_panel, this);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        moreText = (TextView) findViewById(R.id.more_text);
        moreImage = (ImageView) findViewById(R.id.more_image);
        adapter =new MineReportRecordAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //SCROLL_STATE_IDLE 空闲状态说明recycleView滚动结束  列表滚动停止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Fires once the list has stopped scrolling.
                    listener.onReportIdle();
                }
                //开始滚动
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Fires when the user starts dragging the list.
                    listener.onReportDragging();
                }
            }
        });
        moreText.setOnClickListener(v -> {
            listener.onMineReportRecordListener();
        });
        moreImage.setOnClickListener(v -> {
            listener.onMineReportRecordListener();
        });
        adapter.setListener(new MineReportRecordAdapter.MineRecordListener() {
            @Override
            public void onRecordListener(int position,int index) {
                // showMore is 1 only when setData received exactly 10 items and the list now holds
                // 3 or fewer before this removal. Because the size is read before the remove call,
                // a list that started with 10 items first reports 1 on the deletion made while 3
                // items remain; otherwise the value is 0.
                if(mData.size() <=3 && dataPosition==10){
                    listener.onDeleteRecordListener(position, 1);
                }else{
                    listener.onDeleteRecordListener(position, 0);
                }
                // The listener is told first. Then the item is removed from the stored list at the
                // adapter's index, and the adapter updates that row.
                mData.remove(index);
                adapter.setUpdateData(index);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A click inside the one-second window returns before any reset is scheduled, so
                // only an accepted click starts a new window.
                if (isClicked){
                    return;
                }else {
                    isClicked=true;
                    // Passes the stored list, the clicked position and that item's type.
                    listener.onJumpListener(mData,position,mData.get(position).getType());
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClicked=false;
                    }
                },1000);

            }
        });
    }

    public void setData(List<MineReportListBean> data){
        // Null shows the empty layout and hides the list and the more controls, and keeps any
        // earlier list in mData. A non-null list, even an empty one, shows the list and the more
        // controls.
        if (data==null){
            emptyLayout.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            moreText.setVisibility(GONE);
            moreImage.setVisibility(GONE);
        }else {
            mData=data;
            dataPosition=data.size();
            adapter.setNewData(data);
            recyclerView.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);
            moreImage.setVisibility(VISIBLE);
            moreText.setVisibility(VISIBLE);
        }
    }

    public void setListener(MineReportRecordPanelListener listener){
        this.listener = listener;
    }

    public interface MineReportRecordPanelListener{
        void onReportDragging();
        void onReportIdle();
        void onMineReportRecordListener();
        /**
         * showMore is 1 or 0, as decided in the delete callback in init.
         */
        void onDeleteRecordListener(int position,int showMore);
        void onJumpListener(List<MineReportListBean> lists,int position,int type);
    }

}
