/*
 * Fills a share-card layout with an avatar, a name, a description and three counters, all given as
 * strings. init inflates the layout and caches the child views. setData then writes only the
 * arguments that are non-empty, so repeated calls update just the fields they supply.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.branetro.common.util.GlideUtil;

public class ShareCoverView extends FrameLayout {


    private View rootView;
    private ImageView logo;
    private Context mContext;

    public ShareCoverView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor calls init. setData needs the views init looks up.
     */
    public ShareCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * These are declared after the constructors but assigned in init, which every constructor runs
     * before setData can be called.
     */
    private TextView name;
    private TextView desc;
    private TextView postNum;
    private TextView fansNum;
    private TextView likeNum;


    public void init(Context context) {
        mContext = context;
        // inflate with this as the root attaches the layout and returns this view, so rootView is
        // the panel itself.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_share_cover, this);
        logo = rootView.findViewById(R.id.view_share_cover_logo);
        name = rootView.findViewById(R.id.view_share_cover_name);
        desc = rootView.findViewById(R.id.view_share_cover_desc);
        postNum = rootView.findViewById(R.id.view_share_cover_postNum);
        fansNum = rootView.findViewById(R.id.view_share_cover_fansNum);
        likeNum = rootView.findViewById(R.id.view_share_cover_likeNum);
    }


    public void setData(String logoUrl, String nameStr, String descStr, String postNumStr, String fansNumStr, String likeNumStr) {
        // A null or empty URL leaves the logo untouched. Otherwise Glide loads it with a round,
        // blurred avatar transform sized 100.
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideUtil.load(mContext,logoUrl,logo,GlideUtil.getRoundAvatarVague(mContext,100));
        }
        // Each text field is written only when its argument is non-empty. Passing null or "" keeps
        // whatever text the layout or an earlier call left there.
        if (!TextUtils.isEmpty(nameStr)) {
            name.setText(nameStr);
        }
        if (!TextUtils.isEmpty(descStr)) {
            desc.setText(descStr);
        }
        if (!TextUtils.isEmpty(postNumStr)) {
            postNum.setText(postNumStr);
        }
        if (!TextUtils.isEmpty(fansNumStr)) {
            fansNum.setText(fansNumStr);
        }
        if (!TextUtils.isEmpty(likeNumStr)) {
            likeNum.setText(likeNumStr);
        }
    }


}
