package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util2.dpToPx

/**
 * The hint card of HighlightDialog: the layout hintLayout on a white card, with a small arrow on
 * its top edge (isBelow, the card sits below the highlighted circle) or bottom edge pointing at
 * arrowX, the circle's x on the screen.
 */
class HintFrame(context: Context, private val arrowX: Float, private val isBelow: Boolean, hintLayout: Int) : LinearLayout(context) {

    private val arrowSize = 8.dpToPx()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        orientation = VERTICAL
        setWillNotDraw(false)
        val arrow = arrowSize.toInt()
        setPadding(0, if (isBelow) arrow else 0, 0, if (isBelow) 0 else arrow)
        LayoutInflater.from(context).inflate(hintLayout, this, true)
    }

    override fun onDraw(canvas: Canvas) {
        val top = if (isBelow) arrowSize else 0f
        val bottom = if (isBelow) height.toFloat() else height - arrowSize
        canvas.drawRoundRect(0f, top, width.toFloat(), bottom, arrowSize, arrowSize, paint)
        val location = IntArray(2).also { getLocationOnScreen(it) }
        val x = (arrowX - location[0]).coerceIn(arrowSize, width - arrowSize)
        val path = Path().apply {
            if (isBelow) {
                moveTo(x - arrowSize, arrowSize); lineTo(x, 0f); lineTo(x + arrowSize, arrowSize)
            } else {
                moveTo(x - arrowSize, bottom); lineTo(x, height.toFloat()); lineTo(x + arrowSize, bottom)
            }
            close()
        }
        canvas.drawPath(path, paint)
    }
}
