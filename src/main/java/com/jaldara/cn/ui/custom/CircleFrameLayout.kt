/*
 * Masks its children to a centered circle. After every layout it rebuilds a path covering the
 * view's rectangle minus the inscribed circle. After the children draw, it paints that path with a
 * CLEAR transfer mode, which erases the corners. The constructor puts the view on a software
 * layer, so this drawing goes into the view's own layer.
 */
package com.jaldara.cn.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.min

class CircleFrameLayout : FrameLayout {
    private val clipPath = Path()

    private val clipPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun updateClipPath() {
        // The radius comes from the shorter side. For a 200x100 view, r is 50, centred at (100,
        // 50), so the strips left and right of the circle are cleared as well.
        val r = min(width, height) / 2f
        val windowPath = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        }
        val circularPath = Path().apply {
            addCircle(width / 2f, height / 2f, r, Path.Direction.CW)
        }
        // do boolean operation for windowPath and circularPath and set the result to clipPath
        clipPath.op(windowPath, circularPath, Path.Op.DIFFERENCE)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children must draw first, because the clear pass then erases their pixels outside the
        // circle.
        super.dispatchDraw(canvas)
        canvas.drawPath(clipPath, clipPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The path depends on width and height, so it is rebuilt on each layout pass.
        updateClipPath()
    }
}
