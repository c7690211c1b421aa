/*
 * A rounded horizontal progress bar for a tier level that draws its filled part with a text label
 * and a star icon inside it, and can show an upgrade button. The base progress-bar class drives
 * the hooks here: initStyleable reads attributes, initView binds the inflated layout,
 * initTierLevel picks colours for the tier, drawProgress sizes the filled layout, and onViewDraw
 * pushes the label, icon, text colour and button visibility to the views. setTierLevelProgress
 * animates the fill from zero after a delay. isAnimationRunning is the state it shares with
 * drawTextIconInProgress, so the minimum-width floor is skipped while the bar grows.
 */
package com.jaldara.cn.ui.reward.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv

class TierLevelHorizontalProgressBar : BaseRoundCornerProgressBar {

    private lateinit var tierLevel: MsrEnv.LEVEL
    private lateinit var progressIcon: ImageView
    private lateinit var progressTv: TextView
    private lateinit var progressText: String
    @DrawableRes
    private var progressIconRes: Int = 0

    private var progressTextColor: Int = 0

    /**
     * Read by onViewDraw to show or remove the upgrade button, so changes reach the screen only
     * after that method runs.
     */
    private var shortcutUpgradeEnable = false

    /**
     * Called from the upgrade button's click listener set in initView; the default does nothing.
     */
    var onUpgradeButtonClick: () -> Unit = {}

    /**
     * True only from the start of the fill animation until its end callback, which lets the bar
     * shrink below the label's width while it grows.
     */
    private var isAnimationRunning = false

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs)

    override fun initStyleable(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TierLevelHorizontalProgressBar)
        // When the attribute is absent the WELCOME ordinal is passed, so the bar falls back to the
        // welcome styling.
        tierLevel = MsrEnv.LEVEL.valueOf(typedArray.getInt(R.styleable.TierLevelHorizontalProgressBar_tierLevel, MsrEnv.LEVEL.WELCOME.ordinal))
        shortcutUpgradeEnable = typedArray.getBoolean(R.styleable.TierLevelHorizontalProgressBar_shortcutUpgradeEnable, false)
        progressText = typedArray.getString(R.styleable.TierLevelHorizontalProgressBar_progressText).orEmpty()
        typedArray.recycle()
    }

    override fun initLayout(): Int {
        return R.layout.layout_text_icon_progress_bar_libra
    }

    override fun initView() {
        progressIcon = findViewById(R.id.ic_progress)
        progressTv = findViewById(R.id.tv_progress)
        // Measuring with UNSPECIFIED gives the label-and-icon row its natural width, which is then
        // kept as minimumWidth and used as the floor in drawTextIconInProgress.
        findViewById<LinearLayout>(R.id.layout_progress).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        findViewById<LinearLayout>(R.id.layout_progress).minimumWidth = findViewById<LinearLayout>(R.id.layout_progress).measuredWidth
        secondaryProgress = progress.toFloat()
        findViewById<Button>(R.id.shortcut_upgrade).setOnClickListener {
            onUpgradeButtonClick()
        }
        initTierLevel()
    }

    /**
     * Only GREEN gets the green fill with white text and a white star; every other level, WELCOME
     * included, uses a white fill on the welcome background with grey text and star.
     */
    private fun initTierLevel() {
        when (tierLevel) {
            MsrEnv.LEVEL.GREEN -> {
                progressColor = ContextCompat.getColor(context, R.color.apron_green_new)
                setProgressBackgroundColor(ContextCompat.getColor(context, R.color.msr_green_bg))
                progressTextColor = ContextCompat.getColor(context, R.color.white_100)
                progressIconRes = R.drawable.ic_vec_star_white
            }
            else -> {
                progressColor = ContextCompat.getColor(context, R.color.white_100)
                setProgressBackgroundColor(ContextCompat.getColor(context, R.color.msr_welcome_progress_bg))
                progressTextColor = ContextCompat.getColor(context, R.color.msr_welcome)
                progressIconRes = R.drawable.ic_vec_star_grey
            }
        }
    }

    override fun onViewDraw() {
        // Runs after each public setter and again when the animation ends, so it must stay cheap
        // and free of side effects beyond the views.
        findViewById<Button>(R.id.shortcut_upgrade).visibility = when (shortcutUpgradeEnable) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        progressIcon.setImageResource(progressIconRes)
        progressTv.text = progressText
        progressTv.setTextColor(progressTextColor)
    }

    override fun drawProgress(progressBar: LinearLayout?, max: Float, progress: Float, contentViewWidth: Float, radius: Int, padding: Int, progressColor: Int, isReverse: Boolean) {
        val progressDrawable = createGradientDrawable(progressColor)
        // Eight values form one x/y pair per corner, each inset by half the padding using integer
        // division; for example radius 20 and padding 5 give 20 - 2 = 18.
        progressDrawable.cornerRadii = floatArrayOf(radius.toFloat() - padding / 2, radius.toFloat() - padding / 2,
                radius.toFloat() - padding / 2, radius.toFloat() - padding / 2,
                radius.toFloat() - padding / 2, radius.toFloat() - padding / 2,
                radius.toFloat() - padding / 2, radius.toFloat() - padding / 2)
        progressBar?.background = progressDrawable

        // Fill width is the usable width divided by max/progress; for example max 100, progress
        // 25, width 400 and padding 10 give scale 4 and width 380 / 4 = 95. At progress 0 the
        // scale is Infinity and the width comes out 0.
        val scale = max / progress
        val width = ((contentViewWidth - padding * 2) / scale).toInt()
        val params = progressBar?.layoutParams
        params?.width = width
        progressBar?.layoutParams = params

        drawTextIconInProgress(progressBar, progress, width)
    }

    private fun drawTextIconInProgress(progressBar: LinearLayout?, progress: Float, width: Int) {
        // An empty bar hides the icon and clears the text; onViewDraw puts the text back later.
        if (progress == 0f) {
            progressTv.text = ""
            progressIcon.visibility = View.GONE
        } else {
            // Outside of the animation, keep the bar wide enough to hold the text and icon
            if (width < findViewById<LinearLayout>(R.id.layout_progress).minimumWidth && !isAnimationRunning && progressBar != null) {
                val layoutParams = progressBar.layoutParams
                layoutParams?.width = findViewById<LinearLayout>(R.id.layout_progress).minimumWidth
            }
            progressIcon.visibility = View.VISIBLE
        }
    }

    fun setTierLevelProgress(currentProgress: Float) {
        secondaryProgress = currentProgress
        startAnimation(currentProgress)
    }

    /**
     * Values of zero or below start no animation and leave progress unchanged. Duration grows with
     * the value, so 40 runs 2000 ms after the 500 ms delay.
     */
    private fun startAnimation(currentProgress: Float) {
        if (currentProgress > 0) {
            isAnimationRunning = true

            ValueAnimator.ofFloat(0f, currentProgress).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = (currentProgress * 50).toLong()
                addUpdateListener {
                    drawProgress(findViewById(R.id.layout_progress), max.toFloat(), it.animatedValue as Float, layoutWidth, radius, padding, progressColor, isReverse)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator?) {
                        // progress is committed only here, so during the animation the base class
                        // still holds the old value.
                        progress = currentProgress
                        isAnimationRunning = false

                        drawProgress(findViewById(R.id.layout_progress), max.toFloat(), currentProgress, layoutWidth, radius, padding, progressColor, isReverse)
                        // Restores the label that drawTextIconInProgress cleared on the
                        // animation's first frame at 0.
                        onViewDraw()
                    }
                })
                startDelay = ANIMATION_DELAY_TIME
                start()
            }
        }
    }

    fun setTierLevel(tierLevel: MsrEnv.LEVEL) {
        this.tierLevel = tierLevel
        initTierLevel()
        // drawAll repaints with the colours just chosen; without it the old tier's colours stay
        // until the next redraw.
        drawAll()
    }

    fun setShortcutUpgradeEnable(enable: Boolean) {
        this.shortcutUpgradeEnable = enable
        onViewDraw()
    }

    fun setProgressText(text: String) {
        this.progressText = text
        onViewDraw()
    }

    fun setProgressIcon(@DrawableRes iconRes: Int) {
        this.progressIconRes = iconRes
        onViewDraw()
    }


    companion object {
        private const val ANIMATION_DELAY_TIME = 500L
    }
}
