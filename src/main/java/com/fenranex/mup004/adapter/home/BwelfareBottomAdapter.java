/*
 * Shows a feed of posts in a RecyclerView; each row holds the author, text that folds after three
 * lines, a product card with a star rating, like and comment counts, and a picture grid, a single
 * picture or a video cover. setNewData takes the caller's list as the backing data and setMoreData
 * appends to that same list. onBindViewHolder reads each row from it by position and calls the
 * private helpers calculate, addStarView and calculateImageCount for the text, stars and media.
 * The view holder handles taps: it opens article, video, product or user screens, shows a share
 * dialog, and sends like requests whose reply comes back through getResponse, which updates both
 * the row and the item. Adapter fields such as isFresh, uid, videoImageList and shareDialog are
 * shared by every row.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.InfoListBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.StartAntionEvent;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.datetime.TimeUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BwelfareBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: onCreateViewHolder inflates the loading footer for 0 and a post row for 1,
     * while getItemViewType returns 1 for every position.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;

    private LayoutInflater layoutInflater;
    private Context mContext;

    /**
     * Grid adapter last created by calculateImageCount; each multi-picture bind builds a new one,
     * so this field refers only to the most recent grid.
     */
    private BwelfImaAdapter bwelfImaAdapter;
    /**
     * The caller's own list, stored by setNewData without copying; getItemCount reports 0 while it
     * is still null.
     */
    private List<InfoListBean> infoListBeanList;

    /**
     * Share dialog from the most recent share tap, kept so that the next share tap can dismiss it
     * if it is still showing.
     */
    private ShareDialogEX shareDialog;
    /**
     * Written by every new view holder's constructor from the preferences key UID, with "-1" when
     * the key is absent, and read when share links are built.
     */
    private String uid = "";
    SharedPreferencesUtil sp;

    /**
     * Set by setNewData, true for a nonzero position; while it is true, calculate lifts the text
     * line limit before measuring.
     */
    private boolean isFresh = false;

    /**
     * Scratch list reused by every video bind: it is cleared, given the post's getNewInfoImg
     * value, and read straight away by calculateImageCount.
     */
    private List<String> videoImageList = new ArrayList<>();
    private String openAnition = "false";
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Taps on share and on a single picture cast this context to Activity, so it must be an
     * Activity.
     */
    public BwelfareBottomAdapter(Context context){
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return (infoListBeanList == null) ? 0 : infoListBeanList.size();
    }

    /**
     * Appends to the list passed to setNewData, so that call must come first and the caller's list
     * grows too. With 10 rows and 5 new ones, the notify call receives 10 and 5.
     */
    public void setMoreData(List<InfoListBean> newDatas){
        int startRange = infoListBeanList.size();
        infoListBeanList.addAll(newDatas);
        // Only the appended range is announced, so rows already on screen are not rebound.
        notifyItemRangeInserted(startRange, newDatas.size());
    }

    /**
     * Returns TYPE_CONTENT for every position, so the check in onBindViewHolder always passes and
     * every row is a BwelfareBotViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        //返回设置ViewType
        return TYPE_CONTENT;
    }

    /**
     * Fills a recycled row from the item at position. The try block fills everything, including
     * the product card; if any step throws, the catch block refills the fields that do not need
     * the product and then logs the error.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(getItemViewType(position) == TYPE_CONTENT){
            // A post without pictures shows neither the grid nor the single picture or video cover
            // of the post that the reused row showed before; calculateImageCount shows its own.
            ((BwelfareBotViewHolder)holder).rcWelfBottomView.setVisibility(View.GONE);
            ((BwelfareBotViewHolder)holder).rlVideoWelf.setVisibility(View.GONE);
            // Product fields come first, so an item whose getProductJson returns null throws
            // before its text, author, counts and media are set, and the catch block takes over.
            try {
                ((BwelfareBotViewHolder)holder).tvRemarkCardTitle.setText(infoListBeanList.get(position).getProductJson().getBrandEName() + infoListBeanList.get(position).getProductJson().getBrandCName());
                /** 设置商品名*/
                ((BwelfareBotViewHolder)holder).tvRemarkCardTitleSe.setText(infoListBeanList.get(position).getProductJson().getProductCName());
                ((BwelfareBotViewHolder)holder).tvRemarkWelf.setText(infoListBeanList.get(position).getContent());
                ((BwelfareBotViewHolder)holder).tvUserName.setText(infoListBeanList.get(position).getWxUserJson().getCreatorName());
                ((BwelfareBotViewHolder)holder).tvScoreCard.setText(infoListBeanList.get(position).getProductJson().getAverage() + "");

                ((BwelfareBotViewHolder)holder).tvWelfZanCount.setText(infoListBeanList.get(position).getLikeCount() + "");
                ((BwelfareBotViewHolder)holder).welfImgZan.setImageResource(infoListBeanList.get(position).getIsLike() == 1 ? R.mipmap.module_like : R.mipmap.welf_zan);
                ((BwelfareBotViewHolder)holder).tvWelfZanCount.setTextColor(mContext.getResources().getColor(infoListBeanList.get(position).getIsLike() == 1 ? R.color.text_pink : R.color.normal_blace));
                ((BwelfareBotViewHolder)holder).tvWelfCommentCount.setText(infoListBeanList.get(position).getCommentCount() + "");
                ((BwelfareBotViewHolder)holder).tvLevelStar.setText(getLevelDescription(infoListBeanList.get(position).getScore()));

                // Avatar and product picture are loaded only on this path; the catch path leaves
                // the pictures that the reused row showed before.
                GlideUtil.loadPicOSSIMG(infoListBeanList.get(position).getWxUserJson().getAvatar(),((BwelfareBotViewHolder)holder).circleImageUser, mContext);
                GlideUtil.loadPicOSS(infoListBeanList.get(position).getProductJson().getImage(),((BwelfareBotViewHolder)holder).imgRemarkCard,mContext);
                // Rebuilds the star icons from the item's score; addStarView removes the old icons
                // first.
                addStarView(((BwelfareBotViewHolder)holder).llImg, infoListBeanList,position);
                // Sets the text again and schedules the fold check, which runs at the next
                // pre-draw, once the line count is known.
                calculate(((BwelfareBotViewHolder)holder).tvSpread, ((BwelfareBotViewHolder)holder).tvRemarkWelf, infoListBeanList,position);

                /** 加载image and video*/
                if(infoListBeanList.get(position).getType() == 2){
                    // For a type 2 post the shared scratch list is emptied so that it holds just
                    // this post's cover, and a count of 1 is passed with isVideo true.
                    videoImageList.clear();
                    videoImageList.add(infoListBeanList.get(position).getNewInfoImg());
                    calculateImageCount(1, videoImageList ,((BwelfareBotViewHolder)holder).rcWelfBottomView, true,
                            ((BwelfareBotViewHolder)holder).rlVideoWelf,
                            ((BwelfareBotViewHolder)holder).roundImageViewb,
                            ((BwelfareBotViewHolder)holder).imgVideo);
                }else {
                    // Any other type shows its picture list; a null getImgarr throws here and
                    // sends control to the catch block, which skips the pictures in that case.
                    calculateImageCount(infoListBeanList.get(position).getImgarr().size(), infoListBeanList.get(position).getImgarr(),((BwelfareBotViewHolder)holder).rcWelfBottomView, false,
                            ((BwelfareBotViewHolder)holder).rlVideoWelf,
                            ((BwelfareBotViewHolder)holder).roundImageViewb,
                            ((BwelfareBotViewHolder)holder).imgVideo);
                }
            }catch (Exception e){
                ((BwelfareBotViewHolder)holder).tvRemarkWelf.setText(infoListBeanList.get(position).getContent());
                ((BwelfareBotViewHolder)holder).tvUserName.setText(infoListBeanList.get(position).getWxUserJson().getCreatorName());
                ((BwelfareBotViewHolder)holder).tvWelfZanCount.setText(infoListBeanList.get(position).getLikeCount() + "");
                ((BwelfareBotViewHolder)holder).welfImgZan.setImageResource(infoListBeanList.get(position).getIsLike() == 1 ? R.mipmap.module_like : R.mipmap.welf_zan);
                ((BwelfareBotViewHolder)holder).tvWelfZanCount.setTextColor(mContext.getResources().getColor(infoListBeanList.get(position).getIsLike() == 1 ? R.color.text_pink : R.color.normal_blace));
                ((BwelfareBotViewHolder)holder).tvWelfCommentCount.setText(infoListBeanList.get(position).getCommentCount() + "");
                ((BwelfareBotViewHolder)holder).tvLevelStar.setText(getLevelDescription(infoListBeanList.get(position).getScore()));
                addStarView(((BwelfareBotViewHolder)holder).llImg, infoListBeanList,position);

                calculate(((BwelfareBotViewHolder)holder).tvSpread, ((BwelfareBotViewHolder)holder).tvRemarkWelf, infoListBeanList,position);
                // Null check, because a null picture list is one way into this catch block; a
                // non-null list is shown as a grid, a single picture or nothing, with isVideo
                // false whatever the type.
                if(infoListBeanList.get(position).getImgarr()!=null){
                calculateImageCount(infoListBeanList.get(position).getImgarr().size(), infoListBeanList.get(position).getImgarr(),((BwelfareBotViewHolder)holder).rcWelfBottomView, false,
                        ((BwelfareBotViewHolder)holder).rlVideoWelf,
                        ((BwelfareBotViewHolder)holder).roundImageViewb,
                        ((BwelfareBotViewHolder)holder).imgVideo);
                }
                // An exception thrown inside this fallback is not caught here and leaves
                // onBindViewHolder.
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter",e.getLocalizedMessage());
            }
        }
    }

    /**
     * Inflates with attachToRoot false so that RecyclerView attaches the row itself; a view type
     * other than 0 or 1 returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_FOOTER:
                View adapterLS = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                holder = new FooterViewholder(adapterLS);
                break;
            case TYPE_CONTENT:
                 View view = layoutInflater.inflate(R.layout.fragment_welf_bottom_item, parent, false);
                holder = new BwelfareBotViewHolder(view,mContext);
                break;
            default:
                break;
        }

        return holder;
    }

    /**
     * Clears the previously held list before storing the new one, which also empties the caller's
     * old list; passing the list that is already held empties it, leaving no rows. A position of 0
     * sets isFresh to false, 2 for example sets it to true, and every row is then rebound.
     */
    public void setNewData(List<InfoListBean> infoList, int position) {
        if(infoListBeanList != null && infoListBeanList.size() != 0){
            infoListBeanList.clear();
            NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter","信息清除");
        }
        infoListBeanList = infoList;
        isFresh = position == 0 ? false : true;
        notifyDataSetChanged();
    }


    /**
     * Holder for the more_loading footer; its three views are bound in the constructor.
     */
    class FooterViewholder extends RecyclerView.ViewHolder{

        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implements ResponseCallbackNew so that a like request started from this row reports back to
     * this same holder through getResponse.
     */
    class BwelfareBotViewHolder extends RecyclerView.ViewHolder implements ResponseCallbackNew {

        @Bind(R.id.circle_image_user)
        CircleImageView circleImageUser;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.ll_img)
        LinearLayout llImg;
        @Bind(R.id.tv_remark_welf)
        TextView tvRemarkWelf;
        @Bind(R.id.tv_spread)
        TextView tvSpread;
        @Bind(R.id.rc_welf_bottom_view)
        RecyclerView rcWelfBottomView;
        @Bind(R.id.img_remark_card)
        RoundImageView imgRemarkCard;
        @Bind(R.id.tv_remark_card_title)
        TextView tvRemarkCardTitle;
        @Bind(R.id.tv_remark_card_title_se)
        TextView tvRemarkCardTitleSe;
        @Bind(R.id.img_star)
        ImageView imgStar;
        @Bind(R.id.tv_score_card)
        TextView tvScoreCard;
        @Bind(R.id.welf_img_share)
        ImageView welfImgShare;
        @Bind(R.id.tv_welf_zan_count)
        TextView tvWelfZanCount;
        @Bind(R.id.welf_img_zan)
        ImageView welfImgZan;
        @Bind(R.id.tv_welf_comment_count)
        TextView tvWelfCommentCount;
        @Bind(R.id.welf_img_comment)
        ImageView welfImgComment;
        @Bind(R.id.tv_level_star)
        TextView tvLevelStar;
        @Bind(R.id.rl_welf_product)
        RelativeLayout rlWelfProduct;
        @Bind(R.id.welf_img_show_b)
        RoundImageView roundImageViewb;
        @Bind(R.id.rl_video_wefl)
        RelativeLayout rlVideoWelf;
        @Bind(R.id.welf_video_img)
        ImageView imgVideo;
        private Context context;


        /**
         * Rounds the product picture by 2dp and the single picture by 4dp, and hides the media
         * container until binding; each holder created reloads the adapter's shared uid from
         * preferences.
         */
        public BwelfareBotViewHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.imgRemarkCard.setCorners(ScreenUtil.dip2px(context,2));
            this.roundImageViewb.setCorners(ScreenUtil.dip2px(context,4));
            this.rlVideoWelf.setVisibility(View.GONE);
            sp = new SharedPreferencesUtil(context);
            uid = sp.get("UID", "-1").toString();
        }

        /**
         * Finds the item through getAdapterPosition, which is RecyclerView.NO_POSITION (-1) for a
         * holder whose item is no longer in the adapter, so each case needs the holder to be bound
         * to a current row.
         */
        @OnClick({  R.id.tv_remark_welf,
                R.id.tv_spread, R.id.welf_img_comment, R.id.welf_img_share, R.id.welf_img_zan,
                R.id.rl_welf_product,R.id.circle_image_user, R.id.tv_user_name
        })
        public void onClick(View view){
            switch (view.getId()){
                case R.id.tv_remark_welf:
                case R.id.tv_spread:
                    // Type 1 opens the web article page with the item id and type, for example id
                    // 57 gives /web/article.html?infoid=57&info_type=1; any other type opens
                    // VideoActivity with the id and the creator id as strings.
                    if(infoListBeanList.get(getAdapterPosition()).getType() == 1){
                        Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                        intent.putExtra("param",  "/web/article.html?infoid=" + infoListBeanList.get(getAdapterPosition()).getID() + "&info_type=" + infoListBeanList.get(getAdapterPosition()).getType());
                        intent.putExtra("type",1);
                        intent.putExtra("keyNo",infoListBeanList.get(getAdapterPosition()).getKeyNo());
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("ID",infoListBeanList.get(getAdapterPosition()).getID()+"");
                        intent.putExtra("CreatorID",infoListBeanList.get(getAdapterPosition()).getCreatorID()+"");
                        intent.putExtra("keyNo",infoListBeanList.get(getAdapterPosition()).getKeyNo());
                        mContext.startActivity(intent);
                    }
                    break;
                // Same targets as a text tap, but the article path adds hash=1 and passes no
                // keyNo, and the video path adds isWelf set to "true".
                case R.id.welf_img_comment:
                    if(infoListBeanList.get(getAdapterPosition()).getType() == 1){
                        Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                        intent.putExtra("param",  "/web/article.html?infoid=" + infoListBeanList.get(getAdapterPosition()).getID() + "&info_type=" + infoListBeanList.get(getAdapterPosition()).getType() + "&hash=1");
                        intent.putExtra("type",1);
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, VideoActivity.class);
                        intent.putExtra("ID",infoListBeanList.get(getAdapterPosition()).getID()+"");
                        intent.putExtra("CreatorID",infoListBeanList.get(getAdapterPosition()).getCreatorID()+"");
                        intent.putExtra("isWelf", "true");
                        intent.putExtra("keyNo",infoListBeanList.get(getAdapterPosition()).getKeyNo());
                        mContext.startActivity(intent);
                    }
                    break;
                // Uses the post title as the share text with an empty second entry, and closes a
                // share dialog still open from before showing a new one.
                case R.id.welf_img_share:
                    String[] shareText={ infoListBeanList.get(getAdapterPosition()).getTitle(),""};
                    if (shareDialog != null && shareDialog.isShowing()) {
                        shareDialog.dismiss();
                        shareDialog = null;
                    }
                    // Posts a StartAntionEvent on the default EventBus before the dialog appears.
                    EventBus.getDefault().post(new StartAntionEvent());
                    // The share link picks the article or the video share page by type and carries
                    // the post id, the stored uid, and the author's avatar and name, appended as
                    // they are.
                    String share_url = (infoListBeanList.get(getAdapterPosition()).getType() == 1) ? "https://h5.share-host.example/article_share.html?infoid=" + infoListBeanList.get(getAdapterPosition()).getID() + "&uid=" + uid + "&article_type=2&avatar=" + infoListBeanList.get(getAdapterPosition()).getWxUserJson().getAvatar() + "&nickname=" + infoListBeanList.get(getAdapterPosition()).getWxUserJson().getCreatorName() :
                            "https://h5.share-host.example/video_share.html?infoid=" + infoListBeanList.get(getAdapterPosition()).getID() + "&uid=" + uid + "&article_type=2&avatar=" + infoListBeanList.get(getAdapterPosition()).getWxUserJson().getAvatar() + "&nickname=" + infoListBeanList.get(getAdapterPosition()).getWxUserJson().getCreatorName();

                    // A null or empty image list gives an empty cover.
                    MyApplication.getInstance().setCover(infoListBeanList.get(getAdapterPosition()).getImgarr() == null || infoListBeanList.get(getAdapterPosition()).getImgarr().isEmpty()?"":infoListBeanList.get(getAdapterPosition()).getImgarr().get(0));
                    // mContext is cast to Activity here, so an adapter built with another kind of
                    // Context fails on this tap.
                    ShareDialogEX myDialog=new ShareDialogEX((Activity) mContext,"其他",false,true,infoListBeanList.get(getAdapterPosition()).getKeyNo(),false,true);
                    myDialog.show();
                    myDialog.setShareContent((Activity) mContext,shareText,share_url,infoListBeanList.get(getAdapterPosition()).getImgarr() == null || infoListBeanList.get(getAdapterPosition()).getImgarr().isEmpty()?"":infoListBeanList.get(getAdapterPosition()).getImgarr().get(0),infoListBeanList.get(getAdapterPosition()).getID()+"","");
                    shareDialog=myDialog;
                    break;
                case R.id.welf_img_zan:
                    // A new presenter is made for each tap, with this holder as its callback; the
                    // row is not changed here, because getResponse updates it after the reply.
                    NewWelfareFragmentPre zanPre = new NewWelfareFragmentPImpl(mContext,this);
                    // The request goes out only when TimeUtil.checkDoubleClick returns true.
                    if (TimeUtil.checkDoubleClick()) {
                        // Asks for "1" when isLike is 0 and for "0" for any other value.
                        zanPre.getOperation(infoListBeanList.get(getAdapterPosition()).getKeyNo(), infoListBeanList.get(getAdapterPosition()).getIsLike() == 0 ? "1" : "0", "4");
                    }
                    break;
                case R.id.rl_welf_product:
                    // Opens the product web page, for example keyNO AB and id 12 give
                    // /web/product.html?product_no=AB&product_id=12&try_makeup=-1, and passes both
                    // values as extras as well.
                    String keyNO = infoListBeanList.get(getAdapterPosition()).getProductJson().getKeyNO();
                    int productId = infoListBeanList.get(getAdapterPosition()).getProductJson().getID();
                    Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("productNo",keyNO);
                    intent.putExtra("product_id",productId+"");
                    intent.putExtra("param", "/web/product.html?product_no=" + keyNO + "&product_id=" + productId + "&try_makeup=-1");
                    mContext.startActivity(intent);
                    break;
                case R.id.circle_image_user:
                case R.id.tv_user_name:
                    //创作者的UID
                    Intent intentUser = new Intent(mContext, MyselfActivity.class);
                    intentUser.putExtra("UserUID",infoListBeanList.get(getAdapterPosition()).getCreatorID()+"");
                    mContext.startActivity(intentUser);
                    break;
            }
        }

        /**
         * Handles only the Operation reply: when isSuccess is true it flips the like state based
         * on the item's current isLike. A reply without isSuccess throws JSONException to the
         * caller, and other request names are ignored.
         */
        @Override
        public void getResponse(String jsonResult, String requersValue) throws JSONException {
            switch (requersValue) {
                case "Operation":
                    if (new JSONObject(jsonResult).getBoolean("isSuccess")) {
                        //更新点赞状态
                        if(infoListBeanList.get(getAdapterPosition()).getIsLike() == 1){
                            welfImgZan.setImageResource(R.mipmap.welf_zan);
                            tvWelfZanCount.setTextColor(mContext.getResources().getColor(R.color.normal_blace));
                            tvWelfZanCount.setText(infoListBeanList.get(getAdapterPosition()).reduceLikeNum());
                            // The item is updated as well as the views, so a later rebind of this
                            // row shows the same state.
                            infoListBeanList.get(getAdapterPosition()).setIsLike(0);
                            CusToastUtil.success(mContext, R.mipmap.dispatch_select_icon,"取消成功");
                        } else {
                            welfImgZan.setImageResource(R.mipmap.module_like);
                            tvWelfZanCount.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                            tvWelfZanCount.setText(infoListBeanList.get(getAdapterPosition()).addLikeNum());
                            infoListBeanList.get(getAdapterPosition()).setIsLike(1);
                            CusToastUtil.success(mContext, R.mipmap.icon_zan_on,"点赞成功");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置等级(分数)
     * @param score
     * @return
     */
    private String getLevelDescription(int score) {
        String description = "暂无评分";
        switch (score) {
            case 0:
                description = "暂无评分";
                break;
            case 10:
                description = "超赞";
                break;
            case 8:
                description = "还不错";
                break;
            case 6:
                description = "一般般";
                break;
            case 4:
                description = "不太喜欢";
                break;
            case 2:
                description = "超级烂";
                break;
            default:
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter", "分数为其他数字" + score);
        }
        return description;
    }

    /**
     * 计算是否全文
     *
     * @param tvSpread
     * @param info
     */
    private void calculate(TextView tvSpread, TextView remarkLabelTv, List<InfoListBean> info,int position) {
        if(isFresh){
            NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter","标志  " + isFresh);
            // With isFresh true the limit is lifted first, so the pre-draw count is not held down
            // by a three-line limit left on this reused view by an earlier bind.
            remarkLabelTv.setMaxLines(Integer.MAX_VALUE);
        }

        // One-element array so that the anonymous listener can change a flag held in a variable
        // that is effectively final.
        final boolean[] isDraw= {false};
        remarkLabelTv.setText(info.get(position).getContent());
        NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter","///" + remarkLabelTv.getText());

        remarkLabelTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter","//" + remarkLabelTv.getLineCount());
                if (!isDraw[0]) {
                    // For example, 5 laid-out lines show the expand link and cut the text to 3
                    // lines with an ellipsis, while 2 lines hide the link and leave the text
                    // unlimited.
                    if (remarkLabelTv.getLineCount() > 3) {
                        //行数大于3的情况下才显示“展开”
                        tvSpread.setVisibility(View.VISIBLE);
                        remarkLabelTv.setMaxLines(3);
                        remarkLabelTv.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        tvSpread.setVisibility(View.GONE);
                        remarkLabelTv.setMaxLines(Integer.MAX_VALUE);
                    }
                    // Removed after the first pass, together with isDraw, so that the next frame
                    // does not measure the clamped text, see 3 lines and undo the fold.
                    remarkLabelTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    isDraw[0] = true;
                }

                // Returning true lets the current frame draw with the new line settings.
                return true;
            }
        });

    }

    /**
     * Clears the row and adds score/2 full stars followed by (10 - score)/2 empty ones, with
     * integer division: score 8 gives 4 full and 1 empty, score 7 gives 3 and 1, score 0 gives 5
     * empty, and a score above 10 gives no empty stars.
     */
    private void addStarView(LinearLayout llStars, List<InfoListBean> starLevels,int position) {
        NewLogUtils.getNewLogUtils().e("BwelfareBottomAdapter", "分数是" + starLevels.get(position).getScore());
        llStars.removeAllViews();
        for (int i = 0; i < (starLevels.get(position).getScore() / 2); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.module_product_store_item_star));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setLayoutDirection(0);
            // Each icon gets 2dp left and 5dp top padding and a 7dp maximum size; the empty-star
            // loop applies the same settings in a different order.
            imageView.setPadding(ScreenUtil.dip2px(mContext, 2), ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 0), 0);
            imageView.setMaxWidth(ScreenUtil.dip2px(mContext, 7));
            imageView.setMaxHeight(ScreenUtil.dip2px(mContext, 7));
            imageView.setLayoutParams(layoutParams);
            llStars.addView(imageView);
        }

        for (int i = 0; i < ((10 - starLevels.get(position).getScore()) / 2); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.welf_star_s));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setLayoutDirection(0);
            imageView.setMaxWidth(ScreenUtil.dip2px(mContext, 7));
            imageView.setMaxHeight(ScreenUtil.dip2px(mContext, 7));
            imageView.setPadding(ScreenUtil.dip2px(mContext, 2), ScreenUtil.dip2px(mContext, 5), ScreenUtil.dip2px(mContext, 0), 0);
            imageView.setLayoutParams(layoutParams);
            llStars.addView(imageView);
        }
    }


    /**
     * 动态设置图片个数样式
     * @param number
     * @param recyclerView
     * @param isVideo
     */
    private void calculateImageCount(int number, List<String> imgUrl, RecyclerView recyclerView, boolean isVideo,
                                     RelativeLayout rlVideoWelf, ImageView imageView, ImageView videoImg) {
        if(number == 0)
            return;
        if(imgUrl == null){
            return;
        }

        try {
            if(isVideo){
                recyclerView.setVisibility(View.GONE);
                rlVideoWelf.setVisibility(View.VISIBLE);
                videoImg.setVisibility(View.VISIBLE);
                setGlide(imgUrl.get(0),imageView);
                // A video's cover opens no single picture that a reused row's earlier post set.
                imageView.setOnClickListener(null);
            }else if (number == 1) {
                recyclerView.setVisibility(View.GONE);
                rlVideoWelf.setVisibility(View.VISIBLE);
                videoImg.setVisibility(View.INVISIBLE);
                setGlide(imgUrl.get(0),imageView);
                singleViewClick(imgUrl.get(0),imageView);
            }else{
                videoImg.setVisibility(View.INVISIBLE);
                rlVideoWelf.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if(number != 4) {
                    // Three-column grids span the full width, while the 4-picture grid wraps its
                    // content.
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                }else {
                    recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                // A new grid adapter is made on each bind, holding this post's picture list.
                bwelfImaAdapter = new BwelfImaAdapter(mContext,imgUrl);
                recyclerView.setAdapter(bwelfImaAdapter);

            }
        }catch (Exception e){
            // Any exception while laying out the media shows a failure toast instead of reaching
            // onBindViewHolder.
            CusToastUtil.fail(mContext,"网络有问题");
        }

    }

    /**
     * Loads a picture with a placeholder while it loads, skipping Glide's memory cache, keeping
     * only the original downloaded data on disk and not animating; the target subclass only passes
     * the drawable on to DrawableImageViewTarget.
     */
    private void setGlide(String imgUrl, ImageView imageView){

        Glide.with(mContext).load(imgUrl).skipMemoryCache(true)
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageView){
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                    }
                });
    }

    /**
     * 设置单张图片点击事件
     * @param imgUrl
     */
    private void singleViewClick(String imgUrl, ImageView welfImgShow){
        // Sets a new listener on each bind, replacing the earlier one, so that a tap opens this
        // post's picture.
        welfImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BigViewActivity receives the address and position 0 and opens with a
                // shared-element transition that pairs this view with the view named bigViews in
                // the new screen; mContext must be an Activity for the cast.
                Intent intent = new Intent(mContext, BigViewActivity.class);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("position", 0);
                mContext.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, welfImgShow, "bigViews").toBundle());
            }
        });
    }

}
