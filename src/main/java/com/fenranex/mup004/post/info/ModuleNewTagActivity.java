/*
 * Shows one topic page: it takes the topic ID from the "tag_ID" extra, the router-injected tagIdR
 * or a deep-link "tagId" query, then fills a list fragment and asks the presenter and view model
 * for the topic header. The presenter answers in getResponse, which fills the header and stores
 * the title and ID that posting needs. It also sets the follow flag opt, which the care button,
 * the confirm dialog and the result handler all read and flip. A collapsing app bar swaps the
 * toolbar look on scroll, and a looping frame animation opens the post editor.
 */
package com.fenranex.mup004.post.info;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.widget.Space;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.home.tag.TagMessageEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.AttentionDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyFensiPre;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.TagChoiseFragment;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyFensiIView;
import com.fenranex.post.info.tag.bean.TagListInfoBean;
import com.fenranex.post.info.vm.TagListViewModel;
import com.fenranex.post.send.activity.SendPostActivity;
import com.branetro.common.PostStorage;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.ShareMessage;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.InputStream;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 这是新的话题页
 */
@Route(path = "/zaldevia/ModuleNewTagActivity")
public class ModuleNewTagActivity extends BaseViewModelActivity<TagListViewModel>
    implements View.OnClickListener, ResponseCallback,MyFensiIView {

  private Context mContext;

  /**
   * Post button; setStatus shows or hides it with the topic's running state.
   */
  public LinearLayout mSendPostView;
  /**
   * 路由传入的话题 ID，intent 中没有 tag_ID 时使用
   */
  @Autowired
  public int tagIdR;
  /**
   * Tag that getResponse matches to find the topic header result.
   */
  public static final String GET_NTAG = "GetNTag";
  /**
   * Static, so every instance shares one value and the page opened last overwrites it; the share,
   * follow and load calls all read it.
   */
  public static int tagID;
  /**
   * Topic title and ID from the header response; goIntent needs both, and they stay empty until
   * the response arrives.
   */
  private String strTitle = "";
  private String tagId = "";
  ImageView back, care;
  LinearLayout choiseLayout, newLayout;
  TextView choise, newSt, choiseSt, descrip, desc_tv, desc_op_tv;
  TextView name;
  TextView count,goback,title;
  Space space;
  AppBarLayout appBar;
  /**
   * Follow flag: "0" when the topic is followed, "1" when not. It is null until the header loads,
   * so care clicks do nothing before then.
   */
  String opt;
  RelativeLayout mainLayout;
  PopupWindow popupWindow;
  HomeActPImpl homeActPre;
  LinearLayout headLayout;
  KProgressHUD hud;
  private RoundedImageView avater;
  /**
   * Logged-in UID, or "-1" when none is stored; refreshed on every resume.
   */
  String loginUID;
  private TagChoiseFragment mTagChoiseFragment;
  private FAImageView btn_show;
  private ImageView tag_banner;
  private TextView tv_status;
  private RelativeLayout rl_banner;
  private Button button;
  private RoundImageView roundImageView;
  private TagListInfoBean mTagListInfoBean;
  private ImageView mShareView;
  private boolean flag;

  @Override
  protected int initLayout() {
    return R.layout.activity_choice_newtag;
  }

  @Override
  protected void initView() {

    // Views are bound in initUI before addListeners runs, because the listeners use homeActPre,
    // mAttentionDialog and the views it sets up.
    onNotShowBar();
    initUI();
    addListeners();
  }

  private void observer() {
    // Keeps the latest topic info for the share button; until this first fires, share clicks are
    // ignored.
    mViewModel.mTagListInfo.observe(this, new Observer<TagListInfoBean>() {
      @Override
      public void onChanged(TagListInfoBean tagListInfoBean) {
        mTagListInfoBean = tagListInfoBean;
      }
    });

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Read on each resume so a login finished on the login screen takes effect when the user comes
    // back here.
    loginUID = new SharedPreferencesUtil(this).get("UID", "-1").toString();
    //加载头像
    btn_show.startAnimation();
    GlideUtil.loadRoundAvatar(this, UserMsgBean.getInstance().getAvatar(), avater);
  }

  @Override
  protected void onStop() {
    super.onStop();
    btn_show.stopAnimation();
  }

  public void initUI() {
    // Injection has to come first so tagIdR holds its routed value before the topic ID is chosen
    // below.
    ARouter.getInstance().inject(this);
    mContext = this;
    mAttentionDialog = new AttentionDialog(this);
    mainLayout = (RelativeLayout) findViewById(R.id.main_newtag);
    mShareView = (ImageView) findViewById(R.id.share_tag_module_activity);
    mShareView.setOnClickListener(this);
    space = findViewById(R.id.space_newtag);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
    space.setLayoutParams(params);
    topic_rl = findViewById(R.id.topic_rl);
    topic_ll = findViewById(R.id.topic_ll);
    LinearLayout.LayoutParams params1 =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImmersionBar.getStatusBarHeight(this));
    space.setLayoutParams(params1);
    back = findViewById(R.id.back_newtag);
    name = findViewById(R.id.name_newtag);
    count = findViewById(R.id.count_newtag);
    care = findViewById(R.id.care_newtag);
    descrip = findViewById(R.id.descrip_newtag);
    desc_tv = findViewById(R.id.desc_tv);
    desc_op_tv = findViewById(R.id.desc_op_tv);
    choiseLayout = findViewById(R.id.choiseLayout_newtag);
    choise = findViewById(R.id.choise_newtag);
    choiseSt = findViewById(R.id.choise_selected_newtag);
    newLayout = findViewById(R.id.newLayout_newtag);
    lastnew = findViewById(R.id.newTv_newtag);
    newSt = findViewById(R.id.new_selected_newtag);
    homeActPre = new HomeActPImpl(this);
    // Intent extra first, then the routed field. A "tagId" query on the data URI overrides both
    // when it is non-empty.
    if (getIntent() != null) {
      tagID = getIntent().getIntExtra("tag_ID", -1);
      if (tagID == -1) {
        tagID = tagIdR;
      }
    } else {
      tagID = tagIdR;
    }
    Uri uri = getIntent().getData();
    if (uri != null) {
      String tag = uri.getQueryParameter("tagId");
      if (!TextUtils.isEmpty(tag)) {
        tagID = Integer.valueOf(tag);
      }
    }
    avater = (RoundedImageView) findViewById(R.id.iv_choice_newtag);
    headLayout = findViewById(R.id.headLayout_newtag);
    appBar = findViewById(R.id.appbar_newtag);
    //新顶标题和返回键
    title = findViewById(R.id.title_newtag);
    goback = findViewById(R.id.goback_newtag);
    mSendPostView = findViewById(R.id.send_post_activity_choice_new_tag);
    rl_banner = findViewById(R.id.rl_choise_banner);
    myFensiPre = new MyFensiPre(this);
    hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    btn_show = (FAImageView) findViewById(R.id.btn_show_home);
    tag_banner = findViewById(R.id.tag_banner);
    tv_status = findViewById(R.id.tv_choise_status);
    button = findViewById(R.id.btn_choise);
    roundImageView = findViewById(R.id.criv_tip);
    roundImageView.setCorners(ScreenUtil.dip2px(mContext,5));
    // 200 frames at 41 ms each make one loop last about 8.2 seconds (200 × 41 = 8200 ms).
    btn_show.setInterval(41);
    btn_show.setLoop(true);

    // Frames load from assets named gif_0.png to gif_199.png; getImgFromAssets returns null for
    // any it cannot open or decode.
    for (int i = 0; i < 200; i++) {
      Bitmap b = getImgFromAssets("gif_" + i + ".png");
      btn_show.addImageFrame(b);
    }
  }

  public void addListeners() {
    btn_show.setOnClickListener(this);
    mSendPostView.setOnClickListener(this);
    back.setOnClickListener(this);
    care.setOnClickListener(this);
    choiseLayout.setOnClickListener(this);
    newLayout.setOnClickListener(this);
    homeActPre.setResponseCallback(this);
    appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Integer division: a 402 px header gives 402/4 = 100, times 3 = 300, so the dark bar with
        // the title shows once the offset reaches -300 or lower; above that the bar is clear and
        // the title blank.
        if (i<=-headLayout.getHeight()/4*3){
          topic_ll.setBackground(mContext.getResources().getDrawable(R.color.color_1A1A1F));
          title.setText(name.getText().toString());
          back.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_back_white));
        }else {
          topic_ll.setBackground(null);
          back.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.back_topic_white));
          title.setText("");
        }
       }
    });
    //回退
    goback.setOnClickListener(this);
    // Confirming in the dialog sends the same follow request as a direct tap, using the current
    // opt.
    mAttentionDialog.setOnSureClickListener(new AttentionDialog.OnSureClickListener() {
      @Override
      public void onClick() {
        mAttentionDialog.dismiss();
        hud.show();
        myFensiPre.isCare(loginUID, "17",
            String.valueOf(tagID), opt);
      }
    });
  }

  public void loadDatas() {
    // The same device string and encrypted UID go to the fragment, the presenter and the view
    // model, so all three query the same topic as the same user.
    String deviceNumber = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
    long uid = UserMsgBean.getInstance().getUID();
    String encryUID = BelvaRia_2.encryptUID(deviceNumber, uid);
    mTagChoiseFragment = new TagChoiseFragment(tagID, encryUID, deviceNumber);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.container_tag_list_activity, mTagChoiseFragment);
    ft.commit();
    // The header comes back through getResponse under GET_NTAG. The view model result reaches
    // observer, which initData registers after this call.
    homeActPre.getNewTag(tagID, encryUID, deviceNumber);
    mViewModel.getTagListInfoNew(tagID + "", encryUID, deviceNumber);
  }

  @Override
  public void onClick(View v) {
    // Handled before the switch, which has no case for the share view. It needs mTagListInfoBean
    // from the view model and clears the stored "SHARE_INFO_ID" before opening the dialog.
    if (v.getId() == R.id.share_tag_module_activity) {
      if (mTagListInfoBean == null) {
        return;
      }
      SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
      ShareMessage message = new ShareMessage();
      message.from = "topic";
      message.image = mTagListInfoBean.getCover();
      message.content = mTagListInfoBean.getContent();
      message.title = "#" + mTagListInfoBean.getTitle();
      message.path = UrlData.getTagListUrl(tagID + "", loginUID);
      message.appPath = UrlData.getTagListAppletUrl(tagID + "");
      message.currentTag = this.getClass().getSimpleName();
      message.isShareH5 = true;
      ModuleNewTagShareDialog modelNewTagShare = new ModuleNewTagShareDialog();
      modelNewTagShare.setData(message);
      modelNewTagShare.show(getSupportFragmentManager(), ModuleNewTagShareDialog.class.getSimpleName());
    }
    switch (v.getId()) {
      case R.id.back_newtag: {
        finish();
      }
      break;
      case R.id.goback_newtag: {
        // 两次点击间隔超过3秒时只记录时间
        if (0 == exitTime) {
          exitTime = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - exitTime > 3000) {
          exitTime = System.currentTimeMillis();
        } else {
          exitTime = 0;
          //把appbar重置回顶部
          CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
          CoordinatorLayout.Behavior behavior = params.getBehavior();
          if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();  //获取appbarLayout当前的偏移值
            // Setting the offset to 0 puts the app bar back fully expanded.
            if (topAndBottomOffset != 0) {
              appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
          }
        }
      }
      break;
      case R.id.care_newtag: {
        // Without a login the user goes to the login screen. With one, a followed topic (opt "0")
        // asks for confirmation first, and an unfollowed one sends the request at once.
        if (loginUID.equals("-1")) {
          startActivity(new Intent(this, ModuleLoginActivity1.class));
        } else {
          if (!TextUtils.isEmpty(opt)) {
            if (opt.equals("0")) {
              mAttentionDialog.show();
            } else {
              //展示加载圈
              hud.show();
              myFensiPre.isCare(loginUID, "17",
                  String.valueOf(tagID), opt);
            }
          }
        }
      }
      break;

      case R.id.send_post_activity_choice_new_tag: {
        //点击发帖按钮进入发帖页
        goIntent();

      }
      break;
      case R.id.btn_choise: {
        goIntent();
      }
      break;
      case R.id.btn_show_home: {
        goIntent();
      }
      break;
      // Buttons of the popup built in showPopupWindow, which sets this activity as their click
      // listener.
      case R.id.cancle_pop_care: {
        popupWindow.dismiss();
      }
      break;
      case R.id.sure_pop_care: {
        popupWindow.dismiss();
        hud.show();
        myFensiPre.isCare(loginUID, "17",
            String.valueOf(tagID), opt);
      }
      break;
    }
  }
  /**
   * Time of the last back-to-top tap in ms; 0 means no pending first tap.
   */
  long exitTime = 0;

  //发帖
  private void goIntent() {
    // Blocks a second post while one is still sending.
    if(PostConfig.isSendPost){
      ToastUtil.toastWarning("有帖子正在发送");
      return;
    }
    // The shared post draft is cleared and tagged with this route before the ID check. So the
    // draft is reset even when the editor does not open because the header has not loaded.
    PostStorage.getInstance().setSendPostTag("/zaldevia/ModuleNewTagActivity");
    PostConfig.getInstance().setPostGuideState(false);
    PostDataBean.getInstance().clearData();
    PostDataBean.getInstance().setIsStartTopic(false);
    if (TextUtils.isEmpty(tagId)) {
      return;
    }
    // Preselects this topic in the new post; tagId comes from the header's "id".
    PostDataBean.getInstance().setTopic(Integer.valueOf(tagId), strTitle);

    SendPostActivity.startAct(this, true, false);
  }

  private void showPopupWindow() {
    // 加载弹出框的布局
    View contentView = LayoutInflater.from(this).inflate(
        R.layout.pop_care, null);

    //拿到textView
    TextView cancle = (TextView) contentView.findViewById(R.id.cancle_pop_care);
    TextView sure = (TextView) contentView.findViewById(R.id.sure_pop_care);
    sure.setOnClickListener(this);
    // 设置按钮的点击事件
    cancle.setOnClickListener(this);

    popupWindow = new PopupWindow(contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //背景变暗
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Dims the activity window to 40% while the popup shows; the dismiss listener below sets it
    // back to full opacity.
    lp.alpha = 0.4f;
    window.setAttributes(lp);
    popupWindow.setOutsideTouchable(false);
    popupWindow.setFocusable(true);
    popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
      }
    });

  }

  private class VPListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Page 0 highlights the featured tab and page 1 the newest tab, each with bold text, accent
     * colour and its underline view.
     */
    @Override
    public void onPageSelected(int position) {
      switch (position) {
        case 0:
          choise.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          choise.setTextColor(Color.parseColor("#FF4983"));
          lastnew.setTextColor(Color.parseColor("#B3B4C4"));
          choiseSt.setVisibility(View.VISIBLE);
          newSt.setVisibility(View.INVISIBLE);

          break;
        case 1:
          lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          choise.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          lastnew.setTextColor(Color.parseColor("#FF4983"));
          choise.setTextColor(Color.parseColor("#B3B4C4"));
          newSt.setVisibility(View.VISIBLE);
          choiseSt.setVisibility(View.INVISIBLE);
          break;

      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
  }

  /**
   * Returns null when the asset is missing or cannot be decoded; the exception is only printed.
   */
  private Bitmap getImgFromAssets(String strFileName) {
    Bitmap image = null;
    try {
      AssetManager am = getAssets();
      try (InputStream inputStream = am.open(strFileName)) {
        image = BitmapFactory.decodeStream(inputStream);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return image;
  }

  @Override
  public void careDataSuccess() {
    handler.sendEmptyMessage(0);
  }

  @Override
  public void careDataFail() {
    handler.sendEmptyMessage(1);
  }

  /**
   * Created without a Looper, so it runs on the thread that built the activity, the main thread.
   */
  Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      switch (msg.what) {
        case 0:

          // On success opt flips: after an unfollow (opt "0") the add icon shows and opt becomes
          // "1", and the reverse for a follow. On failure opt stays the same. The spinner is
          // dismissed in both cases.
          if (opt.equals("0")) {
            ToastUtil.toastSuccess("取关成功");
            care.setImageResource(R.mipmap.module_add_attention);
            opt = "1";
          } else {
            ToastUtil.toastSuccess("关注成功");
            care.setImageResource(R.mipmap.module_attentioned);
            opt = "0";
          }
          hud.dismiss();
          break;

        case 1:
          if (opt.equals("0")) {
            ToastUtil.toastWarning("取关失败");
          } else {
            ToastUtil.toastWarning("关注失败");
          }

          hud.dismiss();
          break;

      }
    }

  };
  TextView lastnew;
  private RelativeLayout topic_rl;
  private LinearLayout topic_ll;
  /**
   * Collapse state of the description; it starts at COLLAPSIBLE_STATE_NONE (0).
   */
  private int mState;
  private int textCount = 0;
  private static final int DEFAULT_MAX_LINE_COUNT = 2;
  private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
  private static final int COLLAPSIBLE_STATE_SPREAD = 2;
  private static final int COLLAPSIBLE_STATE_NONE = 0;

  @Override
  public void getResponse(Object response, String tag) throws JSONException {
    switch (tag) {

      case GET_NTAG:
        // The presenter sends the header for this tag as a string map. A missing "IsFollow" parses
        // to false, so the topic shows as not followed.
        ArrayMap<String, String> map = (ArrayMap<String, String>) response;
        name.setText(map.get("title"));
        // Null title or id becomes "" so goIntent's empty check stops the editor from opening.
        strTitle = (map.get("title") == null) ? "" : map.get("title");
        tagId = (map.get("id") == null) ? "" : map.get("id");

        descrip.setText(map.get("count") + "篇精选帖子");
        descrip.setTextColor(Color.parseColor("#FF8E8D99"));
        setTextCodition(textCount, map.get("description"));

        boolean care_status = Boolean.parseBoolean(map.get("IsFollow"));
        if (care_status) {
          care.setImageResource(R.mipmap.module_attentioned);
          opt = "0";
        } else {
          care.setImageResource(R.mipmap.module_add_attention);
          opt = "1";
        }
        com.fenranex.mup004.util.GlideUtil.loadPicOSS(map.get("img"), tag_banner, this);
        String status = map.get("InfoId");
        // Sticky, so a subscriber that registers later still gets the "InfoId" status and topic
        // ID.
        EventBus.getDefault().postSticky(new TagMessageEvent(status,tagID));
        break;
    }
  }

  private void setStatus(String status) {
    // A null status counts as "0", which shows the ended banner and hides the post button.
    if (status == null) {
      status = "0";
    }
    rl_banner.setVisibility(View.VISIBLE);
    if (status.equals("1")) {
      button.setText("立即发布");
      button.setBackground(getResources().getDrawable(R.drawable.tag_choise_tip_btn_shape));
      button.setClickable(true);
      button.setOnClickListener(this);
      tv_status.setText("进行中");
      mSendPostView.setVisibility(View.VISIBLE);
    } else {
      button.setText("已结束");
      button.setBackground(getResources().getDrawable(R.drawable.tag_choise_btn_unpress_shape));
      button.setClickable(false);
      button.setOnClickListener(null);
      tv_status.setText("已结束");
      mSendPostView.setVisibility(View.INVISIBLE);
    }
  }

  private void setTextCodition(int textCount, String msg) {
    desc_tv.setText(msg);

    desc_op_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the shrunk state reacts: it removes the line limit and moves to
        // COLLAPSIBLE_STATE_SPREAD, after which clicks do nothing.
        switch (mState) {
          case COLLAPSIBLE_STATE_SHRINKUP:
            desc_tv.setMaxLines(Integer.MAX_VALUE);
            desc_op_tv.setVisibility(View.VISIBLE);
            desc_op_tv.setCompoundDrawables(null, null, null, null);
            desc_op_tv.setBackground(mContext.getResources().getDrawable(R.color.white));
            mState = COLLAPSIBLE_STATE_SPREAD;
            break;
        }
      }
    });
  }

  /**
   * Clickable span that keeps the default link drawing and does nothing on click.
   */
  private class MyCheckTextView extends ClickableSpan {
    private Context context;

    public MyCheckTextView(Context context) {
      this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
    }

    @Override
    public void onClick(View widget) {
    }
  }

  @Override
  protected Class<TagListViewModel> viewModelClass() {
    return TagListViewModel.class;
  }

  @Override
  protected void initData() {
    loadDatas();
    observer();
  }

  @Override
  public void fetchDataSuccess(Object o) {

  }

  @Override
  public void fetchDataFail() {

  }

  private void setGlide(String url, ImageView image) {
    // Loads into a custom target with a placeholder and no fade. onLoadCleared is empty, so the
    // view keeps its last drawable when the request is cleared.
    Glide.with(mContext).load(url).placeholder(R.drawable.loading_1).dontAnimate().into(new CustomTarget<Drawable>() {
      @Override
      public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        image.setImageDrawable(resource);
      }

      @Override
      public void onLoadCleared(Drawable placeholder) {

      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  private AttentionDialog mAttentionDialog;

  /**
   * Sends the follow and unfollow requests and reports back through the MyFensiIView callbacks on
   * this activity.
   */
  MyFensiPre myFensiPre;
}
