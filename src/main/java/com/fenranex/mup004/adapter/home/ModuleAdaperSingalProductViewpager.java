/*
 * Supplies one product-list fragment per tab to a ViewPager. The page count is taken from the
 * title array, and each page's class id is read from listClassBean at the same index.
 */
package com.fenranex.mup004.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean;

import java.util.List;

public class ModuleAdaperSingalProductViewpager extends FragmentPagerAdapter {
    String[] tabTital;
    List<ModuleMakeupCameraClassBean> listClassBean;
    public ModuleAdaperSingalProductViewpager(FragmentManager fm, String[] tabTital, List<ModuleMakeupCameraClassBean> listClassBean) {
        super(fm);
        this.tabTital = tabTital;
        this.listClassBean = listClassBean;
    }

    @Override
    public int getCount() {
        return tabTital.length;
    }

    @Override
    public Fragment getItem(int position) {
        // The class id is turned into a string; listClassBean needs at least as many entries as
        // there are titles.
        return ModuleFragmentSingalProductRecycleView.getInstance(listClassBean.get(position).getID()+"");
    }


}
