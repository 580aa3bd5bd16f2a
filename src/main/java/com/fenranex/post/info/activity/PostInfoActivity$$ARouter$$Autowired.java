/*
 * Fills PostInfoActivity's ARouter-annotated fields from its launching intent when ARouter's
 * inject runs on that activity. A key that is missing leaves the field at its current value, so
 * IS_COMMENT_DIALOG keeps its declared default of false.
 */
package com.fenranex.post.info.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostInfoActivity substitute = (PostInfoActivity)target;
    // The extras null check is needed because getExtras returns null when the intent carries no
    // extras.
    substitute.ROUTER_INFO_ID = substitute.getIntent().getExtras() == null ? substitute.ROUTER_INFO_ID : substitute.getIntent().getExtras().getString("ROUTER_INFO_ID", substitute.ROUTER_INFO_ID);
    substitute.IS_COMMENT_DIALOG = substitute.getIntent().getBooleanExtra("IS_COMMENT_DIALOG", substitute.IS_COMMENT_DIALOG);
  }
}
