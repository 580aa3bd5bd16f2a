/*
 * Handles the makeup photo wall: paged fetches, like/unlike and deletion are sent through
 * VolleyHelper with this object as the success callback, and onResponse routes each reply by its
 * tag. Successful fetch and delete replies are parsed and passed to the registered
 * ResponseCallback. A failed delete shows a toast instead, and like replies reach no callback. A
 * reply under the tag "fail" is forwarded unparsed.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBean;
import com.fenranex.mup004.bean.fitting.photowall.PhotoWallBeans;
import com.fenranex.mup004.blogic.dao.home.MeidaActBL;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeidaActBImpl implements MeidaActBL, VolleyHelper.VSuccessCallback {
	/**
	 * Null until setResponseCallback is called; replies are then parsed but not delivered, though
	 * a failed delete still shows its toast.
	 */
	private ResponseCallback responseCallback;
	private Context mContext;

	public MeidaActBImpl(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void getPhotoData(String makeupID, int beautyId,boolean flag) {
		// Asks for 15 entries after LastID, filtered by Type. When flag is true, the createRequest
		// overload with two extra int arguments (1, 0) is used; both paths hit the same URL with
		// the same tag.
		Map<String, String> requestString = new HashMap();
		requestString.put("LastID", makeupID);
		requestString.put("PageSize", 15 + "");
		requestString.put("Type", beautyId+"");
		if(flag){
			VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
					Constant_url.FetchNewMakeupEffectWall, requestString,
					"FetchNewMakeupEffectWall", 1, 0, this);
		}else{
			VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
					Constant_url.FetchNewMakeupEffectWall, requestString,
					"FetchNewMakeupEffectWall",this);
		}


	}

	@Override
	public void getPhotoDatas(String currentPage, String number) {
		// Builds a GET query with a fixed page size of 10 and Type 0. For example, currentPage "2"
		// gives the domain plus "/PhotoWall/PhotoWalls?PageSize=10&CurrentPage=2&Type=0".
		String url = MyApplication.getDomain()+"/PhotoWall/PhotoWalls?" + "PageSize="+10
				+ "&CurrentPage=" + currentPage + "&Type=" + 0;
		VolleyHelper.getInstance(mContext).createRequest(Request.Method.GET,
				url, null, "FetchNewMakeupEffectWalls",this);
	}

	@Override
	public void isPraise(int isLike, String makeupWallId) {
		Map<String, String> map = new HashMap<String, String>();
		// isLike is sent as its decimal string form.
		map.put("IsLike",isLike+"");//是否喜欢
		map.put("MakeupEffectWallID", makeupWallId);//拍呗ID
		VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
				Constant_url.LIKEORDISLIKE, map, "PRAISE",1,0,this);
	}

	@Override
	public void deleteMakeupWall(String makeupWallId) {
		Map<String, String> map = new HashMap<String, String>();
		LogUtil.b_Log().d("id:"+":"+makeupWallId);
		map.put("MakeupEffectWallID", makeupWallId);//拍呗ID
		VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
				Constant_url.DELETEMAKEUPWALL, map, "deleteMakeupWall",this);
	}

	@Override
	public void onResponse(String response, String tag) throws JSONException {
		// Unknown tags leave flag at -1 and the reply is ignored.
		int flag = -1;
		switch (tag) {
		case "FetchNewMakeupEffectWalls":
			flag = 1;
			break;
		case "FetchNewMakeupEffectWall":
			flag = 2;
			break;
			case "deleteMakeupWall":
				flag = 3;
				break;
			case "PRAISE":
				flag = 4;
				break;
			case "fail":
				flag = 0;
				break;
		}
		switch (flag) {
			case 0:
				if(responseCallback != null){
					responseCallback.getResponse(response, tag);
				}
				break;
		case 1:
			// TotalPage, CurrentPage, lowercase "data" and Status are all read before the status
			// check, so a reply missing any of them throws JSONException even when it is not a
			// success.
			JSONObject json = new JSONObject(response);
			int totalPage = json.getInt("TotalPage");
			int currentPage = json.getInt("CurrentPage");
			JSONArray datas = json.getJSONArray("data");
			String isSuccess = json.getString("Status");
			// Status is compared as the string "200"; any other value delivers nothing.
			if (isSuccess.equals("200")) {
				List<PhotoWallBeans> photolists = GsonUtil.GsonToList(datas.toString(), new com.google.gson
						.reflect.TypeToken<List<PhotoWallBeans>>() {
				}.getType());
				// Delivered as a map with keys PhotoWallBeans, TotalPage and CurrentPage, the page
				// numbers boxed as Integer.
				Map map = new HashMap();
				map.put("PhotoWallBeans", photolists);
				map.put("TotalPage", totalPage);
				map.put("CurrentPage", currentPage);
				if (responseCallback != null) {
					responseCallback.getResponse(map, tag);
				}
			}
			break;
		case 2:
				// This endpoint uses capitalised Data and a boolean IsSuccess. The list is parsed
				// first and delivered only when IsSuccess is true.
				JSONObject json2 = new JSONObject(response);
				JSONArray datas2 = json2.getJSONArray("Data");
				boolean isSuccess2 = json2.getBoolean("IsSuccess");
				List<PhotoWallBean> photolist = GsonUtil.GsonToList(datas2.toString(), new com.google.gson.reflect
						.TypeToken<List<PhotoWallBean>>() {
				}.getType());
			if (responseCallback != null&&isSuccess2) {
				responseCallback.getResponse(photolist, tag);
			}
			break ;
		case 3:
			JSONObject json3 = new JSONObject(response);
			boolean isSuccess3 = json3.getBoolean("IsSuccess");
			JSONObject datas3 = json3.getJSONObject("Data");
			boolean isDeleted = datas3.getBoolean("IsDeleted");
			// Both the top-level IsSuccess and Data.IsDeleted must be true, so the callback always
			// receives true. Any other combination logs and shows a toast.
			if (isSuccess3&&isDeleted){
				if(responseCallback != null){
					responseCallback.getResponse(isDeleted, tag);
				}
			}else{
				LogUtil.b_Log().d("ToastUtil:"+":"+"网络开小差，请稍后再试");
				ToastUtil.makeText(mContext,"网络开小差，请稍后再试");
			}
			break;
		// Like/unlike replies are not forwarded to the callback.
		case 4:
			if (tag.equals("FetchNewMakeupEffectWall")) {
				JSONObject json4 = new JSONObject(response);
				String status=json4.getString("IsSuccess");
				status.equals("true");
        	}
			break;
		}
	}

	@Override
	public void setResponseCallback(ResponseCallback responseCallback) {
		this.responseCallback = responseCallback;
	}
}
