/*
 * Shows a horizontal strip of eight beauty adjustments (reset, smoothing, face slimming, big eyes,
 * wrinkle removal, whitening, nose slimming, small head) and reports taps to a listener as a type
 * number. setBeautyData fills the shared list in a fixed order, and initId hands that list to the
 * adapter and installs a click handler that maps the tapped position to beautyType, nudges the
 * strip's scroll, and then calls the listener. The type passed on equals the position for all
 * eight items.
 */
package com.fenranex.armakeup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.armakeup.adapter.MakeupBeautyAdapter;
import com.fenranex.armakeup.bean.MakeupBeautyBean;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.ArrayList;
import java.util.List;

public class MakeupBeautyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private RecyclerView recyclerView;
    private MakeupBeautyAdapter fatherAdapter;
    private List<MakeupBeautyBean> beautyBeans;
    private LinearLayout beautyNullLayout;
    private LinearLayout beautyBuffingLayout;
    private LinearLayout beautyFaceLeftLayout;
    private LinearLayout beautySkinWhiteningLayout;
    private LinearLayout beautyEyeBigLayout;
    private LinearLayout beautyStriationLayout;
    private TextView beautyNullText;
    private ImageView beautyNullImage;
    private OnBeautyClickListener mListener;
    /**
     * Last chosen type; a tapped position outside 0 to 7 leaves it unchanged, so the previous type
     * is reported again.
     */
    private int beautyType = 0;

    /**
     * Called on each tap; from this fragment isReduction is always false.
     */
    public interface OnBeautyClickListener {
        void onBeautyClickListener(boolean isReduction, int type);
    }

    public void setOnBeautyClickListener(OnBeautyClickListener listener) {
        this.mListener = listener;
    }

    public MakeupBeautyFragment() {
        // Created here once and refilled by setBeautyData, so each adapter gets the same list
        // object.
        beautyBeans = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates with the activity's inflater and no parent, so the passed inflater and
        // container are not used.
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_makeup_beauty, null, false);
        //处理数据
        initView();
        return view;
    }

    private void initView() {
        initId();
    }

    private void initId() {
        recyclerView = view.findViewById(R.id.firstLevelRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Must run before the adapter is built, since the adapter is given this list and no change
        // is notified afterwards.
        setBeautyData();

        //创建父类适配器
        fatherAdapter = new MakeupBeautyAdapter(getActivity(), beautyBeans);
        // Each onCreateView clears and refills the list and builds a new adapter over it.
        recyclerView.setAdapter(fatherAdapter);

        //父类适配器点击事件
        fatherAdapter.setOnItemClickListener(new MakeupBeautyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int mPosition) {

                //0,"重置"
                if (mPosition == 0) {
                    beautyType = 0;
                }
                //1,"磨皮",
                else if (mPosition == 1) {
                    beautyType = 1;
                    // Smoothing, the second item, scrolls the strip back to its start.
                    setScrollTop();
                }
                //2,"瘦脸",
                else if (mPosition == 2) {
                    beautyType = 2;
                }
                //3"大眼",
                else if (mPosition == 3) {
                    beautyType = 3;
                }
                //4,"祛纹",
                else if (mPosition == 4) {
                    beautyType = 4;
                    // Positions 4 to 7 scroll right by one item width; positions 2 and 3 leave the
                    // scroll as it is.
                    setScrollBottom();
                }
                //5,"美白",
                else if (mPosition == 5) {
                    beautyType = 5;
                    setScrollBottom();
                }
                //6"瘦鼻",
                else if (mPosition == 6) {
                    beautyType = 6;
                    setScrollBottom();
                }
                //7,"小头",
                else if (mPosition == 7) {
                    beautyType = 7;
                    setScrollBottom();
                }
                // The listener is optional; without one a tap only updates beautyType and the
                // scroll.
                if (mListener != null) {
                    mListener.onBeautyClickListener(false, beautyType);
                }
            }

            private void setScrollTop() {
                // Posting defers the scroll to the view's message queue, after the current touch
                // handling finishes.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.smoothScrollToPosition(0);
                    }
                });
            }

            private void setScrollBottom() {
                recyclerView.post(new Runnable() {
                    @Override

                    public void run() {
                        // getChildAt(0) is the first attached child, the leftmost item on screen;
                        // its width, say 200 pixels, is the distance scrolled to the right.
                        recyclerView.smoothScrollBy(recyclerView.getChildAt(0).getWidth(), 0);
                    }
                });
            }
        });
    }

    /**
     * Adds eight items whose list order fixes the positions 0 to 7 used in the click handler.
     * Variable names do not match positions, so "seven" sits at position 2 and "two" at 7. This
     * list is created once in the constructor, so each call clears it before adding the eight.
     */
    private void setBeautyData() {
        beautyBeans.clear();

        MakeupBeautyBean zero = new MakeupBeautyBean();
        zero.setName("重置");
        zero.setNormalIcon(R.mipmap.icon_makeup_beauty_zero_normal);
        zero.setSelectIcon(R.mipmap.icon_makeup_beauty_zero_select);
        zero.setSelect(false);
        beautyBeans.add(zero);

        MakeupBeautyBean one = new MakeupBeautyBean();
        one.setName("磨皮");
        one.setNormalIcon(R.mipmap.icon_makeup_beauty_one_normal);
        one.setSelectIcon(R.mipmap.icon_makeup_beauty_one_select);
        one.setSelect(false);
        beautyBeans.add(one);

        MakeupBeautyBean seven = new MakeupBeautyBean();
        seven.setName("瘦脸");
        seven.setNormalIcon(R.mipmap.icon_makeup_beauty_seven_normal);
        seven.setSelectIcon(R.mipmap.icon_makeup_beauty_seven_select);
        seven.setSelect(false);
        beautyBeans.add(seven);

        MakeupBeautyBean three = new MakeupBeautyBean();
        three.setName("大眼");
        three.setNormalIcon(R.mipmap.icon_makeup_beauty_three_normal);
        three.setSelectIcon(R.mipmap.icon_makeup_beauty_three_select);
        three.setSelect(false);
        beautyBeans.add(three);

        MakeupBeautyBean four = new MakeupBeautyBean();
        four.setName("祛纹");
        four.setNormalIcon(R.mipmap.icon_makeup_beauty_four_normal);
        four.setSelectIcon(R.mipmap.icon_makeup_beauty_four_select);
        four.setSelect(false);
        beautyBeans.add(four);

        MakeupBeautyBean five = new MakeupBeautyBean();
        five.setName("美白");
        five.setNormalIcon(R.mipmap.icon_makeup_beauty_five_normal);
        five.setSelectIcon(R.mipmap.icon_makeup_beauty_five_select);
        five.setSelect(false);
        beautyBeans.add(five);

        MakeupBeautyBean six = new MakeupBeautyBean();
        six.setName("瘦鼻");
        six.setNormalIcon(R.mipmap.icon_makeup_beauty_six_normal);
        six.setSelectIcon(R.mipmap.icon_makeup_beauty_six_select);
        six.setSelect(false);
        beautyBeans.add(six);

        MakeupBeautyBean two = new MakeupBeautyBean();
        two.setName("小头");
        two.setNormalIcon(R.mipmap.icon_makeup_beauty_two_normal);
        two.setSelectIcon(R.mipmap.icon_makeup_beauty_two_select);
        two.setSelect(false);
        beautyBeans.add(two);

    }


    @Override
    public void onClick(View view) {
    }
}
