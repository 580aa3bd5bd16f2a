/*
 * Sets horizontal gaps around items in a two-column StaggeredGridLayoutManager grid. Even-span
 * items get a full left and half right offset, and odd-span items the reverse. Which items get
 * offsets depends on type.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
	
	/**
	 * For example, with space = 20, the outer edges get 20 and the gap between columns is 10 + 10
	 * = 20. An odd space such as 15 gives a gap of 7 + 7 = 14.
	 */
	private int space;
	String type;
	  public SpacesItemDecoration(int space,String type) {
	     this.space=space;
	     this.type=type;
	  }

	  @Override
	  public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
		  StaggeredGridLayoutManager.LayoutParams layoutParams = null;
		  // This cast requires every child to be laid out by a StaggeredGridLayoutManager.
		  layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
			if(type.equals("mirro")){
				 // Position 0 gets no offsets.
				 if (layoutParams.getViewAdapterPosition() > 0) {//除第一个item外的所有item
			            if (layoutParams.getSpanIndex() % 2 == 0) {
			                outRect.left = space;
			                outRect.right = space / 2;
			            } else {
			                outRect.left = space / 2;
			                outRect.right = space;
			            }
			        }
				 
			}else if(type.equals("select")){
				
				 // Returns early when there is no adapter or layout manager.
				 int position = parent.getChildAdapterPosition(view);
			        RecyclerView.Adapter adapter = parent.getAdapter();
			        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
			        if (adapter == null || layoutManager == null)
			            return;

			        // spanCount stays 0 for any other layout manager, so no offsets are set.
			        int spanCount = 0, column = 0;
			        //计算列数及当前item所在的列
			        if (layoutManager instanceof StaggeredGridLayoutManager) {
			            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
			            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
			        }
			        int count = adapter.getItemCount();
			        int visibleCount = layoutManager.getChildCount();

			        if (position < count) {
			            // Offsets apply only with exactly two spans. In this mode every item,
			            // including the first, also gets a top offset of space.
			            if (spanCount == 2 && column != -1) {
			                if (column % 2 ==0) {
			                    outRect.left = space;
			                    outRect.right = space / 2;
			                } else {
			                    outRect.left = space / 2;
			                    outRect.right = space;
			                }
			                if (visibleCount == 1 || visibleCount == 2) {
			                    outRect.top = space;
			                } else {
			                    outRect.top = space;
			                }
			            }
			        }
				
				
			}else{
				 // Positions 0 and 1 get no offsets.
				 if (layoutParams.getViewAdapterPosition() > 1) {//除前两个item外的所有item
			            if (layoutParams.getSpanIndex() % 2 == 0) {
			                outRect.left = space;
			                outRect.right = space / 2;
			            } else {
			                outRect.left = space / 2;
			                outRect.right = space;
			            }
			        }
			}
	  }
	
}
