/*
 * Fetches an avatar URL in the background. doInBackground POSTs with no body to the URL passed as
 * the first execute argument and reads Data.Avatar from the JSON reply. onPostExecute then hands
 * that value to the callback on the main thread. setCallback must be called before the task
 * finishes, or the result is dropped.
 */
package com.fenranex.mup004.network;

import android.content.Context;
import android.os.AsyncTask;

import com.fenranex.mup004.util.network.HttpHelper;

import org.json.JSONObject;

public class AddressAvatarTask extends AsyncTask<String,Integer,String> {

    private Context mcontext;
    private String avatar_url;


    public AddressAvatarTask(Context c) {
        mcontext= c;

    }

    @Override
    protected String doInBackground(String... params) {
        String body = params[0];
        try {
            String result = HttpHelper.SendHttp(body, null, "POST",
                    1, mcontext);
            JSONObject dataJson = (new JSONObject(result)).getJSONObject("Data");
            avatar_url = dataJson.getString("Avatar");
        }catch (Exception e){
            e.printStackTrace();
        }
        //耗时操作，需要的数据之类的全部在这里来设置，不能再主线程中获取，不能在主线程中设置
        return avatar_url;
    }




    /**
     * 当doInBackground()完成后，系统会自动调用这个方法，并将doInBackground()方法返回的值传入,这个方法里是后续的UI操作
     * @param s
     */
    @Override
    protected void onPostExecute(String s) {
        // The callback is still called with null when the request or parsing failed.
        if (callback!=null){
            callback.addressAvatarComplete(s);
        }
        super.onPostExecute(s);
    }

    private AddressAvatarCallback callback;

    public void setCallback(AddressAvatarCallback callback) {
        this.callback = callback;
    }


    public interface AddressAvatarCallback {
        void addressAvatarComplete(String s);
    }

}
