/*
 * Serves the makeup mirror screen. It posts product-ID lookups through VolleyHelper, receives each
 * reply in onResponse by request tag, and passes the parsed beans to the single registered
 * ResponseCallback. Star-makeup and wheel replies are also written to ACache. The wheel reply
 * additionally stores an index-to-name SparseArray on MyApplication, which getCacheData later
 * walks to rebuild the wheel list from the cache, so wheel entries come back only after such a
 * reply has been handled. While no callback is set, replies are still parsed and cached but not
 * delivered.
 */
package com.fenranex.mup004.blogic.impl.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.volley.Request;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.makeup.product.MakeupCategoryBean;
import com.fenranex.mup004.bean.home.makeup.starmakeup.StarMakeupBean;
import com.fenranex.mup004.bean.home.makeup.wheel.WheelBean;
import com.fenranex.mup004.blogic.dao.home.MakeupMirrorActBL;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.ACache;
import com.fenranex.mup004.util.Constant_url;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeupMirrorActBImpl implements MakeupMirrorActBL,
		VolleyHelper.VSuccessCallback {
	/**
	 * Null until setResponseCallback is called; each onResponse case checks it before delivering.
	 */
	private ResponseCallback responseCallback;
	private Context mContext;
	//缓存
	private ACache mCache;
	/**
	 * STARTAG also prefixes each star bean's cache key and names the placeholder wheel entry;
	 * EYELASHER also picks the eyelash endpoint in getProductData. getProductData itself only
	 * sends PRODUCTTAG and EYELASHER requests.
	 */
	public static final String STARTAG = "StarMakeup";// 明星妆容
	public static final String ALLDATATAG = "SINGLE_MAKEUP";//全部数据
	public static final String PRODUCTTAG = "TRYMAKEUP_FETCHDETAIL";//商品
	public static final String EYELASHER = "EyeLasher";//假睫毛


	
	public MakeupMirrorActBImpl(Context mContext){
		this.mContext = mContext;
        //初始化缓存
		mCache = ACache.get(mContext);
		
	}
	/**
	 * 获取缓存数据
	 * 明星妆容+试妆工具
	 * @return
	 */
	@Override
	public ArrayList<Object> getCacheData() {
		//明星妆容缓存
		ArrayList<StarMakeupBean> starMakeupBeans
				= MyApplication.getInstance().getStarMakeupBeans();
		//试妆小工具缓存
		ArrayList<WheelBean> data = new ArrayList<WheelBean>();
		// Positions 0..n-1 map to cache keys written in onResponse case 1, so get(i) follows the
		// original wheel order, with the star placeholder first.
		SparseArray<String> array = MyApplication.getInstance().getMakeupMirrorArray();
		if(array!=null&&array.size()>0){
			for (int i=0;i<array.size();i++){
				String looks = array.get(i);
                //通过字符来缓存
				WheelBean  bean = (WheelBean)mCache.getAsObject(looks);
                data.add(bean);
			}
		}
		// Fixed two-element shape: element 0 is the star list from MyApplication, element 1 the
		// wheel list, which is empty when no array has been stored.
		ArrayList<Object> cacheData = new ArrayList<Object>();
		cacheData.add(starMakeupBeans);
		cacheData.add(data);
		return cacheData;
	}
	@Override
	public void getProductData(String makeupIDS,String type) {
		Map<String, String> requestStrings = new HashMap<String, String>();
		requestStrings.put("ProductIDs", makeupIDS);
		// type must be non-null. Only the exact EYELASHER value selects the eyelash endpoint; any
		// other value goes to the product endpoint under PRODUCTTAG.
		if(type.equals(EYELASHER)){
			VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
					Constant_url.SINGLE_MAKEUP_EYELASHER, requestStrings,
					EYELASHER, this);
		}else{
			VolleyHelper.getInstance(mContext).createRequest(Request.Method.POST,
					Constant_url.SINGLE_MAKEUP_PRODUCT, requestStrings,
					PRODUCTTAG, this);
		}


	}

	@Override
	public void getSingleMakeupData() {

	}

	/**
	 * 明星妆容和完整数据以及产品数据都走该方法
	 * @param response
	 * @param tag
	 * @throws JSONException
	 */
	@Override
	public void onResponse(String response, String tag) throws JSONException {
		// An unrecognised tag leaves flag at -1, so no case below matches and the reply is
		// ignored.
		int flag = -1;
		switch (tag) {
		case STARTAG:
			flag = 0;
			break;
			case ALLDATATAG:
				flag = 1;
				break;
			case PRODUCTTAG:
				flag = 2;
				break;
			case EYELASHER:
				flag = 3;
				break;
		
		}
		switch (flag) {
		case 0:
			// A reply containing "<br" is treated as HTML rather than JSON and dropped without a
			// callback.
			if (!response.contains("<br")) {
				JSONObject jsonObject = new JSONObject(response);
				JSONArray dataJsonArray = jsonObject.getJSONArray("Data");
				List<StarMakeupBean> datas = GsonUtil.GsonToList(
						dataJsonArray.toString(),
						new TypeToken<List<StarMakeupBean>>() {
						}.getType());
				//明星妆容缓存名称拼接
				for (int i = 0; i < datas.size(); i++) {
                  // Each star bean is cached under STARTAG plus its ID; for example, ID "7" gives
                  // the key "StarMakeup7".
                  mCache.put(STARTAG+datas.get(i).getID(),(Serializable) datas.get(i));
				}

				if (responseCallback != null) {
					responseCallback.getResponse(datas, tag);
				}
			}
			break;
		case 1:

			JSONObject json = new JSONObject(response);
			JSONArray data = json.getJSONArray("Data");
			List<WheelBean> datas_single = GsonUtil.GsonToList(
					data.toString(), new TypeToken<List<WheelBean>>() {
					}.getType());

			// A placeholder with ID "-1" named STARTAG is inserted at index 0, so the star-makeup
			// entry heads both the delivered list and the cache array.
			WheelBean moveBean = new WheelBean();
			moveBean.setID("-1");
			moveBean.setName(STARTAG);
			moveBean.setDesc("明星妆容");
			moveBean.setHasStyle("0");
			moveBean.setStyle(null);
			moveBean.setColorWheel(null);
			datas_single.add(0, moveBean);
           //缓存使用
			SparseArray<String> array = new SparseArray<String>();
		    for(int i = 0; i<datas_single.size();i++){
				// Beans are cached by name, so two beans with the same name leave only the later
				// one in the cache, while both indices point to that key.
				mCache.put(datas_single.get(i).getName(),(Serializable) datas_single.get(i));
				array.put(i,datas_single.get(i).getName());
			}
			// Storing the array here is what lets getCacheData rebuild this list later.
			MyApplication.getInstance().setMakeupMirrorArray(array);
			if (responseCallback != null) {
				responseCallback.getResponse(datas_single, tag);
			}
			break;
			case 2:
				//获取商品数据
				JSONObject jsonObject = new JSONObject(response);
				JSONArray jsonarray = jsonObject.getJSONArray("Data");
				List<MakeupCategoryBean> tryMakeupFetchDetailBeens= GsonUtil.GsonToList(jsonarray.toString(), new TypeToken<List<MakeupCategoryBean>>() {}.getType());
				if(responseCallback!=null){
					responseCallback.getResponse(tryMakeupFetchDetailBeens, tag);
				}
				break;
			case 3:
				//获取假睫毛
				StringBuffer sb = null;
				JSONObject jsonobj = new JSONObject(response);
				JSONArray eyelasherJson = jsonobj.getJSONArray("Data");
				// Only the first element's ID is kept, because once sb is non-empty later elements
				// are skipped. For Data [{"ID":"12"},{"ID":"34"}], sb becomes "12," and the
				// trailing comma is cut to give "12". An empty Data leaves lash null.
				for (int i = 0; i < eyelasherJson.length(); i++) {
					//只取第一个ID
					if(TextUtils.isEmpty(sb)){
						JSONObject childObject = (JSONObject) eyelasherJson.get(i);
						if(TextUtils.isEmpty(sb)){
							sb = new StringBuffer().append(childObject.getString("ID")).append(",");
						}else{
							sb.append(childObject.getString("ID")).append(",");
						}
					}
				}
				String lash = null;
				if(!TextUtils.isEmpty(sb)){
					lash = sb.substring(0,sb.length()-1);
				}

				if(responseCallback!=null){
					// Delivered under EYELASHER, the same tag the request used.
					responseCallback.getResponse(lash, EYELASHER);
				}
				break;


		}

	}

	@Override
	public void setResponseCallback(ResponseCallback responseCallback) {
		this.responseCallback = responseCallback;
		
	}
}
