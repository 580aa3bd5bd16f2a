/*
 * Snapshot of the viewer's record list, current index, paging flags and optional error message; it
 * is built once and never changed.
 */
package com.fenranex.mine.record;

import com.branetro.common.bean.MineReportListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Immutable UI state published by the ViewModel. */
public final class RecordViewerState {
    private final List<MineReportListBean> items;
    private final int currentIndex;
    private final boolean hasMore,loading;
    private final String error;

    public RecordViewerState(List<MineReportListBean> items,int currentIndex,boolean hasMore,
                             boolean loading,String error){
        // Copies into a new unmodifiable list, so later changes to the source list leave this
        // snapshot unchanged; a null list becomes empty.
        this.items=Collections.unmodifiableList(new ArrayList<>(items==null?Collections.<MineReportListBean>emptyList():items));
        // Clamps the index into range: 5 with 3 items gives 2, and an empty list gives 0.
        this.currentIndex=this.items.isEmpty()?0:Math.max(0,Math.min(currentIndex,this.items.size()-1));
        this.hasMore=hasMore;this.loading=loading;this.error=error;
    }
    public List<MineReportListBean> getItems(){return items;}
    public int getCurrentIndex(){return currentIndex;}
    public boolean hasMore(){return hasMore;}
    public boolean isLoading(){return loading;}
    public String getError(){return error;}
}
