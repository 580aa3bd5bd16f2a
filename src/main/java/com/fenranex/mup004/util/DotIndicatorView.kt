package com.fenranex.mup004.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Uses the system display metrics, not those of any given context.
 */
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
    get() = dpFloat.roundToInt()
