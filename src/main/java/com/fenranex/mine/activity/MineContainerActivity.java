/*
 * Generic container screen that takes its fragment and title from Intent extras. startActivity
 * packs the title, a fragment key and an optional string into a Bundle under TITLE, FRAGMENT and
 * KEY. getFragment matches the FRAGMENT string against six fixed keys, and getHeadTitle returns
 * TITLE. onActivityResult forwards every result to Tencent.onActivityResultData and to
 * BaseApplication.mWBAPI.authorizeCallback.
 */
package com.fenranex.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenranex.mine.fragment.BindPhoneFragment;
import com.fenranex.mine.fragment.FansListFragment;
import com.fenranex.mine.message.fragment.CommentListFragment;
import com.fenranex.mine.message.fragment.FansMessageListFragment;
import com.fenranex.mine.message.fragment.LikeAndCollectionListFragment;
import com.fenranex.mine.setup.AccountSettingFragment;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.bean.UserMsgBean;
import com.tencent.tauth.Tencent;

public class MineContainerActivity extends CommonContainerActivity {
	public static final String TITLE = "title";
	public static final String FRAGMENT = "fragment";
	/**
	 * The value stored under this key is a single String, which only the fans list fragment
	 * receives.
	 */
	public static final String KEY = "hashmap";
	/**
	 * Set by getFragment to the FRAGMENT extra.
	 */
	private String type;

	public static void startActivity(Context context, String title, String fragment, String hashMap) {
		Bundle bundle = new Bundle();
		bundle.putString(TITLE, title);
		bundle.putString(FRAGMENT, fragment);
		bundle.putString(KEY, hashMap);

		Intent intent = new Intent(context, MineContainerActivity.class);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public AbsFragment getFragment() {
		type = "";
		if (getIntent() != null && getIntent().getExtras() != null) {
			type = getIntent().getExtras().getString(FRAGMENT);
		}
		String hashMap = null;
		if (getIntent() != null && getIntent().getExtras() != null) {
			hashMap = getIntent().getExtras().getString(KEY);
		}
		// Keys are compared as exact literal strings, so callers must pass the same text,
		// including case.
		if (type.equals("MineConfig_CONTAINER_BIND_FRAGMENT_TAG")) {
			return new BindPhoneFragment();
		} else if (type.equals("MineConfig_CONTAINER_MESSAGE_COMMENT_FRAGMENT")) {
			return new CommentListFragment();
		} else if (type.equals("CONTAINER_MESSAGE_LIKE_AND_COLLECTION_FRAGMENT")) {
			return new LikeAndCollectionListFragment();
		} else if (type.equals("CONTAINER_MESSAGE_FANS_FRAGMENT")) {
			return new FansMessageListFragment();
		} else if (type.equals("MineConfig_CONTAINER_ACCOUNT_SETTING_FRAGMENT")) {
			return new AccountSettingFragment();
		} else if (type.equals("MineConfig_CONTAINER_FANS_LIST_FRAGMENT")) {
			// Example: with hashMap null or "" and UID 88, this calls
			// FansListFragment.getInstance("88"); a passed "123" is used as it is.
			return FansListFragment.getInstance(TextUtils.isEmpty(hashMap) ? UserMsgBean.getInstance().getUID() + "" : hashMap);
		}
		// No fragment is created for an unknown key, such as "" when there are no extras.
		return null;
	}

	@Override
	public String getHeadTitle() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			return getIntent().getExtras().getString(TITLE);
		}
		// Without extras, the header title is empty.
		return "";
	}

	@Override
	public void setHeadRight() {

	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result, whatever its request code, goes to both SDK handlers after the base class
		// has handled it.
		super.onActivityResult(requestCode, resultCode, data);
		Tencent.onActivityResultData(requestCode, resultCode, data, null);
		// mContext is cast to Activity, so it must refer to an Activity for this call to work.
		BaseApplication.mWBAPI.authorizeCallback((Activity) mContext, requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
