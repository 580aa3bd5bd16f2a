/*
 * Copies launch extras into a CommentsActivity's fields. Each extra falls back to the field's
 * current value when it is missing.
 */
package com.fenranex.mup004.kt

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentsActivity$$ARouter$$Autowired` : ISyringe {
  private  var serializationService : SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        var target : CommentsActivity = `object` as CommentsActivity
        // When the field is null and there is no extra, it becomes 0.
        target.CreatorIDR = target.getIntent().getIntExtra("CreatorIDR", target.CreatorIDR ?: 0)
        // KeyNoR is read only when the intent carries an extras bundle; otherwise the field stays
        // unchanged.
        target.KeyNoR = if(target.getIntent().getExtras()== null) target.KeyNoR else target.getIntent().getExtras()!!.getString("KeyNoR", target.KeyNoR)
        target.isTypeDark = target.getIntent().getBooleanExtra("isTypeDark", target.isTypeDark ?: false)
    }


}
