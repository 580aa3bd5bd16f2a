/*
 * Shows each record's image as a full-size RoundImageView loaded through Glide, with a placeholder
 * until the image arrives. replace swaps the whole list, and each item reports POSITION_NONE, so
 * after every replace the pager rebuilds its live pages instead of reusing them.
 */
package com.fenranex.mine.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenranex.mine.R;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/** Adapter owns RoundImageView creation and Glide placeholders for both viewers. */
public final class RecordImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<MineReportListBean> data=new ArrayList<>();
    public RecordImagePagerAdapter(Context context){this.context=context;}
    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * pager. A null list clears the adapter.
     */
    public void replace(List<MineReportListBean> next){data.clear();if(next!=null)data.addAll(next);notifyDataSetChanged();}
    @Override public int getCount(){return data.size();}
    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container,int position){RoundImageView image=new RoundImageView(context);image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));Glide.with(context).load(data.get(position).getImageUrl()).placeholder(R.drawable.mine_record_placeholder).into(image);container.addView(image);return image;}
    @Override public void destroyItem(@NonNull ViewGroup container,int position,@NonNull Object object){container.removeView((View)object);}
    /**
     * POSITION_NONE makes ViewPager destroy and re-create each page on notifyDataSetChanged, so
     * existing pages pick up new data.
     */
    @Override public int getItemPosition(@NonNull Object object){return POSITION_NONE;}
    /**
     * instantiateItem returns the view itself, so an identity check is the match.
     */
    @Override public boolean isViewFromObject(@NonNull View view,@NonNull Object object){return view==object;}
}
