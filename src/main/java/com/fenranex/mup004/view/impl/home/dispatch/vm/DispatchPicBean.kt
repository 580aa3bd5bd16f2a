package com.fenranex.mup004.view.impl.home.dispatch.vm

/**
 * A picture or video of the album in the picture picker: its path (with a trailing separator, as
 * the album lists it), the number it was chosen with (0 while not chosen) and whether it is the
 * one shown large.
 */
data class DispatchPicBean(
    var path: String,
    var num: Int,
    var isShow: Boolean
)
