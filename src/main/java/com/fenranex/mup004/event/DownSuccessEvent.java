package com.fenranex.mup004.event;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class DownSuccessEvent {//下载成功
    /** The makeup filters built from the look, once its pictures are downloaded. */
    private final List<GPUImageFilter> fliter;

    public DownSuccessEvent(){
        this(null);
    }

    public DownSuccessEvent(List<GPUImageFilter> fliter) {
        this.fliter = fliter;
    }

    public List<GPUImageFilter> getFliter() {
        return fliter;
    }
}
