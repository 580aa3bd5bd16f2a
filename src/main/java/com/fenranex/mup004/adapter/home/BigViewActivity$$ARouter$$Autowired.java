/*
 * Fills BigViewActivity.imgUrl from the intent extras under the key imgUrl when ARouter.inject
 * runs on that activity, keeping the field's current value when there are no extras or no such
 * key.
 */
package com.fenranex.mup004.adapter.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigViewActivity substitute = (BigViewActivity)target;
    substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
  }
}
