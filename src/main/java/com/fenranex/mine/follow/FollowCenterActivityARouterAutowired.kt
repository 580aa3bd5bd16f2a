/*
 * Copies the "ID" string extra from the activity's intent into routedOwnerUid and keeps the
 * existing value when the intent has no extras.
 */
package com.fenranex.mine.follow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as FollowCenterActivity
        val intent = target.intent
        val extras = intent?.extras

        // Bundle.getString with a default also returns the current value when the key is missing
        // or maps to null.
        target.routedOwnerUid = if (extras == null) target.routedOwnerUid else extras.getString("ID", target.routedOwnerUid)
    }
}
