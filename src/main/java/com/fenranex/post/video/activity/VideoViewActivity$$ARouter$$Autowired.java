/*
 * Copies intent extras into the fields of a VideoViewActivity that are marked for injection. Each
 * field keeps its declared default when its extra is absent, so defaults such as isPublish "0" or
 * isShowBottomLayout true hold for screens opened without them. mBundle is the exception, as noted
 * below.
 */
package com.fenranex.post.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.video.bundle.VideoViewActivityBundle;

public class VideoViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoViewActivity substitute = (VideoViewActivity)target;
    // getExtras() returns null when the intent carries no extras, so the string fields are guarded
    // and left unchanged in that case.
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    substitute.creatorID = substitute.getIntent().getExtras() == null ? substitute.creatorID : substitute.getIntent().getExtras().getString("creatorID", substitute.creatorID);
    substitute.isPublish = substitute.getIntent().getExtras() == null ? substitute.isPublish : substitute.getIntent().getExtras().getString("isPublish", substitute.isPublish);
    substitute.mCoverImage = substitute.getIntent().getExtras() == null ? substitute.mCoverImage : substitute.getIntent().getExtras().getString("mCoverImage", substitute.mCoverImage);
    substitute.mTagId = substitute.getIntent().getExtras() == null ? substitute.mTagId : substitute.getIntent().getExtras().getString("mTagId", substitute.mTagId);
    substitute.mTypeId = substitute.getIntent().getExtras() == null ? substitute.mTypeId : substitute.getIntent().getExtras().getString("mTypeId", substitute.mTypeId);
    // getBooleanExtra returns the given default when the intent has no extras, so the boolean
    // fields need no null check.
    substitute.mIsEnabled = substitute.getIntent().getBooleanExtra("mIsEnabled", substitute.mIsEnabled);
    substitute.isShowBottomLayout = substitute.getIntent().getBooleanExtra("isShowBottomLayout", substitute.isShowBottomLayout);
    substitute.IS_COMMENT_DIALOG = substitute.getIntent().getBooleanExtra("IS_COMMENT_DIALOG", substitute.IS_COMMENT_DIALOG);
    // Unlike the other fields, mBundle gets no fallback: it becomes null whenever the extra is
    // missing, which initData checks for.
    substitute.mBundle = (VideoViewActivityBundle) substitute.getIntent().getSerializableExtra("mBundle");
  }
}
