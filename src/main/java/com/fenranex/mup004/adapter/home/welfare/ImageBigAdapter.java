/*
 * Shows a list of image strings as zoomable PhotoView pages in a ViewPager. instantiateItem
 * inflates a page, loads the list entry at that position with Glide, adds the page to the
 * container and returns the page view as the page's key. isViewFromObject matches that key by
 * identity, and destroyItem removes the same view. A tap on any image is passed to the clickItem
 * callback.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenranex.mup004.R;

import java.util.List;

public class ImageBigAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> list;
    /**
     * Holds the PhotoView of the page created most recently. ViewPager also creates neighbouring
     * pages, so this may not be the page on screen.
     */
    PhotoView photoView;

    public ImageBigAdapter(Context context, List<String> list) {
        this.mContext = context;
        // The list is stored, not copied, so getCount and loadImage follow the caller's list.
        this.list = list;
    }

    /**
     * Must be set before any page is tapped, because the click listener calls it without a null
     * check.
     */
    public clickItem clickItem;

    public void setClickItem(clickItem clickItem) {
        this.clickItem = clickItem;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated with no parent and then added to the container explicitly below.
        View view = View.inflate(mContext, R.layout.activity_bigview_dialog, null);
        photoView = (PhotoView) view.findViewById(R.id.photo_view);
        loadImage(photoView, position, list);
        container.addView(view);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem.clickId(v);
            }
        });
        // The returned page view is the key that isViewFromObject and destroyItem receive later.
        return view;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface clickItem {
        void clickId(View v);
    }

    /**
     * default_loading is shown while loading and is also shown when loading fails.
     */
    private void loadImage(PhotoView photoView, int position, List<String> list) {

        // Glide.with(mContext) ties the request to the context's lifecycle. The string at this
        // position is the load source.
        Glide.with(mContext).load(list.get(position)).placeholder(mContext.getResources().getDrawable(R.drawable.default_loading))
                .error(mContext.getResources().getDrawable(R.drawable.default_loading)).into(photoView);


    }

    class LoadException extends Exception {
        public LoadException(String message) {
            super(message);
        }
    }
}
