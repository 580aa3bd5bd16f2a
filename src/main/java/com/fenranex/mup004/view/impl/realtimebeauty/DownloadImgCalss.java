/*
 * Downloads material files into a "material" folder under the app's external files directory and
 * reads them back. dowload_zip fetches a zip with OkHttp, extracts it into a folder with the same
 * name minus ".zip", then deletes the zip; isExists checks for that folder. dowload_img fetches a
 * single image through URLConnection and decodes it as a Bitmap. loadLocal_sticker reads numbered
 * PNG frames from an unzipped folder. dowload_zip and dowload_img run a worker thread and join it,
 * so they block the caller until the network work ends; onDownUrl instead queues the zip with the
 * system DownloadManager.
 */
package com.fenranex.mup004.view.impl.realtimebeauty;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.fenranex.mup004.broadcastreceiver.DownLoadCompleteReceiver;
import com.fenranex.mup004.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadImgCalss {
    private static final String TAG = "DownloadImgCalss";
    private final Context mContext;
    /**
     * Optional listener; dowload_zip calls it with 0 when each download attempt ends, whether it
     * succeeded or failed.
     */
    progressDowload progressDowload;

    public interface progressDowload {
        /**
         * May throw InterruptedException; dowload_zip catches and logs it.
         */
        void onProgress(int progress) throws InterruptedException;
    }

    public DownloadImgCalss(Context context) {
        this.mContext = context;
    }

    public void setProgressDowloadLinetener(progressDowload progressListener) {
        this.progressDowload = progressListener;
    }

    /**
     * Creates only the last directory level with mkdir, so the parent must already exist. Returns
     * true when the folder already exists or was just created.
     */
    private boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);
        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells whether a zip was already unpacked. For example, ".../pack.zip" gives the filename
     * "pack.zip", so the check is for ".../material/pack". replace removes every ".zip" in the
     * path, not only a trailing one. The material folder is created as a side effect.
     */
    public boolean isExists(String url) {
        boolean isfileExists = false;
        String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
        String local_filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        String local_file_folder = local_filePath + "/material/";
        isFolderExists(local_file_folder);
        String file_path = local_file_folder + filename;
        file_path = file_path.replace(".zip", "");
        File f = new File(file_path);
        if (f.exists()) {
            isfileExists = true;
        }

        return isfileExists;
    }


    /**
     * 下载zip包并解压，完成后删除zip包
     */
    public boolean dowload_zip(String downloadPath) {
        // A one-element array lets the worker thread set the result; reading it after join sees
        // the worker's write.
        final boolean[] result = {false};
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: ".../a/pack.zip" is saved as .../material/pack.zip and extracted into
                // .../material/pack.
                String filename = downloadPath.substring(downloadPath.lastIndexOf("/") + 1, downloadPath.length());//.zip文件下载完成的文件名
                String local_filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
                String local_file_folder = local_filePath + "/material/";//文件夹路径
                isFolderExists(local_file_folder);//文件夹是否存在  不存在 就新建
                String zip_file_path = local_filePath + "/material/" + filename;//具体路径 含文件名
                String unzip_folder_path = zip_file_path.replace(".zip", "");//解压文件路径
                new File(unzip_folder_path).exists();

                // OkHttp applies this 5 second timeout to each read of the body, not to the whole
                // download.
                OkHttpClient client = new OkHttpClient.Builder()
                        .readTimeout(5, TimeUnit.SECONDS)
                        .build();

                Request request = new Request.Builder()
                        .get()
                        .url(downloadPath)
                        .build();
                Call call = client.newCall(request);
                try {
                    Response response = call.execute();
                    InputStream in = null;
                    FileOutputStream out = null;

                    byte[] buffer = new byte[2048];
                    File file = new File(local_file_folder, filename);
                    try {
                        // A non-success status is turned into an exception, so the catch below
                        // deletes any partial zip and the result stays false.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        in = response.body().byteStream();
                        response.body().contentLength();
                        out = new FileOutputStream(file);
                        int len;
                        // Streams the body to disk in 2 KB chunks, so the whole zip is never held
                        // in memory.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                        // Extraction runs only after the zip is fully flushed to disk. The zip is
                        // then deleted, leaving only the folder that isExists looks for.
                        unzipFile(zip_file_path, unzip_folder_path);
                        deleteFile(zip_file_path);
                        result[0] = true;

                    } catch (Exception e) {
                        Log.e(TAG, "dowload_zip failed: " + downloadPath, e);
                        // Removes a partly written or unreadable zip; an unzip folder that was
                        // already started is left in place.
                        deleteFile(zip_file_path);
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                            // This is in finally, so the listener hears 0 after success and after
                            // failure alike.
                            if (progressDowload != null)
                                progressDowload.onProgress(0);
                        } catch (IOException ignored) {
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            // Blocks the calling thread until the download and unzip finish. If the join is
            // interrupted, the method returns at once, and the result may still be false while the
            // worker keeps running.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result[0];
    }

    /**
     * Queues the zip with the system DownloadManager as material/<filename> under the external
     * files directory, with no notification shown. Each call registers its own
     * DownLoadCompleteReceiver, which reacts only to this download's id.
     */
    public void onDownUrl(String downloadPath) {

        final String local_filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        String local_file_folder = local_filePath + "/material";
        String filename = downloadPath.substring(downloadPath.lastIndexOf("/") + 1, downloadPath.length());//.zip文件下载完成的文件名
        String local_file_folder_filename = local_filePath + "/material/" + filename;//具体路径 含文件名
        local_file_folder_filename = local_file_folder_filename.replace(".zip", "");//解压文件路径
        Uri uri = Uri.parse(downloadPath);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setDestinationInExternalFilesDir(mContext, null, "material/" + filename);

        LogUtil.b_Log().i(local_file_folder + "     " + filename);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // One-element arrays let the listener clear the id and the receiver after the first match.
        final Long[] downloadId = {downloadManager.enqueue(request)};

        final DownLoadCompleteReceiver[] receiver = new DownLoadCompleteReceiver[1];
        // enqueue returns the new download's id; the receiver is set up only when that id is not
        // negative.
        if (receiver[0] == null && downloadId[0] >= 0) {
            receiver[0] = new DownLoadCompleteReceiver();
            receiver[0].register(mContext);
            receiver[0].setListener(new DownLoadCompleteReceiver.Listener() {
                @Override
                public void downloadComplete(long completedId) {
                    if (downloadId[0].longValue() == completedId) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId[0]);
                        // The id is set to -1, so later completion broadcasts never match again.
                        downloadId[0] = -1L;
                        if (receiver[0] != null) {
                            receiver[0].unregister(mContext);
                        }
                        receiver[0] = null;
                        // The query cursor is closed at once without being read.
                        downloadManager.query(query).close();
                    }
                }
            });
        }

    }






    /**
     * Deletes only regular files; returns false for a missing path or a directory.
     */
    public boolean deleteFile(String filePath) {
        File f = new File(filePath);
        boolean success = false;
        if (f.isFile() && f.exists()) {
            success = f.delete();
        }
        return success;
    }


    /**
     * Extracts each file entry of the zip into unzip_folder_path, creating that folder and any
     * subfolders named in entry paths. Directory entries are not created on their own; their
     * folders appear when a file inside them is written. Files that already exist are overwritten.
     */
    public void unzipFile(String zip_file_path, String unzip_folder_path) throws IOException //解压文件
    {
        Log.i(TAG, "开始解压的文件： " + zip_file_path + "\n" + "解压的目标路径：" + unzip_folder_path);
        File zip_unzip_folder_path = new File(unzip_folder_path);
        if (!zip_unzip_folder_path.exists()) {
            zip_unzip_folder_path.mkdirs();
        }

        FileInputStream fis = new FileInputStream(zip_file_path);
        ZipInputStream zipIs = new ZipInputStream(fis);
        try {
        ZipEntry zip_entry_file = zipIs.getNextEntry();
        byte[] buffer = new byte[1024 * 1024];
        while (zip_entry_file != null) {

            if (!zip_entry_file.isDirectory()) {
                String FileName = zip_entry_file.getName();
                //跳过会解压到目标路径之外的条目
                String target_path = new File(unzip_folder_path + File.separator + FileName).getCanonicalPath();
                if (!target_path.startsWith(zip_unzip_folder_path.getCanonicalPath() + File.separator)) {
                    zip_entry_file = zipIs.getNextEntry();
                    continue;
                }
                int isCreateFolder = FileName.lastIndexOf("/");
                // An index above 0 means the name has a folder part; for example, "a/b/c.png"
                // creates "a/b". An entry whose folder cannot be made is skipped.
                if (isCreateFolder > 0) {
                    String create_Folder = FileName.substring(0, FileName.lastIndexOf("/"));
                    File create_Folder_file = new File(unzip_folder_path + File.separator + create_Folder);
                    Boolean bool_IsfolderExists = create_Folder_file.mkdirs() || create_Folder_file.isDirectory();
                    if (!bool_IsfolderExists) {
                        zip_entry_file = zipIs.getNextEntry();
                        continue;
                    }
                }
                File ufile = new File(unzip_folder_path + File.separator + FileName);
                ufile.createNewFile();
                FileOutputStream fos = new FileOutputStream(ufile);
                try {
                    int len;
                    // Copies with a 1 MB buffer until the current entry's data ends.
                    while ((len = zipIs.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    fos.close();
                }
            }
            zip_entry_file = zipIs.getNextEntry();
        }
        } finally {
            zipIs.close();
        }
    }

    /**
     * Returns frame number index of a sticker from the unzipped folder named downloadPath. It
     * returns null when path is empty, when the file is absent, or when the file cannot be
     * decoded. Example: path "bear_" with index 7 reads "bear_007.png"; %03d pads to at least
     * three digits, so index 1234 reads "bear_1234.png". The folder is created if missing, even
     * though the method only reads.
     */
    public Bitmap loadLocal_sticker(String downloadPath, String path, int index) {

        String order_num = "";
        if (path.equals("")) {
            return null;
        } else {
            order_num = path;
        }
        String local_filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        String foldar_name = local_filePath + "/material/" + downloadPath;
        isFolderExists(foldar_name);
        String file_path = local_filePath + "/material/" + downloadPath + "/" + String.format(Locale.ROOT, "%s%03d.png", order_num, index);
        File f = new File(file_path);
        Bitmap bm = null;
        if (f.exists()) {
            bm = BitmapFactory.decodeFile(file_path);
        }

        return bm;

    }

    /**
     * Returns the image at downloadPath as a Bitmap. When no file of that name exists yet, it
     * downloads the image into the material folder first; an existing file is reused without
     * checking its content. Returns null for a null or empty path. BitmapFactory also returns null
     * when the file is missing or not an image, for example after a failed download.
     */
    public Bitmap dowload_img(String downloadPath) {

        if (downloadPath == null)
            return null;
        if (downloadPath.equals(""))
            return null;

        LogUtil.b_Log().d("下载的图片url：" + downloadPath);
        String filename = downloadPath.substring(downloadPath.lastIndexOf("/") + 1, downloadPath.length());
        String local_filePath = mContext.getExternalFilesDir(null).getAbsolutePath();
        String local_file_folder = local_filePath + "/material/";
        isFolderExists(local_file_folder);//文件夹是否存在  不存在 就新建
        String file_path = local_filePath + "/material/" + filename;//具体路径 含文件名
        final File file = new File(file_path);
        Bitmap bitmap = null;
        LogUtil.b_Log().d("下载的图片地址：" + file_path);
        if (!file.exists()) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    fileLoad(downloadPath, file);
                }
            });
            thread.start();
            try {
                // Waits for the worker so the file is written before decodeFile below.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.b_Log().d("下载图片已经存在");
        }

        bitmap = BitmapFactory.decodeFile(file_path);
        return bitmap;


    }

    private void setGilde(String downloadPath, final File file) {
        FileOutputStream out = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            URL url = new URL(downloadPath);
            URLConnection conn = url.openConnection();
            InputStream inputStream = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();

        } catch (Exception e) {
            LogUtil.b_Log().d("下载图片有错："+e.getLocalizedMessage());
        }finally {
            if (out!=null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the stream to its end into memory, closes it and returns all bytes read.
     */
    public static byte[] readStream(InputStream inputStream) throws Exception {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            bout.write(buffer, 0, len);
        }
        bout.close();
        inputStream.close();
        return bout.toByteArray();
    }

    /**
     * A first request is made only to read the response headers, and every header is printed. If a
     * header named "Location" is present, its first value replaces the URL. The second request's
     * body is read fully into memory and then written to file. Errors are only printed, so a
     * failure can leave the file absent or partly written.
     */
    public static void fileLoad(String downloadPath, File file) {

        try {
            Map<String,List<String>> map = new URL(downloadPath).openConnection().getHeaderFields();
            for (String key : map.keySet()) {
                String value = map.get(key).get(0);
                System.out.println(key + "--->" + value);
                if("Location".equals(key)) {
                    downloadPath = map.get(key).get(0);
                    System.out.println("newUrl--->" + downloadPath);
                    break;
                }
            }
            URLConnection urlConnection = new URL(downloadPath).openConnection();
            urlConnection.connect();

            InputStream is = urlConnection.getInputStream();
            byte[] bytes = readStream(is);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            if (is != null) {
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
