/*
 * Lets the user pick one image from the device's folders and send it to CropImageActivity.
 * loadDatas sets up a vertical folder list and a four-column photo grid. It then scans through
 * AlbumActPImpl on a worker thread, and back on the main thread it fills the folder list and shows
 * the first folder's .jpg, .png and .jpeg files. The grid's list begins with a placeholder entry
 * at index 0, so files sit at positions 1 and up. One selection is kept across mChosed, selectPath
 * and chosedSparse, which the adapter also receives; switching folders clears it. Next sends
 * selectPath to cropping, and a RESULT_OK for CAMERA_WITH_DATA reaches cropping through goCrop.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.fitting.MeidaAlbumAdapter;
import com.fenranex.mup004.adapter.home.ShowTitleAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.fitting.AlbumActPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description:相册页面
 */
public class MeidaAlbumActivity extends BaseActivity
{
    /**
     * Page name given to MobclickAgent in both onResume and onPause so the calls pair up.
     */
    private final String mPageName = "美哒相册页面";

    private ImageView btn_back, image_arrow;
    private TextView btn_next, text_folder;
    private RecyclerView rv_title, rv_pic;
    private LinearLayout layout_title;
    /**
     * Request code checked in onActivityResult; a RESULT_OK for it leads to goCrop.
     */
    private static final int CAMERA_WITH_DATA = 1;
    private AlbumActPImpl mAlbumActPre;
    private Handler mHandler;
    private ArrayList<ImageFloderBean> mImageFloders;
    private File mImageFloder;
    /**
     * Only the file names of the shown folder; mImagePaths holds the same names behind the
     * placeholder, and that is the list the adapter and the selection callback index into.
     */
    private List<String> paths;
    private ShowTitleAdapter adapter_title;
    private MeidaAlbumAdapter adapter_photo;
    private ArrayList<String> mImagePaths;
    /**
     * Path handed to cropping; when null or empty, Next only shows a toast.
     */
    private String selectPath;
    private View space;

    /**
     * Grid position of the picked photo, or -1 when none is picked.
     */
    private int mChosed = -1;
    /**
     * Static handle to the most recently created instance, set in onCreate.
     */
    public static Activity activity;

    /**
     * Selection flags by grid position, shared with the photo adapter; each callback leaves at
     * most one true entry.
     */
    private SparseBooleanArray chosedSparse;
    private String path;
    /**
     * The "type" intent extra; the value "编辑头像照片" makes launching the cropper also close this
     * screen.
     */
    String type;

    private void getSystemAlbum()
    {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(this, "没有找到外部存储...", Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Scanning runs off the main thread; views change only inside the posted runnable.
                mAlbumActPre.getPictures();
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // setAlbumData must run first because it assigns mImageFloders, which
                        // setPhotoData(0) reads to open the first folder.
                        setAlbumData();
                        setPhotoData(0);
                    }
                });
            }
        }).start();
    }

    private void setPhotoData(final int position)
    {

        // Does nothing until setAlbumData has stored a non-empty folder list; position must be a
        // valid folder index.
        if (mImageFloders != null)
        {
            if (mImageFloders.size() == 0)
            {
                return;
            }
            mImageFloder = new File(mImageFloders.get(position).getDir());
            String[] names = mImageFloder.list(new FilenameFilter()
            {
                @Override
                public boolean accept(File dir, String filename)
                {
                    if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg"))
                        return true;
                    return false;
                }
            });
            // On null the grid keeps whatever adapter it had before.
            if (names == null)
            {
                ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
                return;
            }
            paths = Arrays.asList(names);
            mImagePaths = new ArrayList<String>();
            // The placeholder shifts every file by one: files a.jpg and b.png give [placeholder,
            // a.jpg, b.png], so b.png is position 2.
            mImagePaths.add(0, "空数据");
            mImagePaths.addAll(paths);
            // A fresh adapter per folder gets the folder path ending in a separator and the shared
            // chosedSparse, so the flags must be reset before switching folders.
            adapter_photo = new MeidaAlbumAdapter(this, mImageFloder.getAbsolutePath() + File.separatorChar, mImagePaths, chosedSparse);
            rv_pic.setAdapter(adapter_photo);
            adapter_photo.setCallBack(new AlbumPicCallBack());
        }
    }

    private class AlbumPicCallBack implements MeidaAlbumAdapter.mdAlbumCallBack
    {

        @Override
        public void callBack(int position, String selectedPath)
        {
            // selectedPath comes from the adapter and is what Next sends; path is the raw list
            // entry, used here only for logging.
            selectPath = selectedPath;
            path = mImagePaths.get(position);
            LogUtil.b_Log().d("11111album_path::" + path);
            // Tapping the already-picked item changes nothing.
            if (mChosed == position) return;
            chosedSparse.put(position, true);
            // Moving from 3 to 5 sets flag 5 true and flag 3 false, redraws cell 3, and mChosed
            // becomes 5.
            if (mChosed > -1)
            {
                chosedSparse.put(mChosed, false);
                adapter_photo.notifyItemChanged(mChosed);
            }
            mChosed = position;
        }

    }

    private void goCrop()
    {

        // Runs only when the app-wide album type is "MeiDa2Camera"; resetting it to null at once
        // makes any later call skip this branch.
        if ("MeiDa2Camera".equals(MyApplication.getInstance().getAlbumType()))
        {
            // Joins the external storage root, getMakeUp_pic() and ".jpg" with no separator added
            // here.
            String album_path = Environment.getExternalStorageDirectory() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
            new File(album_path);
            MyApplication.getInstance().setAlbumType(null);
            Intent intent_cropImage = new Intent(this, CropImageActivity.class);
            LogUtil.b_Log().d("11111album_path::" + album_path);
            intent_cropImage.putExtra("ImgPath", album_path);
            intent_cropImage.putExtra("Go2Album", "MeiDa2Camera");
            intent_cropImage.putExtra("type",type);
            startActivity(intent_cropImage);
            // For avatar editing this screen closes after starting the cropper; otherwise it stays
            // below it.
            if (type.equals("编辑头像照片")) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; any other result code or request code is ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case CAMERA_WITH_DATA:
                    goCrop();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Called before super.onCreate and before the layout is inflated.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meida_album);
        activity = this;
        type = getIntent().getStringExtra("type");
        // initUI finds the views, addListeners attaches to them, and loadDatas sets the layout
        // managers and starts the scan, so this order is required.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Follows the default back handling so the exit animation also runs on back.
        finishActivity();
    }

    public void finishActivity()
    {
        this.finish();
        ActivityAnimation.activityExitAnim(this);
    }


    @Override
    public void initUI()
    {
        mAlbumActPre = new AlbumActPImpl(MeidaAlbumActivity.this);
        mHandler = new Handler();

        space = (View) findViewById(R.id.space_md_album);
        // The spacer takes the status bar height, and ImmersionBar uses it as the status bar view,
        // colored black.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);
        ImmersionBar.with(this).statusBarView(space).statusBarColor(R.color.black).init();

        btn_back = (ImageView) findViewById(R.id.btn_back_md_album);
        btn_next = (TextView) findViewById(R.id.image_next_md_album);
        image_arrow = (ImageView) findViewById(R.id.image_arrow_md_album);
        image_arrow.setVisibility(View.GONE);
        layout_title = (LinearLayout) findViewById(R.id.layout_title_md_album);
        text_folder = (TextView) findViewById(R.id.text_title_md_album);
        rv_title = (RecyclerView) findViewById(R.id.recyclerview_title_md_album);
        rv_pic = (RecyclerView) findViewById(R.id.recyclerview_pic_md_album);
    }

    @Override
    public void addListeners()
    {
        // Each view gets its own AlbumClick; the class has no fields, so all three behave the
        // same.
        btn_back.setOnClickListener(new AlbumClick());
        btn_next.setOnClickListener(new AlbumClick());
        layout_title.setOnClickListener(new AlbumClick());
    }

    private class AlbumClick implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.btn_back_md_album:
                    finishActivity();
                    break;
                case R.id.image_next_md_album:
                    if (TextUtils.isEmpty(selectPath))
                    {
                        ToastUtil.makeText(MeidaAlbumActivity.this, "请选择照片");
                        return;
                    }
                    Intent intent_cropImage = new Intent(MeidaAlbumActivity.this, CropImageActivity.class);// 裁剪界面
                    intent_cropImage.putExtra("ImgPath", selectPath);
                    intent_cropImage.putExtra("Go2Album", "MeiDa2album");
                    intent_cropImage.putExtra("type",type);
                    // Both branches start cropping; the avatar-edit type also closes this screen.
                    if (type.equals("编辑头像照片")) {
                        startActivity(intent_cropImage);
                        finish();
                    } else {
                        startActivity(intent_cropImage);
                    }
                    break;
                case R.id.layout_title_md_album:
                    // Tapping the title opens or closes the folder list.
                    if (View.GONE == rv_title.getVisibility())
                    {
                        rv_title.setVisibility(View.VISIBLE);
                    } else
                    {
                        rv_title.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    public void setAlbumData()
    {
        /**
         * 所有图片目录的集合交给相册标题列表
         */
        mImageFloders = mAlbumActPre.getImageFloders();
        // On null, mImageFloders stays null and the following setPhotoData(0) does nothing.
        if (mImageFloders == null)
        {
            ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
            return;
        }
        // Default title until a folder is picked, then replaced by that folder's name.
        text_folder.setText("我的相册");
        adapter_title = new ShowTitleAdapter(this, mImageFloders, text_folder, null, rv_title, text_folder, image_arrow);
        //设置adapter_title的回调
        adapter_title.setCallBack(new ShowTitleAdapter.TitleCallBack()
        {
            @Override
            public void showImageFloder(int position)
            {
                // The selection is reset first because chosedSparse is keyed by grid position and
                // would otherwise mark the same position in the new folder.
                chosedSparse.put(mChosed, false);
                mChosed = -1;
                selectPath = null;
                setPhotoData(position);
                text_folder.setText(mImageFloders.get(position).getName());
                rv_title.setVisibility(View.GONE);
            }
        });
        rv_title.setAdapter(adapter_title);
    }

    @Override
    public void loadDatas()
    {
        // 500 is only the starting capacity; the array grows past it when needed.
        chosedSparse = new SparseBooleanArray(500);

        RecyclerView.LayoutManager layoutManager_title = new LinearLayoutManager(MeidaAlbumActivity.this, RecyclerView.VERTICAL, false);
        rv_title.setLayoutManager(layoutManager_title);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(MeidaAlbumActivity.this, 4);
        rv_pic.setLayoutManager(layoutManager);
        // A zero change duration makes the notifyItemChanged on deselection redraw without the
        // default cross-fade.
        rv_pic.getItemAnimator().setChangeDuration(0);

        // Starts the scan only after both layout managers are set.
        getSystemAlbum();
    }

    /**
     * 页面统计 *
     */
    @Override
    protected void onPause()
    {
        // Page end and pause pair with the onResume calls under the same page name.
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(MeidaAlbumActivity.this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(MeidaAlbumActivity.this);
    }

}
