/*
 * Submits an address for an activity. The constructor stores the name, phone, city, address and
 * activity ID. doInBackground URL-encodes them into a form body, POSTs it to the URL passed to
 * execute and returns the reply's IsSuccess value as a string. onPostExecute forwards that string
 * to the callback only when it is non-empty, so failures reach no listener.
 */
package com.fenranex.mup004.network;

import android.content.Context;
import android.os.AsyncTask;

import com.fenranex.mup004.util.network.HttpHelper;

import java.net.URLEncoder;

import org.json.JSONObject;

public class AddressTask extends AsyncTask<String,Integer,String> {

    private String response;

    private Context mcontext;

    private String activityID;
    private String name;
    private String city;
    private String phone;
    private String address;

    public AddressTask(String name,String phone,String city,String address,String activityID,Context c) {
        this.name=name;
        this.phone=phone;
        this.city=city;
        this.address=address;
        this.activityID=activityID;
        mcontext= c;

    }

    @Override
    protected String doInBackground(String... params) {

        String body = params[0];
        try {
            // Each value is encoded as UTF-8 so that an & or = in user input cannot split the form
            // fields. A null field makes encode throw, which lands in the catch and leaves the
            // result null.
            String postBody =  "RealName=" + URLEncoder.encode(name,"UTF-8");
            postBody += "&City=" + URLEncoder.encode(city, "UTF-8");
            postBody += "&Mobile=" + URLEncoder.encode(phone, "UTF-8");
            postBody += "&Address=" + URLEncoder.encode(address, "UTF-8");
            postBody += "&ActivityID=" + URLEncoder.encode(activityID, "UTF-8");

            String result = HttpHelper.SendHttp(body, postBody, "POST",
                    1, mcontext);
            JSONObject singleGoodData = new JSONObject(result);
            response = singleGoodData.getString("IsSuccess");
        }catch (Exception e){
            e.printStackTrace();
        }

        //耗时操作，需要的数据之类的全部在这里来设置，不能再主线程中获取，不能在主线程中设置
        return response;
    }




    /**
     * 当doInBackground()完成后，系统会自动调用这个方法，并将doInBackground()方法返回的值传入,这个方法里是后续的UI操作
     * @param s
     */
    @Override
    protected void onPostExecute(String s) {
        // A null result from a failed request or parse, or an empty string, skips both the
        // callback and the superclass call.
        if (s!=null&&s.length()!=0) {
            if (callback!=null){
                callback.addressTaskComplete(s);
            }
            super.onPostExecute(s);
        }
    }

    private AddressTaskCallback callback;

    public void setCallback(AddressTaskCallback callback) {
        this.callback = callback;
    }


    public interface AddressTaskCallback {
        void addressTaskComplete(String s);
    }

}
