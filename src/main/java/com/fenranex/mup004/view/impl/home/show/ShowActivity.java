/*
 * Lets the user compose a post as an ordered list of blocks (an add slot, text, images and
 * products) kept in showBeanList and drawn by ShowAdapter. Other screens (album, crop, product
 * search) return their results through fields on the MyApplication singleton; onResume reads those
 * fields, inserts new blocks after mPosition and then clears them so each result is used once.
 * saveShow writes the draft as JSON to SharedPreferences under "showList", and the load button
 * reads it back. Sending checks the title, tag IDs, content and cover, then hands an image list to
 * MyApplication and waits for getResponse. Keyboard hide events, through immHidden, merge typed
 * text into neighbouring text blocks.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.PopAdapter;
import com.fenranex.mup004.adapter.home.ShowAdapter;
import com.fenranex.mup004.adapter.home.ShowLabellAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.customview.IMMListenerLayout.IMMListenerLayout;
import com.fenranex.mup004.customview.IMMListenerLayout.InputWindowListener;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ExitDialog;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.fenranex.mup004.util.SoftKeyBoardListener;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.BeautySearchActivity;
import com.fenranex.mup004.view.impl.beauty.Information_DetailActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, title edits, keyboard show/hide reported by
 * IMMListenerLayout, and presenter results delivered through getResponse.
 */
public class ShowActivity extends BaseActivity implements View.OnClickListener, TextWatcher, InputWindowListener, ResponseCallback {

    /**
     * Passed to both MobclickAgent.onPageStart and onPageEnd, so the two calls pair up under the
     * same page name.
     */
    private final String mPageName = "心得首页";
    private TextView shadow, text_count_title, btn_save, btn_preview, btn_send, btn_cancle, btn_load, btn_new;
    private ImageView btn_back, btn_hide;
    private RecyclerView recyclerview_label, recyclerview_show;
    /**
     * The post body in display order. It starts with the type 0 add slot created in loadDatas.
     * saveShow skips type 0, so a size of one or less is treated as "no content" by the send check
     * and by showExit.
     */
    private ArrayList<Show_Bean> showBeanList;
    private ArrayList<Show_Bean> imgs;
    private LinearLayoutManager manager_channel, manager_label, manager_show;
    private EditText edit_title, mEdit;
    public LinearLayout layout_channel_title, mPrompt;
    private LinearLayout layout_chose_cover;
    private FrameLayout layout_addpic, layout_addproduct;
    private RelativeLayout layout_add, layout_load;
    private IMMListenerLayout iMMListenerLayout;
    private LinearLayout mainLayout;
    private SharedPreferencesUtil sp;
    private KProgressHUD hud;

    /**
     * These values match the types stored in Show_Bean; saveShow switches on the same literals 0
     * to 3.
     */
    private final int TYPE_ADD = 0;//心得添加
    private final int TYPE_TEXT = 1;//文字
    private final int TYPE_IMAGE = 2;//图片
    private final int TYPE_PRODUCT = 3;//产品

    private HomeActPImpl homeActPre;
    private ShowAdapter showAdapter;
    /**
     * Set by the add callback and consumed once by immHidden, which commits the typed text and
     * resets the flag.
     */
    private boolean canAdd = false;
    /**
     * Type of the block whose add slot was tapped; immShow hides the prompt only for type 0, and
     * immHidden resets this to -1.
     */
    private int addType = -1;
    /**
     * Adapter position of the last tapped add slot; typed text, album images, camera photos and
     * new products are all inserted at mPosition + 1.
     */
    private int mPosition;
    /**
     * Target for the scroll at the end of immHidden; it keeps its previous value when no text was
     * merged.
     */
    private int scrollPosition;
    private int mLastCheckedPosition = -1;
    /**
     * Index in showBeanList of the block flagged as cover, or -1. Removing an earlier block must
     * shift it down by one, as removeImg and the product delete do.
     */
    private int coverPosition = -1;
    /**
     * True once any cover exists, whether from a block or from a cropped image stored in
     * coverPath; sending requires it.
     */
    private boolean hasCover = false;
    /**
     * Index of a product block being re-chosen; -1 tells addProductItem to insert a new block
     * instead of overwriting one.
     */
    private int restart_position = -1;
    /**
     * Time in milliseconds of the last saveShow; showExit closes without asking when the last save
     * was 5000 ms ago or less.
     */
    private long saveTime = 0;
    /**
     * Cover image sent as the three cover entries on send; replaced by addEditImg when a cropped
     * cover arrives and by saveShow through setCoverBitmap.
     */
    private String coverPath = "https://static.example/Web/Assert/InfoImg/Info000004303/Banner.png";

    PopupWindow popupWindow;
    /**
     * Paths picked in the cover popup, refreshed by the PopAdapter callback and read by the
     * popup's confirm button.
     */
    List<String> chosenImages;
    /**
     * Device image paths filled by getPictures on a background thread and read on the UI thread by
     * showPopupWindow; volatile makes the published reference visible, and it stays null until the
     * scan ends.
     */
    volatile ArrayList<String> allImg;
    /**
     * Images offered in the cover popup: either the post's own images or, if there are none, every
     * device image.
     */
    ArrayList<String> popData;
    RelativeLayout shadowLayout;
    TextView space;

    ExitDialog dialog;

    /**
     * Result callback registered with HomeActPImpl in addListeners; the type string selects the
     * case, and any other type is ignored.
     */
    @Override
    public void getResponse(Object result, String type) throws JSONException {

        switch (type) {

            case "creatShow":// 创建心得
                // The post is published, so the stored draft is emptied to stop loadDraft from
                // offering it again.
                new SharedPreferencesUtil(this).put("showList", "");
                Map map = (Map) result;

                String infoId = (String) map.get("ID");
                String infoTitle = (String) map.get("Title");
                String infoImg = (String) map.get("ImgUrl");

                // Route handed to the detail screen as "Param"; for an ID of 42 it becomes
                // "#/infodetail/InfoID=42&click_name=ClickInfoDetail&".
                String detailParam = "#/infodetail/InfoID=" + infoId + "&click_name=ClickInfoDetail&";
                // Clears the body and the shared tag lists so the next compose screen starts
                // empty.
                showBeanList.clear();
                MyApplication.getInstance().setShowTags(new ArrayList<String>());
                MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
                MyApplication.getInstance().setShowAnim(true);
                MyApplication.getInstance().setToSignle(false);
                Toast.makeText(ShowActivity.this, "发布成功", Toast.LENGTH_SHORT).show();

                if (hud != null) {
                    hud.dismiss();
                }

                Intent intent = new Intent(this, Information_DetailActivity.class);
                intent.putExtra("Param", detailParam);
                intent.putExtra("id", infoId);
                startActivity(intent);
                // Finishing here keeps Back on the detail screen from returning to the sent post.
                finish();
                break;

            // Only the HUD and a toast; the body and the draft are left as they are, so the user
            // can retry.
            case "fail":
                if (hud != null) {
                    hud.dismiss();
                }

                Toast.makeText(ShowActivity.this, "心得发布失败,请稍后再试", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Called from onCreate before addListeners and loadDatas, which both use the views bound here.
     */
    @Override
    public void initUI() {

        shadowLayout = (RelativeLayout) findViewById(R.id.shadowLayout_show);
        space = (TextView) findViewById(R.id.space_show);
        // Gives the spacer view the height held in statusBarHeight so the layout below starts
        // under it.
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(ps);

        // Built once here, shown when sending, and dismissed in both cases of getResponse.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        sp = new SharedPreferencesUtil(ShowActivity.this);
        // The presenter gets this activity as its context; its result callback is attached later
        // in addListeners.
        homeActPre = new HomeActPImpl(this);
        imgs = new ArrayList<>();

        mainLayout = (LinearLayout) findViewById(R.id.editTieziLayout);
        iMMListenerLayout = (IMMListenerLayout) findViewById(R.id.layout_show);
        btn_back = (ImageView) findViewById(R.id.btn_back_show);
        btn_save = (TextView) findViewById(R.id.btn_save_show);
        btn_preview = (TextView) findViewById(R.id.btn_preview_show);
        layout_channel_title = (LinearLayout) findViewById(R.id.layout_channel_title_show);
        edit_title = (EditText) findViewById(R.id.edit_title_show);
        text_count_title = (TextView) findViewById(R.id.text_title_count_show);
        recyclerview_label = (RecyclerView) findViewById(R.id.recyclerview_label_show);
        recyclerview_show = (RecyclerView) findViewById(R.id.recyclerview_show);
        btn_send = (TextView) findViewById(R.id.btn_send_show);
        layout_add = (RelativeLayout) findViewById(R.id.layout_add_show);
        layout_addpic = (FrameLayout) findViewById(R.id.layout_addpic_show);
        layout_addproduct = (FrameLayout) findViewById(R.id.layout_addproduct_show);
        btn_hide = (ImageView) findViewById(R.id.btn_hide_show);
        shadow = (TextView) findViewById(R.id.shadow_show);
        layout_chose_cover = (LinearLayout) findViewById(R.id.layout_chose_cover_show);
        layout_load = (RelativeLayout) findViewById(R.id.layout_load_show);
        btn_load = (TextView) findViewById(R.id.btn_load_show);
        btn_new = (TextView) findViewById(R.id.btn_new_show);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle_show);

    }

    /**
     * Must run after initUI, because every view referenced here is found there.
     */
    @Override
    public void addListeners() {
        homeActPre.setResponseCallback(this);
        btn_back.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_preview.setOnClickListener(this);
        edit_title.addTextChangedListener(this);
        iMMListenerLayout.setListener(this);
        layout_addpic.setOnClickListener(this);
        layout_addproduct.setOnClickListener(this);
        btn_hide.setOnClickListener(this);
        edit_title.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        layout_chose_cover.setOnClickListener(this);
        btn_load.setOnClickListener(this);
        btn_new.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        shadow.setOnClickListener(this);
    }

    /**
     * Seeds the body with the add slot, checks for a draft, sets up the vertical body list and the
     * horizontal label list, and wires the two adapter callbacks.
     */
    @Override
    public void loadDatas() {

        showBeanList = new ArrayList<>();
        Show_Bean bean = new Show_Bean(0);
        showBeanList.add(bean);
        // Only reveals the load/new prompt; the draft itself is parsed when btn_load is tapped.
        loadDraft();

        manager_channel = new LinearLayoutManager(this);
        manager_channel.setOrientation(LinearLayoutManager.HORIZONTAL);

        manager_label = new LinearLayoutManager(this);
        manager_label.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_label.setLayoutManager(manager_label);

        manager_show = new LinearLayoutManager(this);
        manager_show.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_show.setLayoutManager(manager_show);

        showAdapter = new ShowAdapter(this, showBeanList, recyclerview_show, false);
        recyclerview_show.setAdapter(showAdapter);
        // Fired when an add slot in the list is tapped. It records the position, editor and prompt
        // that immHidden and immShow later use, then shows the add toolbar and opens the keyboard.
        showAdapter.setAddShowCallBack(new ShowAdapter.AddShowCallBack() {
            @Override
            public void add(int position, EditText edit, LinearLayout mPrompt) {
                edit_title.clearFocus();
                addType = showBeanList.get(position).getType();
                canAdd = true;
                mPosition = position;
                ShowActivity.this.mPrompt = mPrompt;
                mEdit = edit;
                mEdit.requestFocus();
                layout_add.setVisibility(View.VISIBLE);
                // toggleSoftInput flips the keyboard state, so it is called only while the
                // keyboard is hidden; calling it while shown would close it.
                if (!isKeyShow) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //得到InputMethodManager的实例
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        showAdapter.setImgShowCallBack(new ShowAdapter.ImgShowCallBack() {
            @Override
            public void editImg(View v, int position) {

                // Dispatches on the id of the tapped child view inside a body row.
                switch (v.getId()) {

                    // Marks the crop as a block edit and stores the position in MyApplication, so
                    // addEditImg in onResume writes the result to this block's editPath.
                    case R.id.img_edit_image_show_item:
                        MyApplication.getInstance().setEditCover(false);
                        Intent it = new Intent(ShowActivity.this, CropImageActivity.class);
                        it.putExtra("ImgPath", showBeanList.get(position).getImage_path());
                        MyApplication.getInstance().setEditPosition(position);
                        it.putExtra("ImgPosition", position);
                        startActivity(it);
                        break;

                    // Toggles the cover. Tapping the current cover clears it. Tapping another
                    // block moves the flag and opens the crop screen. Example: with the cover at
                    // 3, tapping block 5 clears block 3, sets coverPosition to 5 and refreshes
                    // both rows.
                    case R.id.img_setting_fengmian:
                        Show_Bean abean = showBeanList.get(position);
                        if (abean.isCover()) {
                            // Clears the flag both at coverPosition and on the tapped bean, then
                            // refreshes both rows.
                            showBeanList.get(coverPosition).setCover(false);
                            showAdapter.notifyItemChanged(coverPosition);

                            coverPosition = -1;
                            hasCover = false;
                            abean.setCover(false);
                            showAdapter.notifyItemChanged(position);

                        } else {
                            abean.setCover(true);
                            if (coverPosition == -1) {
                                coverPosition = position;
                                showAdapter.notifyItemChanged(position);
                            } else if (coverPosition > -1 && coverPosition != position) {
                                showBeanList.get(coverPosition).setCover(false);
                                showAdapter.notifyItemChanged(coverPosition);
                                coverPosition = position;
                                showAdapter.notifyItemChanged(position);
                            }

                            hasCover = true;
                            MyApplication.getInstance().setShowAnim(true);
                            // editPosition -1 with editCover true makes addEditImg store the
                            // cropped result in coverPath and set hasCover, instead of writing it
                            // into a block.
                            MyApplication.getInstance().setEditCover(true);
                            MyApplication.getInstance().setEditPosition(-1);

                            Intent it_cover = new Intent(ShowActivity.this, CropImageActivity.class);
                            it_cover.putExtra("ImgPath", abean.getImage_path());
                            it_cover.putExtra("ImgPosition", position);
                            it_cover.putExtra("type", "选封面");
                            startActivity(it_cover);
                        }
                        break;

                    // Remembering the position makes addProductItem overwrite this block's product
                    // fields rather than insert a new block.
                    case R.id.img_edit_product_show_item:
                        restart_position = position;
                        choseProduct();
                        break;

                    case R.id.img_delete_imageV:
                        removeImg(position);
                        break;

                    // Deleting a block before the cover shifts the cover index; for example, with
                    // the cover at 4, deleting block 2 leaves the cover at 3.
                    case R.id.product_deleteV:
                        showBeanList.remove(position);
                        showAdapter.notifyItemRemoved(position);
                        // Rebinds every row from the removed index to the end, so rows that
                        // shifted up show their new positions.
                        showAdapter.notifyItemRangeChanged(position, showBeanList.size() - position);
                        if (position < coverPosition) {
                            coverPosition--;
                        }
                        break;
                }

            }
        });

    }

    /**
     * Removes a block and keeps the cover index consistent: deleting the cover itself clears it,
     * and deleting an earlier block moves it down. Example: cover 5, delete 2, cover becomes 4.
     */
    private void removeImg(int position) {

        LogUtil.b_Log().d("111111del_position::" + position);
        if (position == coverPosition) {
            hasCover = false;
            coverPosition = -1;
        } else if (position < coverPosition) {
            coverPosition--;
        }
        showBeanList.remove(position);
        showAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the keyboard, sets flags on MyApplication and opens product search at "#/allbrands";
     * the pick comes back through getShowProductMap, read in addProductItem on resume.
     */
    private void choseProduct() {
        SystemUtil.hideKeyBoard(ShowActivity.this);
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setFeelings(true);
        Intent intent2 = new Intent(this, BeautySearchActivity.class);
        intent2.putExtra("Param", "#/allbrands");
        startActivity(intent2);
    }

    /**
     * A non-empty stored draft shows the shadow and the load prompt; the user then chooses
     * btn_load or btn_new.
     */
    private void loadDraft() {
        String invite = (String) sp.get("showList", "");
        LogUtil.b_Log().d("111111invite_invite::" + invite);
        if (!TextUtils.isEmpty(invite)) {
            shadow.setVisibility(View.VISIBLE);
            layout_load.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the keyboard hides, and also from onBackPressed and before new media is inserted,
     * so pending typed text is committed first. Non-empty text is merged into an adjacent text
     * block or inserted as a new one. Example: body [slot, image, text "b"], mPosition 1, typed
     * "a": the block above is an image and the one below is text, so it becomes "a\nb" and the
     * scroll target is 2.
     */
    @Override
    public void immHidden() {
        layout_channel_title.setVisibility(View.VISIBLE);
        if (layout_add.getVisibility() == View.VISIBLE) {
            layout_add.setVisibility(View.GONE);
        }
        if (canAdd) {
            String con = mEdit.getText().toString();
            if (!TextUtils.isEmpty(con)) {
                Show_Bean bean = new Show_Bean(TYPE_TEXT);
                bean.setShow_text(con);
                // At the top slot: with only the slot present the text goes to index 1; otherwise
                // it is prepended to a text block at index 1, or inserted before a non-text block
                // there.
                if (mPosition == 0) {//未添加过任何内容，进行添加
                    if (showBeanList.size() == 1) {
                        showBeanList.add(mPosition + 1, bean);
                        // Passes the new list size as the payload for row 0; the full refresh at
                        // the end of this method rebinds every row anyway.
                        showAdapter.notifyItemChanged(0, showBeanList.size());
                    } else if (showBeanList.size() > 0) {
                        if (TYPE_TEXT == showBeanList.get(1).getType()) {//已添加下方文字
                            String existingText = showBeanList.get(1).getShow_text();
                            showBeanList.get(1).setShow_text(con + "\n" + existingText);
                        } else {//已添加图片，进行相连
                            showBeanList.add(1, bean);
                        }
                    }
                } else if (mPosition > 0) {
                    // A middle position: merge into the block at mPosition if it is text, else
                    // into the block below if that is text, else insert a new text block between
                    // them.
                    if (mPosition + 1 < showBeanList.size()) {
                        if (TYPE_TEXT == showBeanList.get(mPosition).getType()) {//上方文字合并
                            String t = showBeanList.get(mPosition).getShow_text();
                            showBeanList.get(mPosition).setShow_text(t + "\n" + con);
                            scrollPosition = mPosition;
                        } else if (TYPE_TEXT == showBeanList.get(mPosition + 1).getType()) {//下方文字合并
                            String t = showBeanList.get(mPosition + 1).getShow_text();
                            showBeanList.get(mPosition + 1).setShow_text(con + "\n" + t);
                            scrollPosition = mPosition + 1;
                        } else {//上下方均是图片
                            showBeanList.add(mPosition + 1, bean);
                            scrollPosition = mPosition + 1;
                        }
                    } else if (mPosition == showBeanList.size() - 1) {//最下方可以添加
                        if (TYPE_TEXT == showBeanList.get(mPosition).getType()) {//上方文字合并
                            String t = showBeanList.get(mPosition).getShow_text();
                            showBeanList.get(mPosition).setShow_text(t + "\n" + con);
                            scrollPosition = mPosition;
                        } else {
                            showBeanList.add(mPosition + 1, bean);
                            scrollPosition = mPosition + 1;
                        }
                    }
                }

            }
            // Runs even when nothing was typed, so the editor is emptied and its prompt returns.
            mPrompt.setVisibility(View.VISIBLE);
            mEdit.setText("");
            mEdit.clearFocus();
            canAdd = false;
        }

        addType = -1;
        recyclerview_show.scrollToPosition(scrollPosition);
        synchronized (showAdapter) {
            showAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keyboard shown: the send button appears, the add toolbar appears only while an add slot is
     * active, and the prompt is hidden only when the active block is the type 0 slot.
     */
    @Override
    public void immShow() {
        btn_send.setVisibility(View.VISIBLE);
        if (canAdd) {
            layout_add.setVisibility(View.VISIBLE);
        }
        if (addType == 0) {
            mPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * Does not call super, so Back never closes the screen directly. Pending text is committed
     * first; an open cover chooser is closed, otherwise the exit flow decides whether to ask about
     * saving.
     */
    @Override
    public void onBackPressed() {
        immHidden();
        SystemUtil.hideKeyBoard(ShowActivity.this);
        if (layout_chose_cover.getVisibility() == View.VISIBLE) {
            shadow.setVisibility(View.GONE);
            layout_chose_cover.setVisibility(View.GONE);
        } else {
            showExit();
        }
    }

    boolean showAnim = false;
    boolean isKeyShow = false;

    /**
     * The setup order matters: views are bound, then listeners are attached, then data and
     * adapters are built, each step using the previous one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        // Decides whether finishActivity plays the slide-down transition.
        showAnim = getIntent().getBooleanExtra("showAnim", false);
        initUI();
        if (NavigationBarUtil.hasNavigationBar(this)) {
            NavigationBarUtil.initActivity(mainLayout, "show");
        }
        addListeners();
        loadDatas();
        // Scanning MediaStore can be slow, so it runs off the UI thread; the result lands in
        // allImg for the cover popup fallback.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getPictures();
            }
        }.start();

        // Keeps isKeyShow current so the add callback knows whether toggling will open or close
        // the keyboard.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyShow = false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Collects results left on MyApplication by other screens. Camera or album images come first,
     * then a product, then tags, then an edited image. Each reader clears its source so a later
     * resume does not add it twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        // The camera flag picks addTakePhoto, which uses the first path only and downsizes it;
        // otherwise the album list is inserted as is.
        if (MyApplication.getInstance().isShowCam()) {
            addTakePhoto();
        } else {
            addImageItem();
        }
        addProductItem();
        setTags();
        addEditImg();
    }

    /**
     * Applies a crop result whose file name the crop screen left in showEdit. The file is expected
     * under the app's external files directory with ".jpg" added. Edit position -2 ignores it, -1
     * makes it the page cover, and any other value is the body index to update. showEdit is
     * cleared afterwards, so each result is applied once.
     */
    private void addEditImg() {
        int position = MyApplication.getInstance().getEditPosition();
        File pf = getExternalFilesDir(null);
        String showEdit = MyApplication.getInstance().getShowEdit();
        if (!TextUtils.isEmpty(showEdit)) {
            String edit_path = pf.getAbsolutePath() + showEdit + ".jpg";
            LogUtil.b_Log().d("111111edit_path::" + edit_path);
            if (-2 != position) {
                if (-1 != position && !TextUtils.isEmpty(edit_path)) {
                    Show_Bean eBean = showBeanList.get(position);
                    // The same crop screen serves both purposes, so the editCover flag decides
                    // whether the file becomes the block's cover path or its edited image path;
                    // the flag is reset after use.
                    if (MyApplication.getInstance().isEditCover()) {
                        MyApplication.getInstance().setEditCover(false);
                        eBean.setCoverPath(edit_path);
                    } else {
                        eBean.setEditPath(edit_path);
                    }
                    // Width and height are read from the new file because cropping changes them.
                    ArrayMap<String, String> bitmap_size = getImgSize(edit_path);
                    eBean.setBitmap_wh(bitmap_size);
                    eBean.setWidth(bitmap_size.get("width"));
                    eBean.setHeight(bitmap_size.get("height"));
                    showAdapter.notifyItemChanged(position);
                } else {
                    MyApplication.getInstance().setEditCover(false);
                    coverPath = edit_path;
                    hasCover = true;
                }
            }
            MyApplication.getInstance().setShowEdit("");
        }
    }

    /**
     * Turns a product picked in search into a block, or refreshes the block at restart_position.
     * The display name joins the brand's CName and EName with a space, e.g. "A" and "B" give "A
     * B". The map and restart_position are reset on every call, even when no product arrived.
     */
    private void addProductItem() {
        Map product = MyApplication.getInstance().getShowProductMap();
        if (!product.isEmpty()) {
            // Commits any pending typed text first so it keeps its place before the product is
            // inserted.
            immHidden();
            Show_Bean bean;
            if (restart_position == -1) {//不是重新选择产品，直接添加
                bean = new Show_Bean(TYPE_PRODUCT);
            } else {
                bean = showBeanList.get(restart_position);
            }

            JSONObject json;
            try {
                json = new JSONObject(product.get("brand").toString());
                String cname = json.getString("CName") + " " + json.getString("EName");
                bean.setpName(cname);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bean.setBrand(product.get("brand").toString());
            bean.setProductCName(product.get("ProductCName").toString());
            bean.setLikeCount(product.get("LikeCount").toString());
            bean.setUnLikeCount(product.get("UnLikeCount").toString());
            bean.setID(product.get("ID").toString());
            bean.setImg(product.get("Img").toString());
            bean.setKeyNo(product.get("ProductNO").toString());

            if (restart_position == -1) {
                showBeanList.add(mPosition + 1, bean);
            }
        }
        showAdapter.notifyItemRangeChanged(0, showBeanList.size());
        MyApplication.getInstance().setShowProductMap(new HashMap<>());
        restart_position = -1;
    }

    /**
     * Handles one camera photo. A photo wider than 750 px is scaled to 750 wide, keeping the
     * aspect ratio, and written back over the original path. Example: 3000x4000 gives a rate of
     * 0.25 and a 750x1000 image. The camera flag is cleared first, so a failure is not retried on
     * the next resume.
     */
    private void addTakePhoto() {
        MyApplication.getInstance().setShowCam(false);
        List<String> chosenImages = MyApplication.getInstance().getChosenImages();
        if (chosenImages != null && chosenImages.size() > 0) {
            immHidden();
            String image_path = chosenImages.get(0);
            File file = new File(image_path);
            try {
                if (file.exists()) {
                    Show_Bean bean = new Show_Bean(TYPE_IMAGE);
                    bean.setImage_path(image_path);

                    Bitmap orignBitmap = BitmapUtil.getPicBitmap(image_path);
                    Bitmap createBitmap = BitmapUtil.rotatingImageView(BitmapUtil.readPictureDegree(image_path), orignBitmap);
                    Bitmap scaBitmap = BitmapUtil.getPicBitmap(image_path);

                    // Decoding bounds only reads the header for the size, without loading pixels.
                    BitmapFactory.Options op = new BitmapFactory.Options();
                    op.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(image_path, op);
                    LogUtil.b_Log().d("111111photo_szie1::" + createBitmap.getByteCount() / 1024 / 1024);

                    int photo_width = op.outWidth;
                    int photo_height = op.outHeight;
                    LogUtil.b_Log().d("111111photo_width::" + op.outWidth);
                    LogUtil.b_Log().d("111111show_height::" + op.outHeight);

                    int width = 750;
                    String savePath;
                    if (photo_width > width) {
                        float rate = (float) width / (float) photo_width;
                        int height = (int) (photo_height * rate);

                        Bitmap bitmap = Bitmap.createScaledBitmap(scaBitmap, width, height, true);
                        savePath = Environment.getExternalStorageDirectory().getPath() + BitmapUtil.bitmap2MeiDeNi(bitmap, true, this) + ".png";
                        BitmapUtil.bitmap2File(bitmap, image_path);

                        LogUtil.b_Log().d("111111photo_szie2::" + bitmap.getByteCount() / 1024 / 1024);
                    } else {
                        savePath = image_path;
                    }
                    // Block width and height come from savePath, which points at the scaled copy
                    // when one was made and at the original file otherwise.
                    ArrayMap<String, String> bitmap_size = getImgSize(savePath);
                    bean.setBitmap_wh(bitmap_size);
                    bean.setWidth(bitmap_size.get("width"));
                    bean.setHeight(bitmap_size.get("height"));
                    // Code 7 gives each body image its own random upload key under the
                    // "InfoWebUrl" folder.
                    bean.setUpLoadPath(getUpLoadUrl(7));

                    showBeanList.add(mPosition + 1, bean);
                    int position = 1;
                    // Renumbers every image block "img1", "img2", ... in current list order, so
                    // the labels follow insertions.
                    for (Show_Bean abean : showBeanList) {
                        if (TYPE_IMAGE == abean.getType()) {
                            abean.setImgPosition("img" + position);
                            position++;
                        }
                    }
                    showAdapter.notifyItemRangeChanged(0, showBeanList.size());

                    MyApplication.getInstance().setChosenImages(null);
                }
            } catch (Exception e) {
                LogUtil.b_Log().d("e::" + e.getMessage());
            }

        }
    }

    /**
     * Inserts album picks after mPosition. The list is walked backwards and each path goes to
     * mPosition + 1, so the final order matches the pick order: picks [a, b, c] insert c, then b,
     * then a, giving a, b, c. Empty paths are skipped.
     */
    private void addImageItem() {
        List<String> chosenImages = MyApplication.getInstance().getChosenImages();
        if (chosenImages != null && chosenImages.size() > 0) {
            immHidden();
            int img_position = 1;
            for (int i = chosenImages.size() - 1; i >= 0; i--) {
                if (!TextUtils.isEmpty(chosenImages.get(i))) {
                    Show_Bean bean = new Show_Bean(TYPE_IMAGE);
                    bean.setImage_path(chosenImages.get(i));

                    ArrayMap<String, String> bitmap_size = getImgSize(chosenImages.get(i));
                    bean.setBitmap_wh(bitmap_size);
                    bean.setWidth(bitmap_size.get("width"));
                    bean.setHeight(bitmap_size.get("height"));
                    bean.setUpLoadPath(getUpLoadUrl(7));
                    showBeanList.add(mPosition + 1, bean);
                }
            }
            for (Show_Bean abean : showBeanList) {
                if (TYPE_IMAGE == abean.getType()) {
                    abean.setImgPosition("img" + img_position);
                    img_position++;
                }
            }
            showAdapter.notifyItemRangeChanged(0, showBeanList.size());
            MyApplication.getInstance().setChosenImages(null);
        }
    }

    /**
     * With no tags, a single placeholder label is shown so the label list is never empty.
     */
    private void setTags() {
        List<String> showTags = MyApplication.getInstance().getShowTags();
        if (showTags != null && showTags.size() > 0) {
            ShowLabellAdapter adapter = new ShowLabellAdapter(this, showTags, true);
            recyclerview_label.setAdapter(adapter);
        } else {
            List<String> s = new ArrayList<>();
            s.add("+ 添加标签");
            ShowLabellAdapter adapter = new ShowLabellAdapter(this, s, true);
            recyclerview_label.setAdapter(adapter);
        }
    }

    /**
     * Shows how many of 30 title characters remain, floored at 0; for example, 12 characters show
     * 18 and 35 show 0.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        int text_count;
        if (30 > s.length()) {
            text_count = 30 - s.length();
        } else {
            text_count = 0;
        }

        text_count_title.setText(text_count + "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back_show:
                showExit();
                break;

            // Leaves without saving; the stored draft is not touched.
            case R.id.btn_cancle_show:
                finishActivity();
                break;

            case R.id.btn_hide_show:
                SystemUtil.hideKeyBoard(ShowActivity.this);
                break;

            // Hides the keyboard and then toggles it, so tapping the title field opens the
            // keyboard for it.
            case R.id.edit_title_show:
                SystemUtil.hideKeyBoard(ShowActivity.this);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //得到InputMethodManager的实例
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;

            // Album picks come back through MyApplication's chosen-image list and are inserted by
            // addImageItem on resume.
            case R.id.layout_addpic_show:
                SystemUtil.hideKeyBoard(ShowActivity.this);
                MyApplication.getInstance().setShowAnim(true);
                Intent intent1 = new Intent(this, ShowAlbumActivity.class);
                intent1.putExtra("Go2Album", "Welfare2Album");
                startActivity(intent1);
                break;

            case R.id.layout_addproduct_show:
                choseProduct();
                break;

            // Restores a draft. The title, tag names and tag IDs go back into the field and
            // MyApplication; the data blocks are parsed with Gson and appended after the existing
            // add slot. saveShow writes both tag keys, so reading tagIDs whenever tags exists
            // matches its output. Any failure is logged and the prompt still closes.
            case R.id.btn_load_show:
                try {
                    String invite = (String) sp.get("showList", "");
                    JSONObject jsonObject = new JSONObject(invite);
                    if (jsonObject.has("title")) {
                        String title = jsonObject.getString("title");
                        edit_title.setText(title);
                    }
                    if (jsonObject.has("tags")) {
                        JSONArray tags = jsonObject.getJSONArray("tags");
                        JSONArray tagIDs = jsonObject.getJSONArray("tagIDs");
                        if (tags != null && tags.length() > 0) {
                            List<String> tagNameList = new ArrayList<>();
                            for (int i = 0; i < tags.length(); i++) {
                                tagNameList.add(tags.get(i).toString());
                            }
                            List<String> tagIdList = new ArrayList<>();
                            for (int i = 0; i < tagIDs.length(); i++) {
                                tagIdList.add(tagIDs.get(i).toString());
                            }

                            MyApplication.getInstance().setShowTags(tagNameList);
                            MyApplication.getInstance().setShowTagIDs(tagIdList);
                            ShowLabellAdapter adapter = new ShowLabellAdapter(this, tagNameList, true);
                            recyclerview_label.setAdapter(adapter);
                        }
                    }

                    if (jsonObject.has("data")) {
                        JSONArray show_data = jsonObject.getJSONArray("data");
                        if (show_data != null && show_data.length() > 0) {
                            Type type = new TypeToken<List<Show_Bean>>() {
                            }.getType();
                            List<Show_Bean> list = GsonUtil.GsonToList(show_data.toString(), type);
                            showBeanList.addAll(list);
                            showAdapter.notifyDataSetChanged();
                            // The cover index is recomputed from the isCover flags; if several
                            // blocks are flagged, the last one wins.
                            for (int i = 0; i < showBeanList.size(); i++) {
                                if (showBeanList.get(i).isCover()) {
                                    hasCover = true;
                                    coverPosition = i;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.b_Log().d("e::" + e.getMessage());
                }
                shadow.setVisibility(View.GONE);
                layout_load.setVisibility(View.GONE);
                break;

            // Discards the draft and deletes every file under the app's "meideni" folder;
            // deleteFile leaves the folders themselves in place.
            case R.id.btn_new_show:
                new SharedPreferencesUtil(ShowActivity.this).put("showList", "");
                shadow.setVisibility(View.GONE);
                layout_load.setVisibility(View.GONE);

                File pf = getExternalFilesDir(null);
                String path = pf.getAbsolutePath() + "/meideni";
                deleteFile(new File(path));
                break;

            // Checks, in order: title, tag IDs, content beyond the add slot, and cover. A missing
            // tag, content or cover shows a toast or the cover popup and returns. An empty title
            // only shows the toast: execution still reaches saveShow, which stores the draft, and
            // the upload block is skipped because hasTitle stays false.
            case R.id.btn_send_show: {

                boolean hasTitle = false;
                boolean hasTags = false;
                boolean hasContent = false;

                if (TextUtils.isEmpty(edit_title.getText().toString())) {
                    CusToastUtil.success(ShowActivity.this, R.drawable.error, "亲，要写标题哦");
                } else {
                    hasTitle = true;
                    List<String> showTags = MyApplication.getInstance().getShowTagIDs();
                    if (showTags == null || showTags.size() <= 0) {
                        CusToastUtil.success(ShowActivity.this, R.drawable.error, "亲，要加标签哦");
                        return;
                    } else {
                        hasTags = true;
                        if (showBeanList == null || showBeanList.size() <= 1) {
                            CusToastUtil.success(ShowActivity.this, R.drawable.error, "亲，要填写心得哦");
                            return;
                        } else {
                            hasContent = true;
                            if (!hasCover) {
                                hasCover = false;
                                showPopupWindow();
                                return;
                            } else {
                                hasCover = true;
                            }
                        }
                    }
                }
                // Saving also refreshes coverPath through setCoverBitmap when a cover block has a
                // cover image, and the send step below reads this saved JSON.
                saveShow();

                if (hasTitle && hasTags && hasContent && hasCover) {
                    // The image blocks are taken from the JSON just stored rather than from
                    // showBeanList, so they carry exactly the fields saveShow wrote.
                    String json = (String) sp.get("showList", "");
                    LogUtil.b_Log().d("111111save_json::" + json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray data = jsonObject.getJSONArray("data");
                        Type type = new TypeToken<List<Show_Bean>>() {
                        }.getType();
                        List<Show_Bean> list = GsonUtil.GsonToList(data.toString(), type);
                        ArrayList<Show_Bean> imags = new ArrayList<>();
                        for (Show_Bean abean : list) {
                            if (TYPE_IMAGE == abean.getType()) {
                                imags.add(abean);
                            }
                        }

                        // Three cover entries are placed at indexes 0, 1 and 2 with image types 6,
                        // 5 and 34, a fixed 750x450 size and their own upload keys; the body
                        // images follow from index 3.
                        Show_Bean cover_bean = new Show_Bean(TYPE_IMAGE);
                        cover_bean.setImg_Type(6);
                        cover_bean.setImage_path(coverPath);
                        cover_bean.setCoverPath(coverPath);
                        cover_bean.setUpLoadPath(getUpLoadUrl(6));
                        cover_bean.setWidth("750");
                        cover_bean.setHeight("450");
                        imags.add(0, cover_bean);

                        Show_Bean cover_small_bean = new Show_Bean(TYPE_IMAGE);
                        cover_small_bean.setImg_Type(5);
                        cover_small_bean.setImage_path(coverPath);
                        cover_small_bean.setEditPath(coverPath);
                        cover_small_bean.setWidth("750");
                        cover_small_bean.setHeight("450");
                        cover_small_bean.setUpLoadPath(getUpLoadUrl(5));
                        imags.add(1, cover_small_bean);

                        Show_Bean cover_small_h5_bean = new Show_Bean(TYPE_IMAGE);
                        cover_small_h5_bean.setImg_Type(34);
                        cover_small_h5_bean.setImage_path(coverPath);
                        cover_small_h5_bean.setCoverPath(coverPath);
                        cover_small_h5_bean.setUpLoadPath(getUpLoadUrl(34));
                        cover_small_h5_bean.setWidth("750");
                        cover_small_h5_bean.setHeight("450");
                        imags.add(2, cover_small_h5_bean);

                        LogUtil.b_Log().d("111111imgs_imgs::" + imags.size());
                        // The image list is handed to MyApplication, and the HUD stays up until
                        // getResponse dismisses it.
                        MyApplication.getInstance().setShowImgs(imags);
                        hud.show();
                        // Runs on a new thread: it clears the creatShow flag and calls getShowImgs
                        // on MyApplication.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.getInstance().setCreatShow(false);
                                MyApplication.getInstance().getShowImgs();
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;

            case R.id.btn_save_show:
                saveShow();
                CusToastUtil.success(ShowActivity.this, R.drawable.success, "保存成功");
                break;

            // Saves first so the stored draft matches the screen before the preview opens.
            case R.id.btn_preview_show:
                SystemUtil.hideKeyBoard(ShowActivity.this);
                saveShow();
                MyApplication.getInstance().setShowAnim(true);
                Intent intent = new Intent(ShowActivity.this, ShowPreviewActivity.class);
                startActivity(intent);
                break;

            // Edit position -1 with editCover true sends the cropped album pick to coverPath
            // through addEditImg, instead of into a block.
            case R.id.layout_chose_cover_show://选择封面
                shadow.setVisibility(View.GONE);
                layout_chose_cover.setVisibility(View.GONE);
                MyApplication.getInstance().setEditPosition(-1);
                MyApplication.getInstance().setEditCover(true);
                MyApplication.getInstance().setShowAnim(true);
                Intent intent_cover = new Intent(ShowActivity.this, ShowAlbumActivity.class);
                intent_cover.putExtra("Go2Album", "Welfare2Album");
                intent_cover.putExtra("toCover", true);
                startActivity(intent_cover);
                break;

            // Confirm button of the cover popup: more than one pick shows a toast and keeps the
            // popup open; one pick opens the crop screen and closes the popup.
            case R.id.pop_selectcoverSure:
                if (chosenImages.size() > 1) {
                    ToastUtil.makeText(this, "只能选择一张封面图");
                } else {
                    MyApplication.getInstance().setShowAnim(true);
                    Intent it_cover = new Intent(this, CropImageActivity.class);
                    it_cover.putExtra("ImgPath", chosenImages.get(0));
                    it_cover.putExtra("type", "选封面");
                    startActivity(it_cover);
                    popupWindow.dismiss();
                }
                break;

        }
    }

    /**
     * Builds an upload key from a size code and a random UUID. Codes 5, 6, 7 and 34 select
     * folders; any other code leaves the folder empty. Example: 7 gives
     * "Web/Assert/InfoWebUrl/Tmp/android_<uuid>.jpg".
     */
    private String getUpLoadUrl(int size) {
        String upkey;
        String upSize;
        switch (size) {
            case 5:
                upSize = "InfoImg";
                break;
            case 6:
                upSize = "InfoShareImg";
                break;
            case 7:
                upSize = "InfoWebUrl";
                break;
            case 34:
                upSize = "InfoImgOrigin";
                break;
            default:
                upSize = "";
        }
        upkey = "Web/Assert/" + upSize + "/Tmp/android_" + UUID.randomUUID().toString() + ".jpg";
        return upkey;
    }

    /**
     * Reads only the image header, so no pixels are loaded. Width and height come back as strings;
     * when the file cannot be decoded, the platform reports -1 for both.
     */
    private ArrayMap<String, String> getImgSize(String URL) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(URL, op);
        arrayMap.put("width", op.outWidth + "");
        arrayMap.put("height", op.outHeight + "");
        LogUtil.b_Log().d("111111show_ImgSize::" + arrayMap.toString());
        return arrayMap;
    }

    /**
     * Walks folders recursively and deletes only plain files, so the folder tree itself stays.
     */
    private void deleteFile(File file) {
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Asks about saving only when the last save was more than 5000 ms ago and there is a title or
     * some content; otherwise it just finishes. A screen never saved has saveTime 0, so the time
     * check always passes there.
     */
    private void showExit() {
        long time = System.currentTimeMillis();
        long d_time = time - saveTime;

        boolean is_timeout = false;
        boolean exit_title = false;
        boolean sto_cancleshow = false;
        if (d_time > 5000) {
            is_timeout = true;
        }
        if (TextUtils.isEmpty(edit_title.getText().toString())) {
            exit_title = false;
        } else {
            exit_title = true;
        }

        if (showBeanList != null && showBeanList.size() > 1) {
            sto_cancleshow = true;
        } else {
            sto_cancleshow = false;
        }

        // Example: saved 3 s ago, so is_timeout is false and the screen closes at once; after 10 s
        // with an empty title and only the add slot, it also closes at once.
        if (!is_timeout || (!exit_title && !sto_cancleshow)) {
            finishActivity();
        } else {
            dialog = new ExitDialog(this, R.style.StatuSDialog, shadow);
            dialog.show();
            dialog.setExitAppCallback(new ExitDialog.ExitAppCallback() {
                @Override
                public void exitApp(boolean isConfirm) {
                    // Confirming saves the draft. Declining empties it and deletes the original,
                    // edited and cover files of each block that lie under the app's local
                    // "meideni" folder.
                    if (isConfirm) {
                        saveShow();
                    } else {
                        sp.put("showList", "");

                        //清除数据
                        for (int i = 0; i < showBeanList.size(); i++) {
                            String image_path = showBeanList.get(i).getImage_path();
                            String editPath = showBeanList.get(i).getEditPath();
                            String coverPath = showBeanList.get(i).getCoverPath();
                            File pf = getExternalFilesDir(null);
                            String locPath = pf.getAbsolutePath() + "/meideni/";

                            // Each file is deleted only when its own path is non-empty and lies
                            // in the local folder.
                            if (!TextUtils.isEmpty(image_path) && image_path.contains(locPath)) {
                                File file = new File(image_path);
                                file.delete();
                            }
                            if (!TextUtils.isEmpty(editPath) && editPath.contains(locPath)) {
                                File edit = new File(editPath);
                                edit.delete();
                            }
                            if (!TextUtils.isEmpty(coverPath) && coverPath.contains(locPath)) {
                                File cover = new File(coverPath);
                                cover.delete();
                            }
                        }
                    }

                    finishActivity();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Clears the body and the shared tag lists so a later compose screen starts empty. The
     * slide-down exit runs only when the screen was opened with showAnim.
     */
    public void finishActivity() {
        showBeanList.clear();
        MyApplication.getInstance().setShowTags(new ArrayList<String>());
        MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
        finish();
        if (showAnim) {
            overridePendingTransition(0, R.anim.slide_top_to_bottom);
        }
    }

    /**
     * Writes the draft as {"tags", "tagIDs", "data", "title", "cover"} under "showList". The add
     * slot is skipped. Text blocks keep only their text, image blocks their paths, size, order
     * label and cover flag, and product blocks their product fields. btn_load reads the data array
     * back through GsonUtil into Show_Bean objects.
     */
    private void saveShow() {
        try {
            JSONObject showJson = new JSONObject();
            JSONArray tags = new JSONArray();
            if (MyApplication.getInstance().getShowTags() != null && MyApplication.getInstance().getShowTags().size() > 0) {
                for (String tg : MyApplication.getInstance().getShowTags()) {
                    tags.put(tg);
                }
            }
            showJson.put("tags", tags);

            JSONArray tagIDs = new JSONArray();
            if (MyApplication.getInstance().getShowTagIDs() != null && MyApplication.getInstance().getShowTagIDs().size() > 0) {
                for (String tg : MyApplication.getInstance().getShowTagIDs()) {
                    tagIDs.put(tg);
                }
            }
            showJson.put("tagIDs", tagIDs);

            JSONArray data = new JSONArray();
            for (Show_Bean bean : showBeanList) {
                JSONObject showData;
                switch (bean.getType()) {
                    case 0:
                        break;

                    case 1:
                        showData = new JSONObject();
                        showData.put("type", 1);
                        showData.put("show_text", bean.getShow_text());
                        data.put(showData);
                        break;

                    case 2:
                        showData = new JSONObject();
                        showData.put("type", 2);
                        showData.put("img_Type", bean.getImg_Type());
                        showData.put("upLoadPath", bean.getUpLoadPath());
                        showData.put("width", bean.getWidth());
                        showData.put("height", bean.getHeight());
                        showData.put("imgPosition", bean.getImgPosition());
                        showData.put("editPath", bean.getEditPath());
                        showData.put("isCover", bean.isCover());
                        if (bean.isCover() && !TextUtils.isEmpty(bean.getCoverPath())) {
                            // Each save of a cover block with a cover image writes a new reduced
                            // cover file and points coverPath at it.
                            coverPath = setCoverBitmap(bean.getCoverPath());
                        }
                        showData.put("coverPath", bean.getCoverPath());
                        showData.put("image_path", bean.getImage_path());
                        data.put(showData);
                        break;

                    case 3:
                        showData = new JSONObject();
                        showData.put("type", 3);
                        showData.put("brand", bean.getBrand());
                        showData.put("keyNo", bean.getKeyNo());
                        showData.put("pName", bean.getpName());
                        showData.put("productCName", bean.getProductCName());
                        showData.put("likeCount", bean.getLikeCount());
                        showData.put("unLikeCount", bean.getUnLikeCount());
                        showData.put("ID", bean.getID());
                        showData.put("img", bean.getImg());
                        data.put(showData);
                        break;

                }
            }
            showJson.put("title", edit_title.getText().toString());
            showJson.put("cover", coverPath);
            showJson.put("data", data);
            // Recorded for showExit, which skips the save dialog within 5000 ms of this moment.
            saveTime = System.currentTimeMillis();
            LogUtil.b_Log().d("111111invite_json1111::" + showJson);
            sp.put("showList", showJson.toString());
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Makes a reduced cover file. When the image is at least 750x500, its top-left 750x500 region
     * is taken, otherwise the whole image, and it is then halved in both directions. Example:
     * 1200x900 gives a 375x250 cover; 600x400 gives 300x200. The PNG is written under external
     * storage with a random name, and its path is returned.
     */
    private String setCoverBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        Bitmap coverBitmap;
        if (bitmap.getWidth() >= 750 && bitmap.getHeight() >= 500) {
            coverBitmap = Bitmap.createBitmap(bitmap, 0, 0, 750, 500, matrix, true);
        } else {
            coverBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        String saveFolder;
        File sdRoot = Environment.getExternalStorageDirectory();
        FileUtil.getInstance().makeDir();
        UUID uuid = UUID.randomUUID();
        saveFolder = sdRoot.getPath() + "/MeiDeNi/" + "MeiDeNi_PIC_showCover" + uuid + ".png";
        BitmapUtil.bitmap2File(coverBitmap, saveFolder);
        return saveFolder;
    }

    /**
     * Offers cover candidates in a bottom popup. Each image block contributes its edited path if
     * set, otherwise its original path. With no image blocks, the device scan in allImg is used
     * instead; if that is also empty or not ready, nothing is shown.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_selectcover, null);
        TextView tv_sure = (TextView) view.findViewById(R.id.pop_selectcoverSure);
        tv_sure.setOnClickListener(this);

        RecyclerView rc_pop = (RecyclerView) view.findViewById(R.id.pop_selectcoverRC);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_pop.setLayoutManager(manager);
        ArrayList<String> imgData = new ArrayList<>();

        if (showBeanList != null && showBeanList.size() > 1) {//只把图片添加到封面选择
            for (Show_Bean abean : showBeanList) {
                if (abean.getType() == TYPE_IMAGE) {
                    imgData.add(TextUtils.isEmpty(abean.getEditPath()) ? abean.getImage_path() : abean.getEditPath());
                }
            }
        }

        if (imgData.size() > 0) {
            popData = imgData;
        } else {
            popData = allImg;
        }

        if (popData == null || popData.size() == 0) {
            return;
        }

        final PopAdapter popAdapter = new PopAdapter(this, popData);
        popAdapter.setSelectCover(new PopAdapter.SelectCover() {
            @Override
            public void selectImgCount(int count) {
                MyApplication.getInstance().setEditPosition(-1);
                MyApplication.getInstance().setEditCover(true);
                if (count == 0) {
                    tv_sure.setEnabled(false);
                } else {
                    tv_sure.setEnabled(true);
                    chosenImages = popAdapter.getChosenImagesPath();
                    if (chosenImages.size() > 1) {

                        ToastUtil.makeText(ShowActivity.this, "最多只能选择一张封面哦");
                    }
                }
            }
        });
        rc_pop.setAdapter(popAdapter);
        chosenImages = popAdapter.getChosenImagesPath();

        popupWindow = null;
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The shadow is shown while the popup is open and hidden again by the dismiss listener.
        shadowLayout.setVisibility(View.VISIBLE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shadowLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the background thread started in onCreate. It queries MediaStore for JPEG and PNG
     * images ordered by modification date and collects their file paths. The list is filled
     * locally and published to allImg only at the end, so readers never see a half-filled list.
     */
    public void getPictures() {//获取手机上所有图片的路径

        ArrayList<String> found = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;   //图片路径
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(mImageUri, null, MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);  //搜索有关图片
        String imgPath = "";
        while (cursor.moveToNext()) {

            imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            found.add(imgPath);
        }
        allImg = found;
        cursor.close();
        System.gc();
    }

}
