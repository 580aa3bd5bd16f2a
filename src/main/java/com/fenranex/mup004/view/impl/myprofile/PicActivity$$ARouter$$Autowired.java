/*
 * Reads the "/personal/data" string extra from a PicActivity's launch Intent into its types field.
 * It keeps the field's current value when the Intent has no extras or no such key, and never uses
 * the serialization service it fetches.
 */
package com.fenranex.mup004.view.impl.myprofile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicActivity substitute = (PicActivity)target;
    substitute.types = substitute.getIntent().getExtras() == null ? substitute.types : substitute.getIntent().getExtras().getString("/personal/data", substitute.types);
  }
}
