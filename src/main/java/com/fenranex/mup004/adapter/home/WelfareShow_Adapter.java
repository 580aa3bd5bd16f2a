/*
 * Shows a list of welfare campaigns, each row with a cover image, a title, up to three participant
 * avatars, a join count and a horizontal strip of comments. setNewData replaces the rows and
 * setMoreData appends to them. onBindViewHolder fills each row and gives its strip a fresh
 * WelfareShowItemAdapter and a scroll listener. When the strip comes to rest on its last item
 * after a rightward scroll, that listener requests the next comment page through
 * NewWelfareFragmentPImpl and appends the parsed comments. CommentPages is shared by those
 * listeners and reset by setNewData. Tapping a row sends a logged-out user to login and otherwise
 * opens a screen chosen by campaign type.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.post.widget.CustomSnapHelper;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.Welf;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;

public class WelfareShow_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * When true, the footer row shows a spinning progress image; onBindViewHolder checks this
     * before isShowInfo.
     */
    boolean isVisibility = false;
    /**
     * When true and isVisibility is false, the footer shows a fixed end-of-list text instead of
     * being hidden.
     */
    boolean isShowInfo=false;

    Random random;
    /**
     * The same list object the caller passed to setNewData, so setMoreData appends into the
     * caller's list.
     */
    List<Welf.DataBean.EndListBean> mList;

    private int[] bgDrawable = new int[]{
            R.drawable.module_product_store_product_remark_bg_1,
            R.drawable.module_product_store_product_remark_bg_2,
            R.drawable.module_product_store_product_remark_bg_3,
            R.drawable.module_product_store_product_remark_bg_4,
            R.drawable.module_product_store_product_remark_bg_5
    };


    /**
     * View-type codes that onCreateViewHolder and onBindViewHolder switch on; the footer and info
     * types both inflate the more_loading layout.
     */
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR=3;

    protected TransferConfig config;
    public Transferee transferee;
    protected DisplayImageOptions options;

    private SharedPreferencesUtil sp;
    // The comment page each row has reached, by position; a row not in it is at page 1.
    private SparseIntArray CommentPages = new SparseIntArray();
    /**
     * Sets up the image viewer, the display options and the shared image loader; no rows exist
     * until setNewData supplies a list.
     */
    public WelfareShow_Adapter(Context mContext) {
        super();
        this.mContext = mContext;
        random = new Random(1);
        transferee = Transferee.getDefault(mContext);
        // Universal Image Loader options: a placeholder while loading, RGB_565 bitmaps, and the
        // view reset before each load.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_empty_photo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
        // Initialises the shared ImageLoader singleton with its default configuration for this
        // context.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mContext));
        sp=new SharedPreferencesUtil(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_CONTENT, so each row is bound as a campaign row.
        return TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Before the first setNewData call mList is null, and the list shows no rows.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    /**
     * Footer and info holders share the more_loading layout; campaign rows use welf_show_item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null for a view type other than the three codes.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_FOOTER:
                View view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, viewGroup, false);
                holder = new FooterViewholder(view);
                break;
            case TYPE_INFOR:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.more_loading, viewGroup, false);
                holder = new InforViewholder(view1);
                break;
            case TYPE_CONTENT:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.welf_show_item, viewGroup, false);
                holder = new ItemHolder(view2);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_FOOTER:
                FooterViewholder footerViewholder = (FooterViewholder) viewHolder;
                // Spinner case: shows the layout and starts the rotation with a linear
                // interpolator, so it turns at a constant speed.
                if (isVisibility) {
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    footerViewholder.progressIv.startAnimation(operatingAnim);
                } else {
                    // End-of-list case: shows the layout with fixed text and hides the progress
                    // image.
                    if(isShowInfo){
                        footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                        footerViewholder.moreTV.setText("已经加载到最后");
                        footerViewholder.progressIv.setVisibility(View.GONE);
                    }else {
                        // Neither flag is set: hides the footer and stops any rotation left from
                        // an earlier bind.
                        footerViewholder.moreLayout.setVisibility(View.GONE);
                        footerViewholder.progressIv.clearAnimation();
                        footerViewholder.progressIv.setVisibility(View.GONE);
                    }
                }
                break;
            case TYPE_INFOR:
                InforViewholder inforViewholder=(InforViewholder)viewHolder;
                // Info row: always visible, with a fixed message and no progress image.
                inforViewholder.moreLayout.setVisibility(View.VISIBLE);
                inforViewholder.moreTV.setVisibility(View.VISIBLE);
                inforViewholder.progressIv.setVisibility(View.GONE);
                inforViewholder.moreTV.setText("暂无数据");
                break;
            case TYPE_CONTENT:
                final ItemHolder holder = (ItemHolder)viewHolder;

                GlideUtil.loadPic(mList.get(position).getImageUrl(), holder.welf_show_imge, mContext);
                holder.welf_show_title.setText(mList.get(position).getTitle());
                // The avatar list may hold fewer than three URLs. The first missing index throws,
                // so the remaining avatar slots are not loaded on this bind: they are cleared first,
                // so that a reused row shows none of its earlier campaign's avatars.
                Glide.with(mContext).clear(holder.welf_show_imge1);
                Glide.with(mContext).clear(holder.welf_show_imge2);
                Glide.with(mContext).clear(holder.welf_show_imge3);
                try {
                    GlideUtil.loadPic(mList.get(position).getUserImageUrls().get(0).toString(), holder.welf_show_imge1, mContext);
                    GlideUtil.loadPic(mList.get(position).getUserImageUrls().get(1).toString(), holder.welf_show_imge2, mContext);
                    GlideUtil.loadPic(mList.get(position).getUserImageUrls().get(2).toString(), holder.welf_show_imge3, mContext);
                } catch (Exception e) {
                    // The exception is only logged, so a row with fewer than three avatars still
                    // gets its count, strip and click listener bound.
                    e.printStackTrace();
                }
                // Shows the join count followed by a fixed suffix, e.g. 12 becomes "12人参加".
                holder.welf_show_num.setText(mList.get(position).getAppJoinCount() + "人参加");
                // A new horizontal layout manager and snap helper are made for the strip on every
                // bind, replacing those of the previous bind.
                final LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                SnapHelper snapHelper = new CustomSnapHelper();
                // SnapHelper.attachToRecyclerView throws IllegalStateException if a fling listener
                // is already set. A recycled holder still has the one from its previous bind, and
                // the scroll listeners of that bind, so they are cleared first.
                holder.rel.setOnFlingListener(null);
                holder.rel.clearOnScrollListeners();
                holder.rel.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Asks every ancestor to stop intercepting this touch sequence, so a
                        // horizontal drag on the strip is not taken over by the outer list.
                        // Returning false leaves the strip's own touch handling in place.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                snapHelper.attachToRecyclerView(holder.rel);
                holder.rel.setLayoutManager(manager);
                // Each bind gets a new inner adapter, so the strip starts again from the comments
                // carried by the campaign.
                final WelfareShowItemAdapter adapter=new WelfareShowItemAdapter(mContext);
                holder.rel.setAdapter(adapter);
                // Nested scrolling is off, so the strip's scrolls are not passed on to a scrolling
                // parent.
                holder.rel.setNestedScrollingEnabled(false);
                // Seeds the strip with the comments that arrived with the campaign, its page 1.
                adapter.serNewDate(mList.get(position).getNewComments());
                holder.rel.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    // Direction of the most recent onScrolled call; it is read when scrolling goes
                    // idle.
                    boolean isSlidingToLast = false;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // The strip's own manager, the one set on holder.rel above.
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // 当不滚动时
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //获取最后一个可见的ItemPosition
                            int lastVisibleItem = manager.findLastVisibleItemPosition();
                            int totalItemCount = manager.getItemCount();

                            // 判断是否滚动到底部，并且是向右滚动
                            if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                                // The first comment page arrives with the row, so its page in
                                // CommentPages starts at 1. For example, with 3 total pages,
                                // pages 2 and 3 are requested and then loading stops.
                                if (CommentPages.get(position, 1)<mList.get(position).getNewCommentsTotalPage()) {
                                    // The page is raised before the request is sent. A second idle
                                    // at the end while the request is in flight therefore asks for
                                    // the following page, not the same one. With page 1 stored, 2
                                    // is stored and "2" is sent.
                                    CommentPages.put(position, CommentPages.get(position, 1) + 1);
                                    // Requests the campaign's comments at the page just stored,
                                    // five per page, with the campaign ID passed as a string.
                                    new NewWelfareFragmentPImpl(mContext,new ResponseCallbackNew() {

                                        @Override
                                        public void getResponse(String resultJson, String promptCode) throws JSONException {
                                            // Only responses carrying the "InfosByCampaignIDs"
                                            // code are handled; that is the code sent with the
                                            // request below.
                                            switch (promptCode) {
                                                case "InfosByCampaignIDs":
                                                    List<Welf.DataBean.EndListBean.NewCommentsBean> newComments=new ArrayList<>();
                                                    // Expects the comments under data[0].InfoData; a
                                                    // missing key or an empty data array makes this line
                                                    // throw.
                                                    JSONArray infoData = JSON.parseObject(resultJson).getJSONArray("data").getJSONObject(0).getJSONArray("InfoData");

                                                    for (int i = 0; i < infoData.size(); i++) {
                                                        JSONObject object = infoData.getJSONObject(i);
                                                        // Copies each field of the server object into a new
                                                        // bean field of the same name.
                                                        Welf.DataBean.EndListBean.NewCommentsBean bean = new Welf.DataBean.EndListBean.NewCommentsBean();
                                                        bean.setContent(object.getString("Content"));
                                                        bean.setID(object.getIntValue("ID"));
                                                        bean.setType(object.getIntValue("Type"));
                                                        bean.setVideoUrl(object.getString("VideoUrl"));
                                                        bean.setUserJson(object.getString("UserJson"));
                                                        bean.setIsLike(object.getIntValue("IsLike"));
                                                        bean.setLikeCount(object.getIntValue("LikeCount"));
                                                        bean.setNewInfoImg(object.getString("NewInfoImg"));
                                                        List<String> imgList = new ArrayList<>();
                                                        JSONArray imgArray = object.getJSONArray("Imgarr");
                                                            // Each Imgarr element is added as its string form,
                                                            // in order.
                                                            if (!StringUntil.isEmpty(imgArray.toString())) {
                                                                        for (int b = 0; b < imgArray.size(); b++) {
                                                                            imgList.add(imgArray.get(b).toString());
                                                                        }
                                                                    }
                                                        bean.setImgarr(imgList);
                                                        newComments.add(bean);
                                                    }
                                                    // Appends the page to the inner adapter created in
                                                    // this bind.
                                                    adapter.setMoreData(newComments);
                                                    break;
                                            }
                                            }
                                        })
                                            .getInfosByCampaignIDs( mList.get(position).getID() + "", "InfosByCampaignIDs", CommentPages.get(position) + "", 5 + "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                        if (dx > 0) {
                            //大于0表示正在向右滚动
                            isSlidingToLast = true;
                        } else {
                            //小于等于0表示没有向右滚动
                            isSlidingToLast = false;
                        }
                    }
                });
                // Uses the position of this bind; each rebind replaces the listener.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A stored UID of "-1", or no UID since "-1" is the default, counts as
                        // logged out and opens login with Product2Login set.
                        if (new SharedPreferencesUtil(mContext).get("UID","-1").toString().equals("-1")) {
                            Intent intent = new Intent(mContext, ModuleLoginActivity1.class);
                            intent.putExtra("Product2Login",true);
                            mContext.startActivity(intent);
                        } else {
                            // Campaign type 1 opens VerbActivity and type 2 opens JiFenActivity,
                            // both with the campaign ID and isShow true; any other type does
                            // nothing.
                            if (mList.get(position).getCampaignType()==1){
                                Intent intent = new Intent(mContext, VerbActivity.class);
                                intent.putExtra("ID",mList.get(position).getID());
                                intent.putExtra("isShow",true);
                                mContext.startActivity(intent);
                            }else if (mList.get(position).getCampaignType()==2){
                                Intent intent = new Intent(mContext, JiFenActivity.class);
                                intent.putExtra("ID",mList.get(position).getID());
                                intent.putExtra("isShow",true);
                                mContext.startActivity(intent);
                        }}}
                });
                break;


        }
    }

    /**
     * Nothing is redrawn here; the footer reflects the flag when it is next bound.
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }

    public void setShowInfo(boolean isShowInfo){
        // Clears isVisibility because onBindViewHolder checks it first; the end text or a hidden
        // footer is what shows next.
        this.isVisibility=false;
        this.isShowInfo=isShowInfo;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. A null list results in an empty
     * adapter. The new rows' comments start again from their first page.
     */
    public void setNewData(List<Welf.DataBean.EndListBean> list) {
        mList = list;
        CommentPages.clear();
        notifyDataSetChanged();
    }

    /**
     * Needs a list already set by setNewData, since mList.size() is read first. Existing positions
     * keep their pages in CommentPages. With 10 rows and 5 new ones, positions 10 to 14 are
     * reported inserted.
     */
    public void setMoreData(List<Welf.DataBean.EndListBean> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }


    /**
     * One campaign row; ButterKnife.bind in the constructor fills its fields.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rel)
        RecyclerView rel;
        @Bind(R.id.welf_show_imge)
        RoundImageView welf_show_imge;
        @Bind(R.id.welf_show_title)
        TextView welf_show_title;
        @Bind(R.id.welf_show_num)
        TextView welf_show_num;
        @Bind(R.id.welf_show_imge1)
        CircleImageView welf_show_imge1;
        @Bind(R.id.welf_show_imge2)
        CircleImageView welf_show_imge2;
        @Bind(R.id.welf_show_imge3)
        CircleImageView welf_show_imge3;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rounds the cover's corners by 5 dp converted to pixels for this screen.
            welf_show_imge.setCorners(DensityUtil.dpToPx(mContext, 5f));
        }
    }

    /**
     * Footer row over more_loading, with a progress image, message text and the layout holding
     * them.
     */
    class FooterViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public FooterViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same three views as FooterViewholder, used to show a fixed message.
     */
    class InforViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public InforViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
