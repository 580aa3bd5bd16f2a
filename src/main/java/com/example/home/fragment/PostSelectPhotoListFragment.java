/*
 * Lists the device's JPEG, PNG and WebP images for picking. A worker thread queries the MediaStore
 * and groups rows by parent directory into PhotoInfoBean album entries, with an aggregate entry in
 * front. A Handler then posts back to the thread that ran initView to fill the album list and the
 * photo grid. getPictures writes the shared fields mImageFloders, mImageFloder and mImagePaths,
 * and setAlbumData and setPhotoData read them, so both must run after getPictures returns.
 * setPhotoData lists every directory named in the aggregate entry, sorts the files newest first
 * and hands them to the grid adapter.
 */
package com.example.home.fragment;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.R;
import com.example.home.adapter.PostSelectFileListAdapter;
import com.example.home.adapter.PostSelectListAdapter;
import com.example.home.data.PostPhotoBean;
import com.example.home.vm.PostViewModel;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.PhotoInfoBean;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class PostSelectPhotoListFragment extends BaseViewModelFragment<PostViewModel> {

    /**
     * Columns requested from the MediaStore; getPictures reads only DATA from each row.
     */
    private final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
    };

    private Handler mHandler;
    /**
     * Album entries in display order; after getPictures, index 0 holds the aggregate entry
     * whenever the list is non-empty.
     */
    private ArrayList<PhotoInfoBean> mImageFloders = new ArrayList<>();
    private List<String> mImagePaths;

    /**
     * After getPictures, the directory with the most matching files; setPhotoData reassigns it
     * while walking directories, leaving the last one.
     */
    private File mImageFloder;

    private RecyclerView list;
    private PostSelectListAdapter postSelectListAdapter;
    private RecyclerView fileList;
    private PostSelectFileListAdapter postSelectFileListAdapter;

    private ImageView back;
    private LinearLayout select;
    private TextView next;

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected void initData() {
        Log.i("TAG", "initData");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_select_list;
    }

    @Override
    protected void initView() {
        Log.i("TAG", "initView");

        list = getView().findViewById(R.id.post_select_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        postSelectListAdapter = new PostSelectListAdapter();
        list.setAdapter(postSelectListAdapter);

        fileList = getView().findViewById(R.id.post_select_file_list);
        postSelectFileListAdapter = new PostSelectFileListAdapter();
        fileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fileList.setAdapter(postSelectFileListAdapter);

        back = getView().findViewById(R.id.post_select_list_back);
        back.setOnClickListener(view -> {
            getActivity().finish();
        });

        select = getView().findViewById(R.id.post_select_list_select);
        select.setOnClickListener(view -> {

        });

        next = getView().findViewById(R.id.post_select_list_next);
        next.setOnClickListener(view -> {

        });

        // Bound to the looper of the thread running initView, so the posted setAlbumData runs
        // there only after the worker thread's scan has finished.
        mHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getPictures();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setAlbumData();
                    }
                });
            }
        }).start();
    }

    /**
     * Returns mImageFloders and also appends to that field directly; the list is not cleared here,
     * so entries accumulate across calls.
     */
    public List<PhotoInfoBean> getPictures() {
        //HashSet 在添加元素的时候不会重复添加，所以我们用它来存放文件夹的路径
        HashSet<String> mDirPaths = new HashSet<>();
        // 清空
        mDirPaths.clear();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = BaseApplication.context.getContentResolver();
        String[] mimeTypes = {"image/jpeg", "image/png", "image/webp"};
        // Matches rows whose MIME type is one of the three in mimeTypes, ordered by DATE_MODIFIED
        // ascending, so each directory is first met at its oldest matching image.
        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                mimeTypes, MediaStore.Images.Media.DATE_MODIFIED);
        int mImageCount = 0;
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // Paths containing either marker string are skipped before any directory work.
            if (path.contains("mup004") || path.contains("MeiDeNi"))
                continue;
            // 获取该图片的父路径名
            File parentFile = new File(path).getParentFile();
            if (parentFile == null) {
                continue;
            }
            //父目录路径
            String dirPath = parentFile.getAbsolutePath();

            //利用一个HashSet防止多次扫描同一个文件夹
            if (mDirPaths.contains(dirPath)) {
                continue;
            }
            mDirPaths.add(dirPath);
            //文件夹名
            String name = dirPath.substring(dirPath.lastIndexOf("/") + 1);
            //利用该file构建ImageFloder
            long lastModified = parentFile.lastModified();
            // Counts files on disk rather than cursor rows, by case-sensitive extension, so .webp
            // files are not counted. File.list returns null for an unreadable directory, which
            // gives a count of 0 below.
            String[] picNames = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.contains("mup004") || filename.contains("MeiDeNi"))
                        return false;
                    if (filename.endsWith(".png")
                            || filename.endsWith(".jpg")
                            || filename.endsWith(".jpeg"))
                        return true;
                    return false;
                }
            });
            int picSize = picNames == null ? 0 : picNames.length;
            if (picSize > 0) {
                PhotoInfoBean photoInfoBean = new PhotoInfoBean();
                photoInfoBean.setName(name);
                photoInfoBean.setFirstImagePath(path);
                // The cover becomes the last name File.list returned, replacing the path set just
                // above; File.list gives no guaranteed order.
                String firstImagePath = dirPath + "/" + picNames[picSize - 1];

                photoInfoBean.setFirstImagePath(firstImagePath);
                photoInfoBean.setCount(picSize);
                photoInfoBean.setDir(dirPath);
                photoInfoBean.setLastModified(lastModified);
                mImageFloders.add(photoInfoBean);


            }
            // Strict greater-than keeps the first directory on ties: counts 5, 8, 8 leave the
            // directory with the first 8.
            if (picSize > mImageCount) {
                mImageCount = picSize;
                mImageFloder = parentFile;
            }

        }


        // Puts first the directories whose oldest matching image is newest.
        Collections.reverse(mImageFloders);
        // Builds the aggregate entry: albums /a with 3 and /b with 2 give count 5 and dir "/a,/b"
        // once the trailing comma is cut. Its cover comes from the first album, and it is inserted
        // at index 0.
        if (mImageFloders.size() > 0) {
            int imageCount = 0;
            String dir = "";
            for (int i = 0; i < mImageFloders.size(); i++) {
                imageCount += mImageFloders.get(i).getCount();
                dir += (mImageFloders.get(i).getDir() + ",");
            }
            PhotoInfoBean allImages = new PhotoInfoBean();
            allImages.setName("所有照片");
            allImages.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            dir = dir.substring(0, dir.length() - 1);
            allImages.setCount(imageCount);
            allImages.setDir(dir);
            mImageFloders.add(0, allImages);
        }

        // A non-empty list means some directory had picSize > 0, so mImageFloder is set;
        // mImagePaths gets that directory's unfiltered listing.
        if (mImageFloders.size() > 0) {
            mImagePaths = Arrays.asList(mImageFloder.list());
        }

        mCursor.close();

        //释放内存
        mDirPaths.clear();
        System.gc();
        return mImageFloders;
    }

    /**
     * A null mImageFloder means no directory yielded an image, so a toast is shown and both lists
     * stay empty.
     */
    private void setAlbumData() {
        if (mImageFloder == null) {
            ToastUtil.toast("一张图片都没有扫描到...");
            return;
        }

        postSelectFileListAdapter.setList(mImageFloders);
        setPhotoData();
    }

    /**
     * Relies on index 0 being the aggregate entry from getPictures, splitting its comma-joined dir
     * back into directory paths.
     */
    public void setPhotoData() {
        if (mImageFloders == null || mImageFloders.size() == 0) {
            return;
        }
        String[] dirs = mImageFloders.get(0).getDir().split(",");
        File[] listFiles = null;

        for (int i = 0; i < dirs.length; i++) {
            mImageFloder = new File(dirs[i]);
            // ArrayUtils.addAll concatenates; with a null first argument it returns a copy of the
            // second, so the first directory seeds the array. Names are lowercased here, so .JPG
            // files appear though getPictures did not count them.
            listFiles = (File[]) ArrayUtils.addAll(listFiles, mImageFloder.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    String filename = file.getName().toLowerCase();
                    if (filename.contains("meideni") || filename.contains("showcreate_addtag.png"))
                        return false;
                    if (filename.endsWith(".png")
                            || filename.endsWith(".jpg")
                            || filename.endsWith(".jpeg"))
                        return true;
                    return false;
                }
            }));
        }


        final List<PostPhotoBean> postPhotoBeanList = new ArrayList<>();
        // Null only when every listFiles call returned null; the grid is then left unchanged.
        if (listFiles == null) {
            return;
        }

        // Arrays.asList is a view over listFiles, so sorting it also reorders listFiles, which the
        // loop below walks.
        List<File> fileList = Arrays.asList(listFiles);

        Collections.sort(fileList, new FileComparator());

        String[] paths = new String[listFiles.length];
        for (int i = 0; i < listFiles.length; i++) {
            paths[i] = listFiles[i].getAbsolutePath();
            postPhotoBeanList.add(new PostPhotoBean(listFiles[i].getAbsolutePath()));
        }
        List<String> tmpImagePaths = Arrays.asList(paths);
        // Replaces the listing from getPictures with a mutable copy of the sorted, filtered paths.
        mImagePaths = new ArrayList<>();
        mImagePaths.addAll(tmpImagePaths);
        setData(postPhotoBeanList);
    }

    public void setData(List<PostPhotoBean> list) {
        postSelectListAdapter.setList(list);
    }

    //按文件修改日期排序
    private class FileComparator implements Comparator<File> {
        /**
         * Newer files come first: the larger lastModified compares as smaller, and equal times
         * compare as 0.
         */
        public int compare(File file, File t1) {
            if (file.lastModified() < t1.lastModified())
                return 1;
            else if (file.lastModified() == t1.lastModified())
                return 0;
            else return -1;
        }
    }

}
