/*
 * Copies the "brandNo" string extra from the launching intent into the activity's public brandNo
 * field, keeping the field's current value when the intent has no extras or lacks that key.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModuleBrandDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be the activity itself, since any other object fails this cast.
    ModuleBrandDetailActivity substitute = (ModuleBrandDetailActivity)target;
    substitute.brandNo = substitute.getIntent().getExtras() == null ? substitute.brandNo : substitute.getIntent().getExtras().getString("brandNo", substitute.brandNo);
  }
}
