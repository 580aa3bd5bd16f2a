package com.fenranex.mup004.view.impl.home.dispatch.vm

/**
 * A filter of the picture editor: its name and the picture that shows it.
 */
data class DispatchFilterBean(
    val imgName: String,
    val showImg: Int
)
