/*
 * Shows makeup entries as rows in a RecyclerView and reports taps on them. addData hands in the
 * list and triggers a redraw. onCreateViewHolder inflates the row layout, and the ViewHolder
 * constructor binds that row's views. onBindViewHolder fills each row with a cover image, title,
 * tried-on count and up to three avatars, and sets a click handler that passes the entry's ID and
 * title to the registered listener. The Context given to the constructor is used for every image
 * load.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeUpListBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class Mei_da_RecycleViewAdapter extends RecyclerView.Adapter<Mei_da_RecycleViewAdapter.ViewHolder> {

    /**
     * Null until addData runs; getItemCount then reports 0, so no row is bound from it.
     */
    private List<MakeUpListBean> makeUpListBeansList;
    /**
     * Optional; taps do nothing while it is null.
     */
    Mei_da_RecycleViewAdapter.OnItemClickListener OnItemClickListener;

    public Mei_da_RecycleViewAdapter(Context context) {
        this.mContext = context;

    }
    /**
     *
     * @param url  图片路径
     * @param imageView
     */
    private void setAvater(String url, ImageView imageView) {
        // Loads the url as given, with the avater drawable as placeholder, caches the fetched data
        // on disk and skips the fade-in.
        Glide.with(mContext).load(url)
                .placeholder(R.drawable.avater)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView);
    }
    /**
     *
     * @param urls  图片路径
     * @param imageView
     */
    private void setGlide(String urls, ImageView imageView) {
        // Appends a resize parameter asking for width 200, so "a.jpg" is requested as
        // "a.jpg?x-oss-process=image/resize,w_200"; loading_1 shows until the image arrives.
        Glide.with(mContext).load(urls+"?x-oss-process=image/resize,w_200")
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView);
    }

    private Context mContext;

    /**
     *
     *
     * @param makeUpListBeans 产品列表
     *
     */
    public void addData(List<MakeUpListBean> makeUpListBeans) {
        // Replaces the whole list rather than appending to it, keeping a reference to the caller's
        // list; notifyDataSetChanged then rebinds every visible row.
        this.makeUpListBeansList = makeUpListBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return makeUpListBeansList != null ? makeUpListBeansList.size() : 0;
    }


    public void setOnItemClickListener(Mei_da_RecycleViewAdapter .OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 给ItemView绑定点击事件。如果想给其他组件绑定事件直接在相应的ViewHolder绑定即可
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound; the entry at that index
                // supplies the ID and title.
                if (Mei_da_RecycleViewAdapter.this.OnItemClickListener != null) {
                    Mei_da_RecycleViewAdapter.this.OnItemClickListener.onItemClick(makeUpListBeansList.get(position).getID(),makeUpListBeansList.get(position).getTitle());

                }
            }
        });

        // Rounds only the top-left and top-right corners, radius 14, and leaves the bottom corners
        // square.
        holder.imageHomeMirrorItem.setCornerRadius(14, 14, 0, 0);
        GlideUtil.loadPicOSS(makeUpListBeansList.get(position).getModelImageUrl(),holder.imageHomeMirrorItem,mContext);

        holder.tvTitle.setText(makeUpListBeansList.get(position).getTitle()); //标题名称
        // Appends a suffix meaning "people have tried this makeup", so a count of 12 shows
        // "12人已试妆".
        holder.tvNum.setText(makeUpListBeansList.get(position).getTry()+"人已试妆"); //化妆试戳的数量

        //化妆试戳评论者的头像
        int imageNum=0;
        // A null avatar list counts as zero avatars.
        if(makeUpListBeansList.get(position).getHeadImg()!=null)
        {
            imageNum=makeUpListBeansList.get(position).getHeadImg().size();
        }

        // Each branch sets the visibility of all three slots because rows are reused and may still
        // hold the previous entry's state. With no avatars the slots go INVISIBLE and keep their
        // space; with one or two, the unused slots go GONE and collapse.
        if(imageNum== 0){ //不显示头像
            holder.avatarHomeMirrorItem1.setVisibility(View.INVISIBLE);
            holder.avatarHomeMirrorItem2.setVisibility(View.INVISIBLE);
            holder.avatarHomeMirrorItem3.setVisibility(View.INVISIBLE);
        }else if(imageNum== 1){ // 显示一个头像
            holder.avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
            setGlide(makeUpListBeansList.get(position).getHeadImg().get(0).getAvatar(), holder.avatarHomeMirrorItem1);
            holder.avatarHomeMirrorItem2.setVisibility(View.GONE);
            holder.avatarHomeMirrorItem3.setVisibility(View.GONE);
        }else if(imageNum== 2){ // 显示二个头像
            holder.avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
            holder.avatarHomeMirrorItem2.setVisibility(View.VISIBLE);
            setGlide(makeUpListBeansList.get(position).getHeadImg().get(0).getAvatar(), holder.avatarHomeMirrorItem1);
            setGlide(makeUpListBeansList.get(position).getHeadImg().get(1).getAvatar(), holder.avatarHomeMirrorItem2);
            holder.avatarHomeMirrorItem3.setVisibility(View.GONE);
        }else if(imageNum>= 3){ // 显示三个头像
            holder.avatarHomeMirrorItem1.setVisibility(View.VISIBLE);
            holder.avatarHomeMirrorItem2.setVisibility(View.VISIBLE);
            holder.avatarHomeMirrorItem3.setVisibility(View.VISIBLE);

            setGlide(makeUpListBeansList.get(position).getHeadImg().get(0).getAvatar(), holder.avatarHomeMirrorItem1);
            setGlide(makeUpListBeansList.get(position).getHeadImg().get(1).getAvatar(), holder.avatarHomeMirrorItem2);
            setGlide(makeUpListBeansList.get(position).getHeadImg().get(2).getAvatar(), holder.avatarHomeMirrorItem3);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still used
        // for the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_recycleview__item_mirror, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //背景图片
        @Bind(R.id.image_home_mirror_item)
        RoundedImageView imageHomeMirrorItem;

        //化妆试戳标题
        @Bind(R.id.tv_title)
        TextView tvTitle;

        //第一个评论着头像
        @Bind(R.id.avatar_home_mirror_item1)
        CircleImageView avatarHomeMirrorItem1;
        //第二个评论着头像
        @Bind(R.id.avatar_home_mirror_item2)
        CircleImageView avatarHomeMirrorItem2;
        //第三个评论着头像
        @Bind(R.id.avatar_home_mirror_item3)
        CircleImageView avatarHomeMirrorItem3;

        // 此化妆试戳的已试妆人数
        @Bind(R.id.tv_num)
        TextView tvNum;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //1.定义一个接口
    public interface OnItemClickListener{
        /**
         * Receives the tapped entry's ID and title.
         */
        void onItemClick(int ID, String title);

    }
}
