/*
 * Supplies ARouter injection for WelfareNewBoxActivity. It looks up the SerializationService, then
 * copies the int extra "boxIdA" from the activity's intent into its boxIdA field, keeping the
 * field's current value when the extra is absent.
 */
package com.fenranex.mup004.main.welfare.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelfareNewBoxActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelfareNewBoxActivity substitute = (WelfareNewBoxActivity)target;
    substitute.boxIdA = substitute.getIntent().getIntExtra("boxIdA", substitute.boxIdA);
  }
}
