/*
 * Serves as a pull-to-refresh indicator: a vertical, horizontally centred column with a StarView
 * above a small status label, driven through the RefreshView interface. While the user pulls,
 * setRingProgress hands the pull fraction to the star's outline drawing and switches the label
 * between its pull and release texts. startAnimation2 then starts the star's looping wave and
 * shows the refreshing text. setSize places the view itself, and a stored animation listener is
 * told when its animation starts and ends.
 */
package com.jaldara.cn.baseui.refresh.star

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.refresh.shape.RefreshView
import com.jaldara.cn.baseui.R

class StarProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshView {

    /**
     * StarView.create also sets the star's shared paint, including the corner path effect, which
     * the plain constructor leaves unset.
     */
    private val starView: StarView = StarView.create(context)
    private val statusText: TextView
    private var animationListener: Animation.AnimationListener? = null

    init {
        statusText = TextView(context)
        val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 4dp gap above the label is converted to pixels; at density 3 it is 12px.
        params.topMargin = (resources.displayMetrics.density * 4).toInt()
        addView(starView)
        addView(statusText, params)
        statusText.text = resources.getString(R.string.baseui_pull_refresh)
        statusText.textSize = 11F
        statusText.setTextColor(ContextCompat.getColor(context, R.color.appres_starbucks_app_green))
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
    }

    override fun startAnimation2() {
        super<RefreshView>.startAnimation2()
        // This switches the star from outline progress to wave mode with a full outline.
        starView.startWave()
        statusText.setText(R.string.baseui_refreshing)
    }

    override fun stopAnimation() {
        super<RefreshView>.stopAnimation()
    }

    override fun setRingPosition(offset: Float, w: Float) {
        super<RefreshView>.setRingPosition(offset, w)
    }

    override fun setRingProgress(percent: Float) {
        starView.setPathProgress(percent)
        // At 1.0 or more the release text is shown; at 0.6, for example, 60% of the outline is
        // drawn and the pull text stays.
        if (percent >= 1.0f) {
            statusText.setText(R.string.baseui_ready_refresh)
        } else {
            statusText.setText(R.string.baseui_pull_refresh)
        }
    }

    override fun setSize(offset: Int, centerY: Int, moveH: Int) {
        super<RefreshView>.setSize(offset, centerY, moveH)
        // The bottom is centerY plus the smaller of moveH and measuredHeight, so the view grows
        // with the pull and then stops; with centerY 20, moveH 40 and height 100, the bottom is
        // 60.
        val backgroundHeight = if (moveH > measuredHeight) centerY + measuredHeight else moveH + centerY
        val center = offset / 2
        // The view is centred on offset/2; with offset 1080 and width 200 the edges are 440 and
        // 641.
        layout(center - measuredWidth / 2, centerY, center + measuredWidth / 2 + 1, backgroundHeight)
    }

    override fun clearRing() {
        super<RefreshView>.clearRing()
    }

    fun setPullOffset(offset: Float, total: Float) {
    }

    fun onRefreshFinish() {
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        animationListener?.onAnimationEnd(animation)
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        animationListener?.onAnimationStart(animation)
    }

    override fun reset() {
        super<RefreshView>.reset()
    }

    override fun setAnimationListener(listener: Animation.AnimationListener?) {
        super<RefreshView>.setAnimationListener(listener)
        // The listener is kept so onAnimationStart and onAnimationEnd can forward the view's
        // current animation to it.
        animationListener = listener
        clearAnimation()
    }
}
