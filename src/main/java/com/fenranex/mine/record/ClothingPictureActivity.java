/*
 * Clothing variant of the record viewer: it filters records by RecordViewerType.CLOTHING, uses the
 * clothing layout and opens the clothing web view for redo.
 */
package com.fenranex.mine.record;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenranex.mine.R;

@Route(path = "/mine/ClothingPictureActivity")
public final class ClothingPictureActivity extends BaseRecordPictureActivity {
    @Override protected RecordViewerType viewerType(){return RecordViewerType.CLOTHING;}
    @Override protected int layoutId(){return R.layout.mine_record_activity_clothing;}
    @Override protected String redoRoute(){return "/clothing/ClothingWebViewActivity";}
}
