/*
 * A round-corner progress bar that shows a text label and an icon inside its own inflated layout.
 * initStyleable reads the label from a styleable attribute, initView looks up the icon and text
 * views, and drawProgress sizes the filled layout as a share of the inner width. The label and
 * icon setters write straight into those child views, and each redraw copies the stored label back
 * into the text view.
 */
package com.jaldara.cn.core.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar
import com.jaldara.cn.R

class TextIconRoundCornerProgressBar: BaseRoundCornerProgressBar {
    private val DEFAULT_TEXT_SIZE = 18
    private val DEFAULT_TEXT_MARGIN = 10

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var textProgress: String
    private lateinit var icProgress: ImageView
    private lateinit var tvProgress: TextView

    override fun initStyleable(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextIconRoundCornerProgress)
        // A missing attribute yields an empty string, so textProgress is always set once this
        // runs.
        textProgress = typedArray.getString(R.styleable.TextIconRoundCornerProgress_rcTextProgress) ?: ""
        typedArray.recycle()
    }

    override fun initView() {
        // Both views are lateinit, so setProgressIcon, setProgressText and drawTextProgress throw
        // if called before this lookup has run.
        icProgress = findViewById<ImageView>(R.id.ic_progress)
        tvProgress = findViewById<TextView>(R.id.tv_progress)
    }

    override fun initLayout(): Int {
        return R.layout.layout_text_icon_progress_bar
    }

    override fun onViewDraw() {
        drawTextProgress()
    }

    override fun drawProgress(layoutProgress: LinearLayout?, max: Float, progress: Float, totalWidth: Float, radius: Int, padding: Int, colorProgress: Int, isReverse: Boolean) {
        val backgroundDrawable = createGradientDrawable(colorProgress)
        // The inner corners shrink by half the padding, using integer division: radius 20 and
        // padding 8 give 16.
        val newRadius = radius - padding / 2
        // cornerRadii takes an x and y radius for each of the four corners, so all eight entries
        // are the same value.
        backgroundDrawable.cornerRadii = floatArrayOf(newRadius.toFloat(), newRadius.toFloat(), newRadius.toFloat(),
                newRadius.toFloat(), newRadius.toFloat(), newRadius.toFloat(), newRadius.toFloat(),
                newRadius.toFloat())

        // The background property setter needs API 16, so older versions use the deprecated
        // setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutProgress?.background = backgroundDrawable
        } else {
            layoutProgress?.setBackgroundDrawable(backgroundDrawable)
        }

        // Progress width is the share of the inner width (without padding on both sides)
        val ratio = max / progress
        // Example: max 100, progress 25, totalWidth 420 and padding 10 give ratio 4 and width (420
        // - 20) / 4 = 100. Progress 0 makes the ratio infinite, and the width 0.
        val progressWidth = ((totalWidth - padding * 2) / ratio).toInt()
        val params = layoutProgress?.layoutParams
        params?.width = progressWidth
        layoutProgress?.layoutParams = params
    }

    private fun drawTextProgress(){
        tvProgress.text = textProgress
    }

    fun getProgressText(): String {
        return textProgress
    }

    /**
     * The stored label is written again so the text view stays in step with it.
     */
    fun setProgressIcon(drawable: Drawable) {
        icProgress.setImageDrawable(drawable)
        drawTextProgress()
    }

    fun setProgressText(text: String) {
        textProgress = text
        drawTextProgress()
    }
}
