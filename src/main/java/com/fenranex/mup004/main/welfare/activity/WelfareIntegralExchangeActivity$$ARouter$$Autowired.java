/*
 * Copies the integer intent extra "campaignIdA" into the activity's campaignIdA field, keeping the
 * field's current value when the extra is absent; ARouter calls inject with the activity as the
 * target, and inject also fetches the SerializationService.
 */
package com.fenranex.mup004.main.welfare.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelfareIntegralExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelfareIntegralExchangeActivity substitute = (WelfareIntegralExchangeActivity)target;
    substitute.campaignIdA = substitute.getIntent().getIntExtra("campaignIdA", substitute.campaignIdA);
  }
}
