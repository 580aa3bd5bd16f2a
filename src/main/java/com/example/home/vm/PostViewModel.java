/*
 * View model for the post composer. It holds the current guide step in guideType, draws a step's
 * guide as an overlay on the activity's decor view, and scans the device's images into per-folder
 * summaries. When a guide overlay is tapped, showGuideView1 writes the next step to guideType, so
 * observers can move the guide forward one step at a time. getImg() runs a MediaStore query on a
 * new thread and fills mImageFloders with one PhotoInfoBean per folder that has matching files. It
 * also keeps the folder with the most such files in mImageFloder.
 */
package com.example.home.vm;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.binioter.guideview.Component;

import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.PhotoInfoBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashSet;

public class PostViewModel  extends BaseViewModel{

    /**
     * True while the composer was opened from home, so that leaving it goes back to home.
     */
    public static boolean isStartHome;

    /**
     * The step of the composer's first-use guide to show (1 products, 2 topics, 3 the rules).
     */
    public MutableLiveData<Integer> guideType = new MutableLiveData<>();

    /**
     * Dims the screen but for target and shows the component beside it, where the component's
     * anchor and offsets (dp) put it. A tap anywhere closes it and moves the guide to nextType.
     */
    public void showGuideView1(View target, Component component, Context context, int nextType) {
        // Needs an Activity to reach its window, and a target that has been laid out (width 0
        // means not measured yet). Otherwise nothing is shown and guideType stays unchanged.
        if (!(context instanceof Activity) || target.getWidth() == 0) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        Rect rect = new Rect();
        // The global visible rect is in window coordinates, which match margins inside the
        // full-screen overlay added to the decor view.
        target.getGlobalVisibleRect(rect);
        FrameLayout overlay = new FrameLayout(context);
        // Translucent black backdrop over the whole window.
        overlay.setBackgroundColor(Color.parseColor("#99000000"));
        View highlight = new View(context);
        highlight.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams hp = new FrameLayout.LayoutParams(rect.width(), rect.height());
        hp.leftMargin = rect.left;
        hp.topMargin = rect.top;
        overlay.addView(highlight, hp);
        View view = component.getView(LayoutInflater.from(context));
        // UNSPECIFIED lets the view take the size it wants, so the left and above anchors can
        // subtract its measured width or height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float density = context.getResources().getDisplayMetrics().density;
        int x = rect.left;
        int y;
        // Example: with a target at left 100, top 400, bottom 500 and a view 120 px tall, anchor 4
        // gives y = 400 − 120 = 280, and the default gives y = 500. Anchors 4, 5 and the default
        // keep x at rect.left.
        switch (component.getAnchor()) {
            case 1: // left of the target
                x = rect.left - view.getMeasuredWidth();
                y = rect.top;
                break;
            case 2: // right of the target
                x = rect.right;
                y = rect.top;
                break;
            case 4: // above the target
                y = rect.top - view.getMeasuredHeight();
                break;
            case 5: // over the target
                y = rect.top;
                break;
            default: // below the target
                y = rect.bottom;
                break;
        }
        FrameLayout.LayoutParams vp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Offsets are in dp, scaled by density and clamped at 0. For example, xOffset −20 at
        // density 2 with x = 30 gives max(0, 30 − 40) = 0.
        vp.leftMargin = Math.max(0, x + (int) (component.getXOffset() * density));
        vp.topMargin = Math.max(0, y + (int) (component.getYOffset() * density));
        overlay.addView(view, vp);
        View.OnClickListener close = v -> {
            // The overlay is removed before setValue, which calls active observers at once, so it
            // is already gone when they react to nextType.
            decor.removeView(overlay);
            guideType.setValue(nextType);
        };
        overlay.setOnClickListener(close);
        // Taps on the component close the guide, just as taps on the backdrop do.
        view.setOnClickListener(close);
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //扫描拿到所有的图片   字符串数组
    private final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
    };
    //文件路径
    private File mImageFloder;
    //集合
    private ArrayList<PhotoInfoBean> mImageFloders = new ArrayList<>();

    /**
     * Returns at once; the scan fills the fields on a new thread. mImageFloders is not cleared
     * here, so a second call adds the folders again.
     */
    public void getImg() {
        new Thread (new Runnable() {
            @Override
            public void run() {
                //用于记录当前的路径 防止多次扫描同一个文件夹
                HashSet<String> mDirPaths = new HashSet<>();
                mDirPaths.clear();
                //外部存储内容提供者的Uri
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                //获取内容解析者
                ContentResolver mContentResolver = BaseApplication.context.getContentResolver();
                //只查询jpeg、png、webp格式，按修改时间排序
                String[] filtTypes=new String[]{
                        "image/jpeg","image/png","image/webp"
                };
                // The three placeholders are bound in order to filtTypes. Results are sorted by
                // DATE_MODIFIED in ascending order, the SQL default.
                Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION, MediaStore.Images.Media.MIME_TYPE+"=? or "
                        +MediaStore.Images.Media.MIME_TYPE+"=? or "
                        +MediaStore.Images.Media.MIME_TYPE+"=?", filtTypes, MediaStore.Images.Media.DATE_MODIFIED);
                //记录图片数量最多的一个图片
                int mPicsSize = 0;
                //循环遍历
                try {
                while (mCursor.moveToNext()) {
                    //获得图片的路径
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Paths that contain either marker are skipped; the file-name filter below
                    // drops the same markers.
                    if (path.contains("mup004")||path.contains("MeiDeNi")){
                        continue;
                    }
                    //通过图片的路径获取父文件路径
                    File parentFile = new File(path).getParentFile();
                    //父文件为空则跳过
                    if (parentFile ==null){
                        continue;
                    }
                    //拿到文件路径的字符串
                    //如果已经存在过了就跳过不需要再处理了
                    String dirPath = parentFile.getAbsolutePath();
                    // Only the first image met in each folder creates that folder's entry; later
                    // images from the same folder are skipped here.
                    if (mDirPaths.contains(dirPath)) {
                        continue;
                    }else{
                        mDirPaths.add(dirPath);
                    }
                    //初始化数据
                    String name = dirPath.substring (  dirPath.lastIndexOf("/") + 1);
                    long lastModified = parentFile.lastModified();
                    // Counts files by suffix (.png, .jpg, .jpeg; case-sensitive), so the count can
                    // differ from the MIME query. Webp files are queried but not counted, so a
                    // folder holding only webp images gets no entry.
                    String[] listNames = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            return !name.contains("mup004")&&!name.contains("MeiDeNi")&& ( name.endsWith(".png") ||
                                    name.endsWith(".jpg") ||
                                    name.endsWith(".jpeg"));
                        }
                    });
                    //图片的数量
                    int picSize;
                    // File.list returns null when the path is not a directory or cannot be read;
                    // that folder is then treated as empty.
                    if (listNames != null) {
                        picSize = listNames.length;
                    } else {
                        picSize = 0;
                    }
                    if (picSize > 0){
                        PhotoInfoBean  photoInfoBean = new  PhotoInfoBean ();
                        //目录名
                        photoInfoBean.setName(name);
                        //第一个路径则是当前文件下的路径也就是分组下的缩略图
                        photoInfoBean.setFirstImagePath(path);
                        Log.i("TAG","图片地址："+path+" data:"+listNames[picSize-1]);

                        // This replaces the cursor path set just above: the thumbnail becomes the
                        // last name in the listing, and File.list does not guarantee any order.
                        photoInfoBean.setFirstImagePath(dirPath+"/"+listNames[picSize-1]);
                        //图片数量
                        photoInfoBean.setCount(picSize);
                        //File数据
                        photoInfoBean.setDir(dirPath);
                        photoInfoBean.setLastModified(lastModified);

                        mImageFloders.add(photoInfoBean);
                    }
                    // Tracks the folder with the most counted images. Because the test is strict,
                    // a tie keeps the folder found earlier.
                    if ( picSize > mPicsSize ){
                        mImageFloder = parentFile;
                        mPicsSize = picSize;
                    }
                }
                } finally {
                    // Closes the cursor even if the loop throws.
                    mCursor.close();
                }

            }
        }).start();

    }
}
