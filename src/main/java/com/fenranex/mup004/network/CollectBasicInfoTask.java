/*
 * Reports basic tracking info in the background. doInBackground builds a form body from the RID
 * and UID given to the constructor, plus an FIA value fixed at -1. It POSTs that body to the URL
 * passed to execute and only logs the JSON reply. It always returns null, and there is no
 * onPostExecute or callback, so callers receive no outcome.
 */
package com.fenranex.mup004.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fenranex.mup004.util.network.HttpHelper;

import java.net.URLEncoder;

import org.json.JSONObject;

public class CollectBasicInfoTask extends AsyncTask<String,Integer,String> {

    private boolean response;

    private Context mContext;
    private String RID;
    private String UID;

    public CollectBasicInfoTask(Context context, String RID, String UID, String track_info
    ) {
        mContext = context;
        this.RID = RID;
        System.out.println("CollectBasicInfoTask  RID"+RID);
        this.UID = UID;
    }


    @Override
    protected String doInBackground(String... params) {
        //这里的 params是 url
        //这个方法是联网操作，联网操作需要放在子线程中操作
        //请面 HttpHelper中的 SendHttp。 实际 联网需要在子线程中操作。
        String body = params[0];
        try {
            String RIDEncoded = URLEncoder.encode(RID,"UTF-8");
            String UIDEncoded = URLEncoder.encode(UID,"UTF-8");
            String trackEncoded = URLEncoder.encode("-1","UTF-8");
            // For example, an RID of a&b is encoded as a%26b, giving RID=a%26b&UID=...&FIA=-1,
            // because -1 passes through the encoder unchanged.
            String postBody = "RID="+RIDEncoded+"&UID="+UIDEncoded+"&FIA="+trackEncoded;
            String result = HttpHelper.SendHttp(body, postBody, "POST",
                    1, mContext);
            JSONObject singleGoodData = new JSONObject(result);
            Log.i( "CollectBasicInfoTask",singleGoodData.toString());

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }




}
