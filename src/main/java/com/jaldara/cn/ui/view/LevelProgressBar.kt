/*
 * A ConstraintLayout that draws a star-based level bar with welcome, green and gold milestones,
 * plus a popup that follows the current progress. update stores the star count and starting level,
 * animates the resting state and places the green milestone once layout is done. Pressing the
 * green or gold milestone switches to a touched state, which recolors the bar and animates it
 * toward that milestone. Releasing cancels the animation and snaps back to the resting state
 * without animating. Every state-dependent choice comes from TouchState combined with whether
 * startLevel is WELCOME.
 */
package com.jaldara.cn.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.UiUtil
import kotlinx.android.synthetic.main.layout_level_progress_bar.view.*

class LevelProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GaProvider {

    // Milliseconds of animation per progress unit, so animating from 0 to 50 takes 250 ms.
    private val progress_time_scale = 5

    private val multiple_for_progress = 5 // 1星显示为5个progress
    // Milestone positions in progress units. For example, a points value of 10 gives 50.
    private val green_milestone_progress = MsrEnv.LEVEL.GREEN.points.toInt() * multiple_for_progress
    private val gold_milestone_progress = MsrEnv.LEVEL.GOLD.points.toInt() * multiple_for_progress

    // Set only by update, and read by the resting end progress and the popup text.
    private var starCount: Int = 0
    private var startLevel: MsrEnv.LEVEL =
        MsrEnv.LEVEL.WELCOME // 用户开始该页时的level，页面只有一个methods update可以改变他

    // None is the resting view. The other two states last only while a finger is down on that
    // milestone.
    enum class TouchState {
        None, GreenMilestoneIsTouched, GoldMilestoneIsTouched
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_level_progress_bar, this)
        // Must run after inflate, because the listeners are attached to views from the inflated
        // layout.
        initEvents()
    }

    fun update(
        starCount: Int, startLevel: MsrEnv.LEVEL
    ) {
        this.starCount = starCount
        this.startLevel = startLevel
        // Redraws the resting state with animation, starting from the resting start progress.
        updateStyle(TouchState.None, true)
        // The bias depends on the milestone's measured width, so it is deferred until layout.
        initGreenMilestoneLocation()
    }

    private fun initGreenMilestoneLocation() {
        // 布局完成后，按GREEN milestone的progress设置它的水平bias
        green_milestone.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the bias is set a single time per update call. Each update
                // registers a new one-shot listener.
                green_milestone.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val set = ConstraintSet()
                set.clone(cl_level_bar)
                set.setHorizontalBias(R.id.green_milestone, getPopViewX(green_milestone_progress.toFloat(), green_milestone))
                set.applyTo(cl_level_bar)
            }
        })
    }

    private fun initEvents() {
        green_milestone.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Sends the tap event, then animates from 0 up to the green milestone.
                        sendGaEvent("Account management", "Personal center", "Tap milestone green")
                        updateStyle(TouchState.GreenMilestoneIsTouched, true)
                        // Keeps the parent from taking over the gesture while a milestone is held.
                        // It is released again on ACTION_UP or ACTION_CANCEL.
                        requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        recoverState()
                        requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Consuming every event keeps the gesture here, so the matching UP or CANCEL
                // reaches this listener.
                return true
            }
        })

        gold_milestone.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Animates from the green milestone to green plus gold, using the
                        // gold-highlight drawable.
                        sendGaEvent("Account management", "Personal center", "Tap milestone gold")
                        updateStyle(TouchState.GoldMilestoneIsTouched, true)
                        requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        recoverState()
                        requestDisallowInterceptTouchEvent(false)
                    }
                }
                return true
            }
        })
    }

    // Holds the most recent progress animation. It is replaced in showProgressAnimator and
    // cancelled on release.
    private var animator: ValueAnimator? = null
    private fun recoverState() {
        // Stops the touch animation so its updates no longer overwrite the progress that
        // updateStyle sets directly.
        animator?.cancel()
        updateStyle(TouchState.None, false)
    }

    private fun isWelcome(): Boolean {
        return MsrEnv.LEVEL.WELCOME == startLevel
    }

    private fun updateStyle(touchState: TouchState, showAnimator: Boolean) {
        refreshProgressPopup(touchState)
        unHighlightAllMilestones()
        // Only the resting state highlights here. Touched milestones are highlighted with a popup
        // by the animator once it reaches its end value.
        getHighlightMilestoneView(touchState).let { if (touchState == TouchState.None) it.highLight() }

        level_progressbar.progressDrawable = getProgressDrawable(touchState)

        val startProgress = getStartProgress(touchState)
        val endProgress = getEndProgress(touchState)
        // With animation, the popup moves on each frame. Without it, progress jumps to the end
        // value and the popup is repositioned once.
        if (showAnimator) {
            showProgressAnimator(startProgress, endProgress, touchState)
        } else {
            refreshProgress(endProgress)
            refreshPopupBias()
        }
    }

    // A touched green milestone reuses the resting drawables. Only a gold touch switches to the
    // gold-highlight variants.
    private fun getProgressDrawable(touchState: TouchState): Drawable {
        val resId = when (touchState) {
            TouchState.None ->
                if (isWelcome())
                    R.drawable.welcome_level_progress
                else
                    R.drawable.green_level_progress

            TouchState.GreenMilestoneIsTouched ->
                if (isWelcome())
                    R.drawable.welcome_level_progress
                else
                    R.drawable.green_level_progress

            TouchState.GoldMilestoneIsTouched ->
                if (isWelcome())
                    R.drawable.highlight_gold_in_welcome_level_progress
                else
                    R.drawable.highlight_gold_in_green_level_progress
        }
        return resources.getDrawable(resId)
    }

    private fun getPopupText(): Spanned {
        val resId = if (isWelcome()) R.string.white_text else R.string.green_text
        // starCount is passed as the format argument, and the result is parsed as HTML for styled
        // text.
        return CompatUtil.fromHtml(resources.getString(resId, starCount))
    }

    private fun getStartProgress(touchState: TouchState): Int {
        return when (touchState) {
            // Outside WELCOME the green range is already full, so the resting animation starts at
            // the green milestone.
            TouchState.None -> if (isWelcome()) 0 else green_milestone_progress
            TouchState.GreenMilestoneIsTouched -> 0
            TouchState.GoldMilestoneIsTouched -> green_milestone_progress
        }
    }

    private fun getEndProgress(touchState: TouchState): Int {
        return when (touchState) {
            TouchState.None -> {
                if (isWelcome()) { // WELCOME时，星星可以到GREEN的100%
                    // With 3 stars the end is 15, capped at green_milestone_progress so the bar
                    // never passes green.
                    val endProgress = starCount * multiple_for_progress
                    if (endProgress > green_milestone_progress) green_milestone_progress else endProgress
                } else {
                    // Stars count beyond green. For example, with green at 50, 4 stars end at 70.
                    green_milestone_progress + starCount * multiple_for_progress
                }
            }
            TouchState.GreenMilestoneIsTouched -> green_milestone_progress
            // The end of the gold range, because gold starts where green ends.
            TouchState.GoldMilestoneIsTouched -> green_milestone_progress + gold_milestone_progress
        }
    }

    private fun unHighlightAllMilestones() {
        welcome_milestone.unHighLight()
        green_milestone.unHighLight()
        gold_milestone.unHighLight()
    }

    private fun getHighlightMilestoneView(touchState: TouchState) = when (touchState) {
        TouchState.None -> if (isWelcome()) welcome_milestone else green_milestone
        TouchState.GreenMilestoneIsTouched -> green_milestone
        TouchState.GoldMilestoneIsTouched -> gold_milestone
    }

    private fun showProgressAnimator(startProgress: Int, endProgress: Int, touchState: TouchState) {
        // The work is posted to run later. It cancels any earlier animator first, so only one
        // animation drives the bar.
        post {
            animator?.cancel()
            this.animator = ValueAnimator.ofInt(startProgress, endProgress).apply {
                interpolator = DecelerateInterpolator()
                // Duration is proportional to distance. For example, 0 to 50 takes 250 ms, and
                // equal start and end values give a duration of 0.
                duration = (Math.abs(endProgress - startProgress) * progress_time_scale).toLong()
                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val progress = animation.getAnimatedValue() as Int
                        // Adds the milestone popup highlight only when the final value arrives,
                        // and only in touched states.
                        if (progress == endProgress && touchState != TouchState.None) {
                            getHighlightMilestoneView(touchState).highLightWithPopup()
                        }
                        refreshProgress(progress)
                        refreshPopupBias()
                    }
                })
            }
            animator?.start()
        }
    }

    private fun refreshProgress(progress: Int) {
        // android的布局高亮范围分，0到最大的progress，和0到最大的secondProgress
        val finalSecondProgress = if (progress > green_milestone_progress) green_milestone_progress else progress
        level_progressbar.apply {
            this.progress = progress
            this.secondaryProgress = finalSecondProgress
        }
    }

    private fun refreshProgressPopup(touchState: TouchState) {
        // The popup is hidden while a milestone is held.
        progressbar_popup.visibility = if (touchState == TouchState.None) View.VISIBLE else View.GONE
        progressbar_popup.text = getPopupText()
    }

    private fun refreshPopupBias() {
        // Posted so the bias is computed later from the progress bar's progress value at run time,
        // after pending layout.
        progressbar_popup.post(object : Runnable {
            override fun run() {
                // bias是百分比
                // 由于bias是布局参数，所以修改了要更新布局
                val set = ConstraintSet()
                set.clone(cl_level_bar)
                set.setHorizontalBias(R.id.progressbar_popup, getPopViewX(level_progressbar.progress.toFloat(), progressbar_popup))
                set.applyTo(cl_level_bar)
            }
        })
    }

    private fun getPopViewX(progress: Float, view: View): Float {
        val lp = level_progressbar.getLayoutParams() as LayoutParams
        val progressbarLeftPadding = lp.leftMargin
        val screenWidth = UiUtil.getScreenWidth(context)
        // Maps the progress fraction onto the screen width minus the left margin, which is
        // subtracted for both sides. For example, a margin of 20, a width of 1000 and progress 50
        // of max 100 give 20 + 0.5 × 960 = 500.
        val viewOffsetX = progressbarLeftPadding + progress / level_progressbar.max * (screenWidth - progressbarLeftPadding - progressbarLeftPadding)
        // Shifts left by a third of the view's width. A width of 90 turns 500 into 470.
        val popViewX = (viewOffsetX - view.width / 3)
        // Returns a fraction of the screen width for setHorizontalBias, such as 470 / 1000 = 0.47.
        return popViewX / screenWidth
    }
}
