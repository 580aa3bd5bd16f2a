/*
 * A ViewPager whose touch handling can be switched off. While scrolling is disabled, which is the
 * default, it neither intercepts nor consumes touches, so swipes never change the page.
 */
package com.zaldevia.maccoidphoto.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollIDPhotoViewPager extends ViewPager {
	private boolean isScroll = false;

	public NoScrollIDPhotoViewPager(Context context) {
		this(context,null);
	}

	public NoScrollIDPhotoViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * 设置viewPager是否滚动
	 */
	public void setScrollable(boolean scroll) {
		this.isScroll = scroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false lets touch events go on to the current page's child views.
		if (!isScroll){
			return isScroll;
		}else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isScroll){
			return isScroll;
		}else {
			return super.onTouchEvent(ev);
		}
	}
}
