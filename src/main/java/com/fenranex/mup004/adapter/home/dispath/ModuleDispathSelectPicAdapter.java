/*
 * Backs a grid of candidate images in which the user marks up to ten pictures, numbered in the
 * order they were chosen, each stored with a bitmap taken from the crop view when it is marked.
 * setData supplies the paths; onBindViewHolder loads each thumbnail, draws a red border around the
 * last tapped tile and shows the order number on the circle of each marked tile. A tap on a tile
 * or on its circle first reports the path through OnClickLineter; a circle tap then toggles the
 * mark in selectPathMap and hands that same map to OnClickSelectListener. Both listeners have to
 * be set before the user taps.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.SelectPicBean;
import com.fenranex.mup004.customview.CircleTextView;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.SquareRelativeLayout;
import com.fenranex.mup004.customview.dispath.MCropImageView;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDispathSlideContentsActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片的adapter
 */

public class ModuleDispathSelectPicAdapter extends RecyclerView.Adapter {


    private Context mContext;
    private List<String> imagePaths;
    /**
     * Keyed by image path; the LinkedHashMap keeps marks in the order they were made, and each
     * value's index is its 1-based place in that order.
     */
    private Map<String, SelectPicBean> selectPathMap;//存放选取图片

    /**
     * Position of the tile drawn with the red border; starts at the first tile and moves to
     * whichever tile was tapped last.
     */
    private int selectedIndex = 0;


    /**
     * 裁剪的控件
     */
    private MCropImageView cropView;

    /**
     * cropView is read only at the moment a picture is marked, so it must already show the image
     * being cropped.
     */
    public ModuleDispathSelectPicAdapter(Context context, MCropImageView cropView) {
        mContext = context;
        this.cropView = cropView;
        selectPathMap = new LinkedHashMap<>();
    }

    /**
     * Keeps the caller's list by reference and leaves existing marks in selectPathMap alone, so a
     * mark stays on any path still present in the new list.
     */
    public void setData(List<String> data, String type) {

        imagePaths = data;
        notifyDataSetChanged();

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.circle_tv)
        CircleTextView circleTv;
        @Bind(R.id.square_relative)
        SquareRelativeLayout squareRelative;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, which gives an empty grid.
        return imagePaths == null ? 0 : imagePaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.rivProductImage.setCorners(5);


        GlideUtil.loadPicSorc1(imagePaths.get(position), viewHolder.rivProductImage, mContext);


        // Tapping the tile itself only reports the path and moves the red border; it never changes
        // the marks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLineter.onClick(imagePaths.get(position));

                LogUtil.b_Log().d("选取的图片：" + (imagePaths.get(position)));
                selectedIndex = position;
                // A full rebind is used because both the previously bordered tile and the new one
                // have to be redrawn.
                notifyDataSetChanged();
            }
        });

        if (selectedIndex == position) {
            viewHolder.squareRelative.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_red_line_backgroud);
        } else {

            viewHolder.squareRelative.setBackgroundResource(R.drawable.recyle_item_dispath_select_pic_white_line_backgroud);
        }

        // A marked path shows its order number on a pink circle; an unmarked one shows an empty
        // transparent circle with a line-coloured stroke.
        String key = imagePaths.get(position);
        if (selectPathMap.containsKey(key)) {

            viewHolder.circleTv.setText(String.valueOf(selectPathMap.get(key).getIndex()));
            viewHolder.circleTv.setBackColor(mContext.getResources().getColor(R.color.pink));
            viewHolder.circleTv.setMyStorkColor(mContext.getResources().getColor(R.color.pink));
        } else {

            viewHolder.circleTv.setText("");
            viewHolder.circleTv.setBackColor(mContext.getResources().getColor(R.color.color_transparent));
            viewHolder.circleTv.setMyStorkColor(mContext.getResources().getColor(R.color.lines));
        }


        viewHolder.circleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String key = imagePaths.get(position);
                onClickLineter.onClick(key);

                // Unmarking closes the gap in the numbering: every remaining entry above the
                // removed number drops by one, e.g. with A=1, B=2, C=3, removing B leaves A=1,
                // C=2.
                if (selectPathMap.containsKey(key)) {

                    int removeIndex = selectPathMap.get(key).getIndex();

                    selectPathMap.remove(key);

                    for (Map.Entry<String, SelectPicBean> entry : selectPathMap.entrySet()) {
                        SelectPicBean value = entry.getValue();

                        if (value.getIndex() >= removeIndex) {
                            if (value.getIndex() > 1) {
                                value.setIndex(value.getIndex() - 1);
                            }
                        }

                    }

                } else if (selectPathMap.size() >= 10) {
                    // Reached only when a new mark is attempted while ten are already held.
                    CusToastUtil.success(mContext, R.drawable.error, "亲，最多只能添加10张");
                } else {

                    /**
                     * 有可能有选择了一部分，选择了curPic之后，从展示页面回来了，展示界面会有selectMax-curPic
                     */
                    int alreadyPicSize = 0;
                    /*如果在展示界面,addPic里面的是已有的照片*/

                    if (ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)) {

                        // While the slide-contents screen is still open, the pictures it already
                        // holds count against the cap of ten.
                        alreadyPicSize = MyApplication.getInstance().getImageSize();

                    }

                    // E.g. with 4 pictures already on that screen, selectMax is 6, so once 6 marks
                    // are held the next one is refused with a message naming 6.
                    int selectMax = 10 - alreadyPicSize;


                    // Within the limit, the new mark gets number size+1, which places it last, and
                    // keeps a bitmap of the crop view as it looks at this moment.
                    if (selectPathMap.size() < selectMax) {

                        //记录当前的cropview，传到外部，在存入照片时使用

                        Bitmap bitmap = cropView.convertToBitmap();

                        SelectPicBean picBean = new SelectPicBean();
                        picBean.setImagePath(key);

                        picBean.setIndex(selectPathMap.size() + 1);
                        picBean.setBitmap(bitmap);

                        selectPathMap.put(key, picBean);



                    } else {
                        CusToastUtil.success(mContext, R.drawable.error, "亲，最多只能添加" + selectMax + "张");
                    }
                }

                // The circle tap also moves the red border, and the listener receives the live map
                // itself, so any change it makes to the map affects the marks drawn here.
                selectedIndex = position;
                notifyDataSetChanged();

                onSelectClickListener.onClick(selectPathMap);
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.module_recycle_item_dispath_select_pic, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * 接口，取图片
     */
    public interface OnClickLineter {
        /**
         * Receives the path of the tapped tile, from either the tile or its circle, before any
         * mark changes.
         */
        void onClick(String imagePath);
    }

    /**
     * 点击的接口
     */
    OnClickLineter onClickLineter;

    public void setItemOnClickLineter(OnClickLineter onClick) {
        onClickLineter = onClick;
    }


    public interface OnClickSelectListener {
        /**
         * Called after every circle tap, including refused ones, with the current marks.
         */
        void onClick(Map selectPathMap);
    }

    /**
     * 选图片的接口
     */
    OnClickSelectListener onSelectClickListener;

    public void setItemOnSelectListener(OnClickSelectListener onClick) {
        onSelectClickListener = onClick;
    }


}
