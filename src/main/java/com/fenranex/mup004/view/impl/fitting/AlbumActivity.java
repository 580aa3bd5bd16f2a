/*
 * Shows device images in a two-page pager: page 0 is a grid of image files from one folder and
 * page 1 is a list of image folders. onCreate builds the views and wires the listeners.
 * getSystemAlbum then scans storage through the presenter on a worker thread and posts back to the
 * main thread. There it fills the grid from getMaxFloder and getMaxImagePaths, and the list from
 * getImageFloders. Picking a folder lists its .jpg, .png and .jpeg files into the grid and returns
 * to page 0. Picking a photo when opened with the "Welfare2Album" tag sends its full path to
 * Welfare_DetailActivity.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.fitting.AlbumGvAdapter;
import com.fenranex.mup004.adapter.fitting.AlbumLvAdapter;
import com.fenranex.mup004.adapter.fitting.AlbumVpAdapter;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.fitting.AlbumActPre;
import com.fenranex.mup004.presenter.impl.fitting.AlbumActPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.dao.fitting.AlbumActUI;
import com.fenranex.mup004.view.impl.welfare.Welfare_DetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlbumActivity extends BaseActivity implements AlbumActUI,View.OnClickListener, AdapterView.OnItemClickListener
{
    /**
     * Page name reported to MobclickAgent; onResume and onPause must use the same string so the
     * start and end calls pair up.
     */
    private final String mPageName = "图库页面";

    private ImageButton imgBtn_back, imgBtn_tile_photo, imgBtn_list_album;
    private TextView tv_title;

    private AlbumActPre mAlbumActPre;
    private Handler mHandler;

    private ViewPager vp_album;
    private ArrayList<View> mViews;

    private View v_photo, v_album;
    private GridView gv_photo;
    private ListView lv_album;

    private ArrayList<ImageFloderBean> mImageFloders = new ArrayList<ImageFloderBean>();

    private AlbumGvAdapter mGvAdapter;
    private AlbumLvAdapter mLvAdapter;

    /**
     * Full path of the last photo tapped on page 0: the folder path, a slash, then the file name.
     */
    private String dirPath;
    /**
     * Folder shown in the grid; onItemClick joins it with an entry of mImagePaths by position, so
     * both must describe the same folder the grid adapter was built from.
     */
    private File mImageFloder;
    private List<String> mImagePaths;

    private String mIntentTag;//跳转来源
    private String mMakeupID;//试妆款式

    /**
     * Title texts that onPageSelected swaps in for page 0 and for page 1.
     */
    private final String PHOTO = "照片", ALBUM = "相簿";
    private ProgressDialog dialog_progress;

    @Override
    public void initUI()
    {
        // The presenter gets this activity as its UI; getSystemAlbum calls its getPictures and the
        // set methods then read its results.
        mAlbumActPre = new AlbumActPImpl(AlbumActivity.this);
        // Created on the main thread during onCreate, so runnables posted to it from the scan
        // thread run on the main thread, where views may be changed.
        mHandler = new Handler();

        dialog_progress = new ProgressDialog(AlbumActivity.this, R.style.NormalDialog);

        mIntentTag = getIntent().getStringExtra("Go2Album");
        mMakeupID = getIntent().getStringExtra("MakeupID");

        tv_title = (TextView) findViewById(R.id.tv_album_title);
        imgBtn_back = (ImageButton) findViewById(R.id.imgBtn_album_back);
        imgBtn_tile_photo = (ImageButton) findViewById(R.id.imgBtn_album_tile);
        imgBtn_list_album = (ImageButton) findViewById(R.id.imgBtn_album_list);
        // Starts with the photo button pressed and the album button normal, matching page 0, which
        // initAlbum selects.
        imgBtn_tile_photo.setImageResource(R.drawable.btn_activity_album_photo_dow);
        imgBtn_list_album.setImageResource(R.drawable.btn_activity_album_nor);
        // Must run before addListeners, which reads gv_photo, lv_album and vp_album created here.
        initAlbum();
    }

    @Override
    public void addListeners()
    {
        imgBtn_back.setOnClickListener(this);
        imgBtn_tile_photo.setOnClickListener(this);
        imgBtn_list_album.setOnClickListener(this);

        // Both lists share onItemClick, which tells them apart by the pager's current page rather
        // than by the parent view.
        gv_photo.setOnItemClickListener(this);
        lv_album.setOnItemClickListener(this);

        vp_album.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Page 0 is the photo grid and any other index is the folder list; the title and
                // both button images change together so they always match the page.
                if (position == 0)
                {
                    tv_title.setText(PHOTO);
                    imgBtn_tile_photo.setImageResource(R.drawable.btn_activity_album_photo_dow);
                    imgBtn_list_album.setImageResource(R.drawable.btn_activity_album_nor);
                } else
                {
                    tv_title.setText(ALBUM);
                    imgBtn_tile_photo.setImageResource(R.drawable.btn_activity_album_photo_nor);
                    imgBtn_list_album.setImageResource(R.drawable.btn_activity_album_dow);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    @Override
    public void loadDatas()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_album);

        // Order matters: initUI creates the views and presenter, addListeners attaches to those
        // views, and getSystemAlbum needs dialog_progress and the presenter.
        initUI();
        addListeners();
        getSystemAlbum();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // getSystemAlbum nulls the dialog once results are shown, so this only runs when the
        // activity closes before the scan has finished.
        if (dialog_progress != null)
        {
            dialog_progress.stopAnim();
            dialog_progress = null;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.imgBtn_album_back:
                finish();
                ActivityAnimation.activityExitAnim(AlbumActivity.this);
                break;
            case R.id.imgBtn_album_tile://照片
                vp_album.setCurrentItem(0);
                break;
            case R.id.imgBtn_album_list://相簿
                vp_album.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Page 0 means the tap came from the photo grid, so position indexes mImagePaths;
        // otherwise it indexes mImageFloders.
        if (vp_album.getCurrentItem() == 0)
        {
            //照片
            dirPath = mImageFloder.getAbsolutePath() + "/" + mImagePaths.get(position);
            // Only the "Welfare2Album" entry forwards the photo, passing along the WelfareID extra
            // this activity received; from any other entry the tap only records dirPath.
            if (mIntentTag != null && mIntentTag.equals("Welfare2Album"))
            {
                startActivity(new Intent(AlbumActivity.this, Welfare_DetailActivity.class).putExtra("Album2Page", dirPath)
                        .putExtra("WelfareID", getIntent().getStringExtra("WelfareID"))
                        .putExtra("IsActivityShow", "0"));
                finish();
            }
        } else
        {
            //相簿
            mImageFloder = new File(mImageFloders.get(position).getDir());
            // Matching uses a case-sensitive suffix: "a.jpg" is kept, while "a.JPG" and "a.gif"
            // are left out.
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
            // File.list returns null when the folder can't be read; the empty array then gives an
            // empty grid instead of a null list.
            mImagePaths = Arrays.asList(names != null ? names : new String[0]);
            mGvAdapter = new AlbumGvAdapter(mImagePaths, mImageFloder.getAbsolutePath(), AlbumActivity.this);
            gv_photo.setAdapter(mGvAdapter);

            // Switches back to the grid so the chosen folder's photos show at once; onPageSelected
            // then updates the title and buttons.
            vp_album.setCurrentItem(0);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Pairs with the onPageStart and onResume calls in onResume.
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(AlbumActivity.this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, not only on first entry.
        ActivityAnimation.activityEnterAnim(AlbumActivity.this);
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(AlbumActivity.this);
    }

    @Override
    public void initAlbum()
    {
        //装View
        mViews = new ArrayList<View>();
        vp_album = (ViewPager) findViewById(R.id.vp_album);

        LayoutInflater mInflater = LayoutInflater.from(AlbumActivity.this);
        //打气
        v_photo = mInflater.inflate(R.layout.viewpager_album_tile, null);
        gv_photo = (GridView) v_photo.findViewById(R.id.gv_album_tile);
        v_album = mInflater.inflate(R.layout.viewpager_album_list, null);

        lv_album = (ListView) v_album.findViewById(R.id.lv_album_list);



        //装View实例
        mViews.add(v_photo);
        mViews.add(v_album);

        // The pager holds the two pages in this order, index 0 the photo grid and index 1 the
        // folder list; every page check in this class relies on it.
        vp_album.setAdapter(new AlbumVpAdapter(mViews));
        //默认加载第一个:照片
        vp_album.setCurrentItem(0, false);
    }

    @Override
    public void setPhotoData()
    {
        // A null folder means the scan found no images; the grid then gets no adapter and
        // mImagePaths stays as it was.
        mImageFloder = mAlbumActPre.getMaxFloder();
        if (mImageFloder == null)
        {
            ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
            return;
        }
        mImagePaths = mAlbumActPre.getMaxImagePaths();
        mGvAdapter = new AlbumGvAdapter(mImagePaths, mImageFloder.getAbsolutePath(), AlbumActivity.this);
        //给gridview设置适配器
        gv_photo.setAdapter(mGvAdapter);
    }

    @Override
    public void setAlbumData()
    {
        /**
         * 所有图片目录的集合交给相簿列表
         */
        mImageFloders = mAlbumActPre.getImageFloders();
        if (mImageFloders == null)
        {
            ToastUtil.makeText(getApplicationContext(), "一张图片都没有扫描到...");
            return;
        }
        for (int i = 0; i < mImageFloders.size(); i++)
        {
            LogUtil.b_Log(). i("Dir::" +  mImageFloders.get(i).getDir());
            // Folders whose path contains "MeiDeNi" are dropped. i steps back after each removal
            // so the element that slid into slot i is still checked; for example, matches at 2 and
            // 3 are both removed.
            if (mImageFloders.get(i).getDir().contains("MeiDeNi"))
            {
                mImageFloders.remove(i);
                i--;
            }
        }
        for (int i = 0; i < mImageFloders.size(); i++)
        {
            LogUtil.b_Log(). i("Dir::" +  mImageFloders.get(i).getDir());
        }
        mLvAdapter = new AlbumLvAdapter(mImageFloders, AlbumActivity.this);
        lv_album.setAdapter(mLvAdapter);
    }

    @Override
    public void getSystemAlbum()
    {
        // Without mounted external storage nothing is scanned and the progress dialog is never
        // shown.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(this, "没有找到外部存储...", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog_progress.show();
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // The scan runs off the main thread; only the posted runnable touches views.
                mAlbumActPre.getPictures();
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        setPhotoData();
                        setAlbumData();

                        // Nulling the dialog here marks it as finished, so onDestroy skips it.
                        if (dialog_progress!=null)
                        {
                            dialog_progress.stopAnim();
                            dialog_progress = null;
                        }
                    }
                });
            }
        }).start();
    }
}
