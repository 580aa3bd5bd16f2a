/*
 * Custom profile header that inflates its layout once, fills avatar, rank, name, UID, follow, fan
 * and like counts and VIP texts from data beans, and shows one image per analysis category (color,
 * skin, face, body) or a tappable placeholder when that category has no result. Callers must
 * register both listener interfaces before the user can tap, because every click handler calls
 * them directly. setUserData must run before avatar or UID taps do anything, since both read the
 * stored bean. setReportData resets four per-category flags, lets the per-type setters fill the
 * images, and then uses the flags to choose between the result image and its placeholder.
 */
package com.fenranex.mine.fragment.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineConfig;
import com.fenranex.mine.my.view.UserLogoPanel;
import com.branetro.common.bean.FindNewResultBean;
import com.branetro.common.bean.FindResultReport;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

public class MineInfoDataPanel extends FrameLayout implements MineConfig{

    private TextView followNum;
    private TextView followNumText;
    private TextView fabulousNum;
    private TextView fabulousNumText;
    private TextView fansNum;
    private TextView fansNumText;
    private TextView vipBtn;

    /**
     * Receives every header and placeholder tap as one of the MineConfig TYPE_* codes; set through
     * setOnHeadListener.
     */
    MineInfoDataListener listenerData;
    /**
     * Receives VIP button taps; set through setVipListener.
     */
    MineInfoDataVipListener listener;

    private Context mContext;

    private UserLogoPanel mLogoView;
    private ImageView sex;
    private TextView name;
    private TextView editBtn;
    private TextView vipIntroduce;
    private TextView uidLabel;
    /**
     * Last bean passed to setUserData; null until then, which makes avatar and UID taps do
     * nothing.
     */
    private UserInfoBean bean;
    private int ENTRANCE_TYPE;
    /**
     * Result images and their placeholders come in pairs per category, and setReportData leaves
     * exactly one of each pair visible.
     */
    private ImageView mineColorImage;
    private ImageView mineSkinImage;
    private ImageView mineFaceImage;
    private ImageView mineBodyImage;
    private ImageView mineColorDefaultImage;
    private ImageView mineSkinDefaultImage;
    private ImageView mineFaceDefaultImage;
    private ImageView mineBodyDefaultImage;
    /**
     * Per-category markers: 1 once a matching report entry was applied in the current
     * setReportData pass, 0 otherwise. They are reset at the start of each non-null pass.
     */
    private int skinFlag = 0;
    private int faceFlag = 0;
    private int bodyFlag = 0;
    private int colorFlag = 0;

    public MineInfoDataPanel(Context context) {
        super(context);
        init(context);
    }

    public MineInfoDataPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineInfoDataPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnHeadListener(MineInfoDataListener listener) {
        this.listenerData = listener;
    }

    public void setVipListener(MineInfoDataVipListener listener) {
        this.listener = listener;
    }

    private void init(Context context){
        mContext = context;
        // Inflating with this panel as root attaches the layout to it, so the later findViewById
        // calls on the panel itself find these children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_info_data,this);
        // The font is read from the app assets on every construction and is applied only to the
        // VIP title.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/SourceHanSansTC-Medium.otf");
        ((TextView)view.findViewById(R.id.vip_title)).setTypeface(typeface);
        vipIntroduce = (TextView) findViewById(R.id.vip_introduce);
        vipBtn = (TextView) findViewById(R.id.vip_btn);
        // The lambda reads listener at tap time, so setVipListener may be called after
        // construction as long as it comes before the first tap.
        vipBtn.setOnClickListener(view1 -> listener.onVipListener());
        sex = (ImageView) findViewById(R.id.header_sex);
        mLogoView = (UserLogoPanel) findViewById(R.id.my_user_logo_panel);
        name = (TextView) findViewById(R.id.header_name);
        followNum = (TextView) findViewById(R.id.mht_follow_num);
        followNumText = (TextView) findViewById(R.id.mht_follow_num_text);
        fansNum = (TextView) findViewById(R.id.mht_fins);
        fansNumText = (TextView) findViewById(R.id.mht_fins_text);
        fabulousNumText = (TextView) findViewById(R.id.mht_fabulous_text);
        fabulousNum = (TextView) findViewById(R.id.mht_fabulous);

        mineColorImage = (ImageView) findViewById(R.id.mine_color_image);
        mineSkinImage = (ImageView) findViewById(R.id.mine_skin_image);
        mineFaceImage = (ImageView) findViewById(R.id.mine_face_image);
        mineBodyImage = (ImageView) findViewById(R.id.mine_body_image);

        mineColorDefaultImage = (ImageView) findViewById(R.id.mine_color_image_default);
        mineSkinDefaultImage = (ImageView) findViewById(R.id.mine_skin_image_default);
        mineFaceDefaultImage = (ImageView) findViewById(R.id.mine_face_image_default);
        mineBodyDefaultImage = (ImageView) findViewById(R.id.mine_body_image_default);

        uidLabel = (TextView) findViewById(R.id.mine_header_mlh);
        uidLabel.setOnClickListener(this::clickUID);
        // Runs last because it attaches handlers to the views looked up above.
        initListener();
    }

    private void initListener() {
        mLogoView.setOnClickListener(v -> {
            // Avatar taps are ignored until setUserData has supplied a bean with a non-empty
            // avatar.
            if (bean==null || TextUtils.isEmpty(bean.getAvatar())){
                return;
            }
            listenerData.onHeaderClick(TYPE_LOGO);
        });
        // Each count and its caption send the same code, so the pair acts as one tap target.
        followNum.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FOLLOW);
        });
        followNumText.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FOLLOW);
        });
        fansNum.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FANS);
        });
        fansNumText.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FANS);
        });
        fabulousNumText.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FABULOUS);
        });
        fabulousNum.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FABULOUS);
        });
        // Only the placeholder images get handlers here and the result images get none in this
        // class, so a category is tappable only while it shows no result.
        mineColorDefaultImage.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_COLOR);
        });
        mineSkinDefaultImage.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_SKIN);
        });
        mineFaceDefaultImage.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_FACE);
        });
        mineBodyDefaultImage.setOnClickListener(v -> {
            listenerData.onHeaderClick(TYPE_BODY);
        });

    }

    /**
     * For a non-null list every result image is shown first, then each entry is routed by type: 1
     * color, 0 face, 3 skin, 5 body, and other types are skipped. A later entry of the same type
     * overwrites the earlier image. Any category whose flag is still 0 falls back to its
     * placeholder. For example, a list with types 1 and 5 shows color and body results and
     * placeholders for skin and face. An empty list ends with all four placeholders, the same view
     * as null.
     */
    public void setReportData(List<FindNewResultBean> list){
        if (list!=null){
            colorFlag = 0;
            skinFlag = 0;
            faceFlag = 0;
            bodyFlag = 0;
            mineColorImage.setVisibility(View.VISIBLE);
            mineSkinImage.setVisibility(View.VISIBLE);
            mineFaceImage.setVisibility(View.VISIBLE);
            mineBodyImage.setVisibility(View.VISIBLE);

            mineColorDefaultImage.setVisibility(View.GONE);
            mineSkinDefaultImage.setVisibility(View.GONE);
            mineFaceDefaultImage.setVisibility(View.GONE);
            mineBodyDefaultImage.setVisibility(View.GONE);

            for (int i=0;i< list.size();i++){
                if (list.get(i).getType() == 1){
                    setColorData(list.get(i));
                    colorFlag = 1;
                }else if (list.get(i).getType() == 0){
                    setFaceData(list.get(i));
                    faceFlag = 1;
                }else if (list.get(i).getType() == 3){
                    setSkinData(list.get(i));
                    skinFlag = 1;
                }else if (list.get(i).getType() == 5){
                    // The flag is set before the call so that setBodyData can clear it on failure
                    // and the fallback below shows the body placeholder. If it were set after the
                    // call, that reset would be overwritten.
                    bodyFlag = 1;
                    setBodyData(list.get(i));
                }
            }
            if (colorFlag == 0){
                mineColorDefaultImage.setVisibility(View.VISIBLE);
                mineColorImage.setVisibility(View.GONE);
            }
            if (skinFlag == 0){
                mineSkinDefaultImage.setVisibility(View.VISIBLE);
                mineSkinImage.setVisibility(View.GONE);
            }
            if (faceFlag == 0){
                mineFaceDefaultImage.setVisibility(View.VISIBLE);
                mineFaceImage.setVisibility(View.GONE);
            }
            if (bodyFlag == 0){
                mineBodyDefaultImage.setVisibility(View.VISIBLE);
                mineBodyImage.setVisibility(View.GONE);
            }
        }else{
            // Null hides every result and shows every placeholder; the flags keep their previous
            // values in this branch.
            mineColorImage.setVisibility(View.GONE);
            mineSkinImage.setVisibility(View.GONE);
            mineFaceImage.setVisibility(View.GONE);
            mineBodyImage.setVisibility(View.GONE);

            mineColorDefaultImage.setVisibility(View.VISIBLE);
            mineSkinDefaultImage.setVisibility(View.VISIBLE);
            mineFaceDefaultImage.setVisibility(View.VISIBLE);
            mineBodyDefaultImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the report's JSON text and loads the value under mycenter_alias into the body image
     * through GlideUtil. Any exception, such as invalid JSON or a missing key, is printed and
     * clears bodyFlag so that setReportData shows the body placeholder.
     */
    private void setBodyData(FindNewResultBean bean) {
        FindResultReport report = bean.getReport();
        try {
            JSONObject object = new JSONObject(report.getReportJson());
            String imagesDta = object.getString("mycenter_alias");
            GlideUtil.load(mContext, imagesDta, mineBodyImage);
        }catch (Exception e){
            e.printStackTrace();
            bodyFlag = 0;
        }
    }

    /**
     * Maps resultType 1 to 6 to a skin icon, and the icon order does not follow the numbers, so
     * each case must be changed on its own. Any other value leaves the image as it was, and the
     * view stays visible because skinFlag is still set to 1 afterwards.
     */
    private void setSkinData(FindNewResultBean bean) {
        switch (bean.getResultType()){
            case 1:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_four);
                break;
            case 2:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_six);
                break;
            case 3:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_three);
                break;
            case 4:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_two);
                break;
            case 5:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_five);
                break;
            case 6:
                mineSkinImage.setImageResource(R.mipmap.icon_skin_type_one);
                break;
        }
    }

    /**
     * Maps resultType 1 to 5 to a face icon. Values outside that range keep the current image,
     * while faceFlag still marks the face result as shown.
     */
    private void setFaceData(FindNewResultBean bean) {
        switch (bean.getResultType()){
            case 1:
                mineFaceImage.setImageResource(R.mipmap.icon_face_type_four);
                break;
            case 2:
                mineFaceImage.setImageResource(R.mipmap.icon_face_type_one);
                break;
            case 3:
                mineFaceImage.setImageResource(R.mipmap.icon_face_type_five);
                break;
            case 4:
                mineFaceImage.setImageResource(R.mipmap.icon_face_type_three);
                break;
            case 5:
                mineFaceImage.setImageResource(R.mipmap.icon_face_type_two);
                break;
        }
    }

    /**
     * Maps resultType 1 to 12 to color icons in four season groups of three: 1 to 3 spring, 4 to 6
     * summer, 7 to 9 autumn, 10 to 12 winter. Each group orders its variants differently. Other
     * values keep the current image.
     */
    private void setColorData(FindNewResultBean bean) {

        switch (bean.getResultType()){
            case 1:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_spring_two);
                break;
            case 2:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_spring_one);
                break;
            case 3:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_spring_three);
                break;
            case 4:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_summer_two);
                break;
            case 5:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_summer_one);
                break;
            case 6:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_summer_three);
                break;
            case 7:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_autumn_one);
                break;
            case 8:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_autumn_three);
                break;
            case 9:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_autumn_two);
                break;
            case 10:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_winter_one);
                break;
            case 11:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_winter_three);
                break;
            case 12:
                mineColorImage.setImageResource(R.mipmap.icon_mine_color_winter_two);
                break;
        }
    }

    /**
     * Stores the bean for later taps, then fills the avatar, rank, name, sex icon, UID label and
     * counts. bean must be non-null because its getters are called directly.
     */
    public void setUserData(final UserInfoBean bean, int entranceType, String count) {
        this.bean =bean;
        ENTRANCE_TYPE =entranceType;
        mLogoView.loadLogo(bean.getAvatar());
        mLogoView.loadRank(bean.getRank(),bean.getUID());
        // Names longer than 10 characters keep their first 9 plus an ellipsis, so a 12-character
        // name shows as 9 characters followed by three dots. A name of exactly 10 characters is
        // shown whole.
        if (String.valueOf(bean.getNickName()).length()>10){
            String name = String.valueOf(bean.getNickName()).substring(0, 9) + "...";
            this.name.setText(name);
        }else {
            this.name.setText(String.valueOf(bean.getNickName()));
        }

        // Sex "1" and "0" pick the two icons. Any other value, null included, leaves whatever icon
        // was set earlier or by the layout.
        if(bean.Sex != null && bean.Sex.equals("1")){
            sex.setImageResource(R.mipmap.sex_male);
        }else if(bean.Sex != null && bean.Sex.equals("0")){
            sex.setImageResource(R.mipmap.sex_female);
        }
        uidLabel.setText("美粒号:"+String.valueOf(this.bean.getUID()));
        followNum.setText(this.bean.follow+"");//关注数
        fansNum.setText(this.bean.fans+"");//粉丝数
        // The like figure is the sum of SaveCount and LikeCount; for example, 3 saves and 7 likes
        // show 10.
        int allPrise=this.bean.SaveCount+this.bean.LikeCount;
        fabulousNum.setText(allPrise + "");//点赞数
    }

    //点击复制美粒号
    private void clickUID(View view) {
        // There is nothing to copy before setUserData has run.
        if(bean == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The UID is turned into text and placed on the system clipboard, and a short toast
        // follows.
        cmb.setText(bean.getUID() + "");
        ToastUtil.toastNoIcon("美粒号复制成功", Toast.LENGTH_SHORT);
    }

    /**
     * Picks one of two pairs of texts for the intro line and the button, based on vipData.vip. The
     * expiry date is shown as given.
     */
    public void setVipData(UserVipData vipData) {
        if (vipData.vip) {
            vipIntroduce.setText("会员有效期至 " + vipData.vipExpireDate);
            vipBtn.setText("立即续费");
        } else {
            vipIntroduce.setText("开通VIP,解锁全部特权");
            vipBtn.setText("特惠包月");
        }
    }

    /**
     * Reads the first whole-number token of count with Scanner. Values of 10000 and above are
     * shortened to ten-thousands with one decimal and a w suffix. For example, 9999 returns 9999,
     * 12345 gives 1.2345 and returns 1.2w, and 150000 returns 15.0w. A count that does not start
     * with a number makes nextLong throw.
     */
    public String on(String count) {
        Scanner in = new Scanner(count);
        long value = in.nextLong();

        if (value < 10000) {
            return String.valueOf(value);
        } else {
            double c = value * 1.0 / 10000;

            DecimalFormat f = new DecimalFormat("#.0");
            return f.format(c) + "w";
        }
    }

    /**
     * Receives header taps as one of the MineConfig TYPE_* codes.
     */
    public interface MineInfoDataListener{
        void onHeaderClick(int type);
    }

    public interface MineInfoDataVipListener{
        void onVipListener();
    }

}
