/*
 * Inflates the rank label panel; loadRank fills in the label text when the uid is the logged-in
 * user's own, and otherwise hides the whole container.
 */
package com.fenranex.mine.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.branetro.common.bean.UserMsgBean;

public class RankPanel  extends FrameLayout {

    public RankPanel(Context context) {
        this(context,null);
    }

    public RankPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.my_rank_panel, this);
    }

    public void loadRank(int type, long tempUid) {
        ImageView ivR = findViewById(R.id.iv_my_rank_panel);
        TextView tvR = findViewById(R.id.tv_my_rank_panel);
        LinearLayout lineR = findViewById(R.id.my_rank_panel_container);
        // 只有用户自己 可以看到 这个 角标
        if(tempUid == UserMsgBean.getInstance().getUID()){
                switch (type){
                        //用户
                    case 0:
                        ivR.setVisibility(GONE);
                        tvR.setText("试用官招募令");
                        break;
                        //试用官
                    case 1:
                        ivR.setVisibility(GONE);
                        tvR.setText("美的你试用官");
                        break;
                    case 2:
                        ivR.setVisibility(GONE);
                        tvR.setText("恢复试用官");
                        break;
                }
        }else {
            // Nothing in this class sets the container back to VISIBLE, so once hidden it stays
            // hidden across later calls.
            if(lineR.getVisibility() != GONE)
                lineR.setVisibility(GONE);
        }
    }
}
