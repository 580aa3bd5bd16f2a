package utils;

import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitApi;
import com.zaldevia.clothing.bean.ClothingSaveDataBean;
import com.zaldevia.clothing.bean.StringObjectBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ClothingServiceAPI extends RetrofitApi {
    //上传照片
    @Multipart
    @POST("/FaceAnalyzeApi/upload")
    Observable<BaseBean<StringObjectBean>> uploadPic(@Part MultipartBody.Part file);

    /**
     * Overload of uploadPic for the try-on host (the server setting); params go out as extra multipart form
     * fields beside the file.
     */
    @Multipart
    @POST("/WearStyleTransfer/UploadAppImage")
    Observable<BaseBean<StringObjectBean>> uploadPic(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * No fixed path: the caller passes the full URL, which replaces the base URL.
     */
    @GET()
    Observable<BaseBean<ClothingSaveDataBean>> getMaskPic(@Url String url);


}
