/*
 * Copies the launching Intent's string extras "flagr" and "fromr" into the matching
 * JudgeStatusActivity fields. A field keeps its current value when the Intent has no extras or
 * lacks that key.
 */
package com.fenranex.mup004.adapter.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JudgeStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a JudgeStatusActivity, or this cast fails.
    JudgeStatusActivity substitute = (JudgeStatusActivity)target;
    substitute.flagr = substitute.getIntent().getExtras() == null ? substitute.flagr : substitute.getIntent().getExtras().getString("flagr", substitute.flagr);
    substitute.fromr = substitute.getIntent().getExtras() == null ? substitute.fromr : substitute.getIntent().getExtras().getString("fromr", substitute.fromr);
  }
}
