/*
 * Lists the user's records returned by MyJifenPre, ten per page, in a vertical list that pages
 * forward as the user scrolls to the bottom. onCreateView builds the view once, wires it in
 * initUI, adds the scroll paging, and requests the first page. MyJifenPre reports back through
 * fetchDataSuccess and fetchDataFail, which post message 0 (empty), 1 (items) or 2 (failure) to
 * the handler, and the handler updates the empty layout, the list and the adapter. currentPage is
 * counted locally: it is raised before each next-page request and lowered again when that request
 * fails, while totalPage comes from each reply.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.DuihuanRecordAdapter;
import com.fenranex.mup004.bean.myprofile.DuihuanBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.myprofile.MyJifenPre;
import com.fenranex.mup004.util.Constant_url;

import java.util.List;
import java.util.Map;

public class DuihuanRecordFragment extends Fragment implements AboutMyIView{
    static RecyclerView rv;
    LinearLayout emptyLayout;
    ImageView emptyIv;
    TextView emptyTv;
    View mMainView;
    DuihuanRecordAdapter adapter;
    MyJifenPre myJifenPre;
    boolean isMore=false;
    int currentPage=1;
    int  totalPage=1;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try{

                switch(msg.what){
                    case 0://无数据
                        // An empty reply shows the empty layout only when the adapter holds at
                        // most one item; otherwise the current list is kept as it is.
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            
                            rv.setVisibility(View.GONE);
                        } 
                        
                        break;
                    case 1://有数据

                        emptyLayout.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                        List<DuihuanBean> duihuanBeens = (List<DuihuanBean>) msg.obj;
                        // isMore is set only by the scroll listener and is never cleared here, so
                        // once paging has started, every later reply is appended.
                        if (isMore){
                            adapter.setMoreData(duihuanBeens);
                        }else{
                            adapter.setNewData(duihuanBeens);
                        }


                        break;
                    case 2://请求错误
                        // This undoes the increment made by the scroll listener, never going below
                        // 1. For example, if page 2 fails, currentPage goes from 2 back to 1, so
                        // the next scroll to the bottom asks for page 2 again.
                        if (currentPage > 1) currentPage--;
                        if (adapter != null && adapter.getItemCount() <= 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyIv.setImageResource(R.drawable.load_fail);
                            emptyTv.setText("糟糕！加载失败了");
                            
                            rv.setVisibility(View.GONE);
                        } else {
                            ToastUtil.makeText(getContext(), "获取数据失败！");
                            adapter.setFooterVisibility(false);
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };


    private void addListeners() {

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {

                // This cast matches the LinearLayoutManager that initUI sets on the list.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                            // totalPage starts at 1, so no next page is requested until a reply
                            // reports more than one page.
                            if (currentPage<totalPage){
                                isMore=true;
                                currentPage++;
                                adapter.setFooterVisibility(true);
                                loadDatas();
                            }else{
                                ToastUtil.makeText(getActivity(), "暂无更多数据！");
                                adapter.setFooterVisibility(false);
                               
                            }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }


    private void initUI() {
        rv= (RecyclerView) mMainView.findViewById(R.id.rv_about_jifen);
        emptyLayout= (LinearLayout) mMainView.findViewById(R.id.emptyLayout_about_jifen);
        emptyIv= (ImageView) mMainView.findViewById(R.id.emptyIv_about_jifen);
        emptyTv= (TextView) mMainView.findViewById(R.id.emptyTv_about_jifen);
        emptyIv.setImageResource(R.drawable.empty_duihuan);
        emptyTv.setText("还没有兑换记录哦～");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapter=new DuihuanRecordAdapter(getActivity());
        rv.setAdapter(adapter);
        myJifenPre = new MyJifenPre(this);
    }


    private void loadDatas(){

        // The first load hides the list until message 1 shows it again; next pages keep it shown.
        if (!isMore) {
            emptyLayout.setVisibility(View.VISIBLE);

            rv.setVisibility(View.GONE);
        }
        // The UID is read from shared preferences, falling back to "-1" when none is stored.
        String  Uid = new SharedPreferencesUtil(getActivity()).get("UID", "-1").toString();
        String url= Constant_url.DuiHuan+"?UID="+ Uid+"&CurrentPage="+currentPage+"&PageSize=10";
        myJifenPre.getDuihuanData(url);
    }


    public static void toTop(){
        if (rv!=null){
            rv.scrollToPosition(0);
        }

    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle savedInstanceState) {
        // The view is inflated and wired only once; a recreated view reuses it without a new
        // request.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_about_jifen, null, false);
            initUI();
            addListeners();
            loadDatas();

        }
        return mMainView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This goes through the handler so that the failure is shown on the handler's thread.
     */
    @Override
    public void fetchDataFail() {
        handler.sendEmptyMessage(2);

    }

    @Override
    public void fetchDataSuccess(Object obj) {
        Map<String, Object> maps = (Map<String, Object>) obj;
        // TotalPage is read through toString and parseInt, so either a number or a numeric string
        // is accepted. The list itself is read under the key "datas".
        totalPage = Integer.parseInt(maps.get("TotalPage").toString());
        List< Map<String,Object>> choiceBeans = (List<  Map<String,Object>>) maps.get("datas");



        if (choiceBeans==null||choiceBeans.size()==0){
            //无数据
            handler.sendEmptyMessage(0);
            return;
        }
        Message msg=handler.obtainMessage();
        msg.what=1;
        msg.obj=choiceBeans;
        msg.sendToTarget();

    }
}
