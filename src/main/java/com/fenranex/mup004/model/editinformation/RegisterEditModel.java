/*
 * Submits the edited profile fields as a form request and reports the outcome through the listener
 * from OkHttp's asynchronous callback.
 */
package com.fenranex.mup004.model.editinformation;

import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.Constant_url;
import com.branetro.common.util.SpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RegisterEditModel implements RegisterEditIModel {




       /* 更新注册资料
        * */
        @Override
        public void updateData(String  UserID, String NickName, String BirthDay, String SkinType, final RegisterEditListenner  listenner) {
            // The token saved under this key goes in the ZaldeviaToken header, and the profile is
            // sent with PUT, not POST.
            String ZaldeviaToken = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
            // These names are the form keys the server receives, and each maps one to one to a
            // parameter, so renaming a key changes the request.
            RequestBody formBody = new FormBody.Builder()
                    .add("UserID",UserID)
                    .add("NickName",NickName)
                    .add("BirthDay",BirthDay)
                    .add("SkinType",SkinType)
                    .build();
            Request requests = new Request.Builder()
                    .addHeader("ZaldeviaToken",ZaldeviaToken)
                    .url(Constant_url.REGISTER)
                    .put(formBody)
                    .build();
            // The call runs asynchronously on the client shared through the activity, so
            // updateData returns at once and the listener is called later on another thread.
            NativeHomeNewNewActivity.getClient().newCall(requests).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listenner.updateDataFailListenner();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read before the status check, so a 2xx reply hands its raw text
                    // to the success callback, while any other status reports failure and drops
                    // the text.
                    String AllString = response.body().string();
                    if (response.isSuccessful()){
                        listenner.updateDataSuccessListenner(AllString);
                    }else{
                        listenner.updateDataFailListenner();
                    }

                }
            });


        }

}
