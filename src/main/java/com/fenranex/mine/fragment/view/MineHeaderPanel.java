/*
 * Profile header panel: it inflates the header layout, fills it from a UserInfoBean in setData,
 * and reports taps on its areas through MineHeaderListener.onHeaderClick. setData also picks one
 * of three button states (edit profile, follow, already followed) or hides them all, comparing the
 * shown user's id with the logged-in user and checking the entrance type. Taps on the id label
 * copy the UID to the clipboard. The helper on shortens large counts to a "w" form.
 */
package com.fenranex.mine.fragment.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineConfig;
import com.fenranex.mine.my.view.RankPanel;
import com.fenranex.mine.my.view.UserLogoPanel;
import com.fenranex.mine.util.MineExpandableTextView;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.Scanner;

/**
 * 头像View
 */

public class MineHeaderPanel extends FrameLayout implements MineConfig {

    private final static String TAG = "MineHeaderPanel";

    private Context context;

    private UserLogoPanel mLogoView;
    private RankPanel mRankView;
    private TextView name, followNum, fansNum, fabulousNum,uidLabel, desc,editBtn;
    private LinearLayout la,followLayout,fansLayout,fabulouslayout;
    /**
     * Must be set before any tap: every click handler except the UID label calls it without a null
     * check.
     */
    MineHeaderListener listener;
    private ImageView followBtn,followUnBtn;
    /**
     * Kept from setData; the UID label and logo taps do nothing while it is null.
     */
    private UserInfoBean bean;
    private ImageView sex;

    /**
     * These values serve both as states for onEditButton and as the id passed to onHeaderClick for
     * the matching button.
     */
    public static final int EDIT_BUTTON_TYPE_GONE_ALL = 66;
    public static final int EDIT_BUTTON_TYPE_FOLLOW_EDIT = 77;
    public static final int EDIT_BUTTON_TYPE_FOLLOW_NOT = 88;
    public static final int EDIT_BUTTON_TYPE_FOLLOW_ALREADY = 99;

    public interface MineHeaderListener {
        /**
         * 头部区域点击
         */
        void onHeaderClick(int viewId);

        void onStartSYG(int viewId, int type);
    }

    public MineHeaderPanel(Context context) {
        super(context);
        // The context is cast to Activity, so the panel can only be created with an Activity
        // context; any other Context throws ClassCastException.
        init((Activity) context);
    }

    public MineHeaderPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((Activity) context);
    }

    public MineHeaderPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init((Activity) context);
    }

    public void setListener(MineHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Entrance type given to setData; only the value 2 changes the button logic there.
     */
    private int ENTRANCE_TYPE;
    /**
     * 初始化布局
     */
    private void init(Activity context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_header_panel, this);
        //头像
        mLogoView = (UserLogoPanel) findViewById(R.id.my_user_logo_panel);
        name = (TextView) findViewById(R.id.header_name);
        sex=(ImageView) findViewById(R.id.header_sex);
        //name+uid区域
        uidLabel = (TextView) findViewById(R.id.mine_header_mlh);
        uidLabel.setOnClickListener(this::clickUID);
        mRankView = (RankPanel) findViewById(R.id.rank_panel_view);
        followNum = (TextView) findViewById(R.id.mht_follow_num);
        followLayout=(LinearLayout)findViewById(R.id.headertwo_follow);
        fansNum = (TextView) findViewById(R.id.mht_fins);
        fansLayout=(LinearLayout)findViewById(R.id.headertwo_fans);
        fabulousNum = (TextView) findViewById(R.id.mht_fabulous);
        fabulouslayout=(LinearLayout) findViewById(R.id.headertwo_fabulous);
        //个人简介
        desc = (TextView) findViewById(R.id.mine_header_desc);

        editBtn = (TextView) findViewById(R.id.mht_updata_msg);
        followBtn = (ImageView) findViewById(R.id.mine_follow_inco);
        followUnBtn = (ImageView) findViewById(R.id.mine_follow_inco_un);
        la = (LinearLayout) findViewById(R.id.header_layout);

        initListener();
    }

    private void clickUID(View v) {
        if(bean==null){
            return;
        }
        // Copies the UID as text to the system clipboard, then shows a short confirmation toast.
        ClipboardManager cmb = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(""+bean.getUID()); //将内容放入粘贴管理器,在别的地方长按就可以粘贴
        ToastUtil.toastNoIcon("美粒号复制成功",0);
    }

    /**
     * 设置头像信息在Panel上
     */
    public void setData(UserInfoBean bean, int entranceType,String uid) {
        this.bean = bean;
        this.ENTRANCE_TYPE=entranceType;
        mLogoView.loadLogo(bean.getAvatar());
        mLogoView.loadRank(bean.getRank(),bean.getUID());

        // Names longer than 10 characters are cut to their first 9 plus "...", e.g. a 12-character
        // name shows 9 characters and the dots; exactly 10 fits unchanged.
        if(String.valueOf(bean.getNickName()).length()>10){
            String names=String.valueOf(bean.getNickName()).substring(0,9)+"...";
            name.setText(names);
        }else {
        name.setText(String.valueOf(bean.getNickName()));
       }

        // "1" shows the male icon and "0" the female one; any other value, including null, leaves
        // the icon as it was.
        if (bean.Sex!=null && bean.Sex.equals("1")) {
            sex.setImageResource(R.mipmap.sex_male);
        } else if (bean.Sex!=null &&bean.Sex.equals("0")) {
            sex.setImageResource(R.mipmap.sex_female);
        }

        bean.getUID();
        uidLabel.setText("美粒号:" + this.bean.getUID());
        MineExpandableTextView.setText(desc, bean.getSignature());
        desc.setText(bean.getSignature());
        //编辑:关注:去关注 三态
        if(uid.equals(""+UserMsgBean.getInstance().getUID())){
            // The shown uid matches the logged-in user's UID as a string, so this is the user's
            // own profile and no edit or follow button shows.
            onEditButton(EDIT_BUTTON_TYPE_GONE_ALL);
        }else {
            // For other users, entrance type 2 chooses follow or already-followed from the bean's
            // follow flag; any other entrance shows the edit button.
            if(this.ENTRANCE_TYPE == 2 ){
                if(bean.isIsFollow()){
                    onEditButton(EDIT_BUTTON_TYPE_FOLLOW_ALREADY);
                }else {
                    onEditButton(EDIT_BUTTON_TYPE_FOLLOW_NOT);
                }
            }else{
                onEditButton(EDIT_BUTTON_TYPE_FOLLOW_EDIT);
            }
        }

        //粉丝,关注,获赞和保存数
        followNum.setText(""+this.bean.follow);
        fansNum.setText(""+this.bean.fans);
        // The third count adds saves and likes, e.g. 3 saves and 5 likes show 8.
        int getCount = this.bean.SaveCount + this.bean.LikeCount;
        fabulousNum.setText(getCount + "");
    }

    /**
     * 编辑按钮的状态, 分编辑资料和sygBtn
     *
     * @param state EDIT_BUTTON_TYPE_* 之一
     */
    public void onEditButton(int state) {
        // Each case sets only some buttons: FOLLOW_EDIT and GONE_ALL leave followUnBtn as it was,
        // and an unknown state changes nothing.
        switch (state) {
            case EDIT_BUTTON_TYPE_FOLLOW_ALREADY:
                followBtn.setVisibility(View.GONE);
                followUnBtn.setVisibility(VISIBLE);
                editBtn.setVisibility(View.GONE);
                break;
            case EDIT_BUTTON_TYPE_FOLLOW_NOT:
                editBtn.setVisibility(View.GONE);
                followBtn.setVisibility(View.VISIBLE);
                followUnBtn.setVisibility(View.GONE);

                break;
            case EDIT_BUTTON_TYPE_FOLLOW_EDIT:
                editBtn.setVisibility(View.VISIBLE);
                followBtn.setVisibility(View.GONE);

                editBtn.setText("编辑资料");

                break;
            case EDIT_BUTTON_TYPE_GONE_ALL:
                editBtn.setVisibility(View.GONE);
                followBtn.setVisibility(View.GONE);
                break;
        }

    }

    private void initListener() {
        // Logo taps are ignored until setData has given a bean with a non-empty avatar.
        mLogoView.setOnClickListener(v -> {
            if (bean == null || TextUtils.isEmpty(bean.getAvatar())) {
                return;
            }
            listener.onHeaderClick(TYPE_LOGO);
        });

        name.setOnClickListener((View v)-> {
        });

        //关注 粉丝 获赞   3,4,5
        followLayout.setOnClickListener(v -> {
            listener.onHeaderClick(TYPE_FOLLOW);
        });
        fansLayout.setOnClickListener(v -> {
            listener.onHeaderClick(TYPE_FANS);
        });
        fabulouslayout.setOnClickListener((v ->{
            listener.onHeaderClick(TYPE_FABULOUS);
        }));
        //编辑 关注 去关注
        editBtn.setOnClickListener(v -> {
            // The three buttons report their EDIT_BUTTON_TYPE constant instead of a TYPE_ id from
            // MineConfig.
            listener.onHeaderClick(EDIT_BUTTON_TYPE_FOLLOW_EDIT);
        });
        followBtn.setOnClickListener(v -> {
            listener.onHeaderClick(EDIT_BUTTON_TYPE_FOLLOW_NOT);
        });
        followUnBtn.setOnClickListener(v -> {
            listener.onHeaderClick(EDIT_BUTTON_TYPE_FOLLOW_ALREADY);
        });
        // Taps on the header background layout report TYPE_BG.
        la.setOnClickListener((View v) -> {
            listener.onHeaderClick(TYPE_BG);
        });

    }

    public String on(String num) {

        // Reads the first whole-number token of num; text without one makes Scanner throw.
        long i = new Scanner(num).nextLong();

        // Below 10000 the number is returned as is; otherwise it is shown in units of 10000 with
        // one decimal, e.g. 12345 gives 1.2345 and "1.2w", 15000 gives "1.5w", while 9999 stays
        // "9999".
        return i < 10000 ? String.valueOf(i) : new DecimalFormat("#.0").format(i / 10000.0) + "w";

        }
}
