/*
 * Provides dp-to-pixel extensions and a page indicator view that sizes itself to its dots and
 * draws them centred. setCount fixes the count and asks for a new layout, because the width
 * depends on it; setSelectedIndex only redraws, because the width does not change. Both setters
 * keep selectedIndex inside 0 until count, and onMeasure and onDraw both take their width from
 * contentWidth.
 */
package com.fenranex.mup004.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

val Number.dpFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

val Number.dp: Int
    get() = dpFloat.roundToInt()

/**
 * A row of small dots, one per page of a banner, the current page's dot wider and coloured.
 * setCount gives the number of pages, setSelectedIndex the current one.
 */
class DotIndicatorView @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.view.View(context, attrs, defStyleAttr) {

    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    private val rect = android.graphics.RectF()
    private val dotSize = 6.dpFloat
    private val selectedWidth = 12.dpFloat
    private val gap = 5.dpFloat
    private var count = 0
    private var selectedIndex = 0

    var normalColor: Int = android.graphics.Color.parseColor("#33000000")
    var selectedColor: Int = android.graphics.Color.parseColor("#FF6696")

    fun setCount(count: Int) {
        // A negative count is treated as 0, and a selection that falls outside the new count goes
        // back to the first dot.
        this.count = maxOf(0, count)
        if (selectedIndex >= this.count) {
            selectedIndex = 0
        }
        requestLayout()
        invalidate()
    }

    fun getCount(): Int = count

    fun setSelectedIndex(index: Int) {
        // An index out of range is ignored; with a count of 0 every call is ignored.
        if (index < 0 || index >= count) {
            return
        }
        selectedIndex = index
        invalidate()
    }

    fun getSelectedIndex(): Int = selectedIndex

    private fun contentWidth(): Float =
        if (count == 0) 0f else (count - 1) * (dotSize + gap) + selectedWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the wanted size unless the parent sets an exact size or a smaller
        // limit.
        val width = resolveSize((contentWidth() + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        // With a single page no dot is drawn, though onMeasure still keeps room for one wide dot.
        if (count <= 1) {
            return
        }
        // Starts left of centre by half the content width, so the row is centred whatever width
        // the parent gave.
        var left = (width - contentWidth()) / 2f
        val top = (height - dotSize) / 2f
        for (i in 0 until count) {
            val w = if (i == selectedIndex) selectedWidth else dotSize
            paint.color = if (i == selectedIndex) selectedColor else normalColor
            rect.set(left, top, left + w, top + dotSize)
            // A corner radius of half the dot height makes normal dots round and the wide one a
            // pill.
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint)
            left += w + gap
        }
    }
}
