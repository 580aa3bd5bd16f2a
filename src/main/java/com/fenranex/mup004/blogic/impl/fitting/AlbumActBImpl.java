/*
 * Scans MediaStore for image files, or for images plus MP4 videos, and groups them by parent
 * folder in three shared fields that three getters hand out. Each scan handles every folder once,
 * at its first matching row, and lists that folder on disk through a name filter to count its
 * files. It also tracks the folder with the highest count, then reverses the folder list and puts
 * an entry that sums all counts at its head. All scan methods write the same fields, so a scan
 * that finds files replaces what an earlier scan left.
 */
package com.fenranex.mup004.blogic.impl.fitting;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.blogic.dao.fitting.AlbumActBL;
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

public class AlbumActBImpl implements AlbumActBL {
    /**
     * Largest folder of a scan. It is replaced only when a folder's count beats the running
     * maximum and is never reset, so it is null before any scan finds a file and keeps its old
     * value after a scan that finds none.
     */
    private File mImageFloder;//图片最多的文件夹
    /**
     * Replaced, not appended, on each scan that finds folders; getPictures keeps only the entries
     * of mImageFloder that its filter accepts, the other scans keep every entry, unfiltered.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Each scan method clears this list before filling it again.
     */
    private ArrayList<ImageFloderBean> mImageFloders = new ArrayList();
    /**
     * Column list passed to all three queries; each loop reads the DATA column, the file's full
     * path, and looks up its index by name.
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
    /**
     * Used only to obtain the ContentResolver at the start of each scan.
     */
    private Context mContext;

    public AlbumActBImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ArrayList<ImageFloderBean> getImageFloders() {
        // Returns the live field; scans clear and refill this same list object, so a later scan
        // changes what an earlier caller holds.
        return mImageFloders;
    }

    @Override
    public File getMaxFloder() {
        // Null until a scan finds a folder with at least one accepted file.
        return mImageFloder;
    }

    @Override
    public List<String> getMaxImagePaths() {
        // Until a scan finds files, this is the initial empty ArrayList; after that it is a
        // fixed-size Arrays.asList view, so add or remove throws UnsupportedOperationException.
        return mImagePaths;
    }

    /**
     * 利用ContentProvider扫描手机中的图片
     * 完成图片的扫描，最终获得图片最多的那个文件夹
     */
    @Override
    public void getPictures() {

        // The scan queries matching rows oldest first, handles each new folder once and counts its
        // accepted files on disk. It builds one bean per non-empty folder and tracks the largest,
        // then reverses the list, prepends the aggregate and publishes the largest folder's
        // filtered names.
        HashSet<String> mDirPaths = new HashSet<String>();//已经扫描过的文件夹
        // Clearing in place, rather than assigning a new list, also empties any reference a caller
        // got earlier from getImageFloders, and this happens even when the scan then finds
        // nothing.
        mImageFloders.clear();
        // Accepted names of the current largest folder; stays null when no folder has an accepted
        // file.
        String[] maxLists = null;
        //扫描图片
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = mContext.getContentResolver();

        // Three placeholders joined by or, bound in order to the three MIME types below, so a row
        // matches if its type is any one of them.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/png", "image/webp"};

        // DATE_MODIFIED without a direction sorts ascending, so rows come oldest first and each
        // folder is met at its oldest matching image.
        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION,//需要读取列
                selection,//查询条件
                selectionArgs,//查询条件参数
                MediaStore.Images.Media.DATE_MODIFIED);
        // Running maximum count; because it starts at zero, only a folder with at least one
        // accepted file can become the largest.
        int mPicsSize = 0;
        while (mCursor.moveToNext()) {
            //获取图片路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // Rows whose path contains either excluded substring anywhere, in a folder name or in
            // the file name, are dropped before any folder work.
            if (path.contains("mup004") || path.contains("MeiDeNi")) {
                continue;
            }
            File parentFile = new File(path).getParentFile();//得到的是文件路径---去除文件名称
            if (parentFile == null) {
                continue;
            }
            //拿到文件夹路径
            String dirPath = parentFile.getAbsolutePath();

            ImageFloderBean imageFloderBean = null;

            //利用一个HashSet 防止多次扫描同一个文件夹
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }
            String imageName = dirPath.substring(dirPath.lastIndexOf("/") + 1);
            LogUtil.b_Log().d("文件夹路径" + dirPath);
            //得到最近修改时间
            long lastMod = parentFile.lastModified();

            //只保留图片文件
            FilenameFilter filenameFilter = new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    // A name containing either excluded substring is rejected even when it has an
                    // image extension.
                    if (s.contains("mup004") || s.contains("MeiDeNi")) {
                        return false;
                    }
                    // Matching ignores case and includes .webp, like the query.
                    String n = s.toLowerCase(Locale.ROOT);
                    if (n.endsWith(".png") | n.endsWith(".jpg") | n.endsWith(".jpeg") | n.endsWith(".webp")) {
                        return true;
                    }

                    return false;
                }
            };
            //遍历parentFile下的所有图片文件
            String[] lists = parentFile.list(filenameFilter);
            // File.list returns null when the folder is not a directory or cannot be read, which
            // leaves the count at zero; the count comes from the disk listing, so it can include
            // files the query never returned.
            int picSize = 0;
            if (lists != null) {
                picSize = lists.length;
            }


            //构建Bean -----》每一个文件夹一个bean
            if (picSize > 0) {
                // Only folders with at least one accepted file get a bean, so an empty or
                // unreadable folder leaves no entry but is still marked as handled.
                imageFloderBean = new ImageFloderBean();
                imageFloderBean.setName(imageName);
                imageFloderBean.setFirstImagePath(path);
                // This replaces the row path set just above with the last name in the listing;
                // File.list gives no guaranteed order, so which file this is depends on the file
                // system.
                path = dirPath + "/" + lists[picSize - 1];
                imageFloderBean.setFirstImagePath(path);
                //设置图片数量
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);
                // lastMod is the folder's own modification time, which File.lastModified reports
                // as 0L when it cannot be read.
                imageFloderBean.setLastModified(lastMod);
                mImageFloders.add(imageFloderBean);
            }

            //找到最大文件夹
            if (picSize > mPicsSize) {
                mPicsSize = picSize;
                maxLists = lists;
                mImageFloder = parentFile;
            }

        }
        // Reversal puts folders met later ahead; e.g. first-seen order A, B, C becomes C, B, A, so
        // the folder holding the oldest image ends last.
        Collections.reverse(mImageFloders);//反置

        //新增选项，所有图片
        if (mImageFloders.size() > 0) {
            String tempStr = "";
            int allPic = 0;
            for (int k = 0; k < mImageFloders.size(); k++) {
                allPic += mImageFloders.get(k).getCount();
                tempStr += mImageFloders.get(k).getDir() + ",";
            }
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");//设置最高层
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            // At least one folder was appended, so tempStr is not empty and ends with a comma;
            // this drops that trailing comma.
            tempStr = tempStr.substring(0, tempStr.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + tempStr);
            imageFloderBean.setCount(allPic);
            imageFloderBean.setDir(tempStr);
            // Index 0 now holds the aggregate, which gets no setLastModified call, and real
            // folders start at index 1.
            mImageFloders.add(0, imageFloderBean);
        }


        //扫面完成辅助的list  ---这里有可能出现为空所以要注意！
        if (mImageFloders.size() > 0) {
            // A non-empty folder list means some folder had files, which also set maxLists, so
            // it is not null here. It holds only the names the filter accepted.
            mImagePaths = Arrays.asList(maxLists);
        }
        //及时关闭游标
        mCursor.close();

        //释放
        mDirPaths.clear();
        System.gc();
    }

    //获取图片
    @Override
    public List<ImageFloderBean> getPictureList() {

        // Runs the same scan as getPictures with two differences: it keeps no filtered name array,
        // and it publishes the largest folder's unfiltered listing.
        mImageFloders.clear();
        HashSet<String> mDirPaths = new HashSet<String>();//已经扫描过的文件夹
        //扫描图片
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = mContext.getContentResolver();


        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/png", "image/webp"};

        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION,//需要读取列
                selection,//查询条件
                selectionArgs,//查询条件参数
                MediaStore.Images.Media.DATE_MODIFIED);
        int mPicsSize = 0;
        while (mCursor.moveToNext()) {
            //获取图片路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (path.contains("mup004") || path.contains("MeiDeNi")) {
                continue;
            }
            File parentFile = new File(path).getParentFile();//得到的是文件路径---去除文件名称
            if (parentFile == null) {
                continue;
            }
            //拿到文件夹路径
            String dirPath = parentFile.getAbsolutePath();

            ImageFloderBean imageFloderBean = null;

            //利用一个HashSet 防止多次扫描同一个文件夹
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }
            String imageName = dirPath.substring(dirPath.lastIndexOf("/") + 1);
            LogUtil.b_Log().d("文件夹路径" + dirPath);
            //得到最近修改时间
            long lastMod = parentFile.lastModified();

            //只保留图片文件
            FilenameFilter filenameFilter = new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    if (s.contains("mup004") || s.contains("MeiDeNi")) {
                        return false;
                    }
                    String n = s.toLowerCase(Locale.ROOT);
                    if (n.endsWith(".png") | n.endsWith(".jpg") | n.endsWith(".jpeg") | n.endsWith(".webp")) {
                        return true;
                    }

                    return false;
                }
            };
            //遍历parentFile下的所有图片文件
            String[] lists = parentFile.list(filenameFilter);
            int picSize = 0;
            if (lists != null) {
                picSize = lists.length;
            }


            //构建Bean -----》每一个文件夹一个bean
            if (picSize > 0) {
                imageFloderBean = new ImageFloderBean();
                imageFloderBean.setName(imageName);
                imageFloderBean.setFirstImagePath(path);
                path = dirPath + "/" + lists[picSize - 1];
                imageFloderBean.setFirstImagePath(path);
                //设置图片数量
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);
                imageFloderBean.setLastModified(lastMod);
                mImageFloders.add(imageFloderBean);
            }

            //找到最大文件夹
            if (picSize > mPicsSize) {
                mPicsSize = picSize;
                mImageFloder = parentFile;
            }

        }
        Collections.reverse(mImageFloders);//反置

        //新增选项，所有图片
        if (mImageFloders.size() > 0) {
            String tempStr = "";
            int allPic = 0;
            for (int k = 0; k < mImageFloders.size(); k++) {
                allPic += mImageFloders.get(k).getCount();
                tempStr += mImageFloders.get(k).getDir() + ",";
            }
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");//设置最高层
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            tempStr = tempStr.substring(0, tempStr.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + tempStr);
            imageFloderBean.setCount(allPic);
            imageFloderBean.setDir(tempStr);
            mImageFloders.add(0, imageFloderBean);
        }


        //扫面完成辅助的list  ---这里有可能出现为空所以要注意！
        if (mImageFloders.size() > 0) {
            // mPicsSize restarts at zero on each call, so a non-empty list means this scan set
            // mImageFloder; list() here has no filter, so subfolders and excluded names are
            // included.
            mImagePaths = Arrays.asList(mImageFloder.list());
        }
        //及时关闭游标
        mCursor.close();

        //释放
        mDirPaths.clear();
        System.gc();

        // Returns the field itself.
        return mImageFloders;
    }

    //获取视频图片
    @Override
    public List<ImageFloderBean> getPictureVideoList() {

        // Same scan as getPictureList, widened to MP4 videos: the query covers the Files table and
        // the filter accepts .mp4, so counts and the aggregate mix images and videos.
        mImageFloders.clear();
        HashSet<String> mDirPaths = new HashSet<String>();//已经扫描过的文件夹
        //扫描图片
        Uri mImageUri = MediaStore.Files.getContentUri("external");
        ContentResolver mContentResolver = mContext.getContentResolver();


        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/png", "image/webp", "video/mp4"};

        Cursor mCursor = mContentResolver.query(mImageUri, IMAGE_PROJECTION,//需要读取列
                selection,//查询条件
                selectionArgs,//查询条件参数
                MediaStore.Images.Media.DATE_MODIFIED);
        int mPicsSize = 0;
        while (mCursor.moveToNext()) {
            //获取图片路径
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (path.contains("mup004") || path.contains("MeiDeNi")) {
                continue;
            }
            File parentFile = new File(path).getParentFile();//得到的是文件路径---去除文件名称
            if (parentFile == null) {
                continue;
            }
            //拿到文件夹路径
            String dirPath = parentFile.getAbsolutePath();

            ImageFloderBean imageFloderBean = null;

            //利用一个HashSet 防止多次扫描同一个文件夹
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
            }
            String imageName = dirPath.substring(dirPath.lastIndexOf("/") + 1);
            LogUtil.b_Log().d("文件夹路径" + dirPath);
            //得到最近修改时间
            long lastMod = parentFile.lastModified();

            //只保留图片和视频文件
            FilenameFilter filenameFilter = new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    if (s.contains("mup004") || s.contains("MeiDeNi")) {
                        return false;
                    }
                    // Matching ignores case and includes .webp, like the query; .mp4 files also
                    // count toward picSize.
                    String n = s.toLowerCase(Locale.ROOT);
                    // .mp4 is the only video extension accepted; other video files in a folder are
                    // not counted.
                    if (n.endsWith(".png") | n.endsWith(".jpg") | n.endsWith(".jpeg") | n.endsWith(".webp") | n.endsWith(".mp4")) {
                        return true;
                    }
                    return false;
                }
            };
            //遍历parentFile下的所有图片和视频文件
            String[] lists = parentFile.list(filenameFilter);
            int picSize = 0;
            if (lists != null) {
                picSize = lists.length;
            }


            //构建Bean -----》每一个文件夹一个bean
            if (picSize > 0) {
                imageFloderBean = new ImageFloderBean();
                imageFloderBean.setName(imageName);
                imageFloderBean.setFirstImagePath(path);
                LogUtil.b_Log().e("文件夹名称：" + imageName);
                path = dirPath + "/" + lists[picSize - 1];
                imageFloderBean.setFirstImagePath(path);
                //设置文件数量
                imageFloderBean.setCount(picSize);
                imageFloderBean.setDir(dirPath);
                imageFloderBean.setLastModified(lastMod);
                mImageFloders.add(imageFloderBean);
            }

            //找到最大文件夹
            if (picSize > mPicsSize) {
                mPicsSize = picSize;
                mImageFloder = parentFile;
            }

        }
        Collections.reverse(mImageFloders);//反置

        //新增选项，所有图片
        if (mImageFloders.size() > 0) {
            String tempStr = "";
            int allPic = 0;
            for (int k = 0; k < mImageFloders.size(); k++) {
                allPic += mImageFloders.get(k).getCount();
                tempStr += mImageFloders.get(k).getDir() + ",";
            }
            ImageFloderBean imageFloderBean = new ImageFloderBean();
            imageFloderBean.setName("所有照片");//设置最高层
            imageFloderBean.setFirstImagePath(mImageFloders.get(0).getFirstImagePath());
            tempStr = tempStr.substring(0, tempStr.length() - 1);
            LogUtil.b_Log().d("文件夹顺序：" + tempStr);
            imageFloderBean.setCount(allPic);
            imageFloderBean.setDir(tempStr);
            mImageFloders.add(0, imageFloderBean);
        }


        //扫面完成辅助的list  ---这里有可能出现为空所以要注意！
        if (mImageFloders.size() > 0) {
            // As in getPictureList, this is the unfiltered listing of the largest folder, which
            // may now be chosen for its videos.
            mImagePaths = Arrays.asList(mImageFloder.list());
        }
        //及时关闭游标
        mCursor.close();

        //释放
        mDirPaths.clear();
        System.gc();

        return mImageFloders;
    }

    @Override
    public ArrayList<ImageFloderBean> getImageVideoFloders() {
        // Always returns null; getPictureVideoList is the method here that builds an
        // image-and-video folder list.
        return null;
    }

    /**
     * 根据修改时间降序
     */
    private class FileComparator implements Comparator<ImageFloderBean> {
        /**
         * Sorts later lastModified first: compare(bean with 100, bean with 200) returns 1, which
         * places the 200 bean ahead.
         */
        @Override
        public int compare(ImageFloderBean image1, ImageFloderBean image2) {
            if (image1.getLastModified() < image2.getLastModified())
                return 1;
            else
                return -1;

        }
    }

    /**
     * 根据文件夹包含的图片数量逆序
     */
    private class ImageComparator implements Comparator<ImageFloderBean> {

        @Override
        public int compare(ImageFloderBean imageFloderBean, ImageFloderBean t1) {
            // Sorts by count, largest first: counts 3 and 7 give 7 - 3 = 4, which is positive, so
            // the count-7 bean comes first.
            return t1.getCount() - imageFloderBean.getCount();


        }
    }


}
