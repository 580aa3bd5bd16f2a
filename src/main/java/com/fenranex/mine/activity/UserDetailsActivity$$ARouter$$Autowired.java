/*
 * Fills UserDetailsActivity.UID from the "UID" intent extra when ARouter injection runs on that
 * activity, keeping the field's current value when there are no extras or no such key.
 */
package com.fenranex.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailsActivity substitute = (UserDetailsActivity)target;
    // With extras present but no "UID" key, getString returns its default, which is the existing
    // UID, so the field is left unchanged.
    substitute.UID = substitute.getIntent().getExtras() == null ? substitute.UID : substitute.getIntent().getExtras().getString("UID", substitute.UID);
  }
}
