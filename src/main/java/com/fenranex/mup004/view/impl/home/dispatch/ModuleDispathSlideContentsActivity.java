/*
 * Screen for composing a post from slide images or from one video, with a title, a body text,
 * topic tags and up to five rated products. Much of its state is handed over through the
 * `MyApplication` singleton. Other screens leave pending images, tags and a selected product
 * there, and `onResume` merges them into `imgPath`, the label list and `productionData`. Drafts
 * are written as a JSON form by `saveShow`, wrapped by `onSaveDate` into a map inside the stored
 * list "ShowListMap", and read back by index in `onShowData`. Publishing builds a `Show_Bean` list
 * and passes it to `HomeActPImpl.putImage` on a worker thread; the "creatShow" reply deletes local
 * files, resets shared state and removes the draft. `onCreate` fixes the call order: bind views,
 * read extras, `initUI`, `onShowData`, `addListeners`, `loadDatas`.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ShowLabellAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathProductAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathSlidePicAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.customview.RecyclerTouchHelpCallBack;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.dialog.IosAlertDialog1;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.event.RemarkDaiEvent;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.kt.VideoDetailBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.BitmapUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StartSnapHelper;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.datetime.DateUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.beauty.BeautySearchActivity;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mup004.view.impl.home.dispatch.viedeoc.SelCoverTimeActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.home.show.BShowLabelActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.bugly.crashreport.CrashReport;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleDispathSlideContentsActivity extends BaseActivity {
    /**
     * Static, so one click timestamp is shared by every instance of this activity and by every
     * caller of `checkDoubleClick`.
     */
    private static long lastClickTime = 0;
    private final String TAG = ModuleDispathSlideContentsActivity.class.getSimpleName();
    @Bind(R.id.space_show)
    TextView spaceShow;
    @Bind(R.id.btn_back_show)
    ImageView btnBackShow;
    @Bind(R.id.imge_add_label)
    ImageView imgeAddLabel;
    @Bind(R.id.img_add_product)
    ImageView imgeAddProduct;
    @Bind(R.id.image_pic12)
    ImageView imagePic12;
    @Bind(R.id.image_pic)
    ImageView imagePic;
    @Bind(R.id.btn_save_show)
    TextView btnSaveShow;
    @Bind(R.id.btn_preview_show)
    TextView btnPreviewShow;
    @Bind(R.id.btn_send_show)
    TextView btnSendShow;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.recyclerview_label_show)
    RecyclerView recycleViewLabelShow;
    @Bind(R.id.recyclerview_product)
    RecyclerView recycleViewProduct;
    /**
     * Created in `onCreate` before `initUI`, because `initUI` attaches a state listener to
     * `transferee`.
     */
    protected TransferConfig config;
    protected Transferee transferee;
    /**
     * Assigned in `initUI` right after the drag handler is built. That handler's `onMove` calls
     * back into this object, which is set before any drag can start.
     */
    RecyclerTouchHelpCallBack callBack;
    @Bind(R.id.edit_title_show)
    EditText editTitleShow;
    @Bind(R.id.text_title_count_show)
    TextView textTitleCountShow;
    @Bind(R.id.tvContent)
    EditText tvContent;
    @Bind(R.id.ll_save_info)
    LinearLayout llSaveInfo;
    IosAlertDialog1 iosAlertDialog;
    ModuleDispathProductAdapter moduleDispathProductAdapter;
    /**
     * Stays null until a product is picked in `setSelectProduction` or a draft is loaded, so
     * publishing and `isWrite` null-check it before reading its size.
     */
    List<Show_Bean> productionData = null;
    ModuleDispathSlidePicAdapter moduleDispathSlidePicAdapter;
    /**
     * Local paths of the slide images, in display order. Dragging reorders this list, and in video
     * mode index 0 holds the generated cover image, which `onActivityResult` replaces.
     */
    List<String> imgPath;
    @Bind(R.id.rivProductImage)
    RoundedImageView rivProductImage;// 视频封面
    /**
     * `onCreate` always overwrites this with the "videoPath" extra, or with an empty string when
     * that extra is absent.
     */
    String videoPath = "/storage/emulated/0/MeiDeNi/MeiDeNi_VID_2020-01-12_224451Temp.mp4"; // 视频路径
    @Bind(R.id.iv_pic_del)
    ImageView ivPicDel;
    /**
     * Read from the "video" extra. Only the value 2 switches to video mode; every other value is
     * treated as an image post.
     */
    int videoFlag = -1; // -1 图文 2 视频
    @Bind(R.id.showVideo)
    ImageView videoImagFlag;// 展示视频flag
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout; // 视频底布
    /**
     * Set to 1 just before the image editor is opened. The next `onResume` then replaces `imgPath`
     * with the returned images instead of appending them, and sets this back to -1.
     */
    int operationFlag = -1; // 操作过图片 1.修改 -1未操作
    /**
     * Rebuilt on every publish tap from the shared upload list plus the slides. The worker thread
     * reads it after `onClick` returns.
     */
    ArrayList<Show_Bean> imgs; // 提交的数据
    /**
     * Only `onShowData` assigns this field; `onSaveDate` uses a local list of the same name. The
     * success callback removes the draft at `flag` from this list.
     */
    List listDraftBox;
    /**
     * Index of the draft being edited, from the "fromFlag" extra. -1 means a new post, and 0 or
     * more loads and later overwrites or removes that stored entry.
     */
    int flag;   // 草稿箱标识
    private HomeActPImpl homeActPre;
    private final Context context = this;
    private SharedPreferencesUtil sp;
    private String typeFromCenter = "";
    private String imgInfoCenter = "";
    private SharedPreferenceUntil tyySp;
    /**
     * This list and the three image lists below are filled by the sticky `RemarkDaiEvent` in
     * `getRemarkInfo`. They are only sent on publish when `isDai` is true.
     */
    private List<ConfirmBean> confirmBeanList = new ArrayList<>();
    private List<String> imgHongList = new ArrayList<>();
    private List<String> imgWeiList = new ArrayList<>();
    private List<String> imgDouList = new ArrayList<>();
    private String campaignId = "";
    private boolean isDai = false;
    @Bind(R.id.llProduct)
    LinearLayout llProduct;
    @Bind(R.id.llTopic)
    LinearLayout llTopic;
    private VideoDetailBean videoDetailBean;
    /**
     * Shown when a publish starts and dismissed by the "fail" or "creatShow" reply. Cancelling it
     * cancels pending Volley requests; `initUI` sets that up.
     */
    LoadingDialogUntil loadingDialogUntil;

    /**
     * 识别这个点击是不是频繁的点击
     */
    public static boolean checkDoubleClick() {
        // Only an accepted click updates `lastClickTime`, so rapid repeated taps do not push the
        // 5000 ms window forward.
        long l = System.currentTimeMillis();
        // Example: with an accepted click at 10000, a tap at 14000 tests 10000 >= 9000 and is
        // rejected. A tap at 15001 tests 10000 >= 10001, is accepted and stores 15001.
        if (lastClickTime >= l - 5000) {
            return true;
        }
        lastClickTime = l;
        return false;
    }

    private String getUpLoadUrl() {
        // A random UUID gives each slide image its own server-relative upload name, so repeated
        // publishes never reuse an upload path.
        return "Web/Assert/InfoImg/Tmp/android_" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Returns true at the first non-empty input, checked in this order: title, body, products,
     * shared tag IDs, images. The back button and the save row use it to decide whether anything
     * needs saving or confirming.
     */
    private boolean isWrite() {
        String title = editTitleShow.getText().toString();
        String content = tvContent.getText().toString();
        if (!StringUntil.isEmpty(title)) {
            return true;
        }
        if (!StringUntil.isEmpty(content)) {
            return true;
        }
        if (productionData != null && productionData.size() > 0) {
            return true;
        }
        // Tag IDs come from the application-wide store rather than this screen, so tags chosen
        // elsewhere and not yet cleared by `finishActivity` also count as input.
        List<String> tagIDs = MyApplication.getInstance().getShowTagIDs();
        if (tagIDs != null && tagIDs.size() > 0) {
            return true;
        }
        if (imgPath != null && imgPath.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * 保存草稿
     */
    private void onSaveDate() {

        // The stored draft list is read before `saveShow`. This local list hides the field of the
        // same name, so the field is not touched here.
        List listDraftBox = SharedPreferenceUntil.getList(ModuleDispathSlideContentsActivity.this, "ShowListMap");
        // Must run before the read below: it writes the current form as JSON under "showList", and
        // that string is what goes into the draft map.
        saveShow();
        Map map = new HashMap();
        String invite_json1 = (String) sp.get("showList", "");
        // Type 1 marks an image draft. The video branch below overwrites it with 2 and also
        // records the video path.
        map.put("type", 1);
        map.put("json", invite_json1);
        map.put("imgs", imgPath);
        // The first image doubles as the draft's cover. When there are no images the "imgsTitle"
        // key is left out completely.
        if (imgPath.size() > 0) {
            map.put("imgsTitle", imgPath.get(0));
        }
        map.put("title", editTitleShow.getText().toString());
        map.put("time", DateUtils.getDateFormat());
        map.put("product", productionData);
        if (videoFlag == 2) {
            map.put("videoPath", videoPath);
            map.put("type", 2);
        }

        if (listDraftBox == null) {
            listDraftBox = new ArrayList();
        }
        // A draft opened for editing (`flag` 0 or more) is overwritten in place. For example,
        // `flag` 2 replaces the third stored entry, while a new post is appended to the end of the
        // list.
        if (flag > -1) {
            listDraftBox.set(flag, map);
            SharedPreferenceUntil.putList(ModuleDispathSlideContentsActivity.this,
                    listDraftBox, "ShowListMap");

        } else {

            listDraftBox.add(map);
            SharedPreferenceUntil.putList(ModuleDispathSlideContentsActivity.this,
                    listDraftBox, "ShowListMap");
        }

        CusToastUtil.getToast();
        CusToastUtil.success(ModuleDispathSlideContentsActivity.this, "草稿已存个人主页");
        // Resets the shared image count and pending images so the next composing screen starts
        // without this draft's pictures.
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);

        // `finishActivity` also clears the shared tags and tag IDs. Those are already stored in
        // the draft JSON at this point.
        finishActivity();
    } // onSaveDate

    private void onShowBackDialog() {
        // Exit sheet for a post with content and no campaign. "Save" clears the topic and remark
        // modes and then stores a draft; "discard" closes the screen and resets the image count
        // without storing anything.
        new IosSheetDialog(ModuleDispathSlideContentsActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(11)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(33)
                .setCancelHeight(38)
                .addSheetItem("愉快地保存", Color.parseColor("#0076FF"), 11,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                MyApplication.getInstance().setTopic(false);
                                MyApplication.getInstance().setNeedRemark(false);
                                onSaveDate();
                            }
                        }).addSheetItem("狠心地放弃", Color.parseColor("#FE3824"), 11,
                new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        finishActivity();
                        MyApplication.getInstance().setTopic(false);
                        MyApplication.getInstance().setNeedRemark(false);
                        MyApplication.getInstance().setImageSize(0);
                    }
                }).show();
    }

    /**
     * 加载草稿箱内容
     */
    private void onShowData(int flag) {
        // `flag` must be a valid index into the stored "ShowListMap" list. The loaded list is kept
        // in the field so a later successful publish can remove this entry.
        listDraftBox = SharedPreferenceUntil.getList(ModuleDispathSlideContentsActivity.this, "ShowListMap");
        Map map = (Map) listDraftBox.get(flag);
        productionData = (List<Show_Bean>) map.get("product");
        moduleDispathProductAdapter.setmData(productionData);
        JSONArray proTagIDs = null; // 话题id
        JSONArray tagNames = null; // 话题名称
        try {
            // "json" holds the string that `saveShow` produced when the draft was saved, so the
            // keys read below match what it writes.
            String s = (String) map.get("json");
            LogUtil.b_Log().d("===加载草稿取得数据===" + s);
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("title")) {
                String title = jsonObject.getString("title");
                editTitleShow.setText(title);
            }
            // `saveShow` always writes "tags" and "tagIDs" together, so the IDs are read only when
            // names exist. Both lists are pushed into `MyApplication` so `isWrite` and a later
            // `saveShow` see the restored tags.
            if (jsonObject.has("tags")) {
                tagNames = jsonObject.getJSONArray("tags"); // 话题名称
                proTagIDs = jsonObject.getJSONArray("tagIDs"); // 话题id
                if (tagNames != null && tagNames.length() > 0) {
                    List<String> tags = new ArrayList<>();
                    for (int i = 0; i < tagNames.length(); i++) {
                        tags.add(tagNames.get(i).toString());
                    }
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < proTagIDs.length(); i++) {
                        ids.add(proTagIDs.get(i).toString());
                    }
                    MyApplication.getInstance().setShowTags(tags);
                    MyApplication.getInstance().setShowTagIDs(ids);
                    ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, tags, true);
                    recycleViewLabelShow.setAdapter(showLabellAdapter);
                }
            }
            // `saveShow` writes exactly one entry in "data", so only the first entry's "show_text"
            // is restored into the body field.
            if (jsonObject.has("data")) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data != null && data.length() > 0) {
                    String str = ((JSONObject) data.get(0)).getString("show_text");
                    tvContent.setText(str);

                }
            }

        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
        imgPath = (List<String>) map.get("imgs");


        moduleDispathSlidePicAdapter.setData(imgPath);


    }

    /**
     * 编辑视频菜单
     */
    private void onShowVideoMenu() {
        // Video mode menu. "Preview" opens the preview screen with the video path; "choose cover"
        // starts the cover picker with request code 1, which `onActivityResult` handles.
        new IosSheetDialog(this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(12)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(38)
                .setCancelHeight(38)
                .addSheetItem("预览视频", Color.parseColor("#0076FF"), 12,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this,
                                        ModuleDispathVideoPreviewActivity.class);
                                intent.putExtra("videoPath", videoPath);
                                startActivity(intent);
                            }
                        }).addSheetItem("选择封面", Color.parseColor("#0076FF"), 12,
                new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, SelCoverTimeActivity.class);
                        intent.putExtra("videoPath", videoPath);
                        intent.putExtra("VideoFilePath", videoPath);
                        startActivityForResult(intent, 1);
                    }
                }).show();
    } // onShowVideoMenu

    /**
     * 保存表单 草稿箱
     */
    private void saveShow() {
        // Serialises the form as tags, tagIDs, title and a one-entry "data" array, then stores it
        // under "showList". For example, title " Hi " with body "x" and no tags gives tags [],
        // tagIDs [], title "Hi", data [{type 1, show_text "x"}].
        try {
            JSONObject saveJSONObject = new JSONObject();
            JSONArray jsArray = new JSONArray();
            if (MyApplication.getInstance().getShowTags() != null && MyApplication.getInstance().getShowTags().size() > 0) {
                for (String tag : MyApplication.getInstance().getShowTags()) {
                    jsArray.put(tag);
                }
            }
            saveJSONObject.put("tags", jsArray);
            JSONArray proTagJSONArray = new JSONArray();
            if (MyApplication.getInstance().getShowTagIDs() != null && MyApplication.getInstance().getShowTagIDs().size() > 0) {
                for (String tag : MyApplication.getInstance().getShowTagIDs()) {
                    proTagJSONArray.put(tag);
                }
            }
            // In topic mode, the first entry of `getTagIdList` is appended after any chosen tag
            // IDs, so the topic ID is saved with the draft or post.
            if (MyApplication.getInstance().isTopic()) {
                proTagJSONArray.put(MyApplication.getInstance().getTagIdList().get(0));
                String s = (String) MyApplication.getInstance().getTagIdList().get(0);
            }
            saveJSONObject.put("tagIDs", proTagJSONArray);
            JSONArray dataJsonArray = new JSONArray();
            JSONObject dataJsonObject = new JSONObject();
            dataJsonObject.put("type", 1);
            // Despite its name, `content` holds the trimmed title; the body is read separately
            // into "show_text".
            String content = editTitleShow.getText().toString().trim();
            dataJsonObject.put("show_text", tvContent.getText().toString().trim());
            dataJsonArray.put(dataJsonObject);
            saveJSONObject.put("title", content);
            saveJSONObject.put("data", dataJsonArray);
            LogUtil.b_Log().d("111111invite_json1111::" + saveJSONObject);
            sp.put("showList", saveJSONObject.toString());
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }  // saveShow


    /**
     * Must run after `initUI`, because it registers a listener on `moduleDispathProductAdapter`,
     * which `initUI` creates.
     */
    @Override
    public void addListeners() {
        // The picture icon and the save button both open the same switch-to-image-text-mode
        // confirmation, so either path clears the current edit.
        imagePic12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleDialog();
            }
        });

        btnSaveShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 保存 按钮
                showTitleDialog();
            }
        });
        // When the form has content, posts with no "CampaignID" preference get the save/discard
        // sheet. Campaign posts get a plain exit confirmation with no draft option.
        btnBackShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWrite()) {
                    if (TextUtils.isEmpty(sp.get("CampaignID", "").toString())) {
                        onShowBackDialog();
                    } else {
                        onShowFDialog();
                    }
                    return;
                }
                finishActivity();
            }
        });
        imgeAddLabel.setOnClickListener(new View.OnClickListener() { // 编辑按钮
            @Override
            public void onClick(View v) {
                // 标签管理页面
                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, BShowLabelActivity.class);
                startActivity(intent);
            }
        });
        // Flags in `MyApplication` tell the search screen where it was opened from. The chosen
        // product comes back through the shared product map, which `onResume` picks up via
        // `setSelectProduction`.
        imgeAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, BeautySearchActivity.class);
                MyApplication.getInstance().setFeelings(true);
                intent.putExtra("Param", "#/allbrands");
                MyApplication.getInstance().setFromFlag(1);
                startActivity(intent);
            }
        });
        moduleDispathProductAdapter.setOnItemClickListener(new ModuleDispathProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 清除掉选择的商品
                productionData.remove(position);
            }
        });
        // Checks run in this order: repeated tap, empty title, empty body, unrated product, then
        // images or video. The first failure shows a message and stops the publish.
        btnSendShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//发布
                if (checkDoubleClick()) return;
                String trim = editTitleShow.getText().toString().trim();
                String trim1 = tvContent.getText().toString().trim();

                if (StringUntil.isEmpty(trim)) {
                    CusToastUtil.getToast().failMsg(ModuleDispathSlideContentsActivity.this, "标题不能为空哦");
                    return;
                }
                if (StringUntil.isEmpty(trim1)) {
                    CusToastUtil.getToast().failMsg(ModuleDispathSlideContentsActivity.this, "内容不能为空哦");
                    return;
                }

                if (productionData != null) { // 商品校验
                    if (productionData.size() > 0) {
                        for (int i = 0; i < productionData.size(); i++) {
                            // Every product must have a positive score. For example, a list scored
                            // 4, 0, 5 stops at the second product and nothing is uploaded.
                            if (productionData.get(i).getScore() <= 0) {
                                CusToastUtil.getToast();
                                CusToastUtil.failMsgString(ModuleDispathSlideContentsActivity.this, "说说感受评个分呗");
                                return;
                            }
                        }
                    }
                }

                if (imgs == null) {
                    imgs = new ArrayList<>();
                }
                imgs.clear();
                // imgs is replaced by a copy of the shared list from the application, and the
                // slide images are appended to that copy. The clear above acts on the old list only.
                imgs = new ArrayList<>(MyApplication.getInstance().getShowImgs());
                LogUtil.b_Log().d("上传的数据" + imgs.size() + "上传数据的大小" + GsonUtil.beanToString(imgs));

                // Each slide becomes a type-2 `Show_Bean` with a new random upload path, added
                // after the shared upload entries copied above.
                for (int i = 0; i < imgPath.size(); i++) {
                    LogUtil.b_Log().d("幻灯地址：" + imgPath.get(i));
                    Show_Bean show_bean = new Show_Bean(2);
                    show_bean.setUpLoadPath(getUpLoadUrl());
                    show_bean.setImage_path(imgPath.get(i));
                    imgs.add(show_bean);
                }
                // In video mode the video itself is added and the image check is skipped. In image
                // mode at least one slide is required; `imgs` is rebuilt on the next tap anyway.
                if (videoFlag == 2) {
                    Show_Bean show_bean = new Show_Bean(2);
                    show_bean.setUpLoadPath(getUpLoadVideoUrl());
                    show_bean.setImage_path(videoPath);
                    imgs.add(show_bean);
                } else {
                    if (imgPath == null || imgPath.size() == 0) {
                        CusToastUtil.getToast().failMsg(ModuleDispathSlideContentsActivity.this, "亲，要加图片哦");
                        return;
                    }
                }
                // Shown before any network call. Only the "fail" or "creatShow" branch of the
                // callback set in `loadDatas` dismisses it.
                loadingDialogUntil.show();

                // When a `RemarkDaiEvent` has arrived, the campaign evaluation data is sent before
                // the post upload starts.
                if(isDai)homeActPre.getPersonnaHomePageD(confirmBeanList, imgHongList, imgWeiList, imgDouList,"",campaignId,true);
                // Refreshes the stored form JSON; the success callback clears it again.
                saveShow();

                // The upload runs on a plain thread so the UI thread is not blocked. `putImage`
                // gets 2 for a video post and 1 otherwise, and its result comes back through the
                // `ResponseCallback`.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.getInstance().setCreatShow(false);
                        LogUtil.b_Log().d("这是第二个Sting" + imgs.size() + "上传数据的大小" + GsonUtil.beanToString(imgs));
                        if (videoFlag == 2) {
                            homeActPre.putImage(imgs, productionData, 2);
                        } else {
                            CrashReport.putUserData(ModuleDispathSlideContentsActivity.this, "tag1",
                                    "putImage");
                            // 调用接口
                            homeActPre.putImage(imgs, productionData, 1);
                        }
                    }
                }).start();
            }

        });

        // This row is only visible when there is no campaign, as set in `loadDatas`. It offers a
        // draft save only when `isWrite` finds content.
        llSaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWrite()) {
                    showDialog();
                } else {
                    ToastUtil.showToast("无需保存");
                }

            }
        });
    }

    /**
     * Clears the shared tag names and IDs so the next composing screen does not inherit them, then
     * closes with a slide-down exit animation.
     */
    public void finishActivity() {
        MyApplication.getInstance().setShowTags(new ArrayList<String>());
        MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
        finish();
        overridePendingTransition(0, R.anim.slide_top_to_bottom);
    }

    /**
     * Sticky, so an event posted before this activity registers is still delivered when `onCreate`
     * calls `register`, and it runs on the main thread. It copies the campaign data into the
     * fields and sets `isDai` so publish sends it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getRemarkInfo(RemarkDaiEvent event){

        try{

            imgHongList.clear();
            imgHongList.addAll(event.getImgHongList());

            imgWeiList.clear();
            imgWeiList.addAll(event.getImgWeiList());

            imgDouList.clear();
            imgDouList.addAll(event.getImgDouList());

            confirmBeanList.clear();
            confirmBeanList.addAll(event.getConfirmBeanList());
            campaignId = event.getId();
            isDai = true;

            NewLogUtils.getNewLogUtils().e("ModuleDispathSlideContentsActivity","活动ID    "+ campaignId);
            NewLogUtils.getNewLogUtils().e("ModuleDispathSlideContentsActivity","数组图片大小    "+ confirmBeanList.size());
            for (int i = 0; i < confirmBeanList.size(); i++) {
                for (int j = 0; j < confirmBeanList.get(i).getImgPath().size(); j++) {
                    NewLogUtils.getNewLogUtils().e("ModuleDispathSlideContentsActivity","数组图片流    "+ confirmBeanList.get(i).getImgPath().get(j) );
                }
            }

        }catch (Exception e){
            NewLogUtils.getNewLogUtils().e("ModuleDispathSlideContentsActivity","传输数据异常:     "+e.getMessage());
        }

    }

    @Override
    public void initUI() {
        // The spacer is sized to the status bar height so the layout below starts under the status
        // bar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        spaceShow.setLayoutParams(layoutParams);
        sp = new SharedPreferencesUtil(this);
        tyySp = new SharedPreferenceUntil();
        // Cancelling this dialog cancels outstanding Volley requests, which abandons a publish in
        // progress.
        loadingDialogUntil = new LoadingDialogUntil(this, true, "正在发送");
        loadingDialogUntil.setInterfaceBackl(new LoadingDialogUntil.setInterfaceBack() {
            @Override
            public void onListener() {
                VolleyHelper.getInstance(ModuleDispathSlideContentsActivity.this).cancelRequest();
            }
        });
        //幻灯图片
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleView.setLayoutManager(layoutManager);
        moduleDispathSlidePicAdapter = new ModuleDispathSlidePicAdapter(this, 1);
        // `onCreate` may have left `imgPath` null if no pending images existed, and the drag
        // handler and adapter code need a list.
        if (imgPath == null) {
            imgPath = new ArrayList<>();
        }
        recycleView.setAdapter(moduleDispathSlidePicAdapter);
        // The first slide gets a 10 dp left inset and the rest 0. Every slide gets 8 dp right, 8
        // dp bottom and 4 dp top, drawn transparent.
        recycleView.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 10);
                } else {
                    decoration.left = 0;

                }
                decoration.right = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(8);
                decoration.bottom = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 8);
                decoration.top = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 4);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });

        RecyclerTouchHelpCallBack.OnHelperCallBack onHelperCallBack = new RecyclerTouchHelpCallBack.OnHelperCallBack() {
            //滑动的起始位置
            @Override
            public void onMove(int fromPosition, int toPosition) {
                // Dragging moves the entry in `imgPath` itself, so the upload order and the saved
                // draft follow the order shown on screen.
                callBack.itemMove(moduleDispathSlidePicAdapter, imgPath, fromPosition, toPosition);
            }

            //拖动选中了
            @Override
            public void onSelectedChanged(@org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int actionState) {
                // The dragged slide is scaled to 105%; `clearView` puts it back to 100% when
                // released.
                viewHolder.itemView.setAlpha(1);
                //拖动的item 放大item
                viewHolder.itemView.setScaleX(1.05f);
                viewHolder.itemView.setScaleY(1.05f);
            }

            //松手
            @Override
            public void clearView(@org.jetbrains.annotations.NotNull RecyclerView recyclerView, @org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder) {

                viewHolder.itemView.setAlpha(1);
                viewHolder.itemView.setScaleX(1);
                viewHolder.itemView.setScaleY(1);
            }

            @Override
            public void remove(@org.jetbrains.annotations.NotNull RecyclerView.ViewHolder viewHolder, int position, int direction) {

            }
        };

        //得到操作类对象
        callBack = new RecyclerTouchHelpCallBack(onHelperCallBack);
        //可以拖动
        callBack.setEdit(true);    //是否需要编辑(可移动和可删除)
        //建立ItemTouchHelper对象
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(recycleView);

        editTitleShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //显示剩余可输入的字数
                if (s.length() <= 20) {
                    int count1 = 20 - s.length();
                    //未输入时隐藏剩余字数
                    if (count1 == 20) {
                        textTitleCountShow.setVisibility(View.INVISIBLE);
                    } else {
                        textTitleCountShow.setVisibility(View.VISIBLE);
                    }
                    textTitleCountShow.setText("" + count1);
                    textTitleCountShow.setTextColor(Color.parseColor("#B9BAC9"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over 20 characters is cut to the first 20 with the cursor at the end. The
                // `setText` call re-enters this watcher with length 20, which does not cut again.
                if (s.length() >20) {
                    editTitleShow.setText(s.subSequence(0, 20));
                    editTitleShow.setSelection(20);
                    ToastUtil.showToast("亲，最多只能输入20个字");
                }
            }
        });

        // The status bar turns black while the full-screen image viewer is open and white after it
        // closes.
        this.transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                com.gyf.immersionbar.ImmersionBar.with(ModuleDispathSlideContentsActivity.this).statusBarColor(R.color.black).init();
            }

            @Override
            public void onDismiss() {
                com.gyf.immersionbar.ImmersionBar.with(ModuleDispathSlideContentsActivity.this).statusBarColor(R.color.white).init();
            }
        });

        // Passes every slide path and the tapped index to the editor. Setting `operationFlag` to 1
        // makes the next `onResume` replace the list with the editor's result instead of appending
        // it.
        moduleDispathSlidePicAdapter.Set0nItemClickListener(new ModuleDispathSlidePicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) { // 点击进入编辑图片
                // 防止用户双击
                if (checkDoubleClick()) return;
                // 传递数据到操作界面
                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, OperationPicActivity.class);
                String[] strings = new String[imgPath.size()];
                for (int i = 0; i < imgPath.size(); i++) {
                    strings[i] = imgPath.get(i);
                }
                operationFlag = 1;
                intent.putExtra("next_data", strings);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        // Removes the slide and keeps the shared image count in step, which other screens read to
        // limit how many more images can be picked.
        moduleDispathSlidePicAdapter.setDetelePicListener(new ModuleDispathSlidePicAdapter.onDetelePicListener() {
            @Override
            public void onClick(int position) {
                imgPath.remove(position);
                MyApplication.getInstance().setImageSize(imgPath.size());
            }
        });
        //标签
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewLabelShow.setLayoutManager(layoutManager1);
        // 商品选择
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewProduct.setLayoutManager(layoutManager2);
        // Makes the product row snap so each fling settles on one item.
        StartSnapHelper start = new StartSnapHelper(); // 单一Item 滑动

        start.attachToRecyclerView(recycleViewProduct);
        moduleDispathProductAdapter = new ModuleDispathProductAdapter(this);
        recycleViewProduct.setAdapter(moduleDispathProductAdapter);
        // The first product gets an 8 dp left inset and every product a 10 dp bottom inset.
        recycleViewProduct.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 8);
                } else {
                    decoration.left = 0;
                }
                decoration.bottom = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 10);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });

        recycleViewLabelShow.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();

                decoration.bottom = ScreenUtil.dip2px(ModuleDispathSlideContentsActivity.this, 10);

                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });

        // This delete icon never removes anything; it only tells the user that one picture or
        // video must stay.
        ivPicDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("无法删除，必须选择一张图片或视频");
            }
        });

        // `initUI` is called from `onCreate` on the UI thread, so `runOnUiThread` runs this block
        // at once, before `initUI` returns.
        if (videoFlag == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();

                    LogUtil.b_Log().d("发送视频的地址：" + videoPath);
                    // `filepath` is used only in the log line below; the existence check and the
                    // frame source use `videoPath` directly.
                    String filepath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + videoPath;
                    LogUtil.b_Log().d("发送视频的地址：1" + videoPath);
                    final File file = new File(videoPath);
                    // A missing video file releases the retriever and returns, so no cover is
                    // created and `imgPath` gets no entry.
                    if (!file.exists()) {
                        LogUtil.b_Log().e(filepath + "  视频文件不存在");
                        releaseRetriever(retriever);
                        return;
                    }
                    if (typeFromCenter.equals("center")) {
                        retriever.setDataSource((imgInfoCenter.equals("")) ? file.getAbsolutePath() : imgInfoCenter);
                    } else {
                        retriever.setDataSource(file.getAbsolutePath());
                    }
                    // `getFrameAtTime` takes microseconds, so 3000 asks for the frame closest to 3
                    // ms into the video.
                    Bitmap bitmap1 = retriever.getFrameAtTime(3000L, MediaMetadataRetriever.OPTION_CLOSEST);
                    releaseRetriever(retriever);
                    rivProductImage.setImageBitmap(bitmap1);
                    Long tsLong = System.currentTimeMillis(); // 获取当前时间的时间戳
                    Date date = new Date(tsLong);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Spaces become underscores and colons are removed, which turns the pattern
                    // into a yyyy-MM-dd_HHmmss style name that can be used as a file name.
                    String dateStr = sdf.format(date).replace(" ", "_").replace(":", "");


                    String coverPicUrl = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/MeiDeNi/MeiDeNi_VID_" + dateStr + ".jpg";
                    LogUtil.b_Log().d("封面图：1" + coverPicUrl);
                    boolean isOk = BitmapUtil.saveBitmap(bitmap1, coverPicUrl);
                    // The cover path is added to `imgPath` only when the bitmap was actually
                    // written to disk.
                    if (isOk) {
                        if (imgPath == null) {
                            imgPath = new ArrayList<>();
                        }
                        imgPath.add(coverPicUrl);
                    }
                }
            });
            videoImagFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShowVideoMenu();

                }
            });
        }
    }

    @Override
    public void loadDatas() {

        if (TextUtils.isEmpty(sp.get("CampaignID", "").toString())) {
            llSaveInfo.setVisibility(View.VISIBLE);
        } else {
            llSaveInfo.setVisibility(View.GONE);
        }

        // The presenter is created here, after `addListeners`. The publish handler uses it only
        // when tapped, which is after this method has run.
        homeActPre = new HomeActPImpl(this);
        homeActPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String flag) throws JSONException {
                switch (flag) {
                    case "fail":// 调用接口失败
                        LogUtil.b_Log().d("调用接口失败");
                        if (loadingDialogUntil != null) {
                            loadingDialogUntil.dismiss();
                        }
                        CusToastUtil.fail(ModuleDispathSlideContentsActivity.this, "发帖失败哦~");
                        break;
                    case "AppPersonnaEvaluation":
                        LogUtil.b_Log().d("评测成功：" + response.toString());
                        break;
                    case "creatShow":// 发帖
                        LogUtil.b_Log().d("发帖成功：" + response.toString());
                        // After a successful post, the local video file and every local slide
                        // image are deleted, and the stored form JSON is emptied.
                        if (!StringUntil.isEmpty(videoPath)) {
                            FileUtil.deleteSingleFiles(videoPath);
                        }
                        if (imgPath != null) {
                            for (int i = 0; i < imgPath.size(); i++) {//删除本地图片
                                FileUtil.deleteSingleFiles(imgPath.get(i));
                            }
                        }
                        SharedPreferencesUtil spy = new SharedPreferencesUtil(ModuleDispathSlideContentsActivity.this);
                        spy.put("showList", "");
                        // The response is expected to be a map with "ID", "Title" and "isFirst";
                        // `isFirst` chooses the toast that shows the extra points.
                        Map<String, Object> result = (Map<String, Object>) response;
                        String showId = (String) result.get("ID");
                        String title = (String) result.get("Title");
                        boolean isFirst = (boolean) result.get("isFirst");
                        if (isFirst) {
                            CusToastUtil.success(ModuleDispathSlideContentsActivity.this, "发帖成功+200积分");
                        } else {
                            CusToastUtil.success(ModuleDispathSlideContentsActivity.this, "发贴成功");
                        }
                        String uid = (String) spy.get("UID", "-1");
                        // Navigation happens only when the shared original flag is empty. Campaign
                        // posts go to the home screen, video posts to the video page, and others
                        // to the article web page, where `info_type` carries `videoFlag`, for
                        // example -1 for an image post.
                        if (MyApplication.getInstance().getOriginalFlag().equals("")) {
                            if (!spy.get("CampaignID", "").toString().isEmpty()) {
                                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, NativeHomeActivity.class);
                                intent.putExtra("isShowAdvertising", false);
                                intent.putExtra("two", true);
                                startActivity(intent);

                            } else {
                                if (videoFlag == 2) {
                                    Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, VideoActivity.class);
                                    intent.putExtra("ID", "" + showId);
                                    intent.putExtra("CreatorID", uid);
                                    startActivity(intent);
                                } else {
                                    String url = "/web/article.html?infoid=" + showId + "&info_type=" + videoFlag;
                                    Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                                    intent.putExtra("param", url);
                                    intent.putExtra("type", 1);
                                    intent.putExtra("keyNo", title);
                                    intent.putExtra("editShare", "true");
                                    startActivity(intent);
                                }
                            }
                        }
                        // Resets every shared composing value so the next post starts empty. Tags
                        // are cleared here explicitly because `finish` is called below rather than
                        // `finishActivity`.
                        productionData = null;
                        MyApplication.getInstance().setShowTags(new ArrayList<String>());
                        MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
                        MyApplication.getInstance().setShowImgs(new ArrayList<Show_Bean>());
                        MyApplication.getInstance().setShowAnim(true);
                        MyApplication.getInstance().setToSignle(false);
                        MyApplication.getInstance().setShowImages(null);
                        MyApplication.getInstance().setSuccess(true);
                        MyApplication.getInstance().setOriginalFlag("");
                        if (loadingDialogUntil != null) {
                            loadingDialogUntil.dismiss();
                        }
                        MyApplication.getInstance().setImageSize(0);
                        finish();

                        MyApplication.getInstance().setTopic(false);
                        MyApplication.getInstance().setNeedRemark(false);
                        // A post published from a draft removes that draft from the list loaded in
                        // `onShowData` and writes the shorter list back.
                        if (ModuleDispathSlideContentsActivity.this.flag > -1) {
                            listDraftBox.remove(ModuleDispathSlideContentsActivity.this.flag);
                            SharedPreferenceUntil.putList(ModuleDispathSlideContentsActivity.this, listDraftBox, "ShowListMap");
                        }


                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Release errors are only logged, so a failed release cannot stop the cover step.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
    }

    private String getUpLoadVideoUrl() {
        // Same random naming as image uploads, but under the video folder with an mp4 extension.
        return "Web/Assert/InfoVideo/Tmp/android_" + UUID.randomUUID().toString() + ".mp4";
    } // getUpLoadVideoUrl

    /**
     * Loads the image into the cover view with a loading placeholder, caches the source data on
     * disk, and turns off Glide's cross-fade.
     */
    private void setGlide(String url) {
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA) //缓存原资源图片到本地
                .dontAnimate()
                .into(new DrawableImageViewTarget(rivProductImage) {
                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns null data and is ignored.
        if (data == null) {
            return;
        }
        // Request code 1 is the cover picker. Its path replaces the first entry, which is the
        // generated cover, or becomes the only entry; for example, [oldCover] becomes [path].
        if (requestCode == 1) {
            String path = data.getStringExtra("path");
            if (imgPath != null && imgPath.size() > 0) {
                imgPath.set(0, path);
            } else {
                imgPath = new ArrayList<>();
                imgPath.add(path);
            }
            LogUtil.b_Log().d("data数据：" + path);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With `SOFT_INPUT_ADJUST_NOTHING` the layout is not resized or panned when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setContentView(R.layout.activity_module_dispath_slide);

        ButterKnife.bind(this);
        // Closes `DispatchHomeActivity` if it is still open.
        ActivityManager.getAppInstance().finishActivity(DispatchHomeActivity.class);

        this.transferee = Transferee.getDefault(this);
        // Takes the pending images and then clears them, so the first `onResume` does not append
        // the same batch to `imgPath` a second time.
        imgPath = MyApplication.getInstance().getShowImages();
        MyApplication.getInstance().setShowImages(null);
        if (imgPath != null) {
            MyApplication.getInstance().setImageSize(imgPath.size());
        }
        // The extras are read before `initUI` because its video branch uses `videoFlag` and
        // `videoPath`.
        videoFlag = getIntent().getIntExtra("video", -1);
        videoPath = (getIntent().getStringExtra("videoPath") == null) ? "" : getIntent().getStringExtra("videoPath");
        iosAlertDialog = new IosAlertDialog1(this);
        initUI();
        // Read after `initUI`, because `onShowData` fills the adapters that `initUI` creates.
        flag = getIntent().getIntExtra("fromFlag", -1);

        // Video mode shows the video area in place of the slide list and hides the save, preview
        // and mode-switch controls.
        if (videoFlag == 2) {
            recycleView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            btnSaveShow.setVisibility(View.GONE);
            btnPreviewShow.setVisibility(View.GONE);
            imagePic.setVisibility(View.GONE);
            imagePic12.setVisibility(View.GONE);
        }

        // An opened draft hides the same controls, so it can only be published or saved again
        // through the back or save prompts.
        if (flag >= 0) {
            onShowData(flag);
            btnSaveShow.setVisibility(View.GONE);  // 草稿箱隐藏保存按钮
            btnPreviewShow.setVisibility(View.GONE);
            imagePic.setVisibility(View.GONE);
            imagePic12.setVisibility(View.GONE);
        }

        getSwipeBackLayout().setEnableGesture(false); //设置当前Activity是否开启滑动返回

        //注册EventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        addListeners();
        // 加载数据
        loadDatas();

        // Called last, once the rows the guide highlights are laid out and bound.
        showGuide();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any images still waiting in the shared store so they do not leak into the next
        // composing screen.
        MyApplication.getInstance().setShowImages(null);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only `RemarkDaiEvent`.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // `campaignId` here is a local read from preferences and hides the field of the same name.
        String campaignId = sp.get("CampaignID", "").toString();

        switch (keyCode) {

            // 返回键
            case KeyEvent.KEYCODE_BACK:
                // With unsaved content, back shows the matching exit dialog and returns without
                // calling super, so the default back action does not run.
                if (isWrite()) {

                    if (TextUtils.isEmpty(campaignId)) {
                        onShowBackDialog();
                    } else {
                        onShowFDialog();
                    }

                    return false;
                }
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 根据获取到的图片地址加载图片
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Applies the cover image from `imgInfoCenter` only when `typeFromCenter` equals "center".
        if (typeFromCenter.equals("center")) {
            setGlide(imgInfoCenter);
        } else {
            typeFromCenter = "";
        }


        // 所有选择图片的集合
        List<String> showImages = MyApplication.getInstance().getShowImages();
        if (imgPath == null) {
            imgPath = new ArrayList<>();
        }
        if (showImages != null && showImages.size() > 0) {
            if (operationFlag == 1) {
                imgPath.clear();
                imgPath.addAll(showImages);
                operationFlag = -1;
            } else {
                imgPath.addAll(imgPath.size(), showImages);
            }
        }
        LogUtil.b_Log().d("图片size:" + imgPath.size());
        // The pending batch is cleared so it is merged once, and the shared count is updated for
        // the next image picker.
        MyApplication.getInstance().setShowImages(null);
        MyApplication.getInstance().setImageSize(imgPath.size());
        moduleDispathSlidePicAdapter.setData(imgPath);

        // Tags and the selected product are re-read on every resume, because both are chosen on
        // other screens.
        setTags();
        setSelectProduction();

    }

    /**
     * Exit confirmation used for campaign posts. Confirming closes the screen without storing a
     * draft.
     */
    public void onShowFDialog() {
        iosAlertDialog.setTitle("确认要退出？");
        iosAlertDialog.setMsg("退出后编辑的内容将不保存");
        iosAlertDialog.setYesOnclickListener(new IosAlertDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishActivity();
                MyApplication.getInstance().setImageSize(0);
            }
        });
        iosAlertDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 切换模式  确认标题
     */
    public void showTitleDialog() {
        iosAlertDialog.setTitle("是否切换到图文模式");
        iosAlertDialog.setMsg("切换将会清空当前编辑的内容");
        iosAlertDialog.setYesOnclickListener(new IosAlertDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                MyApplication.getInstance().setImageSize(0);
                Intent intent = new Intent(ModuleDispathSlideContentsActivity.this, ModuleDisPathContentsActivity.class);
                startActivity(intent);
                iosAlertDialog.dismiss();
                finishActivity();

            }
        });
        iosAlertDialog.show();
    }

    private void showDialog() {
        // The first sheet item has an empty handler and serves only as the question line; only the
        // second item stores the draft.
        new IosSheetDialog(ModuleDispathSlideContentsActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(11)
                .setLineColor(Color.parseColor("#E1E1E1"))
                .setLineHeight(1)
                .setItemHeight(33)
                .setCancelHeight(38)
                .addSheetItem("确认保存帖子至草稿箱吗？", Color.parseColor("#FF0076FF"), 11,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                            }
                        }).addSheetItem("保存", Color.parseColor("#FFFE3824"), 11,
                new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        onSaveDate();
                    }
                }).show();
    }

    /**
     * In topic mode the topic list is shown and the add-tag button is hidden. Otherwise the shared
     * tags are shown, and an empty adapter clears chips left from before.
     */
    private void setTags() { // 标签处理
        List<String> showTags = null;
        if (MyApplication.getInstance().isTopic()) {
            showTags = MyApplication.getInstance().getTopicList();
            imgeAddLabel.setVisibility(View.INVISIBLE);
        } else {
            imgeAddLabel.setVisibility(View.VISIBLE);
            showTags = MyApplication.getInstance().getShowTags();
        }
        if (showTags != null && showTags.size() > 0) {
            ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, showTags, false);
            recycleViewLabelShow.setAdapter(showLabellAdapter);

        } else {
            List<String> emptyList = new ArrayList<>();
            ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, emptyList, false);
            recycleViewLabelShow.setAdapter(showLabellAdapter);
        }
    }

    /**
     * 商品赋值
     */

    private void setSelectProduction() {
        // In remark mode the add-product button is hidden; the end of this method can change that
        // again depending on the campaign preference.
        NewLogUtils.getNewLogUtils().e(TAG, "是否要显示产品添加按钮:    " + MyApplication.getInstance().isNeedRemark());
        if (MyApplication.getInstance().isNeedRemark()) { // 商品处理
            imgeAddProduct.setVisibility(View.INVISIBLE);
        } else {
            imgeAddProduct.setVisibility(View.VISIBLE);
        }
        // This is the product chosen on the search screen. With nothing selected the method
        // returns and the current list is kept.
        Map<String, Object> selectProductionMap = MyApplication.getInstance().getShowProductMap();
        if (selectProductionMap == null || selectProductionMap.isEmpty()) {
            return;
        }
        if (productionData == null) {
            productionData = new ArrayList<>();
        }
        LogUtil.b_Log().d("选择的商品" + selectProductionMap.toString());
        LogUtil.b_Log().d("选择的商品1" + selectProductionMap.get("brand").toString());
        Show_Bean show_bean = new Show_Bean(3);

        // The brand entry is a nested map. `pName` joins its Chinese and English names with a
        // space, for example "X Y".
        Map<String, Object> brand = (Map<String, Object>) selectProductionMap.get("brand");
        String cName = (String) brand.get("CName");
        String eName = (String) brand.get("EName");

        show_bean.setCName(cName);
        show_bean.setEName(eName);

        show_bean.setpName(cName + " " + eName);
        show_bean.setBrand(selectProductionMap.get("brand").toString());
        show_bean.setProductCName(selectProductionMap.get("ProductCName").toString());
        show_bean.setID(selectProductionMap.get("ID").toString());
        show_bean.setImg(selectProductionMap.get("Img").toString());
        show_bean.setPrice(selectProductionMap.get("price").toString());
        show_bean.setProductEname(selectProductionMap.get("productEname").toString());
        show_bean.setProductNo(selectProductionMap.get("ProductNO").toString()); // 商品编号
        // A selection with no "score" entry gets the score text "0".
        if (selectProductionMap.containsKey("score")) {
            show_bean.setScoreShow(selectProductionMap.get("score").toString()); // 商品分数
        } else {
            show_bean.setScoreShow("0"); // 商品分数
        }
        boolean isContent = false;
        // A duplicate is detected by matching product ID against the products already chosen.
        for (int i = 0; i < productionData.size(); i++) {
            if (productionData.get(i).getID().equals(show_bean.getID())) {
                isContent = true;
                break;
            }
        }
        if (!isContent) {
            // Adding is refused once five products are listed. For example, with 5 items a sixth
            // shows the limit message, and with 4 items it is added.
            if (productionData.size() > 4) {
                CusToastUtil.getToast().failMsg(ModuleDispathSlideContentsActivity.this, "最多只能添加5个产品");
            } else {
                productionData.add(show_bean);
                // In remark mode the adapter gets `false` as its second argument; other posts use
                // the one-argument `setData`.
                if (MyApplication.getInstance().isNeedRemark()) {
                    moduleDispathProductAdapter.setData(productionData, false);
                } else {
                    moduleDispathProductAdapter.setData(productionData);
                }
            }
            if (productionData.size() > 0) {
                recycleViewProduct.scrollToPosition(productionData.size() - 1);
            }
        } else {
            // Without a campaign a duplicate clears the selection and shows a message. With a
            // campaign the selection is kept and later resumes find it again as a duplicate.
            if (TextUtils.isEmpty(sp.get("CampaignID", "").toString())) {
                MyApplication.getInstance().setShowProductMap(null);
                ToastUtil.showToast("您选择的产品已存在");
            }
        }

        // Without a campaign the selection is consumed so it is not added again on the next
        // resume. With a campaign it stays and the add button stays hidden.
        if (TextUtils.isEmpty(sp.get("CampaignID", "").toString())) {
            MyApplication.getInstance().setShowProductMap(null);
            imgeAddProduct.setVisibility(View.VISIBLE);
        } else {
            imgeAddProduct.setVisibility(View.INVISIBLE);
        }
    }

    private void showGuide() {
        // Both guide pages fade over 600 ms, and `setFillAfter` holds the final alpha after each
        // animation ends.
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);  // 出入动画时间
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // `alwaysShow(false)` lets the guide library show this three-page guide under the label
        // "page" only once.
        com.app.hubert.guide.core.Builder guideBuilder = com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("page")
                //引导layout出现回调
                .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                    @Override
                    public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                        LogUtil.b_Log().d("NewbieGuide  onRemoved");
                    }

                    @Override
                    public void onShowed(com.app.hubert.guide.core.Controller controller) {
                        LogUtil.b_Log().d("NewbieGuide  onShowed");
                    }
                })
                .setOnPageChangedListener(new com.app.hubert.guide.listener.OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        LogUtil.b_Log().d("NewbieGuide  引导页切换");
                    }
                })
                .alwaysShow(false)
                .addGuidePage(
                        com.app.hubert.guide.model.GuidePage.newInstance()
                                .addHighLight(llProduct
                                        , HighLight.Shape.ROUND_RECTANGLE
                                        , 30
                                        , 10
                                        , null)
                                .setLayoutRes(R.layout.operation_guide_one, R.id.llOne)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
                                    }
                                }).setEverywhereCancelable(false)
                                .setEnterAnimation(enterAnimation)
                                .setExitAnimation(exitAnimation)
                );
        // The second page highlights the topic row, and its layout depends on whether the
        // "CampaignID" preference is set.
        guideBuilder.addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(llTopic)
                        .addHighLight(llTopic
                                , HighLight.Shape.ROUND_RECTANGLE
                                , 30
                                , 10
                                , null)
                        .setLayoutRes(TextUtils.isEmpty(sp.get("CampaignID", "").toString()) ? R.layout.operation_guide_two : (R.layout.operation_guide_two1), R.id.llTwo)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {
                            }
                        }).setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
        );
        // The last page has no highlight; its `tvKnow` view is the one that dismisses the guide.
        guideBuilder.addGuidePage(
                com.app.hubert.guide.model.GuidePage.newInstance()
                        .setLayoutRes(R.layout.operation_guide_three, R.id.tvKnow)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {

                            }
                        }).setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation)
        );
        guideBuilder.show();
    } // showGuide

}
