/*
 * Groups two indices defaulting to -1 and an alpha defaulting to 0 with a required
 * SingleMirrorBean and string.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.database

import com.fenranex.mup004.bean.fitting.SingleMirrorBean

data class SaveMakeupBean(
    var indexBaseData: Int = -1 ,
    var indexStyle: Int = -1,
    var alpha: Int = 0,
    var singleMirrorBean: SingleMirrorBean,
    val dataStr: String
)
