/*
 * Translucent dialog that either cuts a circular hole around a target point or uses a plain
 * RelativeLayout, then places a HintFrame below or above that point depending on which half of the
 * screen the point falls in. When not fullscreen, the incoming center is shifted up by the
 * status-bar height before layout. The btOk view inside the hint, if present, calls the caller's
 * clickListener, or dismisses the dialog when none is set.
 */
package app.account.ui.highlight

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.component.CircleHoleInDarkRectView
import com.jaldara.cn.account.common.component.HintFrame

class HighlightDialog(activity: Activity, _circleCenter: PointF, circleSize: Float, hintIndex:Int, isFullscreen:Boolean, useHole:Boolean) : Dialog(activity,
    if(isFullscreen)
        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
    else
        android.R.style.Theme_Translucent_NoTitleBar
) {

    companion object {
        fun getScreenHeight(activity: Activity): Int
                = activity.windowManager.defaultDisplay.height

        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            // Reads the platform status_bar_height dimension; getIdentifier returns 0 when the
            // resource is missing, and then 0 is returned.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }
    }

    var clickListener: View.OnClickListener? = null

    init {
        // For example, with no fullscreen, y 900 and a status bar of 72 give 828.
        val circleCenter = PointF(_circleCenter.x, if(isFullscreen) _circleCenter.y else _circleCenter.y - getStatusBarHeight(activity))
        val holeInDarkFrame = if(useHole)
            CircleHoleInDarkRectView(activity, circleCenter, circleSize)
        else
            RelativeLayout(activity)
        this.addContentView(holeInDarkFrame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // In the upper half the hint sits below the circle with top margin y + circleSize, so y
        // 300 and size 80 give 380. Side margins are a quarter of the status-bar height.
        if(circleCenter.y < getScreenHeight(activity) / 2) {
            val guildFrameFullScreen = HintFrame(activity, circleCenter.x, true, hintIndex)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = (circleCenter.y + circleSize).toInt()
                leftMargin = getStatusBarHeight(activity) / 4
                rightMargin = leftMargin
            }
            holeInDarkFrame.addView(guildFrameFullScreen, params)
        } else {
            val guildFrameFullScreen = HintFrame(activity, circleCenter.x, false, hintIndex)
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // In the lower half the hint is bottom-aligned, using the unshifted y: screen
                // height 2000, y 1500 and size 80 give 580, which puts the hint's bottom 80 above
                // the center.
                bottomMargin = (getScreenHeight(activity) - _circleCenter.y + circleSize).toInt()
                leftMargin = getStatusBarHeight(activity) / 4
                rightMargin = leftMargin
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            holeInDarkFrame.addView(guildFrameFullScreen, params)
        }
        // Searches the frame that now holds the hint; the safe call skips wiring when there is no
        // btOk view.
        holeInDarkFrame.findViewById<View>(R.id.btOk)?.setOnClickListener {
            onOkClicked(it)
        }
    }

    /** The older screens' way to set clickListener. */
    fun setOnClickOK(listener: View.OnClickListener) {
        clickListener = listener
    }

    private fun onOkClicked(view:View) {
        // A set listener replaces the default dismiss, so the dialog stays open unless the
        // listener dismisses it.
        clickListener?.onClick(view) ?: run {
            dismiss()
        }
    }
}
