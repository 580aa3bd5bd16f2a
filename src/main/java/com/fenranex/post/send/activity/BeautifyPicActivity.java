/*
 * A screen for beautifying the post's pictures, taken from the shared PostDataBean. A paged top
 * list shows one picture at a time, a thumbnail strip sits below it, and a title shows
 * "current/total". When PostConfig reports a non-zero start number, only pictures from that index
 * onward are shown, and that offset is added back whenever filter or crop must address the full
 * path list. Once scrolling stops, the tab selection, the title and the position field all follow
 * the visible page. Filter dialog callbacks apply to that position. initData uses the lists
 * assigned in initView, so initView must run first.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.beautify.SelectFilterDialog;
import com.fenranex.post.send.PostAbsActivity;
import com.fenranex.post.send.adapter.BeautifyListAdapter;
import com.fenranex.post.send.adapter.BeautifyTabListAdapter;
import com.fenranex.post.util.CropUtil;
import com.example.home.vm.PostViewModel;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 美图页
 *
 */

public class BeautifyPicActivity extends PostAbsActivity<PostViewModel> implements SelectFilterDialog.FilterPopupCallBack {

    private RecyclerView picList;
    private RecyclerView tabList;
    private BeautifyListAdapter beautifyListAdapter;
    private BeautifyTabListAdapter beautifyTabListAdapter;
    private List<PostDataBean.MediaData> picListData;
    private TextView nextBtn;
    private TextView titleTv;
    /**
     * The displayed index of the current page, counted within the shown sublist; adding
     * currentPostImgNumber gives its index in pathList. It starts at 0 and changes only when
     * scrolling settles.
     */
    private int position;
    /**
     * The offset into pathList where the shown pictures start; 0 means all of them are shown.
     */
    private int currentPostImgNumber = 0;
    private static final String CURRENT_POSITION_KEY = "mCurrentPosition";
    private int mCurrentPosition;//当前的位置

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected void initData() {

        List<PostDataBean.MediaData> urlList = new ArrayList<>();

        picListData = PostDataBean.getInstance().pathList;
        // With no shared path list there is nothing to show, so the screen closes before binding
        // anything.
        if (picListData == null){
            finish();
            return;
        }

        Bundle bundle = getBundle();

        currentPostImgNumber = PostConfig.getInstance().getCurrentPostImgNumber();

        if (currentPostImgNumber != 0){
            // Copies pathList from the offset onward; for example, 5 paths with offset 2 give
            // indices 2 to 4, and the title starts at 1/3.
            for (int i = currentPostImgNumber;i < picListData.size();i++){
                urlList.add(picListData.get(i));
            }
            beautifyTabListAdapter = new BeautifyTabListAdapter(urlList);
            setTitleTv(1,urlList.size());
        }else {
            beautifyTabListAdapter = new BeautifyTabListAdapter(picListData);
            setTitleTv(1,picListData.size());
        }
        //底部列表


        tabList.setAdapter(beautifyTabListAdapter);

        Log.d("", "");

        // Moves the top list and the tab selection together. The lambda's position parameter hides
        // the field, so the field is updated only when the resulting scroll settles.
        beautifyTabListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (beautifyListAdapter != null){
                beautifyListAdapter.setSelect(position);
                picList.smoothScrollToPosition(position);
                beautifyTabListAdapter.setSelect(position);
            }
        });

        //头部图片列表
        if (urlList.size() > 0){
            beautifyListAdapter = new BeautifyListAdapter(urlList,BeautifyPicActivity.this);
        }else {
            beautifyListAdapter = new BeautifyListAdapter(picListData,BeautifyPicActivity.this);
        }

        picList.setAdapter(beautifyListAdapter);

        picList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state is handled. Because the snap helper leaves one page fully
                // visible, the last completely visible item is the current page. When no item is
                // fully visible the result is -1: setSelect still receives it, but the tab scroll
                // is skipped.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // 获取最后一个完全显示的ItemPosition
                        position = layoutManager.findLastCompletelyVisibleItemPosition();
                        beautifyTabListAdapter.setSelect(position);
                        if (position >= 0) {
                            tabList.smoothScrollToPosition(position);
                        }

                        // The total is pathList size minus the offset. For example, page index 1
                        // with 5 paths and offset 2 shows "2/3".
                        setTitleTv(position+1, PostDataBean.getInstance().pathList.size() - currentPostImgNumber);
                        break;
                }
            }
        });

        if (bundle != null){
            // getInt returns 0 when the key is absent. Both lists scroll there, and the field
            // follows once the top list settles.
            int position = bundle.getInt(CURRENT_POSITION_KEY);
            tabList.smoothScrollToPosition(position);
            picList.smoothScrollToPosition(position);
        }
    }

    @Override
    protected void initView() {
        onShowBar(R.color.black, false);
        //返回
        findViewById(R.id.iv_head_back).setOnClickListener(v ->{
            finish();
        });

        titleTv = (TextView) findViewById(R.id.beautify_title_tv);

        nextBtn = (TextView) findViewById(R.id.beautify_next);

        nextBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tries to decode every picture in the full list; the first that gives null shows
                // a warning and stops, and only if all decode does the edit screen open.
                for (int i = 0;i < picListData.size();i++){
                    if (BitmapUtil.getPicBitmap(picListData.get(i).uri) == null){
                        ToastUtil.toastWarning("该资源不可用，请换一个试试吧");
                        return;
                    }
                }
                ActUtil.startEditPostActivity();
            }
        });

        resetNext();

        tabList = (RecyclerView) findViewById(R.id.beautify_pic_tab_list);
        picList = (RecyclerView) findViewById(R.id.beautify_pic_list);


        //设置picList
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(picList);

        //滤镜
        findViewById(R.id.beautify_filter).setOnClickListener(v -> {
            // Maps the shown index back to pathList by adding the offset; the filter dialog opens
            // only when the crop helper returns a bitmap.
            Bitmap bitmap = CropUtil.getInstance().postCrop(picListData.get(position + currentPostImgNumber).uri);
            if (bitmap != null){
                new SelectFilterDialog(this)
                        .show(getSupportFragmentManager(),"SelectFilterDialog");
            }else {
                ToastUtil.toastWarning("该资源不可用，请换一个试试吧");

            }

        });

        //裁剪
        findViewById(R.id.beautify_crop).setOnClickListener(v -> CropActivity.startCropActivity(mContext,position + currentPostImgNumber));



    }


    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_beautify_pic;
    }

    public void setTitleTv(int position,int amount){
        // Returns quietly if called before initView has found the title view.
        if (titleTv != null){
            titleTv.setText(position + "/" + amount);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every item in the top list whenever the screen returns to the foreground.
        if (beautifyListAdapter != null){
            beautifyListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected int statusBarColor() {
        return R.color.black;
    }

    //开启活动
    public static void startAct(Context context){
        context.startActivity(new Intent(context, BeautifyPicActivity.class));
    }

    /**
     * The index is stored in the extras under CURRENT_POSITION_KEY, which initData reads back.
     */
    public static void startAct(Context context,int position){
        Intent intent = new Intent(context, BeautifyPicActivity.class);
        Bundle args = new Bundle();
        args.putInt(CURRENT_POSITION_KEY, position);
        intent.putExtras(args);
        context.startActivity(intent);
    }

    public void resetNext(){
        if (nextBtn == null)return;
        // The cast requires the button background to be a GradientDrawable; the method returns
        // early when called before the button is found.
        GradientDrawable cd = (GradientDrawable) nextBtn.getBackground();
        cd.setColor(Color.parseColor("#FF6696"));
        nextBtn.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onFilter(int num) {
        // Both filter callbacks use the position field, an index within the shown list, not within
        // pathList.
        if (beautifyListAdapter != null){
            beautifyListAdapter.setFilter(position,num);
        }
    }

    @Override
    public void onFilterNum(int num) {
        if (beautifyListAdapter != null){
            beautifyListAdapter.setFilterNum(position,num);
        }
    }
}
