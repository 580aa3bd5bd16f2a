/*
 * Pages through images stored as files: data holds the file paths and viewList holds the page
 * views, paired by index. The page count comes from data, so viewList needs at least as many
 * views. instantiateItem adds the page view, decodes its file into a bitmap and returns the view
 * itself, which isViewFromObject compares by identity. destroyItem removes the view at the same
 * index.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.fenranex.mup004.R;

import java.util.List;

public class SamplePagerAdapter  extends PagerAdapter {
    Context context;
    List<String> data;
    List<View> viewList;

    public SamplePagerAdapter(Context context, List<String> data, List<View> viewList) {
        this.context=context;
        this.data=data;
        this.viewList=viewList;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // PagerAdapter's default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps the
        // existing pages.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view can have only one parent, so a page view must be removed by destroyItem before it
        // is added again.
        container.addView(view);
        ImageView mediaImg = (ImageView) view.findViewById(R.id.meidabig_iv);
        // decodeFile returns null when the file cannot be decoded, which leaves the image empty.
        Bitmap bm = BitmapFactory.decodeFile(data.get(position));
        mediaImg.setImageBitmap(bm);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
