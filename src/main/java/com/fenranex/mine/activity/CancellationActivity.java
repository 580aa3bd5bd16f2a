/*
 * Container screen for the account cancellation request, hosting CancellationFragment under a
 * fixed title with a back arrow that finishes. In onCreate it also registers itself with
 * CancelActivityManager after super.onCreate, so that manager holds a reference to each instance
 * created.
 */
package com.fenranex.mine.activity;

import android.os.Bundle;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.CancellationFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.base.CancelActivityManager;

public class CancellationActivity extends CommonContainerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation, including when the activity is recreated, so each new instance
		// is added in turn.
		CancelActivityManager.getInstance().addActivity(this);
	}

	@Override
	public AbsFragment getFragment() {
		return new CancellationFragment();
	}

	@Override
	public void setHeadRight() {
		findViewById(R.id.iv_head_back).setOnClickListener(view -> finish());
	}

	@Override
	public String getHeadTitle() {
		return "注销申请";
	}
}
