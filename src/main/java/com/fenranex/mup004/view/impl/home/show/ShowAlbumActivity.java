/*
 * Lets the user pick photos from the device's image folders, then hands the chosen paths on
 * through the application singleton. onCreate reads the launch extras, builds the views and starts
 * a background scan through the album presenter. When the scan finishes, the main-thread handler
 * fills the folder list and shows folder 0 in a four-column grid. Picking another folder rebuilds
 * the grid adapter, which reports the selection count back through selectImgCount. The continue
 * button either sends one image to cropping or stores the chosen paths and opens ShowSelectImg,
 * with a selection limit that depends on the "type" extra.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.AlbumImageAdapter;
import com.fenranex.mup004.adapter.home.ShowTitleAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.fitting.AlbumActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ShowAlbumActivity extends BaseActivity implements View.OnClickListener,
        AlbumImageAdapter.SelectImgCountClickListener{
    /**
     * Page name reported to the analytics page start and end calls in onResume and onPause.
     */
    private final String mPageName = "心得图片库";
    private AlbumActPImpl mAlbumActPre;
    private AlbumImageAdapter adapter_photo;
    private ShowTitleAdapter adapter_title;
    /**
     * Folders from the presenter's scan; null until setAlbumData runs, and indexed by the position
     * passed to setPhotoData.
     */
    private ArrayList<ImageFloderBean> mImageFloders;
    /**
     * After setPhotoData, this is the last directory listed for the shown folder, and its path is
     * passed to the grid adapter.
     */
    private File mImageFloder;
    private List<String> paths;
    private ArrayList<String> mImagePaths;
    private Handler mHandler;
    private LinearLayout layout_title;
    private TextView btn_cancel, text_folder;
    private ImageView btn_back, image_arrow;
    private RecyclerView recyclerView_pic, recyclerView_title;
    /**
     * When true (launch extra "toCover"), the continue button takes exactly one image to cropping
     * instead of storing a selection.
     */
    private boolean toCover = false;
    private String type;
    View space;
    /**
     * total is the latest selection count reported by the grid adapter. canCount is the selection
     * limit: the "canCount" extra (default 0) in "myshow" mode, and 99 otherwise.
     */
    int total,canCount;

    /**
     * Launch extra "ProductAppraise". When it equals "ProductAppraise" in "myshow" mode, a valid
     * selection just closes this screen instead of opening ShowSelectImg.
     */
    String productAppraiseStr="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_create);
        // type is read before initUI because initUI picks the limit and the button label from it.
        type=getIntent().getStringExtra("type");
        productAppraiseStr=getIntent().getStringExtra("ProductAppraise");
        // initUI must run first, because the listeners, layout managers and scan below all use the
        // views and presenter it creates.
        initUI();
        addListeners();
        loadDatas();
        getSystemAlbum();
    }

    /**
     * 获取系统相册中所有图片
     */
    private void getSystemAlbum() {
        // Without mounted external storage no scan starts, so the folder list and grid stay empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "没有找到外部存储...", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan runs off the main thread. Its results are applied through mHandler, which is
        // bound to the main looper, because setAlbumData and setPhotoData change views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAlbumActPre.getPictures();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setAlbumData();
                        // Shows the first folder's photos as the initial grid.
                        setPhotoData(0);
                    }
                });
            }
        }).start();
    }


    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        layout_title.setOnClickListener(this);
    }


    /**
     * 对图片进行排序
     */
    private class FileComparator implements Comparator<File> {
        @Override
        public int compare(File file, File newFile) {
            if (file.lastModified() < newFile.lastModified()) {
                return 1;
            } else if (file.lastModified() == newFile.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }

    public void finishActivity(){
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    @Override
    public void initUI() {
        space = findViewById(R.id.space_pic1);
        //状态栏高度占位
        LinearLayout.LayoutParams statusBarParamsl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(statusBarParamsl);

        mAlbumActPre = new AlbumActPImpl(this);
        mHandler = new Handler(Looper.getMainLooper());
        btn_back = findViewById(R.id.btn_back_pic);
        btn_cancel = findViewById(R.id.image_next_title_showCreate);
        // In "myshow" mode the limit comes from the caller. Any other type, including none, allows
        // up to 99 images and relabels the button.
        if(type!=null && type.equals("myshow")) {
            canCount = getIntent().getIntExtra("canCount", 0);
        }else {
            canCount = 99;
            btn_cancel.setText("继续");
        }
        image_arrow = findViewById(R.id.image_arrow_title_showCreate);
        image_arrow.setVisibility(View.GONE);
        layout_title = findViewById(R.id.layout_title_pic);
        text_folder = findViewById(R.id.text_title_showCreate);
        recyclerView_title = findViewById(R.id.recyclerview_title_show_edit);
        recyclerView_pic = findViewById(R.id.recyclerview_pic_show_create);
    }

    @Override
    public void loadDatas() {
        toCover = getIntent().getBooleanExtra("toCover", false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView_title.setLayoutManager(layoutManager);
        // The photos use a four-column grid, while the folder list above uses a vertical list.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        recyclerView_pic.setLayoutManager(layoutManager1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_pic:
                // Clearing the shared chosen images means that leaving with the back button passes
                // no selection on.
                MyApplication.getInstance().setChosenImages(null);
                finishActivity();
                break;
            case R.id.image_next_title_showCreate:
                onSaveData();
                break;
            case R.id.layout_title_pic:
                // Tapping the title bar opens or closes the folder list.
                if (recyclerView_title.getVisibility() == View.GONE) {
                    recyclerView_title.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_title.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void onSaveData() {
        // Collects the adapter's chosen paths. With no adapter yet (scan not finished, or no
        // folders) the list stays empty and the first toast shows.
        List<String> paths = new ArrayList<>();
        if (adapter_photo != null) {
            paths.addAll(adapter_photo.getChosenImagesPath());
        }
        if (paths.size() < 1) {
            ToastUtil.makeText(this, "请选择一张图片");
        } else if(toCover){
            // Cover mode accepts exactly one image, and the screen finishes right after starting
            // the crop screen.
            if (paths.size() > 1) {
                ToastUtil.makeText(this, "只能选择一张封面图");
            } else {
                MyApplication.getInstance().setShowAnim(true);
                Intent intent = new Intent(this, CropImageActivity.class);
                intent.putExtra("ImgPath", paths.get(0));
                startActivity(intent);
                finishActivity();
            }
        }else {
            // The paths are stored in the application singleton before the limit check below, so
            // they are set even when that check shows the error toast.
            MyApplication.getInstance().setChosenImages(paths);

            if(type!=null && type.equals("myshow")) {
                // total comes from the last selectImgCount callback. For example, with canCount 4
                // and total 5 the toast appears and nothing opens.
                if(total>canCount){
                    CusToastUtil.success(this, R.drawable.error,"最多选择"+canCount+"张照片哦");
                }else {
                    if(productAppraiseStr!=null){
                        if(productAppraiseStr.equals("ProductAppraise")){
                            finishActivity();
                        }else {
                            Intent intent = new Intent(this, ShowSelectImg.class);
                            startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(this, ShowSelectImg.class);
                        startActivity(intent);
                    }
                }
            }else {
                Intent intent = new Intent(this, ShowSelectImg.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key is consumed here: it clears the shared selection and closes
            // the screen with the exit animation.
            MyApplication.getInstance().setChosenImages(null);
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the application-wide finish flag is set, this screen closes on resume and resets
        // the flag.
        if (MyApplication.getInstance().isfinish()) {
            finishActivity();
            MyApplication.getInstance().setisfinish(false);
        }
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    /**
     * 设置相册文件夹列表
     */
    public void setAlbumData() {
        // A null result means the scan found nothing. The grid is then never built, because
        // setPhotoData also checks for null.
        mImageFloders = mAlbumActPre.getImageFloders();
        if (mImageFloders == null) {
            ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
            return;
        }
        text_folder.setText("所有照片");
        adapter_title = new ShowTitleAdapter(this, mImageFloders, text_folder, null, recyclerView_title, text_folder, image_arrow);
        adapter_title.setCallBack(new ShowTitleAdapter.TitleCallBack() {
            @Override
            public void showImageFloder(int position) {
                setPhotoData(position);
                text_folder.setText(mImageFloders.get(position).getName());
                recyclerView_title.setVisibility(View.GONE);
            }
        });
        recyclerView_title.setAdapter(adapter_title);
    }

    /**
     * 显示指定文件夹中的照片
     * @param position 文件夹序号
     */
    public void setPhotoData(int position) {
        if (mImageFloders != null) {
            if (mImageFloders.size() == 0) {
                return;
            }
            // A folder's dir value may hold several directories separated by commas, and the
            // images of all of them are merged into one array.
            String[] strpath = mImageFloders.get(position).getDir().split(",");
            File[] files = null;
            for (int i = 0; i < strpath.length; i++) {
                mImageFloder = new File(strpath[i]);
                String s = mImageFloder.getAbsolutePath() + "/";
                LogUtil.b_Log().d( "文件夹图片：" + s);
                //只保留png、jpg、jpeg图片
                files = (File[]) ArrayUtils.addAll(files, mImageFloder.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        String filename = file.getName();
                        filename = filename.toLowerCase();
                        if(filename.contains("meideni")){
                            return false;
                        }
                        return filename.endsWith(".png") || filename.endsWith(".jpg") || filename.endsWith(".jpeg");
                    }
                }));
            }
            paths = new ArrayList<>();
            if (files != null) {
                //按修改时间从新到旧排序
                Collections.sort(Arrays.asList(files), new FileComparator());
                String[] strpaths = new String[files.length];
                for (int i = 0; i < files.length; i++) {
                    LogUtil.b_Log().e("文件逻辑：" + files[i].getAbsolutePath());
                    strpaths[i] = files[i].getAbsolutePath();
                }
                paths = Arrays.asList(strpaths);
            }
            if (mImageFloder == null) {
                ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
                return;
            }
            mImagePaths = new ArrayList<>();
            // The placeholder sits at position 0, so real image paths start at index 1 in the list
            // given to the adapter.
            mImagePaths.add(0, "空数据");//占位项
            mImagePaths.addAll(paths);
            // A new adapter is created for each folder shown, and it receives the limit canCount.
            adapter_photo = new AlbumImageAdapter(this, mImageFloder.getAbsolutePath() + File.separatorChar, mImagePaths, canCount);
            recyclerView_pic.setAdapter(adapter_photo);//设置适配器
            adapter_photo.setOnSelectImgCountListener(this);
        }
    }


    @Override
    public void selectImgCount(int total) {
        // total is kept for onSaveData's limit check. The button shows the count in both modes,
        // but only "myshow" mode warns when the count passes canCount, with its own message for a
        // limit of 4.
        this.total = total;
        if(type!=null && type.equals("myshow")) {
            btn_cancel.setText("继续(" + total + ")");
            if (this.total > canCount) {
                if (canCount == 4) {
                    CusToastUtil.success(mHandler, this, R.drawable.error, "最多只能选择4张哦");
                } else {
                    CusToastUtil.success(mHandler, this, R.drawable.error, "只能选择" + canCount + "张哦");
                }
            }
        }else {
            btn_cancel.setText("继续(" + total + ")");
        }
    }
}
