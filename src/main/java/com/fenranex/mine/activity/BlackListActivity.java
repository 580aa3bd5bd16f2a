/*
 * Container screen that hosts BlackListFragment under a fixed title, supplying the fragment, title
 * and header behavior required by CommonContainerActivity.
 */
package com.fenranex.mine.activity;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.BlackListFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;

public class BlackListActivity extends CommonContainerActivity {

	@Override
	public AbsFragment getFragment() {
		return new BlackListFragment();
	}

	@Override
	public void setHeadRight() {
		// Only wires the header back arrow to finish(); nothing is placed on the right.
		findViewById(R.id.iv_head_back).setOnClickListener(view -> finish());
	}

	@Override
	public String getHeadTitle() {
		return "黑名单";
	}
}
