/*
 * Shows the makeup looks as a list in which each row has a title, a header image loaded by URL,
 * and up to three product thumbnails parsed from the row's product JSON. The expanded row has its
 * product area visible and a different underline background. It is chosen from a string that
 * ACache returns during each bind, not from the last tap. A tap passes the position, effect JSON
 * and bean to the onItemClick listener and rebinds every row, so the cached value decides what
 * appears selected afterwards.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;

import java.util.List;

/**
 * 试妆间展示效果的主adapter
 */
public class ModuleMakeupCameraFullAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Rows map one to one to this list, and null means no rows.
     */
    List<MakeUpListBean> dataList;
    ACache aCache;
    //标记选中的item
    private int isSelect = -1;


    public ModuleMakeupCameraFullAdapter(Context context) {
        this.mContext = context;
        if (aCache == null) {
            aCache = ACache.get(mContext);
        }
    }

    @Override
    public int getItemCount() {
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HolderView holderView = (HolderView) holder;
        //item 的点击事件
        holderView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set with setOnItemClick before any tap, because it is called
                // without a check. position is the value captured at bind time.
                onItemClick.onClick(position, holderView.itemView, dataList.get(position).getEffectJSON(), dataList.get(position));
                //                记录选中的item
                isSelect = position;
                // The value set just above is replaced by the cached one when the rows rebind, so
                // the selection shown follows the cache.
                notifyDataSetChanged();
            }
        });

        //文字标题
        holderView.tvName.setText(dataList.get(position).getTitle());
        //设置设置头部的圆角
        int retintLength = DensityUtil.dpToPx(mContext, 2.0F);

        //首次进入先进行判断当前的选中item
        String string = aCache.getAsString("-1MEI");
        String tag = string + "    ID==0";

        // Only strings shorter than four characters are parsed; for example, "2" expands position
        // 2. Null or longer strings clear the selection, and a short non-numeric string makes
        // Integer.valueOf throw NumberFormatException.
        if (string != null && string.length() < 4) {
            isSelect = Integer.valueOf(string);
        } else {
            isSelect = -1;
        }

        //总宽度的头部的图片
        GlideUtil.loadPicSorc(dataList.get(position).getModelImageUrl(),
                holderView.imagePicTitle, mContext);
        //如果当前这个位置为选中的位置  则选中样式
        if (isSelect == position) {
            //显示下面的推荐produce
            holderView.constraintLayout.setVisibility(View.VISIBLE);
            //选中的pos也就是脚下的线宽
            holderView.llTitle.setBackgroundResource(R.drawable.recyle_item_red_line_backgroud);
            //头图的圆角
            holderView.imagePicTitle.setCorners(retintLength, 0, retintLength, 0);
            LogUtil.b_Log().d("选中的position:" + position);

        } else {
            //没有选中就不显示
            holderView.constraintLayout.setVisibility(View.GONE);
            //选中的pos也就是脚下的线宽
            holderView.llTitle.setBackgroundResource(R.drawable.recyle_item_white_line_backgroud);
            //头图的圆角
            holderView.imagePicTitle.setCorners(retintLength, retintLength,
                    retintLength, retintLength);

            LogUtil.b_Log().d("未选中的position: " + position);
        }

        //产品数量3个以内都显示 否则只现实3个
        if (!StringUntil.isEmpty(dataList.get(position).getProductJSON().trim()) && dataList.get(position).getProductJSON().length() > 2) {

            //需要处理个null的问题
            List<ModuleMakeupCameraRecycleChildBean> productBeanLists =
                    GsonUtil.GsonToList(dataList.get(position).getProductJSON(), new TypeToken<List<ModuleMakeupCameraRecycleChildBean>>() {
                    }.getType());


            // Reached only when the trimmed product JSON is non-empty and longer than two
            // characters, so an empty array "[]" skips parsing. A null from GsonToList means the
            // text did not parse into a list.
            if (productBeanLists != null) {

                // At most 3 product images are shown; for example, 5 products show the first 3. An
                // empty list falls to default and hides the three images.
                int size = productBeanLists.size() > 3 ? 3 : productBeanLists.size();

                switch (size) {
                    // Every case sets all three visibilities because rows are recycled and may
                    // still show images from an earlier bind.
                    case 1: {
                        // Each parsed product must carry a ProductImgJson, since its image URL is
                        // read without a null check.
                        GlideUtil.loadPic(productBeanLists.get(0).getProductImgJson().getImageUrl(),
                                holderView.imagePic1, mContext);
                        holderView.imagePic1.setVisibility(View.VISIBLE);
                        holderView.imagePic2.setVisibility(View.GONE);
                        holderView.imagePic3.setVisibility(View.GONE);
                    }
                    break;

                    case 2: {
                        GlideUtil.loadPic(productBeanLists.get(0).getProductImgJson().getImageUrl(),
                                holderView.imagePic1, mContext);
                        GlideUtil.loadPic(productBeanLists.get(1).getProductImgJson().getImageUrl(),
                                holderView.imagePic2, mContext);
                        holderView.imagePic1.setVisibility(View.VISIBLE);
                        holderView.imagePic2.setVisibility(View.VISIBLE);
                        holderView.imagePic3.setVisibility(View.GONE);
                    }
                    break;

                    case 3: {
                        GlideUtil.loadPic(productBeanLists.get(0).getProductImgJson().getImageUrl(),
                                holderView.imagePic1, mContext);
                        GlideUtil.loadPic(productBeanLists.get(1).getProductImgJson().getImageUrl(),
                                holderView.imagePic2, mContext);
                        GlideUtil.loadPic(productBeanLists.get(2).getProductImgJson().getImageUrl(),
                                holderView.imagePic3, mContext);
                        holderView.imagePic1.setVisibility(View.VISIBLE);
                        holderView.imagePic2.setVisibility(View.VISIBLE);
                        holderView.imagePic3.setVisibility(View.VISIBLE);
                    }
                    break;
                    // Covers an empty parsed list, where size is 0.
                    default:
                        holderView.imagePic1.setVisibility(View.GONE);
                        holderView.imagePic2.setVisibility(View.GONE);
                        holderView.imagePic3.setVisibility(View.GONE);
                        break;
                }
            } else {
                //如果解析数据出错  则不显示产品
                holderView.imagePic1.setVisibility(View.GONE);
                holderView.imagePic2.setVisibility(View.GONE);
                holderView.imagePic3.setVisibility(View.GONE);
            }

        } else {
            //没有产品则可关联的图片
            holderView.imagePic1.setVisibility(View.GONE);
            holderView.imagePic2.setVisibility(View.GONE);
            holderView.imagePic3.setVisibility(View.GONE);
        }

        //底部的三个小图的圆角控制
        holderView.imagePic1.setCorners(retintLength,
                retintLength, retintLength, retintLength);
        // All three thumbnails get retintLength on every corner on every bind, whether or not the
        // row is selected.
        holderView.imagePic2.setCorners(retintLength,
                retintLength, retintLength, retintLength);
        holderView.imagePic3.setCorners(retintLength,
                retintLength, retintLength, retintLength);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_itme_main_makeup, parent, false);
        return new HolderView(view);
    }

    public void setData(List<MakeUpListBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }


    public class HolderView extends RecyclerView.ViewHolder {
        @Bind(R.id.image_pic_title)
        RoundImageView imagePicTitle;
        @Bind(R.id.image_pic_1)
        RoundImageView imagePic1;
        @Bind(R.id.image_pic_2)
        RoundImageView imagePic2;
        @Bind(R.id.image_pic_3)
        RoundImageView imagePic3;
        @Bind(R.id.constraintLayout)
        ConstraintLayout constraintLayout;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_title)
        LinearLayout llTitle;


        public HolderView(View view) {
            super(view);
            // Fills the @Bind fields from the row view; they stay null until this runs.
            ButterKnife.bind(this, view);
        }

    }


    /**
     * 接口单击事件
     */
    onItemClick onItemClick;

    /**
     * 设置单击事件
     */
    public void setOnItemClick(ModuleMakeupCameraFullAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 接口回调
     */
    interface onItemClick {
        /**
         * Eff carries the row's effect JSON string, the same value as
         * makeUpListBean.getEffectJSON().
         */
        public void onClick(int position, View view, String Eff, MakeUpListBean makeUpListBean);
    }


    /**
     * Triggers a full rebind, in which each row re-reads the cached selection.
     */
    public void onSelectPosition(int position) {
        //重新绘画刷新界面
        notifyDataSetChanged();
    }

    //刷新界面
    public void onRemoveSelected() {
        // Does the same full rebind; rows show no selection only once the cached string is null or
        // at least four characters long.
        notifyDataSetChanged();
    }

}
