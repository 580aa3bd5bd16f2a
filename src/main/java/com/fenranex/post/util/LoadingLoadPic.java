/*
 * Builds a gallery folder list on a background thread. It queries MediaStore for JPEG, PNG and
 * WebP images and scans each image's parent folder once. Files with image or video extensions
 * become one PicData per folder, newest first. An aggregate entry of every file from all folders,
 * sorted by modification time, is put in front. onPostExecute hands the list to the callback given
 * through setCallBack, which must be set before execute.
 */
package com.fenranex.post.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import com.fenranex.post.bean.PicData;
import com.branetro.common.BaseApplication;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoadingLoadPic extends AsyncTask<String, Integer, List<PicData>> {
    /**
     * Column order matters: index 1 (DATA) supplies the file path and index 6 (MIME_TYPE) builds
     * the selection.
     */
    private final String[] IMAGE_PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE};
    public LoadingLoadPicCallBack callBack;
    private static final String TAG = "LoadingLoadPic";

    @Override
    protected List<PicData> doInBackground(String... strings) {

        List<PicData> list = new ArrayList<>();
        List<String> tmpFolderPathList = new ArrayList<>();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = BaseApplication.context.getContentResolver();
        String[] request_promise = {"image/jpeg", "image/png", "image/webp"};
        // Three placeholders are filled from request_promise in order; rows come sorted by
        // DATE_MODIFIED ascending.
        Cursor cursor = mContentResolver.query(
                mImageUri, IMAGE_PROJECTION, IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=? or " + IMAGE_PROJECTION[6] + "=?", request_promise, MediaStore.Images.Media.DATE_MODIFIED);
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(IMAGE_PROJECTION[1]));
            File file = new File(path).getParentFile();
            if (file == null) {
                continue;
            }
            String fileAbsolutePath = file.getAbsolutePath();
            // Each folder is listed only once however many images it holds; later images from the
            // same folder are skipped.
            if (tmpFolderPathList.contains(fileAbsolutePath)) {
                continue;
            } else {
                tmpFolderPathList.add(fileAbsolutePath);
                // The folder's display name is the text after the last slash.
                String substring = fileAbsolutePath.substring(fileAbsolutePath.lastIndexOf("/") + 1);
                File tmpFile = new File(fileAbsolutePath);
                // Names are lowercased, so "meideni" is excluded in any case. Video extensions are
                // also accepted, so folders found through image rows can list videos too.
                File[] picArr = tmpFile.listFiles(new FileFilter() {
                    public boolean accept(File file) {
                        String tmp = file.getName().toLowerCase();
                        if (tmp.contains("meideni")) {
                            return false;
                        } else {
                            Log.d("SendPostSelectPic--", "tmp==" + tmp);
                            return tmp.endsWith(".png") || tmp.endsWith(".jpg") || tmp.endsWith(".jpeg") || tmp.endsWith(".webp") || tmp.endsWith(".gif")
                                    || tmp.endsWith(".mp4") || tmp.endsWith(".mpeg") || tmp.endsWith(".mov") || tmp.endsWith(".3gp") || tmp.endsWith(".3g2")
                                    || tmp.endsWith(".mkv") || tmp.endsWith(".avi") || tmp.endsWith(".rm") || tmp.endsWith(".ts") || tmp.endsWith(".rmvb")
                                    || tmp.endsWith(".vob") || tmp.endsWith(".f4v") || tmp.endsWith(".wmv")
                                    || tmp.endsWith(".webm");
                        }
                    }
                });
                // Folders with no accepted files are left out; each remaining folder's files are
                // sorted newest first.
                if (picArr != null && picArr.length > 0) {
                    Collections.sort(Arrays.asList(picArr), new FileComparator());
                    list.add(new PicData(substring, picArr));
                }
            }
        }

        // The aggregate list copies each entry's uri, which FileComparators later reads as a file
        // path.
        List<PicData.PicUriData> list_a = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            for (PicData.PicUriData j : list.get(i).picList) {
                list_a.add(new PicData.PicUriData(j.uri));
            }
        }

        Collections.sort(list_a, new FileComparators());

        // The aggregate entry is always at index 0, even when it is empty.
        list.add(0, new PicData("所有照片", list_a));

        cursor.close();
        System.gc();

        return list;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(List<PicData> results) {
        super.onPostExecute(results);
        // Runs on the main thread; if setCallBack was never called, this throws.
        callBack.callback(results);
    }

    public void setCallBack(LoadingLoadPicCallBack callBack) {
        this.callBack = callBack;
    }

    public interface LoadingLoadPicCallBack {
        void callback(List<PicData> result);
    }

    private class FileComparator implements Comparator<File> {
        @Override
        public int compare(File file1, File file2) {
            // Sorts descending by lastModified. Files that don't exist report 0, so they sort
            // last.
            if (file1.lastModified() < file2.lastModified()) {
                return 1;
            } else if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }

    }

    private class FileComparators implements Comparator<PicData.PicUriData> {
        @Override
        public int compare(PicData.PicUriData s1, PicData.PicUriData s2) {
            File file1 = new File(s1.uri);
            File file2 = new File(s2.uri);
            if (file1.lastModified() < file2.lastModified()) {
                return 1;
            } else if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

}
