/*
 * Fills KeyboardActivity's routed fields from the launching intent's extras when inject is called
 * with that activity. Each string field takes the extra of the same name. It keeps its current
 * value when the intent has no extras, lacks that key or maps the key to null. evaType is read
 * with getIntExtra and likewise falls back to its current value. The serialization service is
 * looked up on every call, but no field here uses it.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name of KeyboardActivity
class `KeyboardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a KeyboardActivity, so only that
        // activity may be passed in.
        val t = target as KeyboardActivity
        // For example, extras that lack infoKeyNo leave t.infoKeyNo unchanged.
        t.infoKeyNo = if (t.intent.extras == null) t.infoKeyNo else t.intent.extras!!.getString("infoKeyNo", t.infoKeyNo)
        t.CommentID = if (t.intent.extras == null) t.CommentID else t.intent.extras!!.getString("CommentID", t.CommentID)
        t.BackParentID = if (t.intent.extras == null) t.BackParentID else t.intent.extras!!.getString("BackParentID", t.BackParentID)
        t.nickname = if (t.intent.extras == null) t.nickname else t.intent.extras!!.getString("nickname", t.nickname)
        t.toUid = if (t.intent.extras == null) t.toUid else t.intent.extras!!.getString("toUid", t.toUid)
        t.EvalFlag = if (t.intent.extras == null) t.EvalFlag else t.intent.extras!!.getString("EvalFlag", t.EvalFlag)
        // No extras check is needed here, because getIntExtra returns the default itself when the
        // intent carries no extras.
        t.evaType = t.intent.getIntExtra("evaType", t.evaType)
        t.uuid = if (t.intent.extras == null) t.uuid else t.intent.extras!!.getString("uuid", t.uuid)
        t.categoryid = if (t.intent.extras == null) t.categoryid else t.intent.extras!!.getString("categoryid", t.categoryid)
        t.productno = if (t.intent.extras == null) t.productno else t.intent.extras!!.getString("productno", t.productno)
        t.firstCommentId = if (t.intent.extras == null) t.firstCommentId else t.intent.extras!!.getString("firstCommentId", t.firstCommentId)
        t.hostCommentId = if (t.intent.extras == null) t.hostCommentId else t.intent.extras!!.getString("hostCommentId", t.hostCommentId)
        t.hostUid = if (t.intent.extras == null) t.hostUid else t.intent.extras!!.getString("hostUid", t.hostUid)
        t.flag = if (t.intent.extras == null) t.flag else t.intent.extras!!.getString("flag", t.flag)
        t.productNoR = if (t.intent.extras == null) t.productNoR else t.intent.extras!!.getString("productNoR", t.productNoR)
        t.CommentIDR = if (t.intent.extras == null) t.CommentIDR else t.intent.extras!!.getString("CommentIDR", t.CommentIDR)
    }
}
