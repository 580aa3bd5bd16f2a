/*
 * Bottom popup for a post that offers a share panel plus collect and follow toggles, all built
 * from constructor arguments. onCreate fills a ShareMessage from the post key, title, content and
 * image together with the current user's id, avatar and nickname, then hands it to the share
 * panel. Each row starts in the state given by isCollect or isFollow; a tap reports a numeric code
 * to the listener, flips the row's text, icon and color, and dismisses the popup. setListener must
 * be called before a row is tapped, because the handlers call the listener without a null check.
 */
package com.example.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.home.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewNewDarkPanel;
import com.lxj.xpopup.core.BottomPopupView;

public class HomeRecommendBottomDialog extends BottomPopupView {

    private boolean isCollect;
    private boolean isFollow;
    private String keyNo;
    private String image;
    private String title;
    private String content;

    /**
     * Receives the codes 11 to 14 from the follow and collect taps; it is set through setListener.
     */
    private HomeRecommendBottomOnClickListener clickListener;

    public void setListener(HomeRecommendBottomOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The two flags only choose each row's starting look and which code a tap sends; the taps do
     * not change them.
     */
    public HomeRecommendBottomDialog(Context context, boolean isCollect, boolean isFollow, String keyNo, String image, String title, String content) {
        super(context);
        this.isCollect = isCollect;
        this.isFollow = isFollow;
        this.keyNo = keyNo;
        this.image = image;
        this.title = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_recommend_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout mLayout1 = findViewById(R.id.dialog_collect_layout);
        TextView mCollectText = findViewById(R.id.dialog_collect_text);
        ImageView mCollectImg = findViewById(R.id.dialog_collect_img);
        LinearLayout mLayout2 = findViewById(R.id.dialog_follow_layout);
        TextView mFollowText = findViewById(R.id.dialog_follow_text);
        ImageView mFollowImg = findViewById(R.id.dialog_follow_img);
        ShareViewNewDarkPanel mSharePanel = findViewById(R.id.share_dialog);

        ShareMessage shareMessage = new ShareMessage();
        // Both share targets are built from keyNo; the web link also carries the current user's id
        // as text, the avatar, the nickname and a fixed "1".
        String appletsUrl = UrlData.getPostAppletsUrl(keyNo);
        String h5 = UrlData.getPostH5Url(keyNo, UserMsgBean.getInstance().getUID() + "",
                UserMsgBean.getInstance().getAvatar(),
                UserMsgBean.getInstance().getNickName(), "1");
        shareMessage.from = "postCover";
        // The tag is the simple class name of the hosting context, for example the Activity that
        // opened the popup.
        shareMessage.currentTag = getContext().getClass().getSimpleName();
        shareMessage.path = h5;
        shareMessage.appPath = appletsUrl;
        shareMessage.content = content;
        shareMessage.title = title;
        // A null image falls back to a fixed default image URL, so the share message always gets a
        // picture.
        if (image != null) {
            shareMessage.image = image;
        } else {
            shareMessage.image = "https://files.example/headimage.png";
        }
        shareMessage.keyNo = "123";
        shareMessage.isShareH5 = true;
        mSharePanel.setListener(shareMessage);

        if (isCollect) {
            mCollectText.setText("已收藏");
            mCollectImg.setImageResource(R.mipmap.icon_status_yes_collect);
            mCollectText.setTextColor(Color.parseColor("#78787F"));
        } else {
            mCollectText.setText("收藏");
            mCollectImg.setImageResource(R.mipmap.icon_status_no_collect);
            mCollectText.setTextColor(Color.parseColor("#CBCBCC"));
        }
        if (isFollow) {
            mFollowText.setText("已关注");
            mFollowImg.setImageResource(R.mipmap.icon_yes_follow);
            mFollowText.setTextColor(Color.parseColor("#78787F"));
        } else {
            mFollowText.setText("关注");
            mFollowImg.setImageResource(R.mipmap.icon_no_follow);
            mFollowText.setTextColor(Color.parseColor("#CBCBCC"));
        }

        mLayout1.setOnClickListener(v -> {
            // If the post is already collected, the tap sends 14, otherwise 13; the row then shows
            // the opposite state just before the popup dismisses.
            if (isCollect) {
                clickListener.onImitateClick(14);
                mCollectText.setText("收藏");
                mCollectImg.setImageResource(R.mipmap.icon_status_no_collect);
                mCollectText.setTextColor(Color.parseColor("#78787F"));

            } else {
                clickListener.onImitateClick(13);
                mCollectText.setText("已收藏");
                mCollectImg.setImageResource(R.mipmap.icon_status_yes_collect);
                mCollectText.setTextColor(Color.parseColor("#CBCBCC"));

            }
            dismiss();
        });
        mLayout2.setOnClickListener(v -> {
            // If the author is already followed, the tap sends 12, otherwise 11; unlike the
            // collect row, this branch updates the text before calling the listener.
            if (isFollow) {
                mFollowText.setText("关注");
                mFollowImg.setImageResource(R.mipmap.icon_no_follow);
                mFollowText.setTextColor(Color.parseColor("#CBCBCC"));
                clickListener.onImitateClick(12);
            } else {
                clickListener.onImitateClick(11);
                mFollowText.setText("已关注");
                mFollowImg.setImageResource(R.mipmap.icon_yes_follow);
                mFollowText.setTextColor(Color.parseColor("#78787F"));
            }
            dismiss();
        });
    }


    /**
     * Implemented by the host to act on the collect or follow code.
     */
    public interface HomeRecommendBottomOnClickListener {
        void onImitateClick(int type);
    }
}
