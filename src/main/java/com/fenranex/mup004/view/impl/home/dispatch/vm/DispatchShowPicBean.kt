package com.fenranex.mup004.view.impl.home.dispatch.vm

import android.graphics.Bitmap

/**
 * A picture of the post being edited: the file it came from, the picture as read, the picture
 * with its filter (null while it has none) and the filter's strength in percent.
 */
data class DispatchShowPicBean(
    val imgSourcePath: String,
    var sourceBitmap: Bitmap,
    var saveBitmap: Bitmap? = null,
    var progressBar: Int = 100
)
