/*
 * Hosts a ViewPager of collection lists under two header tabs, posts and products, and each tab
 * has a display label and a hide label that are swapped according to the selected page. main reads
 * CLASS_TYPE from the arguments, finds the views, builds TabAdapter and then wires the listeners.
 * The adapter holds a single page, a MineListFragment built with 3 and CLASS_TYPE. Count labels
 * are first filled from MineFragment.mData and refreshed later by MINE_DATA events.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.R;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.eventbus.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends AbsFragment {
    /**
     * Read from the arguments in main; it must be set before TabAdapter is constructed, because
     * the constructor passes it to MineListFragment.
     */
    private int CLASS_TYPE=0;
    private RelativeLayout postLa, productLa;
    private TextView postHide, postdisplay, productHide, productDisplay;
    private ViewPager vp;
    private TabAdapter adapter;
    private MineListFragment collectionLoveFg;

    /**
     * Stores the type under "CLASS_TYPE", the key main reads back.
     */
    public static CollectionFragment getInstance(int CLASS_TYPE) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CLASS_TYPE",CLASS_TYPE);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        CLASS_TYPE = getArguments().getInt("CLASS_TYPE");
        postLa = getView().findViewById(R.id.collection_post_la);
        postHide = getView().findViewById(R.id.collection_post_hide);
        postdisplay = getView().findViewById(R.id.collection_post_display);
        // MineFragment.mData may still be null at this point, and then the post labels keep their
        // layout text until a MINE_DATA event arrives.
        if(MineFragment.mData!=null){
            postdisplay.setText("帖子 · "+MineFragment.mData.SaveCount);
            postHide.setText("帖子 · "+MineFragment.mData.SaveCount);
        }
        productLa = getView().findViewById(R.id.collection_product_la);
        productHide = getView().findViewById(R.id.collection_product_hide);
        productDisplay = getView().findViewById(R.id.collection_product_display);
        vp = getView().findViewById(R.id.collection_vp);
        // Built only after CLASS_TYPE is read, since the adapter constructor uses it.
        adapter = new TabAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        initListener();
    }


    /**
     * Its page list is filled once in the constructor, which also stores the page fragment in the
     * outer collectionLoveFg field.
     */
    class TabAdapter extends FragmentPagerAdapter {

        private List<Fragment> fgs = new ArrayList<>();

        public TabAdapter(@NonNull FragmentManager fm) {
            super(fm);
            collectionLoveFg = MineListFragment.getInstance(3,CLASS_TYPE);
            fgs.add(collectionLoveFg);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fgs.get(position);
        }

        @Override
        public int getCount() {
            return fgs.size();
        }
    }

    private void initListener() {
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps pages 0 and 1 to header states; any other page index leaves the headers as
                // they are.
                switch (position) {
                    case 0:
                        onReplaceState(0);
                        break;
                    case 1:
                        onReplaceState(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        productLa.setOnClickListener(v -> vp.setCurrentItem(1));
        postLa.setOnClickListener(v -> vp.setCurrentItem(0));
    }

    /**
     * State 0 shows the post display label and the product hide label, and state 1 shows the
     * reverse; any other value shows both hide labels.
     */
    public void onReplaceState(int state) {
        if (state == 0) {
            postHide.setVisibility(View.GONE);
            postdisplay.setVisibility(View.VISIBLE);
        } else {
            postdisplay.setVisibility(View.GONE);
            postHide.setVisibility(View.VISIBLE);
        }
        if (state == 1) {
            productHide.setVisibility(View.GONE);
            productDisplay.setVisibility(View.VISIBLE);
        } else {
            productDisplay.setVisibility(View.GONE);
            productHide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void dealEvent(MessageEvent msgEvent) {
        super.dealEvent(msgEvent);
        // Only MINE_DATA is handled; the other codes are left to the base class.
        switch (msgEvent.getCode()) {
            case MessageEvent.MINE_DATA:
                UserInfoBean bean = (UserInfoBean) msgEvent.getObject();
                postdisplay.setText("帖子 · "+bean.SaveCount);
                // The display labels take counts from the event's bean, while the hide labels
                // below read them from MineFragment.mData.
                productDisplay.setText("产品 · "+bean.productSaveCount);
                productHide.setText("产品 · "+MineFragment.mData.productSaveCount);
                postHide.setText("帖子 · "+MineFragment.mData.SaveCount);
                Log.i("CollectionFragment---","更新了ui数量");
                break;
        }

    }
}
