/*
 * Extension properties that convert any number from dp to screen pixels using the system display
 * metrics, as a float or a rounded int.
 */
package com.example.home.widget

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

val Number.dpFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Rounds to the nearest pixel, so 1.5 px becomes 2.
 */
val Number.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()
