/*
 * Shows feed cards, each built from a ChoiceBean: a cover sized by its proportion, a title, the
 * creator's avatar and name, a like icon with a count, and a video badge. The list comes from the
 * constructor, grows with setData, or is replaced by a copy without duplicates through
 * setDataFresh. Liking takes two steps: tapping the heart records the row position and passes the
 * item key and the wanted state to the registered listener, and the caller then calls setLikeFresh
 * to flip that row's state and count. Tapping the avatar opens the user detail screen, and tapping
 * the cover opens the video or post screen.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.shape.view.ShapeImageView;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ModuleChoiceHomeAdapter2 extends RecyclerView.Adapter<ModuleChoiceHomeAdapter2.ItemHolder> {
    private final Context mContext;
    private List<ChoiceBean> mList;

    private final int Type_TOP = 1;
    private final int TYPE_BODY = 2;
    private final int TYPE_FOOTER = 3;

    /**
     * The list is kept by reference, so setData appends straight into the caller's list; if it is
     * null, setData does nothing until setDataFresh sets one.
     */
    public ModuleChoiceHomeAdapter2(Context context, List<ChoiceBean> list) {
        this.mContext = context;
        mList = list;
    }

    //在我们点击喜欢Item的时候获取到当前的position
    private int isLikePosition = -1;
    /**
     * With no listener set, tapping the like icon does nothing at all.
     */
    OnImglikeClickListner onImglikeClickListner;
    public void setOnImglikeClickListner(OnImglikeClickListner onImglikeClickListner){
        this.onImglikeClickListner = onImglikeClickListner;
    }
    /**
     * infoId is the item key, and onLike is the state to switch to: 1 to like, 0 to unlike.
     */
    public interface OnImglikeClickListner{
        void onClick(String infoId, int onLike);

    }
    /**
     * Call this only after a like icon has been tapped, since it uses the position recorded then.
     */
    public void setLikeFresh(){
        // Any zan other than 0 counts as liked and becomes 0.
        int newZan = mList.get(isLikePosition).getZan()== 0 ? 1 : 0;
        //获取喜欢数
        int likeCount = Integer.valueOf(mList.get(isLikePosition).getLikeCount());
        if(newZan==1){
            likeCount=likeCount+1;
            mList.get(isLikePosition).setLikeCount(String.valueOf(likeCount));

        }else{
            // The count never goes below zero. For example, zan 1 with count "0" becomes zan 0
            // with count "0", and zan 0 with count "5" becomes zan 1 with count "6".
            if(likeCount>0){
                likeCount=likeCount-1;
                mList.get(isLikePosition).setLikeCount(String.valueOf(likeCount));
            }
        }
        mList.get(isLikePosition).setZan(newZan);


        // Only the changed row is rebound, and it redraws with the new icon, color and count.
        notifyItemChanged(isLikePosition);
    }

    @Override
    public ModuleChoiceHomeAdapter2.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every viewType inflates the same card layout.
        view = LayoutInflater.from(mContext).inflate(R.layout.moudle_home_choise_item2, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ModuleChoiceHomeAdapter2.ItemHolder holder, int position) {
        // The heart icon and the count color both follow zan: grey with the normal icon when zan
        // is 0, pink with the selected icon otherwise.
        ChoiceBean bean = mList.get(position);
        holder.title.setText(bean.getTitle());
        //是否有选中
        if(bean.getZan()== 0){
            holder.imglike.setImageResource(R.mipmap.icon_post_detail_like_normal);
            holder.count.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
        }else{
            holder.imglike.setImageResource(R.mipmap.icon_post_detail_like_select);
            holder.count.setTextColor(mContext.getResources().getColor(R.color.text_pink));
        }
        // infoType "2" marks a video. It shows the badge here, and goInfoDetail uses it to open
        // the video screen.
        if (bean.getInfoType().equals("2")) {
            holder.isVideo.setVisibility(View.VISIBLE);
        } else {
            holder.isVideo.setVisibility(View.GONE);
        }
        GlideUtil.loadRoundAvatar(mContext, bean.getAvatarUrl(), holder.avatar);
        holder.name.setText(bean.getCreatorName());
        holder.count.setText(bean.getLikeCount());

        // Opens UserDetailsActivity, passing the creator's id as the "UserUID" extra.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, UserDetailsActivity.class);
                intent.putExtra("UserUID",bean.getUserUID());
                mContext.startActivity(intent);
            }
        });
        // The tap only reports the wanted state to the listener; the row changes later, when
        // setLikeFresh uses the position recorded here. That position is the one captured at bind
        // time.
        holder.imglike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果当前监听存在
                if(onImglikeClickListner!=null){
                    //记录当前AdapterPosition
                    isLikePosition=position;
                    //判断是否喜欢
                    int newZan = mList.get(isLikePosition).getZan() == 0 ? 1 : 0;
                    /**
                     * 当前类型原始Zan == 1 ,则取消收藏，否则如果为0，就收藏,2与刷新方法保持一致
                     * 其次newZan==1是喜欢，否则不喜欢！
                     * 所以需要用于下方刷新数据
                     */
                    onImglikeClickListner.onClick(bean.getKeyNo(),newZan);
                }
            }
        });
        GlideUtil.load(mContext, "" + bean.getImgUrl(), holder.mCover);
        // The cover height comes from this width and the item's proportion.
        int width = getItemWidth();
        // Integer division happens before the multiply. With width 541, TYPE_3_4 gives 541/4*3 =
        // 405 px high and TYPE_4_3 gives 541/3*4 = 720 px; any other proportion gives a 541 px
        // square.
        if (bean.getCoverProportion() == ProportionType.TYPE_3_4) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width / 4 * 3);
            holder.mCover.setLayoutParams(lp);
            holder.mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (bean.getCoverProportion() == ProportionType.TYPE_4_3) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width / 3 * 4);
            holder.mCover.setLayoutParams(lp);
            holder.mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
            holder.mCover.setLayoutParams(lp);
            holder.mCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The item id is stored as a tag under R.id.InfoID and read back on click, cast to String.
        holder.mCover.setTag(R.id.InfoID, bean.getID());
        holder.mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String infoID = (String) view.getTag(R.id.InfoID);
                goInfoDetail(bean.getInfoType(), infoID, bean.getUserUID());
            }
        });
    }

    /**
     * Appends the new items and reports only the new range. For example, 20 existing items plus 10
     * new ones are reported as inserted at index 20, count 10.
     */
    public void setData(List<ChoiceBean> mlist) {
        if (mList != null) {
            mList.addAll(mlist);
            notifyItemRangeInserted(mList.size() - mlist.size(), mlist.size());
        }
    }
    // 去重
    public static List<ChoiceBean> delRepeat(List<ChoiceBean> list) {
        // Keeps the first copy of each item in its original order. Duplicates are found with
        // contains, so ChoiceBean's equals decides what counts as one, and every item is checked
        // against all items kept so far.
        List<ChoiceBean> result = new ArrayList<>();
        for (ChoiceBean bean : list) {
            // 如果有重复的数据跳过
            if (!result.contains(bean)) {
                result.add(bean);
            }
        }
        return result;
    }
    // 去重
    public  void setDataFresh(List<ChoiceBean> mlist) {
        // The adapter now holds a fresh copy rather than the caller's list, so later setData calls
        // append to this copy.
        mList = delRepeat(mlist);
        LogUtil.b_Log().d("数据大小顶顶顶顶"+mList.size());
        // The whole list is replaced, so every row is redrawn and the count may change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return mList != null ? mList.size() : 0;
    }


    /**
     * Each view is looked up by id once, when the holder is created, and reused on every bind.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private final ShapeImageView mCover;//封面
        private final ImageView isVideo;//是否是视频
        private final TextView title;//标题
        private final CircleImageView avatar;//头像
        private final TextView name;
        private final TextView count;//喜欢数
        private final ImageView imglike;//是否喜欢

        public ItemHolder(View itemView) {
            super(itemView);
            isVideo = (ImageView) itemView.findViewById(R.id.isVideo);
            mCover = (ShapeImageView) itemView.findViewById(R.id.image_home_choise_item);
            title = (TextView) itemView.findViewById(R.id.title_home_choise_item);
            avatar = (CircleImageView) itemView.findViewById(R.id.avatar_home_choise_item);
            name = (TextView) itemView.findViewById(R.id.name_home_choise_item);
            count = (TextView) itemView.findViewById(R.id.count_home_choise_item);
            imglike = (ImageView) itemView.findViewById(R.id.img_like);
        }
    }

    /**
     * Sets two application flags before it navigates and logs the stored TagID. A video opens
     * VideoViewActivity with the id and an empty creatorID; any other type opens PostInfoActivity
     * with ROUTER_INFO_ID.
     */
    private void goInfoDetail(String infoType, String infoID, String userID) {
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setToSignle(false);
        SharedPreferencesUtil spu = new SharedPreferencesUtil(mContext);
        LogUtil.b_Log().e(spu.get("TagID", "").toString());
        if (infoType.equals("2")) {
            ARouter.getInstance().build("/post/VideoViewActivity").withString("creatorID", "").withString("id", infoID).navigation();
        } else {
            ARouter.getInstance().build("/post/PostInfoActivity").withString("ROUTER_INFO_ID", "" + infoID).navigation();
        }
    }

    //计算Item的宽
    private int getItemWidth() {
        // The margin is the dp_2 dimension in pixels. With a 6 px margin on a 1080 px screen, each
        // card is (1080 - 6) / 2 = 537 px wide.
        int margin = DensityUtil.dpToPx(DensityUtil.getDimensDp(mContext, R.dimen.dp_2));
        return (DensityUtil.getScreenWidth(mContext) - margin) / 2;
    }

}
