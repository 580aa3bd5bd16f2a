/*
 * Fills EditorPickActivity.pickId from the launch intent's int extra "pickId". If the extra is
 * absent, the field keeps its current value, which starts at 0. The target passed in must be an
 * EditorPickActivity, or the cast fails.
 */
package com.fenranex.mup004.post.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditorPickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditorPickActivity substitute = (EditorPickActivity)target;
    substitute.pickId = substitute.getIntent().getIntExtra("pickId", substitute.pickId);
  }
}
