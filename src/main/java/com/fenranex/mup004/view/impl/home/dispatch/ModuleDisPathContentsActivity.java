/*
 * Runs a post editor whose body is showBeanList, an ordered list of Show_Bean entries of type add,
 * text, image or product, drawn by ShowAdapter. Products the user rates are kept apart in
 * productionData. onCreate wires the views, listeners and the list, which starts with one TYPE_ADD
 * row; onResume then collects what other screens left on MyApplication.getInstance() (album or
 * camera images, a picked product, tags, a cropped image) and merges each into the lists. Typed
 * text waits in an adapter-supplied EditText until immHidden commits it next to mPosition, which
 * is why the insert paths call immHidden first. saveShow turns the post into JSON stored under
 * showList; onSaveData wraps that into the ShowListMap draft box, and onShowData or the load
 * button rebuild the editor from it. Sending checks the title, body, cover and product scores,
 * hands the image entries plus a cover entry to homeActPre.putImage on a worker thread, and
 * getResponse handles the creatShow or fail reply.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.view.KeyEvent;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.PopAdapter;
import com.fenranex.mup004.adapter.home.ShowAdapter;
import com.fenranex.mup004.adapter.home.ShowLabellAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathProductAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.customview.IMMListenerLayout.IMMListenerLayout;
import com.fenranex.mup004.customview.IMMListenerLayout.InputWindowListener;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.dialog.IosAlertDialog1;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NavigationBarUtil;
import com.fenranex.mup004.util.SoftKeyBoardListener;
import com.fenranex.mup004.util.StartSnapHelper;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.datetime.DateUtils;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.BeautySearchActivity;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;
import com.fenranex.mup004.view.impl.home.show.ShowLabelActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模板发贴的正文内容
 */
public class ModuleDisPathContentsActivity extends BaseActivity implements View.OnClickListener, TextWatcher, InputWindowListener, ResponseCallback {
    /**
     * Add-product button. setSelectProduction makes it INVISIBLE whenever a CampaignID is stored
     * and VISIBLE otherwise; its click handler in addListeners opens the product search.
     */
    ImageView imgeAddProduct;
    /**
     * imagePic and imagePic12 are hidden in onCreate when the screen opens an existing draft (flag
     * >= 0).
     */
    private ImageView imagePic, imagePic12;
    /**
     * A tap asks isWrite() first: an edited post gets the save-to-draft sheet, otherwise a toast
     * says there is nothing to save.
     */
    LinearLayout llSaveInfo;
    /**
     * Horizontal strip over productionData, with a StartSnapHelper attached and item insets set up
     * in initUI.
     */
    private RecyclerView recyclerViewProduct;
    ModuleDispathProductAdapter moduleDispathProductAdapter;
    /**
     * Products attached to the post, kept apart from the product entries inside showBeanList.
     * setSelectProduction appends to it, skipping duplicate IDs and refusing a sixth item. The
     * send path requires every score above zero, and onSaveData stores it under the key product.
     * It stays null until the first product pick or draft load.
     */
    List<Show_Bean> productionData;
    /**
     * initUI sizes it to statusBarHeight, a value not declared in this class and so inherited from
     * BaseActivity.
     */
    TextView space;
    /**
     * Add-label button. setTags hides it in topic mode and shows it otherwise; a click opens
     * ShowLabelActivity.
     */
    private ImageView ivAddLable;
    /**
     * 页面名
     */
    private final String mPageName = "心得首页";
    /**
     * 添加描述
     */
    private final int TYPE_ADD = 0;
    /**
     * 文字描述
     */
    private final int TYPE_TEXT = 1;
    /**
     * 图片
     */
    private final int TYPE_IMAGE = 2;
    /**
     * 添加商品
     */
    private final int TYPE_PRODUCT = 3;

    /**
     * Calls immShow and immHidden on this activity, registered in addListeners, when the soft
     * keyboard appears or goes.
     */
    private IMMListenerLayout iMMListenerLayout;
    private ImageView btn_back;
    private TextView btn_save;
    private TextView btn_preview;
    /**
     * immHidden makes it visible again each time the keyboard closes.
     */
    public LinearLayout layout_channel_title;
    private EditText edit_title;
    private TextView text_count_title;
    private RecyclerView recyclerview_label;
    private TextView btn_send;
    /**
     * Vertical body list. Its adapter renders showBeanList directly, so each change to that list
     * in this class is followed by a notify call.
     */
    private RecyclerView recyclerview_show;
    /**
     * Text-entry panel. It is shown while canAdd is true, by the add callback and immShow, and
     * hidden again by immHidden.
     */
    private RelativeLayout layout_add;
    private FrameLayout layout_addpic;
    private FrameLayout layout_addproduct;
    private ImageView btn_hide;
    /**
     * Dimming overlay behind the draft-load prompt and the cover chooser. Its click case in
     * onClick does nothing, so taps on it are taken without effect.
     */
    private TextView shadow;

    /**
     * 是否能添加新内容，防止重复调用
     */
    private boolean canAdd = false;
    /**
     * 添加的类型
     */
    private int addType = -1;
    /**
     * 添加描述时，添加到的位置
     */
    private int mPosition;

    /**
     * Adapter over showBeanList. loadDatas registers its add and row-action callbacks, which drive
     * most edits of the list.
     */
    private ShowAdapter showAdapter;

    private LinearLayoutManager manager_channel;
    private LinearLayoutManager manager_label;
    private LinearLayout layout_chose_cover;
    /**
     * Asks whether to load the stored draft. loadDraft shows it with the shadow when showList is
     * non-empty, and the load, new and cancel buttons hide it.
     */
    private RelativeLayout layout_load;
    private TextView btn_load;
    private TextView btn_new;
    private TextView btn_cancle;
    private LinearLayoutManager manager_show;
    /**
     * mEdit and mPrompt belong to the row the user tapped and are handed over by the add callback.
     * Both stay null until that first call. immHidden reads mEdit only once canAdd is true, and
     * canAdd is set in that same callback.
     */
    private EditText mEdit;
    public LinearLayout mPrompt;
    private int mLastCheckedPosition = -1;
    /**
     * Progress dialog shown while sending. The cancel hook set in initUI aborts the pending
     * request through VolleyHelper.cancelRequest, and getResponse dismisses the dialog on both
     * success and failure.
     */
    LoadingDialogUntil loadingDialogUntil;
    /**
     * Body of the post. loadDatas seeds it with one TYPE_ADD row at index 0. Insertions go to
     * index 1 or mPosition + 1 and draft loads append, so nothing is placed ahead of that row. A
     * size of 1 therefore means an empty body, which isWrite, the send check and showPopupWindow
     * all rely on.
     */
    private ArrayList<Show_Bean> showBeanList;
    private ArrayList<Show_Bean> imgs;
    /**
     * Index in showBeanList of the entry flagged as cover, or -1 when there is none. removeImg
     * shifts it when an earlier entry is deleted, and the cover toggle in loadDatas moves it.
     */
    private int coverPosition = -1;
    /**
     * While false, tapping send opens the cover picker instead of sending. The cover toggle, a
     * cover crop result in addEditImg, or a loaded draft entry flagged isCover sets it.
     */
    private boolean hasCover = false;
    /**
     * Presenter that uploads the post. addListeners makes this activity its ResponseCallback, so
     * its replies arrive in getResponse.
     */
    private HomeActPImpl homeActPre;
    private SharedPreferencesUtil sp;
    /**
     * Row to scroll to at the end of immHidden. Only the mPosition > 0 branches update it, so the
     * other cases scroll to the previous value.
     */
    private int scrollPosition;
    //修改状态的Flag，即草稿在草稿箱中的位置
    int flag;
    /**
     * Draft box loaded by onShowData. It is only filled when flag >= 0, which is also the only
     * case in which getResponse writes it back.
     */
    List listDraftBox;
    private long saveTime = 0;
    /**
     * Index of a product entry in showBeanList that is being re-picked, or -1 when a picked
     * product should become a new entry. addProductItem reads it and always resets it to -1.
     */
    private int restart_position = -1;
    /**
     * Cover image path sent with the post. It starts as a fixed default and is replaced by a cover
     * crop in addEditImg, by a draft's cover value, or by the file setCoverBitmap writes during
     * saveShow.
     */
    private String coverPath = "https://static.example/Web/Assert/InfoImg/Info000004303/Banner.png";
    /**
     * Shared by onShowFDialog and showTitleDialog. Each sets its title, message and yes-listener
     * before show, so the listener in effect is the one set by whichever method opened the dialog.
     */
    IosAlertDialog1 iosAlertDialog;
    /**
     * Taken from the showAnim intent extra. When it is true, finishActivity plays the
     * slide-to-bottom exit animation.
     */
    boolean showAnim = false;
    /**
     * Kept current by the SoftKeyBoardListener set in onCreate. The add callback toggles the soft
     * input only while this is false, so an open keyboard is not toggled shut.
     */
    boolean isKeyShow = false;
    /**
     * Cover picker. showPopupWindow replaces it on every call, and the confirm click dismisses it
     * after starting the crop screen.
     */
    PopupWindow popupWindow;
    private LinearLayout mainLayout;
    /**
     * Shown while the cover popup is open and hidden by the popup's dismiss listener.
     */
    RelativeLayout shadowLayout;
    /**
     * Image paths offered in the cover popup: the body images if there are any, otherwise allImg.
     */
    ArrayList<String> popData;//pop的图片数据集
    /**
     * Paths selected in the cover popup, read by the confirm click. addImageItem and addTakePhoto
     * declare locals of the same name that hide this field.
     */
    List<String> chosenImages;//选择后的图片
    /**
     * Paths of JPEG and PNG images from the media store, filled by getPictures on the thread
     * started in onCreate. The field receives an empty list before the query runs, so the popup
     * may see it only partly filled.
     */
    ArrayList<String> allImg;
    private SharedPreferenceUntil tyySp;

    /**
     * Applies the crop screen's result, which arrives as a file name in MyApplication's showEdit
     * and a target in editPosition. The file path is the external files dir plus that name plus
     * .jpg. An editPosition of -2 means ignore and -1 means the cover, which sets coverPath and
     * hasCover. Any other value is an index into showBeanList whose cover path or edit path is
     * replaced, chosen by isEditCover, and whose size is re-read. showEdit is cleared at the end
     * so the next onResume does not apply the result twice.
     */
    private void addEditImg() {
        // 如果是通过编辑添加图片
        int editPosition = MyApplication.getInstance().getEditPosition();
        File filesDir = this.getExternalFilesDir(null);
        String edit_path = "";
        if (!TextUtils.isEmpty(MyApplication.getInstance().getShowEdit())) {
            edit_path = filesDir.getAbsolutePath() + MyApplication.getInstance().getShowEdit() + ".jpg";
            LogUtil.b_Log().d("111111edit_path::" + edit_path);
            if (-2 == editPosition) {
                //如果为-2则不处理
            } else if (-1 == editPosition || TextUtils.isEmpty(edit_path)) {
                MyApplication.getInstance().setEditCover(false);
                //为-1代表编辑的是封面
                coverPath = edit_path;
                hasCover = true;
            } else {
                // editPosition must still point at the entry that was open when the crop screen
                // started.
                Show_Bean show_bean = showBeanList.get(editPosition);
                if (MyApplication.getInstance().isEditCover()) {
                    //修改封面
                    MyApplication.getInstance().setEditCover(false);
                    show_bean.setCoverPath(edit_path);
                } else {
                    show_bean.setEditPath(edit_path);
                }
                // Width and height are read again from the new file because a crop changes them.
                ArrayMap<String, String> imgSize = getImgSize(edit_path);
                show_bean.setBitmap_wh(imgSize);
                show_bean.setWidth(imgSize.get("width"));
                show_bean.setHeight(imgSize.get("height"));
                showAdapter.notifyItemChanged(editPosition);
            }
            MyApplication.getInstance().setShowEdit("");
        }
    }


    /**
     * 添加图片到显示列表
     * 判断图片列表是否为空；
     * 不为空则设置键盘隐藏；
     * 遍历图片集合，判断图片是否为空；
     * 不为空则创建bean并加入图片显示集合中，加载尺寸
     */
    private void addImageItem() {

        // This local hides the chosenImages field; it is the album selection left on
        // MyApplication. With a null or empty selection nothing changes.
        List<String> chosenImages = MyApplication.getInstance().getChosenImages();
        if (chosenImages != null && chosenImages.size() > 0) {
            // Commits any text still in the entry box and closes the panel first. The images then
            // go in at the same mPosition + 1, ahead of any text just inserted there.
            immHidden();
            //键盘显示状态下选择图片插入内容之后将键盘藏起
            int position = 1;//从1开始
            int size = chosenImages.size();
            // Walks the picks backwards and inserts each one at mPosition + 1, so the final order
            // matches the pick order. For example, picks [a, b, c] with mPosition 0 insert c, then
            // b, then a at index 1, ending as [add, a, b, c]. Empty paths are skipped.
            for (int index = size - 1; index >= 0; index--) {
                if (!TextUtils.isEmpty(chosenImages.get(index))) {
                    Show_Bean show_bean = new Show_Bean(TYPE_IMAGE);
                    show_bean.setImage_path(chosenImages.get(index));
                    ArrayMap<String, String> imgSize = getImgSize(chosenImages.get(index));
                    show_bean.setBitmap_wh(imgSize);
                    show_bean.setWidth(imgSize.get("width"));
                    show_bean.setHeight(imgSize.get("height"));
                    // Each image gets its own upload path built around a random UUID.
                    show_bean.setUpLoadPath(getUpLoadUrl(7));
                    showBeanList.add(mPosition + 1, show_bean);
                }
            }
            // Renumbers the images img1, img2, … in list order so the labels stay consecutive
            // after the insertion. Text and product entries do not advance the counter.
            for (Show_Bean show_bean : showBeanList) {
                int type = show_bean.getType();
                if (TYPE_IMAGE == type) {
                    show_bean.setImgPosition("img" + position);
                    position++;
                }
            }
            showAdapter.notifyItemRangeChanged(0, showBeanList.size());
            // Clearing the selection means later onResume calls find nothing to insert.
            MyApplication.getInstance().setChosenImages(null);

        }
    }

    /**
     * Applies a product picked in the search screen, taken from MyApplication's showProductMap.
     * With restart_position -1 a new product entry is built and inserted at mPosition + 1;
     * otherwise the entry at restart_position is updated in place. The map must be non-null,
     * because isEmpty is called on it directly, and each key read below must be present. Whether
     * or not anything was applied, the map is reset to an empty HashMap and restart_position to
     * -1.
     */
    private void addProductItem() {
        Map<String, Object> showProductMap = MyApplication.getInstance().getShowProductMap();
        if (!showProductMap.isEmpty()) {
            immHidden();
            //键盘显示状态下选择图片插入内容之后将键盘藏起
            Show_Bean show_bean = null;
            if (restart_position == -1) {
                show_bean = new Show_Bean(TYPE_PRODUCT);
            } else {
                show_bean = showBeanList.get(restart_position);
            }
            try {
                // Here brand is parsed as a JSON string to build pName as "CName EName"
                // (setSelectProduction reads brand as a Map instead). If parsing fails the
                // exception is only printed and pName keeps its previous value, while the raw
                // brand string is still stored.
                JSONObject brand = new JSONObject(showProductMap.get("brand").toString());
                show_bean.setpName(brand.getString("CName") + " " + brand.getString("EName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            show_bean.setBrand(showProductMap.get("brand").toString());
            show_bean.setProductCName(showProductMap.get("ProductCName").toString());
            show_bean.setLikeCount(showProductMap.get("LikeCount").toString());
            show_bean.setUnLikeCount(showProductMap.get("UnLikeCount").toString());
            show_bean.setID(showProductMap.get("ID").toString());
            show_bean.setImg(showProductMap.get("Img").toString());
            show_bean.setKeyNo(showProductMap.get("ProductNO").toString());
            if (restart_position == -1) {
                showBeanList.add(mPosition + 1, show_bean);
            }
        }
        showAdapter.notifyItemRangeChanged(0, showBeanList.size());
        //清空单个选中的商品；
        MyApplication.getInstance().setShowProductMap(new HashMap<String, Object>());
        restart_position = -1;

    }


    /**
     * 获取选图或相机照片
     */
    private void addTakePhoto() {
        // The camera flag is cleared before anything else, so the next onResume takes the album
        // path even if the code below fails.
        MyApplication.getInstance().setShowCam(false);
        // Only the first path of the selection is used. If that file no longer exists, the body
        // and the selection are both left unchanged.
        List<String> chosenImages = MyApplication.getInstance().getChosenImages();
        if (chosenImages != null && chosenImages.size() > 0) {
            immHidden();
            String fileName = chosenImages.get(0);
            File file = new File(fileName);
            try {
                if (file.exists()) {
                    Show_Bean show_bean = new Show_Bean(TYPE_IMAGE);
                    show_bean.setImage_path(fileName);
                    //切成750宽
                    Bitmap photo_bitmap1 = BitmapUtil.getPicBitmap(fileName);
                    int readPictureDegree = BitmapUtil.readPictureDegree(fileName);
                    Bitmap photo_bitmap = BitmapUtil.rotatingImageView(readPictureDegree, photo_bitmap1);

                    Bitmap photo_bitmap2 = BitmapUtil.getPicBitmap(fileName);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // inJustDecodeBounds fills outWidth and outHeight without allocating pixels,
                    // which gives the file's original dimensions.
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(fileName, opts);
                    // Size in whole MiB by integer division. For example, a 12,000,000-byte bitmap
                    // gives 11718 KiB and then 11.
                    int photo_szie1 = (photo_bitmap.getByteCount() / 1024) / 1024;
                    LogUtil.b_Log().d("111111photo_szie1::" + photo_szie1);

                    int photo_width = opts.outWidth;
                    int show_height = opts.outHeight;
                    LogUtil.b_Log().d("111111photo_width::" + photo_width);
                    LogUtil.b_Log().d("111111show_height::" + show_height);

                    // Photos wider than 750 px are scaled to exactly 750 px wide with the same
                    // aspect ratio: 3000 x 4000 gives zoom 0.25 and 750 x 1000. The scaled bitmap
                    // is saved through BitmapUtil, whose returned value replaces fileName, and is
                    // also written to the original path. Narrower photos leave their file as it
                    // is.
                    if (photo_width > 750) {
                        int to_width = 750;
                        Float zoom = (float) to_width / photo_width;
                        int to_height = (int) (show_height * zoom);
                        Bitmap bitmap = Bitmap.createScaledBitmap(photo_bitmap2, to_width, to_height, true);
                        String img = BitmapUtil.bitmap2MeiDeNi(bitmap, true, this);
                        BitmapUtil.bitmap2File(bitmap, fileName);
                        fileName = img;
                        int photo_szie2 = (bitmap.getByteCount() / 1024) / 1024;
                        LogUtil.b_Log().d("111111photo_szie2::" + photo_szie2);
                    }
                    // For a scaled photo the stored size is read from external storage plus fileName
                    // plus ".png", where fileName holds the value returned by bitmap2MeiDeNi.
                    // Otherwise it is read from the original file.
                    String ImgPath = photo_width > 750 ? Environment.getExternalStorageDirectory().getPath() + fileName + ".png" : fileName;//压缩的尺寸
                    ArrayMap<String, String> imgSize = getImgSize(ImgPath);

                    show_bean.setBitmap_wh(imgSize);
                    show_bean.setWidth(imgSize.get("width"));
                    show_bean.setHeight(imgSize.get("height"));
                    show_bean.setUpLoadPath(getUpLoadUrl(7));
                    // Inserted right after mPosition, and then every image is renumbered the same
                    // way addImageItem does it.
                    showBeanList.add(mPosition + 1, show_bean);
                    int position = 1;//从1开始
                    for (Show_Bean show_bean1 : showBeanList) {
                        int type = show_bean1.getType();
                        if (TYPE_IMAGE == type) {
                            show_bean1.setImgPosition("img" + position);
                            position++;
                        }
                    }
                    showAdapter.notifyItemRangeChanged(0, showBeanList.size());
                    MyApplication.getInstance().setChosenImages(null);
                }
            } catch (Exception e) {
                // Any failure is only logged. If it happens before the insert, the body stays
                // unchanged and the selection is not cleared.
                LogUtil.b_Log().d("e::" + e.getMessage());
            }
        }
    }

    /**
     * 选择商品
     */
    private void choseProduct() {
        // Opens the product search after setting MyApplication's showAnim and feelings flags. The
        // pick comes back through showProductMap, which onResume passes to setSelectProduction.
        SystemUtil.hideKeyBoard(this);
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setFeelings(true);
        Intent intentBeauty = new Intent(this, BeautySearchActivity.class);
        intentBeauty.putExtra("Param", "#/allbrands");
        startActivity(intentBeauty);

    }

    /**
     * 删除发心得时文件
     *
     * @param file
     */
    private void deleteFile(File file) {
        // Deletes depth-first. Directories are walked recursively but only regular files are
        // deleted, so the directory tree itself remains, empty.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                File f = files[i];
                deleteFile(f);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Reads only the image header through inJustDecodeBounds, so no bitmap is allocated. Width and
     * height are stored as decimal strings under width and height; for a path that cannot be
     * decoded, BitmapFactory reports -1 for both.
     */
    private ArrayMap<String, String> getImgSize(String path) {

        ArrayMap<String, String> bitmap_wh = new ArrayMap<>();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        bitmap_wh.put("width", opts.outWidth + "");
        bitmap_wh.put("height", opts.outHeight + "");
        LogUtil.b_Log().d("111111show_ImgSize::" + bitmap_wh.toString());
        return bitmap_wh;
    }

    /**
     * Returns a relative server path made distinct by a new random UUID on each call. Only the
     * fixed prefix and the .jpg suffix are shared between calls.
     */
    private String getUpLoadUrl(int ImgType) {
        return "Web/Assert/InfoImg/Tmp/android_" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * 返回编辑的时候，判断是不是编辑过
     *
     * @return
     */
    private boolean isWrite() {
        // Decides whether leaving needs the save prompt. It checks in order: a non-empty title, an
        // open text panel (canAdd), any body entry besides the add row, any product, and any tag
        // ID on MyApplication. The first true condition wins. Topic labels shown in topic mode are
        // not counted.
        boolean isWriteInfo = false;
        if (!StringUntil.isEmpty(edit_title.getText().toString())) {
            isWriteInfo = true;
        } else if (canAdd) {
            isWriteInfo = true;
        } else if (showBeanList.size() > 1) {
            isWriteInfo = true;
        } else if (productionData != null && productionData.size() > 0) {
            isWriteInfo = true;
        } else {
            List<String> showTagIDs = MyApplication.getInstance().getShowTagIDs();
            if (showTagIDs != null && showTagIDs.size() > 0) {
                isWriteInfo = true;
            } else {
                isWriteInfo = false;
            }
        }

        return isWriteInfo;
    }

    /**
     * Shows the draft-load prompt and its shadow when showList holds a non-empty value. The load,
     * new and cancel buttons in onClick answer the prompt.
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
     * 在SharedPreferences中存一个储存用的list，点击保存的时候，将草稿插入进去
     * <p>
     * Shared_list
     * 草稿箱用的数据：
     * title：
     * product：
     * json：
     * time：
     */
    private void onSaveData() {
        // saveShow runs first so that showList holds the current edit before it is copied into the
        // entry. An entry carries type 0, the JSON, the title, a formatted time and
        // productionData, and a null stored list starts a new one. When the screen came from a
        // draft (flag > -1) the entry at flag is replaced, so saving again does not duplicate it;
        // otherwise the entry is appended. The method ends by finishing the screen.
        List list = SharedPreferenceUntil.getList(this, "ShowListMap");
        saveShow();
        Map<String, Object> saveMap = new HashMap<>();
        String json = (String) sp.get("showList", "");
        saveMap.put("type", 0);
        saveMap.put("json", json);
        saveMap.put("title", edit_title.getText().toString());
        saveMap.put("time", DateUtils.getDateFormat());
        saveMap.put("product", productionData);
        if (list == null)
            list = new ArrayList<>();
        if (flag > -1) {
            list.set(flag, saveMap);
        } else {
            list.add(saveMap);
        }
        LogUtil.b_Log().d("保存数据的大小1：" + list.size());
        SharedPreferenceUntil.putList(this, list, "ShowListMap");
        List list1 = SharedPreferenceUntil.getList(this, "ShowListMap");
        Map map = (Map) list1.get(0);
        LogUtil.b_Log().d("保存在listmap中的数据：" + map.toString());
        CusToastUtil.success(this, R.drawable.success, "草稿已存个人主页");
        finishActivity();
    }

    /**
     * 显示Dialog，提示是否保存草稿
     */
    private void onShowBackDialog() {
        // Exit sheet with a save item and a discard item. Save clears the topic flag and runs
        // onSaveData, which also finishes the screen. Discard finishes without saving and then
        // clears the topic flag. Cancel or an outside tap only closes the sheet.
        new IosSheetDialog(this).builder().setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(11).setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(33).setCancelHeight(38)
                .addSheetItem("愉快地保存", Color.parseColor("#0076FF"), 11,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                MyApplication.getInstance().setTopic(false);
                                onSaveData();
                            }
                        }).addSheetItem("狠心地放弃", Color.parseColor("#FE3824"), 11, new IosSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                finishActivity();
                MyApplication.getInstance().setTopic(false);
            }
        })
                .show();
    }

    /**
     * 加载草稿箱中的草稿
     *
     * @param flag 草稿在草稿箱中的位置
     */
    private void onShowData(int flag) {
        // Rebuilds the editor from the draft-box entry at flag, whose json value has the shape
        // saveShow writes; flag must be a valid index into the stored list. The title, the tags
        // with their IDs, the cover and the body entries are each applied only when their key
        // exists, and parsed entries are appended after the add row. Any exception is logged and
        // the keys after it are skipped. Even then the prompt is hidden and productionData is
        // restored from the entry's product value.
        listDraftBox = SharedPreferenceUntil.getList(this, "ShowListMap");
        Map<String, Object> draftboxMap = (Map<String, Object>) listDraftBox.get(flag);
        try {
            String json1 = (String) draftboxMap.get("json");
            LogUtil.b_Log().d("===加载草稿取得数据===" + json1);
            JSONObject jsonObject = new JSONObject(json1);
            if (jsonObject.has("title")) {
                String title = jsonObject.getString("title");
                edit_title.setText(title);
            }
            if (jsonObject.has("tags")) {
                JSONArray show_tags = jsonObject.getJSONArray("tags");
                // tagIDs is read whenever tags exists. If it is absent, getJSONArray throws and
                // the catch skips the cover and the body.
                JSONArray show_tagids = jsonObject.getJSONArray("tagIDs");
                if (show_tags != null && show_tags.length() > 0) {

                    ArrayList<String> showTags = new ArrayList<>();
                    for (int index = 0; index < show_tags.length(); index++) {
                        showTags.add(show_tags.get(index).toString());
                    }
                    ArrayList<String> showTagIds = new ArrayList<>();
                    for (int index = 0; index < show_tagids.length(); index++) {
                        showTagIds.add(show_tagids.get(index).toString());
                    }
                    MyApplication.getInstance().setShowTags(showTags);
                    MyApplication.getInstance().setShowTagIDs(showTagIds);
                    ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, showTags, true);
                    recyclerview_label.setAdapter(showLabellAdapter);
                }
            }
            if (jsonObject.has("cover")) {
                coverPath = jsonObject.getString("cover");
                LogUtil.b_Log().d("封面图：" + coverPath);

            }
            if (jsonObject.has("data")) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null && array.length() > 0) {
                    List<Show_Bean> beanList = GsonUtil.GsonToList(array.toString(), new TypeToken<List<Show_Bean>>() {
                    }.getType());
                    showBeanList.addAll(beanList);
                    showAdapter.notifyDataSetChanged();
                    //判断是否已经设置过封面
                    for (int index = 0; index < showBeanList.size(); index++) {
                        // If several entries are flagged as cover, the last one sets
                        // coverPosition.
                        if (showBeanList.get(index).isCover()) {
                            hasCover = true;
                            coverPosition = index;
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
        }
        shadow.setVisibility(View.GONE);
        layout_load.setVisibility(View.GONE);
        // Products come from the entry map itself, not from the JSON. They replace productionData
        // even when the value is null.
        productionData = (List<Show_Bean>) draftboxMap.get("product");
        moduleDispathProductAdapter.setmData(productionData);
    }

    /**
     * 删除图片
     *
     * @param position
     */
    private void removeImg(int position) {
        // Keeps coverPosition on the same entry. With the cover at 4, deleting 2 moves it to 3,
        // deleting 4 clears the cover, and deleting 5 leaves it at 4. The imgPosition labels of
        // the remaining images are not renumbered here.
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
     * 保存编辑的方法
     */
    private void saveShow() {
        // Writes the tag names, tag IDs, body, title and cover into one JSON object stored under
        // showList. Body entries are written by type and the add row is skipped. onShowData and
        // the send path read the data array back with a Gson TypeToken for List<Show_Bean>, so
        // each key must match the name Gson uses for that Show_Bean field. A JSONException is
        // logged and leaves the stored value unchanged.
        try {
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject object;
            if (MyApplication.getInstance().getShowTags() != null
                    && MyApplication.getInstance().getShowTags().size() > 0) {
                for (String str : MyApplication.getInstance().getShowTags()) {
                    jsonArray.put(str);
                }
            }
            jsonObject.put("tags", jsonArray);

            JSONArray jsonArray1 = new JSONArray();
            if (MyApplication.getInstance().getShowTagIDs() != null
                    && MyApplication.getInstance().getShowTagIDs().size() > 0) {
                for (String str : MyApplication.getInstance().getShowTagIDs()) {
                    jsonArray1.put(str);
                }
            }
            jsonObject.put("tagIDs", jsonArray1);
            JSONArray jsonArray2 = new JSONArray();
            for (Show_Bean show_bean : showBeanList) {
                switch (show_bean.getType()) {
                    case TYPE_ADD:
                        continue;
                    case TYPE_TEXT:
                        object = new JSONObject();
                        object.put("type", TYPE_TEXT);
                        object.put("show_text", show_bean.getShow_text());
                        jsonArray2.put(object);
                        break;
                    case TYPE_IMAGE:

                        object = new JSONObject();
                        object.put("type", TYPE_IMAGE);
                        object.put("img_Type", show_bean.getImg_Type());
                        object.put("upLoadPath", show_bean.getUpLoadPath());
                        object.put("width", show_bean.getWidth());
                        object.put("height", show_bean.getHeight());
                        object.put("imgPosition", show_bean.getImgPosition());
                        object.put("editPath", show_bean.getEditPath());
                        object.put("isCover", show_bean.isCover());
                        // For the cover image with a cover path, setCoverBitmap writes a reduced
                        // copy and coverPath takes its path. This happens on each saveShow call,
                        // and each call writes a new file under a new UUID name.
                        if (show_bean.isCover() && !TextUtils.isEmpty(show_bean.getCoverPath())) {
                            coverPath = setCoverBitmap(show_bean.getCoverPath());
                        }
                        object.put("coverPath", show_bean.getCoverPath());
                        object.put("image_path", show_bean.getImage_path());
                        jsonArray2.put(object);
                        break;
                    // The product case has no break and continues into default, which only breaks,
                    // so it ends the same way as the other cases.
                    case TYPE_PRODUCT:
                        object = new JSONObject();
                        object.put("type", TYPE_PRODUCT);
                        object.put("brand", show_bean.getBrand());
                        object.put("keyNo", show_bean.getKeyNo());
                        object.put("pName", show_bean.getpName());
                        object.put("productCName", show_bean.getProductCName());
                        object.put("likeCount", show_bean.getLikeCount());
                        object.put("unLikeCount", show_bean.getUnLikeCount());
                        object.put("ID", show_bean.getID());
                        object.put("img", show_bean.getImg());
                        jsonArray2.put(object);
                    default:
                        break;
                }
            }
            jsonObject.put("title", edit_title.getText().toString());

            jsonObject.put("cover", coverPath);
            jsonObject.put("data", jsonArray2);
            saveTime = System.currentTimeMillis();
            LogUtil.b_Log().d("111111invite_json1111::" + jsonObject);
            sp.put("showList", jsonObject.toString());
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 设置并保存截图
     *
     * @param selectImg
     * @return
     */
    private String setCoverBitmap(String selectImg) {
        // Makes a reduced cover file. The 0.5 scale matrix is applied while cropping. Images at
        // least 750 x 500 are cut to their top-left 750 x 500 region and halved to 375 x 250, as a
        // 1080 x 1440 photo is. Smaller ones are halved whole, so 600 x 400 becomes 300 x 200, and
        // 800 x 400 is also halved whole because both bounds must be met. The PNG name carries a
        // random UUID, so each call creates a new file, and the method returns its path.
        Bitmap bitmap1 = BitmapFactory.decodeFile(selectImg, new BitmapFactory.Options());
        Matrix m = new Matrix();
        float v = 0.5f;
        int nWidth = 750;
        int nHeight = 500;
        m.postScale(v, v);

        if (bitmap1.getWidth() >= nWidth && bitmap1.getHeight() >= nHeight) {
            bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, nWidth, nHeight, m, true);

        } else {

            bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), m, true);
        }
        File path = Environment.getExternalStorageDirectory();
        FileUtil.getInstance().makeDir();
        UUID uuid = UUID.randomUUID();
        String SDCardPath = path.getPath() + "/MeiDeNi/MeiDeNi_PIC_showCover" + uuid + ".png";
        // 保存截取的图片到本地
        BitmapUtil.bitmap2File(bitmap1, SDCardPath);
        return SDCardPath;
    }


    /**
     * Adds a product picked in the search screen to productionData. It runs on every onResume and
     * returns at once when showProductMap is null or empty. Unlike addProductItem, it reads brand
     * as a Map. Each key read without a check must be present, and the score defaults to "0".
     */
    private void setSelectProduction() {

        Map<String, Object> showProductMap = MyApplication.getInstance().getShowProductMap();
        if (showProductMap == null || showProductMap.isEmpty()) {
            return;
        }
        if (productionData == null) {
            productionData = new ArrayList<>();
        }
        LogUtil.b_Log().d("选择的商品" + showProductMap.toString());
        LogUtil.b_Log().d("选择的商品1" + showProductMap.get("brand").toString());
        Show_Bean show_bean = new Show_Bean(TYPE_PRODUCT);
        Map<String, Object> brand = (Map<String, Object>) showProductMap.get("brand");
        String cName = (String) brand.get("CName");
        String eName = (String) brand.get("EName");
        show_bean.setCName(cName);
        show_bean.setEName(eName);
        show_bean.setpName(cName + " " + eName);
        show_bean.setBrand(showProductMap.get("brand").toString());
        show_bean.setProductCName(showProductMap.get("ProductCName").toString());
        show_bean.setID(showProductMap.get("ID").toString());
        show_bean.setImg(showProductMap.get("Img").toString());
        show_bean.setPrice(showProductMap.get("price").toString());
        show_bean.setProductEname(showProductMap.get("productEname").toString());
        show_bean.setProductNo(showProductMap.get("ProductNO").toString());
        if (showProductMap.containsKey("score")) {
            show_bean.setScoreShow(showProductMap.get("score").toString());
        } else {
            show_bean.setScoreShow("0");
        }
        //判断是否已经添加过该产品
        boolean isContain = false;
        // Checks for a duplicate by product ID against the products already attached; each
        // existing ID must be non-null for equals.
        for (int index = 0; index < productionData.size(); index++) {
            Show_Bean show_bean1 = productionData.get(index);
            String ID = show_bean1.getID();
            if (ID.equals(show_bean.getID())) {
                isContain = true;
                break;
            }
        }
        if (!isContain) {
            // Adds only while fewer than five products are attached: with 4 it adds a fifth, and
            // with 5 it shows the limit toast. The strip scrolls to its last item in both cases.
            if (productionData.size() > 4) {
                CusToastUtil.getToast().failMsg(this, "最多只能添加5个产品");
            } else {
                productionData.add(show_bean);
                moduleDispathProductAdapter.setData(productionData);
            }
            recyclerViewProduct.scrollToPosition(productionData.size() - 1);
        } else {
            // Without a CampaignID a duplicate pick is cleared and reported; with one, it is left
            // in place without a message.
            String campaignID = sp.get("CampaignID", "").toString();
            if (TextUtils.isEmpty(campaignID)) {
                MyApplication.getInstance().setShowProductMap(null);
                ToastUtil.showToast("您选择的产品已存在");
            }
        }

        // Without a CampaignID the map is cleared, so the next onResume does not add the same
        // product again, and the add button stays available. With a CampaignID the map is kept and
        // the button hidden, so each later resume finds the kept product as a duplicate and
        // changes nothing.
        String campaignID = sp.get("CampaignID", "").toString();
        if (TextUtils.isEmpty(campaignID)) {
            MyApplication.getInstance().setShowProductMap(null);
            imgeAddProduct.setVisibility(View.VISIBLE);
        }else {
            imgeAddProduct.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds the label strip on every resume. In topic mode it shows the topic list and hides
     * the add-label button; otherwise it shows the tags. A null or empty list gets an adapter over
     * an empty list, which clears stale labels.
     */
    private void setTags() {
        List<String> showTags = MyApplication.getInstance().getShowTags();
        List<String> topicList = null;
        if (MyApplication.getInstance().isTopic()) {
            topicList = MyApplication.getInstance().getTopicList();
            ivAddLable.setVisibility(View.INVISIBLE);
        } else {
            ivAddLable.setVisibility(View.VISIBLE);
            topicList = MyApplication.getInstance().getShowTags();
        }
        if (topicList != null && topicList.size() > 0) {
            ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, topicList, true);
            recyclerview_label.setAdapter(showLabellAdapter);
        } else {
            ArrayList<String> showTagsList = new ArrayList<>();
            ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, showTagsList, true);
            recyclerview_label.setAdapter(showLabellAdapter);
        }
    }

    /**
     * 显示保存草稿的Dialog
     */
    private void showDialog() {
        // Confirmation sheet for saving to the draft box. The first item carries the question and
        // its listener does nothing. The second runs onSaveData, which finishes the screen.
        new IosSheetDialog(this).builder().setCancelable(true).setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF"))
                .setCancelTvSize(11).setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(33).setCancelHeight(38)
                .addSheetItem("确认保存帖子至草稿箱吗？", Color.parseColor("#FF0076FF"), 11,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {

                            }
                        }).addSheetItem("保存", Color.parseColor("#FFFE3824"), 11,
                new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        onSaveData();
                    }
                })
                .show();

    }


    /**
     * Opens the cover picker. The candidates are the body images, using an entry's edited copy
     * when it has one, and they are gathered only when the body holds more than the add row. With
     * no body image it falls back to allImg. With no candidate at all nothing opens, and the send
     * tap that called this simply returns.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_selectcover, null);
        final TextView sure_tv = (TextView) contentView.findViewById(R.id.pop_selectcoverSure);
        sure_tv.setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_selectcoverRC);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        ArrayList<String> categroyImg = new ArrayList<>();
        if (showBeanList != null && showBeanList.size() > 1) {
            for (Show_Bean show_bean : showBeanList) {
                // Type 2 is TYPE_IMAGE.
                if (show_bean.getType() == 2) {
                    categroyImg.add(TextUtils.isEmpty(show_bean.getEditPath()) ? show_bean.getImage_path() : show_bean.getEditPath());
                }
            }
        }
        //没有正文图片时使用相册中的图片
        if (categroyImg.size() > 0) {
            popData = categroyImg;
        } else {
            popData = allImg;
        }

        if (popData != null && popData.size() != 0) {
            final PopAdapter popAdapter1 = new PopAdapter(this, popData);
            popAdapter1.setSelectCover(new PopAdapter.SelectCover() {
                // Each selection change marks the coming crop as a cover edit (editPosition -1,
                // editCover true), so addEditImg stores the result as coverPath. The confirm
                // button is enabled only while at least one image is picked, and picking more than
                // one draws a warning.
                @Override
                public void selectImgCount(int count) {
                    MyApplication.getInstance().setEditPosition(-1);
                    MyApplication.getInstance().setEditCover(true);
                    if (count == 0) {
                        sure_tv.setEnabled(false);
                    } else {
                        sure_tv.setEnabled(true);
                        chosenImages = popAdapter1.getChosenImagesPath();
                        if (chosenImages.size() > 1) {
                            com.fenranex.mup004.customview.ToastUtil.makeText(ModuleDisPathContentsActivity.this, "最多只能选择一张封面哦");
                        }
                    }
                }
            });
            recyclerView.setAdapter(popAdapter1);
            // chosenImages starts as the adapter's current selection, so the confirm click has a
            // list to read even before any selection change.
            chosenImages = popAdapter1.getChosenImagesPath();
            popupWindow = null;
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //显示阴影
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
    }

    /**
     * Wires the click, text and keyboard listeners. It needs initUI to have run, because it uses
     * the views, homeActPre and the product adapter created there; onCreate calls it between
     * initUI and loadDatas. The add-product button differs from choseProduct: it sets fromFlag to
     * 0 and neither hides the keyboard nor sets showAnim. Clicking a product in the strip removes
     * it from productionData.
     */
    @Override
    public void addListeners() {
        homeActPre.setResponseCallback(this);
        btn_back.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_preview.setOnClickListener(this);
        edit_title.addTextChangedListener(this);
        iMMListenerLayout.setListener(this);//设置键盘监听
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
        ivAddLable.setOnClickListener(this);
        imgeAddProduct.setOnClickListener((view)->{
            Intent intentBeauty = new Intent(this, BeautySearchActivity.class);
            MyApplication.getInstance().setFeelings(true);
            intentBeauty.putExtra("Param", "#/allbrands");
            MyApplication.getInstance().setFromFlag(0);
            startActivity(intentBeauty);
        });
        moduleDispathProductAdapter.setOnItemClickListener(position -> {
            productionData.remove(position);
        });
    }


    /**
     * Caps the title at 20 characters: pasting 25 keeps the first 20 and puts the cursor at the
     * end. The setText call fires the watcher again with 20 characters, which passes the check, so
     * it goes no further.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 20) {
            edit_title.setText(s.subSequence(0, 20));
            edit_title.setSelection(20);
            ToastUtil.showToast("亲，最多只能输入20个字");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 关闭页面，将数据清空；滑回上一页
     */
    public void finishActivity() {
        // Clears the body and the tag lists on MyApplication before finishing, so the next editor
        // starts empty. The exit slides down only when showAnim came in with the intent.
        showBeanList.clear();
        MyApplication.getInstance().setShowTags(new ArrayList<String>());
        MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
        this.finish();
        if (showAnim)
            overridePendingTransition(0, R.anim.slide_top_to_bottom);

    }

    /**
     * Runs on the background thread started in onCreate. It queries the media store for JPEG or
     * PNG images in ascending DATE_MODIFIED order, appends each file path from the DATA column,
     * and closes the cursor after the loop.
     */
    public void getPictures() {
        allImg = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        Cursor imageCursor = mContentResolver.query(
                mImageUri,
                null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED);
        while (imageCursor.moveToNext()) {
            String path = imageCursor.getString(imageCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            allImg.add(path);
        }
        imageCursor.close();
        System.gc();
    }

    /**
     * Handles presenter replies by tag. For creatShow, the stored showList is cleared, and the
     * response map supplies the ID, the Title and the isFirst flag that picks the toast. Editor
     * state on MyApplication is then reset and the loading dialog closes. With a CampaignID the
     * user goes to NativeHomeActivity with the two extra; otherwise to the article page for the
     * new ID. A post sent from a draft removes that draft entry before the screen finishes. For
     * fail, the dialog closes and a failure toast shows.
     */
    @Override
    public void getResponse(Object response, String tag) throws JSONException {
        if ("creatShow".equals(tag)) {
            // This local sp hides the field of the same name.
            SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
            //清除草稿箱
            sp.put("showList", "");
            Map<String, Object> creatshowResult = (Map<String, Object>) response;
            String creatshopinfoid = (String) creatshowResult.get("ID");
            String creatshowTitle = (String) creatshowResult.get("Title");
            String creatshowUID = (String) sp.get("UID", "-1");
            boolean creatshowflag = (boolean) creatshowResult.get("isFirst");
            if (creatshowflag) {
                CusToastUtil.success(this, "发帖成功+200积分");
            } else {
                CusToastUtil.success(this, "发贴成功");
            }
            showBeanList.clear();
            MyApplication.getInstance().setShowTags(new ArrayList<String>());
            MyApplication.getInstance().setShowTagIDs(new ArrayList<String>());
            MyApplication.getInstance().setShowAnim(true);
            MyApplication.getInstance().setToSignle(false);
            MyApplication.getInstance().setSuccess(true);


            if (loadingDialogUntil != null)
                loadingDialogUntil.dismiss();
            String campaignID = sp.get("CampaignID", "").toString();
            if (!campaignID.isEmpty()) {
                Intent intentSuccess = new Intent(this, NativeHomeActivity.class);
                intentSuccess.putExtra("two", true);
                startActivity(intentSuccess);
            } else {
                Intent i = new Intent(this, ProductStoreRankProductDetailWebviewActiviy.class);
                i.putExtra("param", "/web/article.html?infoid=" + creatshopinfoid);
                i.putExtra("type", 1);//区分产品详情跳转还是正文跳转（1表示正文）
                i.putExtra("keyNo", creatshowTitle);
                startActivity(i);
            }
            //从草稿箱进入时，删除该草稿
            if (flag > -1) {
                listDraftBox.remove(flag);
                SharedPreferenceUntil.putList(this, listDraftBox, "ShowListMap");
            }
            finish();
            MyApplication.getInstance().setTopic(false);
        } else if ("fail".equals(tag)) {
            if (loadingDialogUntil != null)
                loadingDialogUntil.dismiss();
            CusToastUtil.fail(this, "发帖失败哦~");
        }
    }

    /**
     * Called by the keyboard listener when the keyboard hides, and directly before images or
     * products are inserted and on back. When canAdd is set, non-empty typed text is committed
     * near mPosition, merging into a neighbouring text entry rather than adding a new one where it
     * can. The panel then resets and canAdd goes false. In every case addType is reset, the list
     * scrolls to scrollPosition and the adapter is refreshed.
     */
    @Override
    public void immHidden() {
        layout_channel_title.setVisibility(View.VISIBLE);
        if (layout_add.getVisibility() == View.VISIBLE) {
            layout_add.setVisibility(View.GONE);//隐藏输入框
        }
        if (canAdd) {
            LogUtil.b_Log().d("添加数据，");
            String textContent = mEdit.getText().toString();
            if (!TextUtils.isEmpty(textContent)) {
                Show_Bean show_bean = new Show_Bean(TYPE_TEXT);
                show_bean.setShow_text(textContent);
                // At mPosition 0, the add row: with only the add row present, the text becomes
                // entry 1. Otherwise a text entry at 1 gets the new text prepended with a newline,
                // and any other entry at 1 is pushed down by a new text entry. For example, [add,
                // text "b"] with "a" gives [add, text "a", newline, "b"].
                if (mPosition == 0) {
                    //位置为0，在添加控件的条目后插入或合并文字
                    if (showBeanList.size() == 1) {
                        showBeanList.add(mPosition + 1, show_bean);
                        showAdapter.notifyItemChanged(0, showBeanList.size());
                    } else if (showBeanList.size() > 0) {
                        //获取到脚标为1的bean
                        int show_type = showBeanList.get(1).getType();
                        if (TYPE_TEXT == show_type) {
                            String show_text = showBeanList.get(1).getShow_text();
                            showBeanList.get(1).setShow_text(textContent + "\n" + show_text);
                        } else {
                            showBeanList.add(1, show_bean);
                        }

                    }
                } else if (mPosition > 0) {
                    //条目中含有图片或者商品
                    //判断当前或下一条目是不是text
                    if (mPosition + 1 < showBeanList.size()) {
                        //获取当前位置的bean
                        int show_type = showBeanList.get(mPosition).getType();

                        // Here mPosition has a row after it. A text entry at mPosition gets the
                        // text appended; otherwise a text entry right after it gets the text
                        // prepended; otherwise a new entry goes in after mPosition. For example,
                        // [add, image, text "b"] with mPosition 1 and "a" turns entry 2 into "a",
                        // newline, "b" and scrolls to 2.
                        if (TYPE_TEXT == show_type) {
                            String show_text1 = showBeanList.get(mPosition).getShow_text();
                            showBeanList.get(mPosition).setShow_text(show_text1 + "\n" + textContent);
                            scrollPosition = mPosition;
                        } else {
                            int show_type1 = showBeanList.get(mPosition + 1).getType();
                            if (TYPE_TEXT == show_type1) {
                                String show_text1 = showBeanList.get(mPosition + 1).getShow_text();
                                showBeanList.get(mPosition + 1).setShow_text(textContent + "\n" + show_text1);
                                scrollPosition = mPosition + 1;
                            } else {
                                showBeanList.add(mPosition + 1, show_bean);
                                scrollPosition = mPosition + 1;
                            }
                        }
                    } else if (mPosition == showBeanList.size() - 1) {
                        //视作最后一条内容的时候，脚标一致
                        int show_type1 = showBeanList.get(mPosition).getType();
                        // At the last entry, the text is appended when that entry is text, and
                        // otherwise added as a new last entry.
                        if (TYPE_TEXT == show_type1) {
                            String show_text1 = showBeanList.get(mPosition).getShow_text();
                            showBeanList.get(mPosition).setShow_text(show_text1 + "\n" + textContent);
                            scrollPosition = mPosition;
                        } else {
                            showBeanList.add(mPosition + 1, show_bean);
                            scrollPosition = mPosition + 1;
                        }
                    }
                }
            }
            mPrompt.setVisibility(View.VISIBLE);
            mEdit.setText("");
            mEdit.clearFocus();
            canAdd = false;
        }
        // Reset even when nothing was being added, so immShow hides the row prompt only after a
        // fresh add tap.
        addType = -1;

        LogUtil.b_Log().d("增加的数据：" + GsonUtil.beanToString(showBeanList));
        recyclerview_show.scrollToPosition(scrollPosition);
        // The lock is on the adapter object, and this is the only place in the class that takes
        // it.
        synchronized (showAdapter) {
            showAdapter.notifyDataSetChanged();
        }

    }

    /**
     * When the keyboard shows, the send button appears. The entry panel appears only during an
     * add, and the row prompt hides only when the add began on the TYPE_ADD row.
     */
    @Override
    public void immShow() {
        btn_send.setVisibility(View.VISIBLE);
        //键盘显示的时候显示内容输入框
        if (canAdd) {
            layout_add.setVisibility(View.VISIBLE);
        }
        if (addType == TYPE_ADD)
            mPrompt.setVisibility(View.GONE);
    }

    /**
     * Finds the views and builds the helpers used later: the loading dialog whose cancel aborts
     * the request, the presenter homeActPre, and the product strip with its adapter and snap
     * helper. It must run before addListeners and loadDatas, which use these objects.
     */
    @Override
    public void initUI() {
        tyySp = new SharedPreferenceUntil();
        shadowLayout = (RelativeLayout) findViewById(R.id.shadowLayout_show);
        space = (TextView) findViewById(R.id.space_show);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        loadingDialogUntil = new LoadingDialogUntil(this, true, "正在发送");
        loadingDialogUntil.setInterfaceBackl(new LoadingDialogUntil.setInterfaceBack() {
            @Override
            public void onListener() {
                VolleyHelper.getInstance(ModuleDisPathContentsActivity.this).cancelRequest();
            }
        });
        sp = new SharedPreferencesUtil(this);
        homeActPre = new HomeActPImpl(this);
        imgs = new ArrayList<>();

        mainLayout = (LinearLayout) findViewById(R.id.editTieziLayout);
        iMMListenerLayout = (IMMListenerLayout) findViewById(R.id.layout_show);
        //顶部
        btn_back = (ImageView) findViewById(R.id.btn_back_show);
        btn_save = (TextView) findViewById(R.id.btn_save_show);
        btn_preview = (TextView) findViewById(R.id.btn_preview_show);
        //标题
        layout_channel_title = (LinearLayout) findViewById(R.id.layout_channel_title_show);
        edit_title = (EditText) findViewById(R.id.edit_title_show);
        text_count_title = (TextView) findViewById(R.id.text_title_count_show);
        recyclerview_label = (RecyclerView) findViewById(R.id.recyclerview_label_show);
        //内容
        recyclerview_show = (RecyclerView) findViewById(R.id.recyclerview_show);
        //底部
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

        ivAddLable = (ImageView) findViewById(R.id.imge_add_label);
        imagePic = (ImageView) findViewById(R.id.image_pic);
        imagePic12 = (ImageView) findViewById(R.id.image_pic12);
        llSaveInfo = (LinearLayout) findViewById(R.id.ll_save_info);
        recyclerViewProduct = (RecyclerView) findViewById(R.id.recyclerview_product);
        imgeAddProduct = (ImageView) findViewById(R.id.img_add_product);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewProduct.setLayoutManager(linearLayoutManager);
        StartSnapHelper startSnapHelper = new StartSnapHelper();
        startSnapHelper.attachToRecyclerView(recyclerViewProduct);
        moduleDispathProductAdapter = new ModuleDispathProductAdapter(ModuleDisPathContentsActivity.this);
        recyclerViewProduct.setAdapter(moduleDispathProductAdapter);

        llSaveInfo.setOnClickListener((View v) -> {
            boolean isWriteInfo = isWrite();
            if (isWriteInfo) {
                showDialog();
            } else {
                ToastUtil.showToast("无需保存");
            }
        });
        // The first product gets an 8dp left inset and every product a 10dp bottom inset,
        // converted to pixels with dip2px.
        recyclerViewProduct.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = ScreenUtil.dip2px(ModuleDisPathContentsActivity.this, 8);
                } else {
                    decoration.left = 0;
                }
                decoration.bottom = ScreenUtil.dip2px(ModuleDisPathContentsActivity.this, 10);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });


        recyclerview_label.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.bottom = ScreenUtil.dip2px(ModuleDisPathContentsActivity.this, 10);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });

    }

    /**
     * Seeds showBeanList with its add row, attaches the layout managers and the body adapter, and
     * registers the adapter callbacks. It must run before anything touches showBeanList or
     * showAdapter, such as onShowData and onResume.
     */
    @Override
    public void loadDatas() {

        showBeanList = new ArrayList<>();

        showBeanList.add(new Show_Bean(TYPE_ADD));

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
        showAdapter.setAddShowCallBack(new ShowAdapter.AddShowCallBack() {
            // Add callback. It records the tapped row's type and index and takes over that row's
            // entry views, so immHidden later commits the text at this mPosition. The soft input
            // is toggled only when isKeyShow says the keyboard is hidden.
            @Override
            public void add(int position, EditText mEdit1, LinearLayout mPrompt1) {
                edit_title.clearFocus();//标题失去焦点
                addType = showBeanList.get(position).getType();
                canAdd = true;
                mPosition = position;
                mPrompt = mPrompt1;
                mEdit = mEdit1;
                mEdit.requestFocus();
                layout_add.setVisibility(View.VISIBLE);
                if (!isKeyShow) {
                    InputMethodManager toggleIM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    toggleIM.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });

        showAdapter.setImgShowCallBack(new ShowAdapter.ImgShowCallBack() {


            // Handles row actions, switched on the tapped view's id.
            @Override
            public void editImg(View view, int position) {
                switch (view.getId()) {
                    // Remembers the product row, so the next pick updates it in place through
                    // restart_position.
                    case R.id.img_edit_product_show_item:
                        restart_position = position;
                        //重新编辑添加产品
                        choseProduct();
                        break;
                    case R.id.img_edit_image_show_item:
                        MyApplication.getInstance().setEditCover(false);
                        Intent intent = new Intent(ModuleDisPathContentsActivity.this, CropImageActivity.class);
                        // Stops on a position the list no longer has, before the crop screen
                        // opens.
                        if (position >= showBeanList.size()) {
                            CusToastUtil.failMsgString(ModuleDisPathContentsActivity.this, "未知错误，请重试");
                            return;
                        }
                        intent.putExtra("ImgPath", showBeanList.get(position).getImage_path());
                        // editPosition tells addEditImg which row the returned crop belongs to.
                        // editCover false, set above, makes the result that row's edit path rather
                        // than its cover path.
                        MyApplication.getInstance().setEditPosition(position);
                        String imgPath = showBeanList.get(position).getImage_path();
                        intent.putExtra("ImgPosition", position);
                        startActivity(intent);
                        break;
                    case R.id.img_delete_imageV:
                        removeImg(position);
                        break;
                    case R.id.product_deleteV:
                        showBeanList.remove(position);
                        showAdapter.notifyDataSetChanged();
                        break;
                    // Tapping the cover button on the current cover clears it, through
                    // coverPosition. On another image, the old cover, if any, is unflagged and
                    // this row becomes coverPosition. The crop screen then opens in cover mode
                    // with editPosition -1 and editCover true, so addEditImg takes the result as
                    // coverPath.
                    case R.id.img_setting_fengmian:
                        Show_Bean show_bean = showBeanList.get(position);
                        if (show_bean.isCover()) {
                            showBeanList.get(coverPosition).setCover(false);
                            showAdapter.notifyItemChanged(coverPosition);
                            coverPosition = -1;
                            hasCover = false;
                            show_bean.setCover(false);
                            showAdapter.notifyItemChanged(position);

                        } else {
                            show_bean.setCover(true);
                            if (coverPosition == -1) {
                                coverPosition = position;
                                showAdapter.notifyItemChanged(position);
                            } else if (coverPosition > -1) {
                                if (coverPosition != position) {
                                    showBeanList.get(coverPosition).setCover(false);
                                    showAdapter.notifyItemChanged(coverPosition);
                                    coverPosition = position;
                                    showAdapter.notifyItemChanged(position);
                                }
                            }
                            hasCover = true;
                            MyApplication.getInstance().setShowAnim(true);
                            MyApplication.getInstance().setEditCover(true);
                            MyApplication.getInstance().setEditPosition(-1);
                            Intent intent1 = new Intent(ModuleDisPathContentsActivity.this, CropImageActivity.class);
                            intent1.putExtra("ImgPath", show_bean.getImage_path());
                            String imgPath1 = show_bean.getImage_path();
                            intent1.putExtra("ImgPosition", position);
                            intent1.putExtra("type", "选封面");
                            startActivity(intent1);
                        }


                        break;
                }
            }
        });
    }

    /**
     * Commits pending text and hides the keyboard first; immHidden also resets canAdd, so isWrite
     * sees the final state. An open cover chooser is closed instead of leaving. Otherwise an
     * edited post gets the save sheet and an unedited one closes.
     */
    @Override
    public void onBackPressed() {
        immHidden();
        SystemUtil.hideKeyBoard(this);
        if (layout_chose_cover.getVisibility() == View.VISIBLE) {
            shadow.setVisibility(View.GONE);
            layout_chose_cover.setVisibility(View.GONE);

        } else if (isWrite()) {
            onShowBackDialog();

        } else {
            finishActivity();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_show://返回键
                // With nothing written, the back button closes the screen. With a campaign ID, the
                // exit dialog offers no saving.
                if (isWrite()) {
                    if (TextUtils.isEmpty(sp.get("CampaignID", "").toString())) {
                        onShowBackDialog();
                    } else {
                        onShowFDialog();
                    }
                } else {
                    finishActivity();
                }
                break;
            case R.id.btn_save_show://保存键
                break;
            case R.id.btn_preview_show://切换
                showTitleDialog();
                break;
            case R.id.shadow_show://假阴影
                break;
            case R.id.edit_title_show://标题
                SystemUtil.hideKeyBoard(this);
                InputMethodManager toggleIM = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                toggleIM.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Send checks the title, then the body (more than the add row), then the cover. A
            // missing body or cover returns early, and the cover case first opens the picker. With
            // an empty title only the toast shows, but the score check and saveShow below still
            // run, and the upload condition then fails. Every attached product needs a score above
            // zero.
            case R.id.btn_send_show: {//发送键
                boolean title = true;
                boolean body = true;
                boolean tag = true;
                if (TextUtils.isEmpty(edit_title.getText().toString())) {
                    title = false;
                    CusToastUtil.getToast().failMsg(this, "标题不能为空哦");
                } else {
                    title = true;
                    List<String> showTagIDs = MyApplication.getInstance().getShowTagIDs();
                    if (showBeanList == null || showBeanList.size() <= 1) {
                        body = false;
                        CusToastUtil.getToast().failMsg(this, "内容不能为空哦");
                        return;
                    } else {
                        body = true;
                    }
                    if (!hasCover) {
                        hasCover = false;
                        showPopupWindow();
                        return;
                    } else {
                        hasCover = true;
                    }
                }
                List<Show_Bean> productionData1 = productionData;
                if (productionData1 != null && productionData1.size() > 0) {
                    for (int index = 0; index < productionData1.size(); index++) {
                        int score = productionData1.get(index).getScore();
                        if (score <= 0) {
                            // 请提示上传评分信息
                            CusToastUtil.getToast().failMsg(this, "说说感受评个分呗");
                            return;
                        }
                    }
                }
                // saveShow refreshes showList and the cover file, so the upload is built from the
                // stored JSON rather than the live list.
                saveShow();
                if (title && body && tag && hasCover) {
                    String invite1 = (String) sp.get("showList", "");
                    LogUtil.b_Log().d("111111save_json::" + invite1);
                    try {
                        JSONObject jsonObject_img = new JSONObject(invite1);
                        JSONArray array = jsonObject_img.getJSONArray("data");
                        List<Show_Bean> show_beans = GsonUtil.GsonToList(array.toString(), new TypeToken<List<Show_Bean>>() {
                        }.getType());
                        LogUtil.b_Log().d("这是第3个Sting" + GsonUtil.beanToString(show_beans));
                        ArrayList<Show_Bean> imgDatas = new ArrayList<>();
                        for (Show_Bean show_bean : show_beans) {
                            if (TYPE_IMAGE == show_bean.getType()) {
                                imgDatas.add(show_bean);
                            }
                        }
                        // The cover travels as one more entry in the image list. It is built with
                        // type 3, image type 6, coverPath as both of its paths, a new upload path
                        // and a fixed 750 x 450 size, and it is appended after the body images.
                        Show_Bean show_bean = new Show_Bean(3);
                        show_bean.setImg_Type(6);
                        show_bean.setImage_path(coverPath);//原始封面图
                        show_bean.setCoverPath(coverPath);
                        show_bean.setUpLoadPath(getUpLoadUrl(6));
                        show_bean.setWidth("750");
                        show_bean.setHeight("450");
                        imgDatas.add(show_bean);
                        LogUtil.b_Log().d("111111imgs_imgs::" + imgDatas.size());
                        // The list passes through MyApplication's showImgs, and the worker thread
                        // reads it back. putImage runs off the main thread with productionData,
                        // and its reply arrives in getResponse.
                        MyApplication.getInstance().setCreatShow(true);
                        MyApplication.getInstance().setShowImgs(imgDatas);
                        loadingDialogUntil.show();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.getInstance().setCreatShow(false);
                                ArrayList<Show_Bean> showImgs = MyApplication.getInstance().getShowImgs();
                                LogUtil.b_Log().d("这是第二个Sting" + GsonUtil.beanToString(showImgs));
                                homeActPre.putImage(showImgs, productionData, 0);
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case R.id.btn_hide_show://隐藏键盘
                SystemUtil.hideKeyBoard(this);
                break;
            case R.id.layout_addpic_show://添加图片
                SystemUtil.hideKeyBoard(this);
                MyApplication.getInstance().setShowAnim(true);
                Intent intent2 = new Intent(this, ShowAlbumActivity.class);
                intent2.putExtra("Go2Album", "Welfare2Album");
                intent2.putExtra("canCount", 99);
                startActivity(intent2);
                break;
            case R.id.layout_addproduct_show://产品
                choseProduct();
                break;
            // Loads the draft with the same parsing as onShowData, but from showList and without
            // restoring products. The prompt is hidden whether or not parsing succeeded.
            case R.id.btn_load_show://加载草稿
                try {
                    String json2 = (String) sp.get("showList", "");
                    LogUtil.b_Log().d("===加载草稿取得数据===" + json2);
                    JSONObject jsonObject = new JSONObject(json2);
                    if (jsonObject.has("title")) {
                        String title = jsonObject.getString("title");
                        edit_title.setText(title);
                    }
                    if (jsonObject.has("tags")) {
                        JSONArray show_tags = jsonObject.getJSONArray("tags");
                        JSONArray show_tagids = jsonObject.getJSONArray("tagIDs");
                        if (show_tags != null && show_tags.length() > 0) {

                            ArrayList<String> showTags = new ArrayList<>();
                            for (int index = 0; index < show_tags.length(); index++) {
                                showTags.add(show_tags.get(index).toString());
                            }
                            ArrayList<String> showTagIds = new ArrayList<>();
                            for (int index = 0; index < show_tagids.length(); index++) {
                                showTagIds.add(show_tagids.get(index).toString());
                            }
                            MyApplication.getInstance().setShowTags(showTags);
                            MyApplication.getInstance().setShowTagIDs(showTagIds);
                            ShowLabellAdapter showLabellAdapter = new ShowLabellAdapter(this, showTags, true);
                            recyclerview_label.setAdapter(showLabellAdapter);
                        }
                    }
                    if (jsonObject.has("cover")) {
                        coverPath = jsonObject.getString("cover");
                        LogUtil.b_Log().d("封面图：" + coverPath);

                    }
                    if (jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (array != null && array.length() > 0) {
                            List<Show_Bean> beanList = GsonUtil.GsonToList(array.toString(), new TypeToken<List<Show_Bean>>() {
                            }.getType());
                            showBeanList.addAll(beanList);
                            showAdapter.notifyDataSetChanged();
                            for (int index = 0; index < showBeanList.size(); index++) {
                                if (showBeanList.get(index).isCover()) {
                                    hasCover = true;
                                    coverPosition = index;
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
            // Starts a new post: clears showList, hides the prompt and deletes the files in a
            // fixed folder under the app's external files dir.
            case R.id.btn_new_show:
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
                sharedPreferencesUtil.put("showList", "");//清空草稿
                shadow.setVisibility(View.GONE);
                layout_load.setVisibility(View.GONE);
                String pathStr = this.getExternalFilesDir(null).getAbsolutePath() + "/meideni";
                File file = new File(pathStr);
                deleteFile(file);
                break;
            case R.id.btn_cancle_show:
                finishActivity();
                break;
            case R.id.imge_add_label:
                startActivity(new Intent(this, ShowLabelActivity.class));
                break;
            // Picks a cover from the album. It marks the next crop result as a cover edit
            // (editPosition -1, editCover true) before opening the album with toCover.
            case R.id.layout_chose_cover_show://选择封面
                shadow.setVisibility(View.GONE);
                layout_chose_cover.setVisibility(View.GONE);
                MyApplication.getInstance().setEditPosition(-1);
                MyApplication.getInstance().setEditCover(true);
                MyApplication.getInstance().setShowAnim(true);
                Intent intent = new Intent(this, ShowAlbumActivity.class);
                intent.putExtra("Go2Album", "Welfare2Album");
                intent.putExtra("toCover", true);
                startActivity(intent);


                break;
            // Confirm in the cover popup. With exactly one pick it opens the crop screen in cover
            // mode and closes the popup; with more than one it warns and stays open. The
            // cover-edit flags were already set in showPopupWindow's selection callback.
            case R.id.pop_selectcoverSure:
                if (chosenImages.size() > 1) {
                    com.fenranex.mup004.customview.ToastUtil.makeText(this, "只能选择一张封面图");
                } else {
                    MyApplication.getInstance().setShowAnim(true);
                    Intent intent3 = new Intent(this, CropImageActivity.class);
                    intent3.putExtra("ImgPath", chosenImages.get(0));
                    intent3.putExtra("type", "选封面");
                    startActivity(intent3);
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * The setup order matters: initUI creates the views, addListeners wires them, and loadDatas
     * creates showBeanList and showAdapter, which the draft load at the end needs. The media scan
     * runs on its own thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_dis_path_contents);
        showAnim = getIntent().getBooleanExtra("showAnim", false);
        iosAlertDialog = new IosAlertDialog1(this);
        initUI();
        //设置控件高度
        if (NavigationBarUtil.hasNavigationBar(this))
            NavigationBarUtil.initActivity(mainLayout, "show");
        getSwipeBackLayout().setEnableGesture(false);//禁止滑动退出
        addListeners();
        loadDatas();
        //读取相册中的照片
        new Thread() {
            @Override
            public void run() {
                super.run();
                getPictures();
            }
        }.start();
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
        // fromFlag holds a draft-box index. When it is present, the draft is loaded and the save
        // and preview buttons and both image views are hidden.
        flag = getIntent().getIntExtra("fromFlag", -1);
        if (flag >= 0) {
            onShowData(flag);
            btn_save.setVisibility(View.GONE);
            btn_preview.setVisibility(View.GONE);
            imagePic.setVisibility(View.GONE);
            imagePic12.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * A hardware back press with content is consumed here and opens the save sheet directly,
     * whether or not a CampaignID is stored, unlike the on-screen back button. Without content the
     * key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //自定义back键行为
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isWrite()) {
                onShowBackDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ends the analytics page started in onResume and hides the soft keyboard.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));

        if (manager != null) {

            manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Collects the results other screens left on MyApplication, in order: the camera photo or the
     * album picks, the product for productionData, the tag or topic labels, then a crop result.
     * The image and crop steps clear what they consume, and a product kept for a campaign is
     * caught as a duplicate, so resuming again adds nothing twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        boolean showCam = MyApplication.getInstance().isShowCam();
        if (showCam) {
            addTakePhoto();
        } else {
            addImageItem();
        }
        setSelectProduction();
        setTags();
        addEditImg();
    }

    /**
     * Exit confirmation used when a CampaignID is stored. Yes finishes without saving and clears
     * the topic flag.
     */
    public void onShowFDialog() {
        iosAlertDialog.setTitle("确认要退出？");
        iosAlertDialog.setMsg("退出后编辑的内容将不保存");
        iosAlertDialog.setYesOnclickListener(new IosAlertDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishActivity();
                MyApplication.getInstance().setTopic(false);
            }
        });
        iosAlertDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE));
        if (manager != null)
            manager.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Shows how many of the 20 title characters remain and hides the count while the title is
     * empty: 5 typed gives 15. Text over 20 skips the update; afterTextChanged then trims it, and
     * the second call shows 0.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int len = 20;
        if (s.length() <= len) {
            int textLength = len - s.length();
            if (textLength == 20) {
                text_count_title.setVisibility(View.INVISIBLE);
            } else {
                text_count_title.setVisibility(View.VISIBLE);
            }

            text_count_title.setText("" + textLength);
            text_count_title.setTextColor(Color.parseColor("#B9BAC9"));
        }
    }

    /**
     * Switches to the slide editor. Yes opens ModuleDispathSlideContentsActivity, then
     * finishActivity clears this editor's body and tags without saving.
     */
    public void showTitleDialog() {
        iosAlertDialog.setTitle("是否切换到幻灯模式");
        iosAlertDialog.setMsg("切换将会清空当前编辑的内容");
        iosAlertDialog.setYesOnclickListener(new IosAlertDialog1.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Intent intent = new Intent(ModuleDisPathContentsActivity.this, ModuleDispathSlideContentsActivity.class);
                startActivity(intent);
                iosAlertDialog.dismiss();
                finishActivity();
            }
        });
        iosAlertDialog.show();
    }
}
