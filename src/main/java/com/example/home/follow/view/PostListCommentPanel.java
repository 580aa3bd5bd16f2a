/*
 * Renders one post card in a follow feed: the constructors inflate a fixed layout and cache its
 * views, then setData binds a HomeRecommendData to them, showing counts, like and collect icons,
 * author name, avatar, title and up to two coloured user tags. Taps on the avatar or name open a
 * profile route through ARouter. The more button opens a bottom dialog through XPopup, whose
 * callbacks change follow or collect state on the same data object, refresh the collect views and
 * post EventBus messages. The tag JSON is parsed with Gson and coloured from two static lookup
 * tables.
 */
package com.example.home.follow.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.R;
import com.example.home.adapter.FollowProductListAdapter;
import com.example.home.dialog.HomeRecommendBottomDialog;
import com.example.home.follow.topic.TopicListPanel;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.hot.bean.UserTag;
import com.fenranex.mup004.util.DotIndicatorView;
import com.example.home.widget.ShowAllTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract and a FrameLayout; mContainer is protected so subclasses can reach the inflated
 * container, and every constructor runs init so all cached views exist before setData is called.
 */
public abstract class PostListCommentPanel extends FrameLayout {
    private TextView mTitle;
    private ShowAllTextView mDesc;
    DotIndicatorView mIndicator;
    protected FrameLayout mContainer;
    private ImageView mVipLogo;
    private TextView mLikeTv;
    private FAImageView mLikeIv;
    private ImageView mCollectionIv;
    private TextView mCollectionTv;
    private ImageView mLogo;
    private TextView mName;
    private ImageView moreImage;
    private RelativeLayout labelOneRl;
    private RelativeLayout labelTwoRl;
    private TextView labelOneText;
    private TextView labelTwoText;
    /**
     * Lookup used only for tags whose Type is 1: the tag's ResultDesc must match a key exactly,
     * and the value is a hex string passed to Color.parseColor. A description with no entry leaves
     * the first label hidden.
     */
    private static final Map<String, String> COLOR_TAG_MAP = new HashMap<String, String>() {{
        put("浅春型", "#FE828B");
        put("亮春型", "#FF6974");
        put("艳春型", "#E75E68");
        put("浅夏型", "#7FBCF8");
        put("亮夏型", "#71B8FF");
        put("柔夏型", "#65A3E0");
        put("柔秋型", "#E7A869");
        put("晚秋型", "#D8934D");
        put("深秋型", "#C08142");
        put("艳冬型", "#7B7FFE");
        put("晚冬型", "#6473DB");
        put("深冬型", "#4642C5");
    }};
    /**
     * Lookup used only for tags whose Type is 0, read the same way as COLOR_TAG_MAP but for the
     * second label.
     */
    private static final Map<String, String> FACE_TAG_MAP = new HashMap<String, String>() {{
        put("方形脸", "#ECC06A");
        put("圆形脸", "#EC8BBF");
        put("长形脸", "#EF9984");
        put("鹅蛋脸", "#D190E0");
        put("心形脸", "#75CBC6");
    }};
    private TextView mCommentsTv;
    private RecyclerView mProductListView;
    private HomeRecommendData mData;
    private TopicListPanel mTopicListPanel;
    private FollowProductListAdapter followProductListAdapter;
    private HomeRecommendBottomDialog bottomDialog;
    private Context mContext;

    /**
     * Sets mContext before init; init assigns it again from getContext, which is how the other two
     * constructors get it.
     */
    public PostListCommentPanel(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PostListCommentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public PostListCommentPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout with this view as parent, so the found views are children of this panel;
     * every later method relies on these fields being non-null.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(getContext()).inflate(R.layout.follow_comment_post_list_panel, this);
        mContainer = (FrameLayout) findViewById(R.id.container_follow_item_panel0);
        mIndicator = (DotIndicatorView) findViewById(R.id.circle_indicator);
        mLogo=findViewById(R.id.follow_list_item_logo);
        mName=findViewById(R.id.follow_list_item_name);
        mTitle = (TextView) findViewById(R.id.title_follow_comment_post_list_panel);
        mDesc = (ShowAllTextView) findViewById(R.id.desc_follow_comment_post_list_panel);
        moreImage=findViewById(R.id.home_follow_image);
        mVipLogo=findViewById(R.id.item_probation_image);
        DensityUtil.getScreenWidth(getContext());

        DensityUtil.dpToPx(20);
        mTopicListPanel = (TopicListPanel) findViewById(R.id.tl_view_follow_item_panel);


        mProductListView = (RecyclerView) findViewById(R.id.view_follow_item_panel_product_list);
        mLikeTv=findViewById(R.id.follow_item_praise_tv);
        mLikeIv=findViewById(R.id.follow_item_praise_iv);
        mCollectionIv=findViewById(R.id.follow_item_collection_iv);
        mCollectionTv=findViewById(R.id.follow_item_collection_tv);
        mCommentsTv=findViewById(R.id.follow_item_comments_tv);

        labelOneRl = findViewById(R.id.item_home_hot_test_label_one_rl);
        labelTwoRl = findViewById(R.id.item_home_hot_test_label_two_rl);
        labelOneText = findViewById(R.id.item_home_hot_test_label_one_text);
        labelTwoText = findViewById(R.id.item_home_hot_test_label_two_text);
    }

    /**
     * Stores the data without touching any view, unlike setData.
     */
    public void setmData(HomeRecommendData mData) {
        this.mData = mData;
    }

    /**
     * Resets and rebinds every view, so a recycled panel shows nothing from a previous post. The
     * position argument is not read.
     */
    public void setData(final HomeRecommendData data, int position) {
        mData = data;
        mLikeTv.setText(data.getLikeCount()+"");
        mCollectionTv.setText(data.getCollectCount()+"");
        mCommentsTv.setText(data.getCommentCount()+"");
        if(data.isLike()){
            mLikeIv.setImageResource(R.mipmap.icon_post_detail_like_select);
        }else{
            mLikeIv.setImageResource(R.mipmap.icon_post_detail_like_normal);
        }
        if(data.isCollect()){
            mCollectionIv.setImageResource(R.mipmap.icon_post_detail_collect_select);
        }else{
            mCollectionIv.setImageResource(R.mipmap.icon_post_detail_collect_normal);
        }
        // The listeners are set again on each call and capture this call's data, so a tap always
        // acts on the post last bound; with no user data the tap does nothing.
        mLogo.setOnClickListener(v ->{
            if(data.getUserData()==null) return;
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", String.valueOf(data.getUserData().UID))
                    .navigation();
        });
        mName.setOnClickListener(v->{
            if(data.getUserData()==null) return;
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", String.valueOf(data.getUserData().UID))
                    .navigation();
        });
        // Both labels and the VIP badge start hidden, and only the tag parsing or the IsVip flag
        // can show them again.
        labelOneRl.setVisibility(GONE);
        labelTwoRl.setVisibility(GONE);
        mVipLogo.setVisibility(GONE);
        if(data.getUserData()!=null){

            if(data.getUserData().IsVip){
                mVipLogo.setVisibility(VISIBLE);
            }else{
                mVipLogo.setVisibility(GONE);
            }

            mName.setText(data.getUserData().NickName);
            GlideUtil.loadRoundAvatar(getContext(),data.getUserData().Avatar,mLogo);
            if(data.getUserData().UserJson!=null){
                setUserColorAndFaceColor(data.getUserData().UserJson,labelOneRl,labelTwoRl);
            }
        }else{
            mName.setText(data.NickName);
            GlideUtil.loadRoundAvatar(getContext(),data.Avatar,mLogo);
        }
        // Posts of type 2 show no title; any other type shows it.
        if(data.getType() ==2){
            mTitle.setVisibility(GONE);
        }else{
            mTitle.setVisibility(VISIBLE);
            mTitle.setText(data.getTitle());
        }
        // Gives the title the description's left margin and a top margin of 40 raw pixels, not dp.
        // The cast requires the description's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mDesc.getLayoutParams();
        int marginLeft=lp.leftMargin;
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(marginLeft, 40, 0, 0);
        mTitle.setLayoutParams(lp2);
        moreImage.setOnClickListener(v->{

            // The share text is the first element's content field taken from the post's JSON
            // content; see getShareContent for the empty and failing cases.
            String share=getShareContent(data.getContent());
            bottomDialog = new HomeRecommendBottomDialog(getContext(),data.isCollect(),data.getUserData()!=null && data.getUserData().IsFollow,data.getKeyNo(),data.getInfoImg().ImageUrl,data.getTitle(),share);
            // The dialog reports actions as integer codes; codes other than 11 to 14 change
            // nothing here.
            bottomDialog.setListener(new HomeRecommendBottomDialog.HomeRecommendBottomOnClickListener() {
                @Override
                public void onImitateClick(int type) {
                    // Code 11 posts event 35 with the creator ID and marks the author as followed;
                    // code 12 marks unfollowed and posts event 36, so a later dialog opens with
                    // the right follow state.
                    if(type == 11){
                        EventBus.getDefault().post(new MessageEvent(35,data.getCreatorID()));
                        if(data.getUserData()!=null) data.getUserData().IsFollow = true;
                    }else if(type == 12){
                        if(data.getUserData()!=null) data.getUserData().IsFollow = false;
                        EventBus.getDefault().post(new MessageEvent(36,data.getCreatorID()));
                    }else if(type == 13){
                        // Codes 13 and 14 run the same steps: mark the post uncollected, lower the
                        // count by one and show it, then post a request map with OperateVal 0. For
                        // example, a count of 5 becomes 4 in both the data and the text view
                        // before the event is sent.
                        HashMap<String ,Object> hashMap = new HashMap<>();
                        hashMap.put("UID", UserMsgBean.getInstance().getUID());
                        hashMap.put("TypeID", 6);
                        hashMap.put("KeyNO", data.getKeyNo());
                        hashMap.put("Id", data.getId());
                        data.setCollect(false);
                        hashMap.put("OperateVal", 0);
                        int collectCount = data.getCollectCount()-1;
                        data.setCollectCount(collectCount);
                        mCollectionTv.setText(data.getCollectCount()+"");
                        mCollectionIv.setImageResource(R.mipmap.icon_post_detail_collect_normal);
                        ToastUtil.toastSuccess("取消成功");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COLLECTION,hashMap));
                    }else if(type == 14){
                        HashMap<String ,Object> hashMap = new HashMap<>();
                        hashMap.put("UID", UserMsgBean.getInstance().getUID());
                        hashMap.put("TypeID", 6);
                        hashMap.put("KeyNO", data.getKeyNo());
                        hashMap.put("Id", data.getId());
                        data.setCollect(false);
                        hashMap.put("OperateVal", 0);
                        int collectCount = data.getCollectCount()-1;
                        data.setCollectCount(collectCount);
                        mCollectionTv.setText(data.getCollectCount()+"");
                        mCollectionIv.setImageResource(R.mipmap.icon_post_detail_collect_normal);
                        ToastUtil.toastSuccess("取消成功");
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.CODE_FOLLOW_LIST_ITEM_COLLECTION,hashMap));
                    }
                }
            });
            new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(true)
                    .asCustom(bottomDialog)
                    .show();
        });
    }


    /**
     * The layout parameters shadow the fields of the same name, while the label texts are still
     * written through fields. Tags of other Type values are ignored, and a later tag of the same
     * Type overwrites an earlier one's text and colour.
     */
    private void setUserColorAndFaceColor(String userJSon,RelativeLayout labelOneRl,RelativeLayout labelTwoRl){
        // ✅ 1. 判空，如果为空直接隐藏
        if (userJSon == null || userJSon.trim().isEmpty()) {
            labelOneRl.setVisibility(GONE);
            labelTwoRl.setVisibility(GONE);
            return;
        }

        try {
            // ✅ 2. 使用 Gson 直接将 JSON 字符串解析为 List<UserTag>
            Gson gson = new Gson();
            Type listType = new TypeToken<List<UserTag>>() {}.getType();
            List<UserTag> tags = gson.fromJson(userJSon, listType);

            // An empty or null list returns without changes, so the labels keep the hidden state
            // that setData gave them.
            if (tags == null || tags.isEmpty()) {
                return; // 为空，直接返回
            }

            for (UserTag tag : tags) {
                if (tag == null) continue;

                // ✅ 3. 处理类型 1：色彩类型
                if (tag.Type == 1 && tag.ResultDesc != null) {
                    String colorHex = COLOR_TAG_MAP.get(tag.ResultDesc);
                    // The text is set even when no colour matches, but the label stays hidden in
                    // that case.
                    labelOneText.setText(tag.ResultDesc);
                    if (colorHex != null) {
                        // Requires the label's background to be a GradientDrawable; another
                        // drawable type throws and is caught below.
                        GradientDrawable background = (GradientDrawable) labelOneRl.getBackground();
                        background.setColor(Color.parseColor(colorHex));
                        labelOneRl.setVisibility(VISIBLE);
                    }
                }

                // ✅ 4. 处理类型 0：脸型
                if (tag.Type == 0 && tag.ResultDesc != null) {
                    String colorHex = FACE_TAG_MAP.get(tag.ResultDesc);
                    labelTwoText.setText(tag.ResultDesc);
                    if (colorHex != null) {
                        GradientDrawable background = (GradientDrawable) labelTwoRl.getBackground();
                        background.setColor(Color.parseColor(colorHex));
                        labelTwoRl.setVisibility(VISIBLE);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decodes a bitmap from the app's assets by relative path; an unreadable or missing asset
     * prints the stack trace and returns null.
     */
    private Bitmap getImgFromAssets(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(mContext.getAssets().open(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Expects a JSON array of objects. For input [{"content":"hi"}] it returns "hi"; an empty
     * array returns an empty string; text that is not an array, or a first element without a
     * content key, throws JSONException and ends at null.
     */
    private String getShareContent(String content){
        try {
            JSONArray jsonArray = new JSONArray(content);
            if(jsonArray.length()>0){
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                return jsonObject.getString("content");
            }else{
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
