/*
 * Renders one row per ModuleDispathFilterPicBean with two images, a vertical slider and a number
 * label. Each bind reads the bean's stored progress and shows it in tvNum and on the slider. It
 * also uses that progress as the alpha of surfaceView1, which shows the bean's save bitmap while
 * surfaceView2 shows its plain bitmap. Dragging the slider writes the new value back into the
 * bean, so the list returned by getPicArray carries each row's chosen strength. setNewData swaps
 * in a new list and redraws everything.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleDispathFilterPicBean;
import com.fenranex.mup004.customview.seekbar.OnRangeChangedListener;
import com.fenranex.mup004.customview.seekbar.RangeSeekBar;
import com.fenranex.mup004.customview.seekbar.VerticalRangeSeekBar;
import com.fenranex.mup004.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageImage;

public class ModuleDispathFliterSelectedPicAdapter extends
        RecyclerView.Adapter {
    int selectPosition = -1;
    OnSeekBarChangeListener onSeekBarChangeListener;
    /**
     * Held by reference from setNewData, so slider changes are written into the caller's own bean
     * objects.
     */
    private List<ModuleDispathFilterPicBean> picArray;
    private Context mContext;
    private int selectedIndex = 0;
    private OnClickListener onClickListener;
    private GPUImageImage gpuImage;
    ByteArrayOutputStream baos;

    public ModuleDispathFliterSelectedPicAdapter(Context ctx) {
        mContext = ctx;
        baos = new ByteArrayOutputStream();
    }


    @Override
    public int getItemCount() {
        return picArray == null ? 0 : picArray.size();
    }

    public List<ModuleDispathFilterPicBean> getPicArray() {
        return picArray;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, final int position) {
        final ViewHolder viewHolder = (ViewHolder) viewHolderBase;
        // Progress is divided by 100f for alpha, e.g. a stored 40 gives alpha 0.4, so surfaceView1
        // is opaque at 100 and invisible at 0.
        int indexFilter = picArray.get(position).getSeekBarProgress();
        viewHolder.tvNum.setText(indexFilter+"");

        viewHolder.verticalSeekBar.setProgress(indexFilter);
        LogUtil.b_Log().d("seekbar:"+indexFilter);
        viewHolder.surfaceView1.setAlpha(( indexFilter) / 100f);

            // A bean whose indexFilter is 0 hides the slider and number, but the alpha from its
            // stored progress still applies. Any other index shows both controls.
            if (picArray.get(position).getIndexFilter() == 0) {
                viewHolder.verticalSeekBar.setVisibility(View.GONE);
                viewHolder.tvNum.setVisibility(View.GONE);


            }else{
                viewHolder.verticalSeekBar.setVisibility(View.VISIBLE);
                viewHolder.tvNum.setVisibility(View.VISIBLE);

            }
         Bitmap bitmap=picArray.get(position).getBitmap();
        // surfaceView1 gets getSaveBitmap and surfaceView2 gets getBitmap. Only surfaceView1's
        // alpha follows the slider.
        viewHolder.surfaceView1.setImageBitmap(picArray.get(position).getSaveBitmap());

        viewHolder.surfaceView2.setImageBitmap(bitmap);
        // A new listener is set on every bind so that a recycled slider writes to the bean of the
        // position it now shows.
        viewHolder.verticalSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                LogUtil.b_Log().d("zheshi "+leftValue+" " + "r "+rightValue);
                viewHolder.surfaceView1.setAlpha((float) (leftValue / 100f));

                // The int cast truncates fractional slider values, e.g. 37.8 is stored and
                // displayed as 37.
                picArray.get(position).setSeekBarProgress((int) leftValue);
                viewHolder.tvNum.setText(((int) leftValue) + "");
            }
            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });




    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_dispath_filter_selected_pic, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Records the position and rebinds only that row, which redraws from its bean's current
     * bitmaps and progress.
     */
    public void onRefreshItem(int position, GPUImageFilter gpuImageFilters) {
        selectPosition = position;
        notifyItemChanged(position);
    }

    public void setItemOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }


    /**
     * Passing null makes getItemCount return 0, so the list shows empty.
     */
    public void setNewData(List<ModuleDispathFilterPicBean> list) {
        picArray = list;
        notifyDataSetChanged();

    }


    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.surface_view1)
        ImageView surfaceView1;
        @Bind(R.id.surface_view2)
        ImageView surfaceView2;
        @Bind(R.id.vertical_seek_bar)
        VerticalRangeSeekBar verticalSeekBar;
        @Bind(R.id.tv_num)
        TextView tvNum;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setSeekBarChangeListener(OnSeekBarChangeListener listener) {
        onSeekBarChangeListener = listener;
    }
    /**
     * Unlike onRefreshItem, this only stores the value and does not redraw any row.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition=selectPosition;
    }
    public interface OnSeekBarChangeListener {
        void onChangeSeekBar(int progress);
    }

}
