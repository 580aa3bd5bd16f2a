/*
 * Copies the intent extras "data1" and "currentIndexAll" into a BaseRecordPictureActivity when
 * ARouter injection runs. The target passed to inject must be that activity, or the cast fails.
 */
package com.fenranex.mine.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class BaseRecordPictureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseRecordPictureActivity substitute = (BaseRecordPictureActivity)target;
    substitute.data1 = (ArrayList)substitute.getIntent().getSerializableExtra("data1");
    // If the extra is missing, the field keeps its current value, which is 0 for an untouched int.
    substitute.currentIndexAll = substitute.getIntent().getIntExtra("currentIndexAll", substitute.currentIndexAll);
  }
}
