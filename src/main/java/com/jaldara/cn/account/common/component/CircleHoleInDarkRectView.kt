/*
 * Overlay that dims its whole area with translucent black except for a transparent circle. It does
 * this by subtracting a circle path from a full-size rectangle path.
 */
package com.jaldara.cn.account.common.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.widget.RelativeLayout
import app.util2.toFloatOrZero

class CircleHoleInDarkRectView(context: Context,circleCenter: PointF,circleSize:Float) : RelativeLayout(context) {

    val mPaint by lazy{
        Paint().apply {
            setColor(Color.argb(80, 0, 0, 0))
            style = Paint.Style.FILL
        }
    }

    init {
        // ViewGroups skip onDraw by default; without this call the overlay would never be painted.
        setWillNotDraw(false)
    }

    var mCircleCenter: PointF = circleCenter
    var mCircleSize: Float = circleSize

    override fun onDraw(canvas: Canvas?) {
        val rectPath = Path()
        rectPath.addRect(0f, 0f, canvas?.width?.toFloat().toFloatOrZero(), canvas?.height?.toFloat().toFloatOrZero(), Path.Direction.CW)
        val circlePath = Path()
        circlePath.addCircle(mCircleCenter.x, mCircleCenter.y, mCircleSize, Path.Direction.CW)
        // mCircleSize is used as the radius. For example, center (100,100) and size 50 leave a
        // disc of radius 50 around that point undimmed.
        rectPath.op(circlePath, Path.Op.DIFFERENCE)
        canvas?.drawPath(rectPath, mPaint)
    }
}
