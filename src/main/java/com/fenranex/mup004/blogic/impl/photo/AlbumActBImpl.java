/*
 * Scans the device's MediaStore for images, and in one variant MP4 videos too, then groups them by
 * parent directory into a list of folder entries headed by a combined entry. getPictures,
 * getPictureList and getPictureVideoList each clear and rebuild the same mImageFloders list. Each
 * scan also records the folder with the most matching files and its raw listing, and the getters
 * return that state from the last scan. The list handed out is the field itself, so a later scan
 * clears and refills any list a caller still holds. Before any scan, the largest folder is null
 * and the path list is empty.
 */
package com.fenranex.mup004.blogic.impl.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.blogic.dao.photo.AlbumActBL;
import com.fenranex.mup004.util.LogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AlbumActBImpl implements AlbumActBL {
    private Context mContext;

    /**
     * Holds names from the largest folder's unfiltered File.list(), so it can include files of any
     * type. It is replaced by each scan that finds a folder.
     */
    private List<String> mImagePaths = new ArrayList<>();

    private ArrayList<ImageFloderBean> mImageFloders = new ArrayList<ImageFloderBean>();

    /**
     * Index 6 is MIME_TYPE, which the scans use to build their selection.
     */
    private final String[] IMAGE_PROJECTION = {MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
    };

    /**
     * Holds the folder with the most matching files in the last scan. Ties keep the folder met
     * first, because the comparison is strict.
     */
    private File mImageFloder;

    public AlbumActBImpl(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Runs the same scan as getPictureList but returns nothing; read the result through
     * getImageFloders, getMaxFloder and getMaxImagePaths.
     */
    @Override
    public void getPictures() {
        mImageFloders.clear();


        Set<String> mDirPaths = new HashSet<>();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver mContentResolver = mContext.getContentResolver();

        String[] type = {"image/jpeg", "image/png", "image/webp"};

        // Selects rows whose MIME type equals one of the three strings in type and sorts them by
        // DATE_MODIFIED ascending, so each folder is first met at its earliest-modified matching
        // image.
        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION, IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=?", type, MediaStore.Images.Media.DATE_MODIFIED);

        int count = 0;

        // moveToNext returns false on an empty result, which leaves the list empty and skips the
        // combined entry.
        while (mCursor.moveToNext()) {
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // Paths containing either marker are skipped both here and in the file filter below.
            if (path.contains("mup004")||path.contains("MeiDeNi")){
                continue;
            }

            File parentFile = new File(path).getParentFile();

            if (parentFile == null) {
                continue;
            }

            String dirPath = parentFile.getAbsolutePath();

            // Each directory is handled once. It is recorded even if it later yields no files, so
            // it is not revisited.
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }

            // The display name is the last path segment; for example, /storage/DCIM/Camera gives
            // Camera.
            String lastname = dirPath.substring(dirPath.lastIndexOf("/") + 1);

            LogUtil.b_Log().d("文件夹路径" + dirPath);

            // lastModified is the directory's own file-system timestamp, not that of its newest
            // image.
            long lastModified = parentFile.lastModified();


            // The count comes from listing the directory on disk, not from the cursor, so it
            // includes matching files MediaStore has not indexed. A null listing, as File.list
            // gives for an unreadable directory, counts as 0.
            String[] name = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.contains("mup004")||filename.contains("MeiDeNi")){
                        return false;
                    }
                    // The extension match ignores case and includes .webp, like the query.
                    String n = filename.toLowerCase(Locale.ROOT);
                    return (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".webp"));
                }
            });

            int picSize = name != null ? name.length : 0;

            if (picSize > 0) {
                imageFloderBean.setName(lastname);
                imageFloderBean.setFirstImagePath(path);
                // The first image shown is the last name in the directory listing, whose order
                // File.list does not define; it replaces the path set on the line before.
                imageFloderBean.setFirstImagePath(dirPath + "/" + name[name.length - 1]);
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);

                imageFloderBean.setLastModified(lastModified);

                mImageFloders.add(imageFloderBean);
            }

            // This runs for every new directory, so mImageFloder ends as the one with the largest
            // picSize. Any scan that adds a folder also sets it, since that folder's count beats
            // the starting 0.
            if (picSize > count) {
                count = picSize;
                mImageFloder = parentFile;
            }
        }
        // Reversing puts the folder met last in the date-sorted cursor at the top.
        Collections.reverse(mImageFloders);
        if (mImageFloders.size() > 0) {
            // Builds the combined entry. For example, folders /a with 3 files and /b with 5 give a
            // count of 8 and a dir of "/a,/b" once the trailing comma is cut below. Its first
            // image is the top folder's, and it gets no lastModified.
            int tempCount = 0;
            String folderPath = "";
            for (int i = 0; i < mImageFloders.size(); i++) {
                tempCount = tempCount + mImageFloders.get(i).getCount();
                folderPath += mImageFloders.get(i).getDir() + ",";
            }
            //汇总所有图片文件夹
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            folderPath = folderPath.substring(0, folderPath.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + folderPath);
            imageFloderBean.setCount(tempCount);
            imageFloderBean.setDir(folderPath);
            // Inserted at index 0 so the combined entry heads the list, with real folders from
            // index 1.
            mImageFloders.add(0, imageFloderBean);
        }


        if (mImageFloders.size() > 0) {
            // A non-empty list means mImageFloder was set during this scan, so it is not null
            // here.
            mImagePaths = Arrays.asList(mImageFloder.list());
        }
        mCursor.close();

        mDirPaths.clear();

        System.gc();

    }

    /**
     * Returns the shared mImageFloders list itself, not a copy; the steps match getPictures
     * exactly.
     */
    @Override
    public List<ImageFloderBean> getPictureList() {
        mImageFloders.clear();
        Set<String> mDirPaths = new HashSet<>();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver mContentResolver = mContext.getContentResolver();

        String[] type = {"image/jpeg", "image/png", "image/webp"};

        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION, IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=?", type, MediaStore.Images.Media.DATE_MODIFIED);

        int count = 0;

        while (mCursor.moveToNext()) {
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (path.contains("mup004")||path.contains("MeiDeNi")){
                continue;
            }

            File parentFile = new File(path).getParentFile();

            if (parentFile == null) {
                continue;
            }

            String dirPath = parentFile.getAbsolutePath();

            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }

            String lastname = dirPath.substring(dirPath.lastIndexOf("/") + 1);

            LogUtil.b_Log().d("文件夹路径" + dirPath);

            long lastModified = parentFile.lastModified();


            String[] name = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.contains("mup004")||filename.contains("MeiDeNi")){
                        return false;
                    }
                    // Locale.ROOT keeps the lower-casing from depending on the device language.
                    String n = filename.toLowerCase(Locale.ROOT);
                    return (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".webp"));
                }
            });

            int picSize = name != null ? name.length : 0;

            if (picSize > 0) {
                imageFloderBean.setName(lastname);
                imageFloderBean.setFirstImagePath(path);
                imageFloderBean.setFirstImagePath(dirPath + "/" + name[name.length - 1]);
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);

                imageFloderBean.setLastModified(lastModified);

                mImageFloders.add(imageFloderBean);
            }

            if (picSize > count) {
                count = picSize;
                mImageFloder = parentFile;
            }
        }
        Collections.reverse(mImageFloders);
        if (mImageFloders.size() > 0) {
            int tempCount = 0;
            String folderPath = "";
            for (int i = 0; i < mImageFloders.size(); i++) {
                tempCount = tempCount + mImageFloders.get(i).getCount();
                folderPath += mImageFloders.get(i).getDir() + ",";
            }
            //汇总所有图片文件夹
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            folderPath = folderPath.substring(0, folderPath.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + folderPath);
            imageFloderBean.setCount(tempCount);
            imageFloderBean.setDir(folderPath);
            mImageFloders.add(0, imageFloderBean);
        }


        if (mImageFloders.size() > 0) {
            mImagePaths = Arrays.asList(mImageFloder.list());
        }
        mCursor.close();

        mDirPaths.clear();

        System.gc();
        return mImageFloders;

    }

    /**
     * Queries the general Files table instead of the images table so that MP4 videos can match. It
     * adds video/mp4 to the selection and .mp4 to the file filter, so folder counts mix images and
     * videos.
     */
    @Override
    public List<ImageFloderBean> getPictureVideoList() {
        mImageFloders.clear();
        Set<String> mDirPaths = new HashSet<>();

        Uri mImageUri = MediaStore.Files.getContentUri("external");

        ContentResolver mContentResolver = mContext.getContentResolver();

        String[] type = {"image/jpeg", "image/png", "image/webp","video/mp4"};

        // Four placeholders here, one per entry in type. The number of ? marks must match the
        // array length, or the query fails.
        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION, IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=?", type, MediaStore.Images.Media.DATE_MODIFIED);

        int count = 0;

        while (mCursor.moveToNext()) {
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (path.contains("mup004")||path.contains("MeiDeNi")){
                continue;
            }

            File parentFile = new File(path).getParentFile();

            if (parentFile == null) {
                continue;
            }

            String dirPath = parentFile.getAbsolutePath();

            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }

            String lastname = dirPath.substring(dirPath.lastIndexOf("/") + 1);

            LogUtil.b_Log().d("文件夹路径" + dirPath);

            long lastModified = parentFile.lastModified();


            String[] name = parentFile.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename.contains("mup004")||filename.contains("MeiDeNi")){
                        return false;
                    }
                    String n = filename.toLowerCase(Locale.ROOT);
                    return (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".webp") || n.endsWith(".mp4"));
                }
            });

            int picSize = name != null ? name.length : 0;

            if (picSize > 0) {
                imageFloderBean.setName(lastname);
                imageFloderBean.setFirstImagePath(path);
                LogUtil.b_Log().e("文件夹名称："+lastname);
                imageFloderBean.setFirstImagePath(dirPath + "/" + name[name.length - 1]);
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);

                imageFloderBean.setLastModified(lastModified);

                mImageFloders.add(imageFloderBean);
            }

            if (picSize > count) {
                count = picSize;
                mImageFloder = parentFile;
            }
        }
        // As above, but the combined entry at index 0 totals both images and videos.
        Collections.reverse(mImageFloders);
        if (mImageFloders.size() > 0) {
            int tempCount = 0;
            String folderPath = "";
            for (int i = 0; i < mImageFloders.size(); i++) {
                tempCount = tempCount + mImageFloders.get(i).getCount();
                folderPath += mImageFloders.get(i).getDir() + ",";
            }
            //汇总所有图片文件夹
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            folderPath = folderPath.substring(0, folderPath.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + folderPath);
            imageFloderBean.setCount(tempCount);
            imageFloderBean.setDir(folderPath);
            mImageFloders.add(0, imageFloderBean);
        }


        if (mImageFloders.size() > 0) {
            mImagePaths = Arrays.asList(mImageFloder.list());
        }
        mCursor.close();

        mDirPaths.clear();

        System.gc();
        return mImageFloders;

    }

    /**
     * Null until a scan has added at least one folder.
     */
    @Override
    public File getMaxFloder() {
        return mImageFloder;
    }

    @Override
    public  List<String> getMaxImagePaths() {
        return mImagePaths;
    }

    /**
     * Returns the live list filled by the last scan; it is empty before any scan.
     */
    @Override
    public ArrayList<ImageFloderBean> getImageFloders() {
        return mImageFloders;
    }

    @Override
    public ArrayList<ImageFloderBean> getImageVideoFloders() {
        return null;
    }

    private class FileComparator implements Comparator<ImageFloderBean> {
        @Override
        public int compare(ImageFloderBean lhs, ImageFloderBean rhs) {
            int result = -1;
            if (lhs.getLastModified() < rhs.getLastModified()) {
                result = 1;
            }
            return result;
        }
    }

    private class ImageComparator implements Comparator<ImageFloderBean> {
        @Override
        public int compare(ImageFloderBean lhs, ImageFloderBean rhs) {
            return rhs.getCount() - lhs.getCount();
        }
    }
}
