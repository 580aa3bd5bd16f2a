/*
 * Shows a list of photo-wall entries as rounded photo cards in a staggered grid, followed by one
 * footer row that can show a looping loading animation. getItemViewType treats each position below
 * the list size as a card and the next position as the footer. Binding a card sets its like icon
 * and count, shows the delete controls only for the matching stored UID, and loads a resized image
 * with Glide. Taps on the photo or delete button go to one listener, tagged "big" or "delete".
 * addData inserts a range of rows, while setNewData, delItem, setFooterVisibility and setEnable
 * rebind every row.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.customview.LoweImageView;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.view.impl.fitting.MeidaAlbumActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.NewMyFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMeiDa_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, shown as one row per entry plus the footer. It stays null with the
     * one-argument constructor, which makes getItemCount 0 and addData do nothing until setNewData
     * supplies a list.
     */
    private List<PhotoWallBeans> mList;
    private Context mContext;
    /**
     * Called with no null check when a photo or delete view is tapped, so setOnItemClickListener
     * must run before rows can be tapped.
     */
    private OnRecyclerViewDeleteClickListener mOnItemClickListener = null;
    /**
     * Passed to setEnabled on the add, photo and delete views at bind time; setEnable rebinds all
     * rows so a change shows at once.
     */
    boolean isEnable = true;
    //底部
    public static final int TYPE_FOOTER = 0;
    /**
     * Any position below mList.size() gets this type.
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * Read only when the footer row is bound.
     */
    boolean isVisibility = false;
    ArrayList<Integer> heightArray = new ArrayList<>();
    /**
     * Used to read the stored "UID" that decides whether delete controls appear.
     */
    private SharedPreferencesUtil sp;
    /**
     * Index where the most recent addData batch began.
     */
    int startitem;

    public MyMeiDa_Adapter(Context mContext) {
        this.mContext = mContext;
        sp = new SharedPreferencesUtil(mContext);
    }

    public MyMeiDa_Adapter(Context mContext, List<PhotoWallBeans> mList) {
        this.mContext = mContext;
        this.mList = mList;
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Footer positions get the loading layout; every other type gets the photo card layout.
         if (viewType == TYPE_FOOTER) {
             View view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
             //通过布局文件新建一个View实例
             return new FooterViewholder(view);
         }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_mymeida, parent, false);
        //通过布局文件新建一个View实例
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_FOOTER:
                //如果元素位置大于list长度，说明footerview已经拼到list后边，
                //定义footerview样式
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);

                    // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Full
                    // span stretches the footer across all columns instead of one.
                    StaggeredGridLayoutManager.LayoutParams layoutManagerItem = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutManagerItem.setFullSpan(true);
                    // A fresh animation is loaded on each footer bind; the linear interpolator
                    // keeps its rate constant through each cycle.
                    final Animation loading_more = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    loading_more.setInterpolator(new LinearInterpolator());
                    viewholder.progress.startAnimation(loading_more);
                } else {
                    //如果没有，就隐藏footerview
                    FooterViewholder viewholder = (FooterViewholder) holder;
                    viewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
            case TYPE_NORMAL:
                MyViewholder viewholder = (MyViewholder) holder;

                // All four photo corners are rounded by 12, whichever branch follows.
                viewholder.image.setCorners(12,12,12,12);

                //请求加载数据
                if (position<mList.size()){

                    // Branches on whether the app's current UID equals the uid held in
                    // NewMyFragment. For a photo row, the two branches differ in the not-liked
                    // icon: icon_zan here, module_dislike in the else branch.
                    if (MyApplication.getInstance().getMyUID().equals(NewMyFragment.uid)) {
                        if (position<0) {
                            viewholder.head.setImageResource(R.drawable.mirror_add);
                            viewholder.head.setVisibility(View.VISIBLE);
                            viewholder.image.setVisibility(View.GONE);
                            viewholder.bottomLayout.setVisibility(View.GONE);
                            viewholder.head.setEnabled(isEnable);
                            viewholder.head.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 添加图片
                                    Intent intent = new Intent(mContext, MeidaAlbumActivity.class);
                                    intent.putExtra("type", "我的美哒入口");
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            // Visibility is set on every bind, so a recycled holder drops whatever
                            // state its previous row left behind.
                            viewholder.head.setVisibility(View.GONE);
                            viewholder.image.setVisibility(View.VISIBLE);
                            viewholder.bottomLayout.setVisibility(View.VISIBLE);

                            viewholder.likeCount.setText(mList.get(position).getLikeCount());
                            // isLike 0 means not liked; any other value shows the liked icon.
                            if (mList.get(position).getIsLike() == 0) {
                                viewholder.likeIv.setImageResource(R.mipmap.icon_zan);
                            } else {
                                viewholder.likeIv.setImageResource(R.mipmap.module_like);
                            }

                            // Delete controls appear only when the app's UID equals the "UID"
                            // stored in preferences, which defaults to "-1". Both delete views are
                            // always toggled together.
                            if (MyApplication.getInstance().getMyUID().equals(sp.get("UID","-1"))) {
                                viewholder.deleteIv.setVisibility(View.VISIBLE);
                                viewholder.imageView.setVisibility(View.VISIBLE);
                            } else {
                                viewholder.deleteIv.setVisibility(View.GONE);
                                viewholder.imageView.setVisibility(View.GONE);
                            }

                            // Appends a resize query asking the server for a 200-pixel-wide image.
                            // Shows loading_1 until the image arrives, caches the fetched source
                            // data on disk and skips the fade-in.
                            Glide.with(mContext)
                                    .load(mList.get(position).getImageUrl()+ "?x-oss-process=image/resize,w_200")
                                    .placeholder(R.drawable.loading_1)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .dontAnimate()
                                    .into(new DrawableImageViewTarget(viewholder.image) {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    super.onResourceReady(resource, transition);
                                }
                            });
                        }
                    } else {
                        viewholder.head.setVisibility(View.GONE);
                        viewholder.image.setVisibility(View.VISIBLE);
                        viewholder.bottomLayout.setVisibility(View.VISIBLE);

                        viewholder.likeCount.setText(mList.get(position).getLikeCount());

                        if (MyApplication.getInstance().getMyUID().equals(sp.get("UID","-1"))) {
                            viewholder.deleteIv.setVisibility(View.VISIBLE);
                            viewholder.imageView.setVisibility(View.VISIBLE);
                        } else {
                            viewholder.deleteIv.setVisibility(View.GONE);
                            viewholder.imageView.setVisibility(View.GONE);
                        }

                        // Unlike the branch above, not-liked uses module_dislike here.
                        if (mList.get(position).getIsLike() == 0) {
                            viewholder.likeIv.setImageResource(R.mipmap.module_dislike);
                        } else {
                            viewholder.likeIv.setImageResource(R.mipmap.module_like);
                        }

                        Glide.with(mContext)
                                .load(mList.get(position).getImageUrl()+ "?x-oss-process=image/resize,w_200")
                                .placeholder(R.drawable.loading_1)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .dontAnimate()
                                .into(new DrawableImageViewTarget(viewholder.image) {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                            }
                        });
                    }

                    //图片点击 放大 公用
                    viewholder.image.setEnabled(isEnable);
                    // Both listeners capture the position bound now. They stay accurate after a
                    // removal or a replaced list only because delItem and setNewData rebind every
                    // row.
                    viewholder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(position, "big");
                        }
                    });

                    //删除按钮回调
                    viewholder.deleteIv.setEnabled(isEnable);
                    viewholder.deleteIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(position, "delete");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        if (mList == null) {
            return 0;
        }
        // One extra slot for the footer. For example, 8 photos give 9 items, with the footer at
        // position 8.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 超出列表长度的位置为FooterView
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    public void addData(List<PhotoWallBeans> list) {
        // With no list set, the batch is dropped silently.
        if (mList == null) {
            return;
        }
        // Appended rows start at the old size. For example, 10 photos plus 5 gives
        // notifyItemRangeInserted(10, 5), which moves the footer from position 10 to 15. Earlier
        // rows keep their positions, so the click positions they captured stay valid.
        startitem = mList.size();
        mList.addAll(list);
        this.notifyItemRangeInserted(startitem, mList.size() - startitem);
    }

    public void delItem(int position) {
        // position must be a list index; the footer position is out of range. A full rebind
        // follows, so rows after the removed one rebind and their click listeners capture their
        // new positions.
        mList.remove(position);
        this.notifyDataSetChanged();
    }

    public PhotoWallBeans getItem(int position) {
        return mList.get(position);
    }

    public void setNewData(List<PhotoWallBeans> list) {
        // Keeps the caller's list reference, so later addData and delItem calls change that same
        // list.
        mList = list;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 设置item点击事件的协议
     */
    public interface OnRecyclerViewDeleteClickListener {
        /**
         * flag is "big" for a photo tap or "delete" for the delete button. position is the adapter
         * position captured when the row was bound.
         */
        void onItemClick(int position,String flag);
    }

    /**
     * 设置item的监听事件
     * 外部使用
     */
    public void setOnItemClickListener(OnRecyclerViewDeleteClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //设置布局是否显示
    public void setFooterVisibility(boolean isVisibility) {
        // Every row is rebound, though only the footer reads this flag.
        this.isVisibility = isVisibility;
        this.notifyDataSetChanged();
    }

    /**
     * One photo card: head is the add button, image the photo, bottomLayout the like bar, and
     * deleteIv and imageView the two delete views.
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        RoundImageView head;
        LoweImageView image;
        RelativeLayout bottomLayout;
        ImageView likeIv;
        TextView likeCount;
        View deleteIv;
        ImageView imageView;


        public MyViewholder(View view) {
            super(view);
            head = (RoundImageView) view.findViewById(R.id.item_mymeida_head);
            image = (LoweImageView) view.findViewById(R.id.item_mymeida_image);
            bottomLayout = (RelativeLayout) view.findViewById(R.id.item_mymeida_bottomLayout);
            likeIv = (ImageView) view.findViewById(R.id.item_mymeida_likeIv);
            likeCount = (TextView) view.findViewById(R.id.item_mymeida_countTv);
            deleteIv = view.findViewById(R.id.item_mymeida_delete);
            imageView = view.findViewById(R.id.item_mymeida_deleteIv);
        }
    }

    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = (LinearLayout) view.findViewById(R.id.moreLayout);
            progress = (ImageView) view.findViewById(R.id.progressIv);
        }
    }

    public void setEnable(boolean isEnable) {
        // Rebinds every row so the new enabled state reaches all visible views.
        this.isEnable = isEnable;
        this.notifyDataSetChanged();
    }
}
