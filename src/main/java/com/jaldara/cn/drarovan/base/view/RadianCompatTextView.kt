/*
 * Draws its text along an arc at the top of a circle of the given radius instead of laying it out
 * in lines. Each draw rebuilds the arc from the current text width.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.drarovan.R

class RadianCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {
    val arcBounds: RectF = RectF()

    val arcPath: Path = Path()

    var radius: Int = 80

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RadianCompatTextView, defStyle, 0)
        radius = ta.getDimensionPixelSize(R.styleable.RadianCompatTextView_android_radius, 80)
        ta.recycle()
    }

    fun updateArcPath() {
        arcPath.reset()
        val text: String = text?.toString() ?: ""
        // Arc angle in degrees that the text length covers on a circle of the given radius
        val sweepAngle = (paint.measureText(text) * 180 / Math.PI / radius).toFloat()
        arcBounds.set(width * 0.5f - radius, paint.textSize, width * 0.5f + radius, paint.textSize + radius * 2.0f)
        // Android measures angles clockwise from 3 o'clock, so 270 is the top. For example, text
        // 125.7 px wide with radius 80 sweeps 90 degrees, from 225 to 315.
        arcPath.addArc(arcBounds, 270.0f - sweepAngle * 0.5f, sweepAngle)
    }

    override fun onDraw(canvas: Canvas?) {
        val text: String = text?.toString() ?: return
        updateArcPath()
        canvas?.drawTextOnPath(text, arcPath, 0f, 0f, paint)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // onDraw never calls super, so the paint must carry the color itself.
        paint.color = color
    }
}
