/*
 * Runs a swipeable image viewer over report records. Intent extras feed
 * RecordPictureViewModel.initialize, the ViewModel publishes RecordViewerState snapshots, and the
 * observer pushes each snapshot into the pager, the page counter and the paging trigger. Page
 * swipes flow back through updateCurrentIndex, so the ViewModel holds the single current index.
 * Subclasses choose the layout, the viewer type and the route that the redo button opens.
 */
package com.fenranex.mine.record;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;

/** Shared ViewPager wiring; concrete screens supply layout, viewer type and redo route. */
public abstract class BaseRecordPictureActivity
        extends BaseViewModelActivity<RecordPictureViewModel> {
    /**
     * This is the full list from the caller; the ViewModel keeps only the entries whose type
     * matches viewerType().
     */
    @Autowired public ArrayList<MineReportListBean> data1;
    /**
     * This indexes data1 as received, before any filtering by type.
     */
    @Autowired public int currentIndexAll;
    private ViewPager pager;
    private TextView page;
    private RecordImagePagerAdapter adapter;
    protected abstract int layoutId();
    protected abstract RecordViewerType viewerType();
    protected abstract String redoRoute();
    @Override protected int initLayout(){return layoutId();}
    @Override protected Class<RecordPictureViewModel> viewModelClass(){return RecordPictureViewModel.class;}
    /**
     * Injection runs before super.onCreate, so the autowired fields already hold the intent values
     * when the base class lifecycle code runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState){ARouter.getInstance().inject(this);super.onCreate(savedInstanceState);}
    @Override protected void initView(){
        pager=findViewById(R.id.mine_record_pager);page=findViewById(R.id.mine_record_page);adapter=new RecordImagePagerAdapter(this);pager.setAdapter(adapter);
        findViewById(R.id.mine_record_back).setOnClickListener(v->finish());
        findViewById(R.id.mine_record_share).setOnClickListener(v->shareCurrent());
        findViewById(R.id.mine_record_again).setOnClickListener(v->ARouter.getInstance().build(redoRoute()).navigation());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){@Override public void onPageSelected(int position){mViewModel.updateCurrentIndex(position);}});
    }
    /**
     * A missing list is passed on as an empty list, not null.
     */
    @Override protected void initData(){mViewModel.initialize(data1==null?new ArrayList<>():data1,currentIndexAll,viewerType());}
    @Override protected void observe(){super.observe();mViewModel.state().observe(this,state->{
        if(state==null)return;adapter.replace(state.getItems());if(state.getItems().isEmpty())return;
        // The setCurrentItem call is skipped when the pager already shows the index, so a swipe's
        // own update does not move the pager again. For example, 3 items with a stored index of 5
        // give index 2 and the label "3 / 3".
        int index=Math.min(state.getCurrentIndex(),state.getItems().size()-1);if(pager.getCurrentItem()!=index)pager.setCurrentItem(index,false);
        page.setText((index+1)+" / "+state.getItems().size());
        if(state.getError()!=null)ToastUtil.toastWarning(state.getError());
        // Showing the last item requests the next page. The loadMore call repeats when the
        // loading=true update arrives, but the ViewModel's loading guard ignores it.
        if(index>=state.getItems().size()-1&&state.hasMore())mViewModel.loadMore();
    });}
    private void shareCurrent(){RecordViewerState state=mViewModel.state().getValue();if(state!=null&&!state.getItems().isEmpty())RecordShareController.share(this,state.getItems().get(state.getCurrentIndex()).getImageUrl());}
}
