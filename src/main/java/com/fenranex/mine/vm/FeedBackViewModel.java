/*
 * Sends user feedback as a multipart upload. transitionMethod has each picked image rotated and
 * written into the feedback data directory and wrapped as a FeedBackImages part, adds UID, Type,
 * Content and Mobile text parts, and hands both to transferData. transferData posts the upload
 * result to isSuccess and, on success or error, deletes the feedback directory so written images
 * do not pile up. The file field is shared between getImgPart and transferData and holds the last
 * image written.
 */
package com.fenranex.mine.vm;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.bundle.FeedBackBundle;
import com.fenranex.mine.util.DeleteFileUtil;
import com.branetro.common.activity.CommonViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.manager.FileManager;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈 ViewModel
 */
public class FeedBackViewModel extends CommonViewModel {

    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();//是否上传成功

    /**
     * Set on each pass of getImgPart, so only the last written image is also removed with
     * onDeleteFile after a successful upload.
     */
    private File file;

    /**
     * 转成HashMap
     *
     * @param context    上下文
     * @param UrlList    图片地址集合
     * @param feedBundle 多参数
     */
    public void transitionMethod(Context context, List<String> UrlList, FeedBackBundle feedBundle) {

        //1.传图片
        ArrayList<MultipartBody.Part> imgPart = getImgPart(context, UrlList);
        //2.传输数据
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        // Text parts are created with a null media type; numeric fields become Strings by
        // appending "".
        requestBodyMap.put("UID", RequestBody.create(null, feedBundle.UID + ""));
        requestBodyMap.put("Type", RequestBody.create(null, feedBundle.Type + ""));
        requestBodyMap.put("Content", RequestBody.create(null, feedBundle.Content));
        requestBodyMap.put("Mobile", RequestBody.create(null, feedBundle.Mobile));
        transferData(requestBodyMap, imgPart);
    }

    /***传输数据
     * @param requestBodyMap 多字段
     * */
    public void transferData(HashMap<String, RequestBody> requestBodyMap, ArrayList<MultipartBody.Part> images) {
        RetrofitUtil.getInstance().getApi()
                .uploadData(requestBodyMap, images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> response) {

                        // isSuccess follows the server's flag, and the cleanup below runs whether
                        // that flag is true or false.
                        isSuccess.setValue(response.isSuccess());//上传成功

                        DeleteFileUtil.deleteDirectory(FileManager.getInstance().onGetCustomizeDataDirectory("feedback"));//删除缓存目录下所有文件
                        if (file != null) {
                            FileManager.getInstance().onDeleteFile(mContent, file);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the directory is removed, the error message is shown as a toast
                        // and isSuccess is set to false.
                        DeleteFileUtil.deleteDirectory(FileManager.getInstance().onGetCustomizeDataDirectory("feedback"));//删除缓存目录下所有文件
                        ToastUtil.toast(e.getMessage());

                        isSuccess.setValue(false);//上传失败

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 对Bitmap进行处理
     *
     * @param UrlList 图片URL集合
     */
    public ArrayList<MultipartBody.Part> getImgPart(Context mContext, final List<String> UrlList) {
        ArrayList<MultipartBody.Part> images = new ArrayList<>();

        // A null list gives an empty part list, so the upload still goes ahead with the text
        // fields only.
        if (UrlList == null) {
            return images;
        }

        //图片处理
        for (String url : UrlList) {
            String fileDirectory = FileManager.getInstance().onCreateCustomizeDataDirectory(mContext, "feedback");
            // Each image is rotated by the angle BitmapUtil reads for it before being turned into
            // bytes.
            int degree = BitmapUtil.getInstance().getBitmapDegree(url);

            Bitmap bitmap = BitmapUtil.getInstance().rotateBitmapByDegree(BitmapUtil.getInstance().getBitmap(url), degree);
            byte[] buffer = BitmapUtil.getInstance().bitmapToBytes(bitmap);

            // The bytes are written to the path returned for the feedback directory; if writing
            // fails the image is skipped and no part is added for it.
            file = new File(fileDirectory);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(buffer);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("FeedBackImages", file.getName(), fileBody);
            images.add(part);
        }
        return images;
    }

}
