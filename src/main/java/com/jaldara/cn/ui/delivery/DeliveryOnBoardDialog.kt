/*
 * Shows a translucent full-screen dialog that dims the activity everywhere except a circle of
 * radius circleSize around a given point. It places a hint layout above or below that circle, and
 * a tap anywhere dismisses the dialog and navigates through NavigationProvider. The inner view
 * builds the circle path once and subtracts it from a full-view rectangle on every draw.
 */
package com.jaldara.cn.ui.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.HintDialog
import com.jaldara.cn.core.custom.HintFrame
import com.jaldara.cn.core.util.UiUtil

class DeliveryOnBoardDialog(activity: Activity, _circleCenter: PointF, circleSize: Float) :
        Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar), NavigationProvider {

    init {
        // The cut-out and the top margin both use this center, shifted up by the status bar
        // height.
        val circleCenter = PointF(_circleCenter.x, _circleCenter.y - HintDialog.getStatusBarHeight(activity))

        val back = OnBoardBackGround(activity, circleCenter, circleSize)
        addContentView(back, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

        val frame = HintFrame(activity,
                circleCenter.x,
                false,
                R.layout.dialog_delivery_onboard)

        val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // If the circle is in the upper half, the hint goes 16dp below it. Otherwise the hint is
        // bottom-aligned above it.
        if (circleCenter.y < HintDialog.getScreenHeight(activity)/2) {
            params.topMargin = (circleCenter.y + circleSize).toInt() + UiUtil.dpToPx(16)
            params.leftMargin = UiUtil.dpToPx(16)
            params.rightMargin = params.leftMargin
        } else {
            // For example, a screen height of 2000 with y 1500 and size 100 gives (2000-1500+100)
            // = 600px plus 16dp.
            params.bottomMargin = (HintDialog.getScreenHeight(activity)-_circleCenter.y + circleSize).toInt() + UiUtil.dpToPx(16)
            params.leftMargin = UiUtil.dpToPx(16)
            params.rightMargin = params.leftMargin
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        back.addView(frame, params)

        back.setOnClickListener {
            dismiss()
            // This cast throws if the activity is not a BaseActivity.
            goToDelivery(activity as BaseActivity)
        }
    }

    private class OnBoardBackGround(context: Context, circleCenter: PointF, circleSize: Float) : RelativeLayout(context) {
        val mPaint: Paint by lazy {
            Paint().apply {
                color = Color.argb(80, 0, 0, 0)
                style = Paint.Style.FILL
            }
        }
        val circlePath = Path()

        init {
            // ViewGroups skip onDraw by default, so the dimming would not appear without this.
            setWillNotDraw(false)
            circlePath.addCircle(circleCenter.x, circleCenter.y,
                    circleSize, Path.Direction.CW)
        }

        // Dims the whole view except the circular cut-out
        override fun onDraw(canvas: Canvas) {
            // The rectangle is rebuilt on each draw, so it follows the current width and height.
            val path = Path()
            path.addRect(0f,0f,width.toFloat(),height.toFloat(), Path.Direction.CW)
            path.op(circlePath, Path.Op.DIFFERENCE)
            canvas.drawPath(path, mPaint)
        }
    }
}
