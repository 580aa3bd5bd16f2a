package com.fenranex.mine.record;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenranex.mine.R;

/**
 * Normal viewer: filters report type 4, and the redo button opens the hair route.
 */
@Route(path = "/mine/RecordPictureNewActivity")
public final class RecordPictureActivity extends BaseRecordPictureActivity {
    @Override protected RecordViewerType viewerType(){return RecordViewerType.NORMAL;}
    @Override protected int layoutId(){return R.layout.mine_record_activity_picture;}
    @Override protected String redoRoute(){return "/hairvariable/VariableHairWebViewActivity";}
}
