/*
 * Hands a pager its fragments by index from a replaceable list; setData swaps the list and
 * refreshes the pager.
 */
package com.fenranex.mup004.kt

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(
    fm: FragmentManager,
    private var mList: List<Fragment>?
) :
    FragmentPagerAdapter(fm) {

    fun setData(mList: List<Fragment>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // getItem and getCount both throw if the list is null, so set a list before the pager
        // queries it.
        return mList!![position]
    }

    override fun getCount(): Int {
        return mList!!.size
    }
}
