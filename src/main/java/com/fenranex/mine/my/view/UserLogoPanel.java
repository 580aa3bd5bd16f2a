/*
 * Inflates an avatar view with a rank badge: loadLogo draws the URL as a round image through
 * GlideEngine, and loadRank picks the badge from the rank type. The two branches differ only for
 * type 2, which shows my_rank2 on one's own profile and no badge for anyone else.
 */
package com.fenranex.mine.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenranex.mine.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.engine.image.impl.GlideEngine;

public class UserLogoPanel extends FrameLayout {
    public UserLogoPanel(Context context) {
        this(context, null);
    }

    public UserLogoPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserLogoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.my_user_logo_panel, this);
    }

    //加载Logo
    public void loadLogo(String logoUrl) {
        ImageView view = findViewById(R.id.iv_my_user_logo);
        GlideEngine.getInstance().loadRoundImage(getContext(),logoUrl,view);
    }

    public void loadRank(int type, long tempUid) {
        ImageView ivRank = findViewById(R.id.iv_user_logo_rank);
        // Own profile: 0 hides the badge, 1 shows my_rank1, 2 shows my_rank2; any other type
        // leaves the badge unchanged.
        if(tempUid == UserMsgBean.getInstance().getUID()){

            switch (type){
                //用户
                case 0:
                    ivRank.setVisibility(GONE);
                     break;
                //试用官
                case 1:
                    ivRank.setImageResource(R.mipmap.my_rank1);
                    ivRank.setVisibility(VISIBLE);
                    break;
                case 2:
                    ivRank.setImageResource(R.mipmap.my_rank2);
                    ivRank.setVisibility(VISIBLE);
                    break;
            }

        }else {
            // Other users: only type 1 shows a badge, 0 and 2 hide it, and any other type changes
            // nothing.
            switch (type){
                //用户
                case 0:
                    ivRank.setVisibility(GONE);
                    break;
                //试用官
                case 1:
                    ivRank.setImageResource(R.mipmap.my_rank1);
                    ivRank.setVisibility(VISIBLE);
                    break;
                case 2:
                    ivRank.setVisibility(GONE);
                    break;
            }

        }

    }
}
