/*
 * Masks a FrameLayout's content to a centred circle. After the children are drawn, a path covering
 * the area outside the inscribed circle is painted with a CLEAR transfer mode, which erases those
 * pixels. The path is rebuilt on each measure pass from the current width and height.
 */
package com.jaldara.cn.mop.core.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min

class CircleFrameLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val clipPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val clipPath = Path()

    init {
        // Gives the view its own offscreen buffer, so the CLEAR paint erases only this view's
        // pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // The path covers everything outside the inscribed circle, which is then cleared when drawn.
    private fun updateClipPath() {
        // Example: a 200x100 view gives radius 50 and a circle centred at (100, 50), so the left
        // and right 50 px strips are cleared.
        val radius = (min(width, height)) / 2f
        val boundPath = Path().also { path ->
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        }
        val circlePath = Path().also { path ->
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        }
        clipPath.op(boundPath, circlePath, Path.Op.DIFFERENCE)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after super so that the clearing lands on top of the children.
        canvas.drawPath(clipPath, clipPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateClipPath()
    }
}
