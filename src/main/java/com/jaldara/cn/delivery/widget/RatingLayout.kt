/*
 * Inflates a three-choice rating row (unhappy, peace, happy) into this ConstraintLayout and tracks
 * which choice the user picked. A click on a choice's container goes through its click handler to
 * selectEmotion. selectEmotion resets all three icon and label pairs to the neutral color, tints
 * the picked pair, restarts a short pulse on its icon and then tells the listener. selectedEmotion
 * holds the choice, and rating turns it into a number. init inflates the layout before wiring the
 * clicks, because setupClickListeners looks up children by id.
 */
package com.jaldara.cn.delivery.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mod.R

class RatingLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Each emotion carries the number reported through rating: 1 for UNHAPPY, 2 for PEACE and 3
     * for HAPPY.
     */
    enum class Emotion(private val code: Int) {
        UNHAPPY(1), PEACE(2), HAPPY(3);
        fun getCode() = code
    }

    interface OnEmotionSelectedListener {
        fun onEmotionSelected(emotion: Emotion)
    }

    /**
     * Lazy, so the lookup happens on the first setTitle call, after init has inflated the layout.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.titleTextView) }
    private var listener: OnEmotionSelectedListener? = null
    /**
     * Public and settable, so setting it directly changes rating without touching the colors.
     */
    var selectedEmotion: Emotion? = null
    /**
     * Holds the last pulse so the next selection can end it before starting a new one.
     */
    var scaleAnimator: Animator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_delivery_rating_item, this)
        setupClickListeners()
    }

    /**
     * Each of the three handlers passes its own icon and label ids with the matching emotion, then
     * reports the click to the analytics helper once the selection is done.
     */
    @SensorsDataInstrumented
    private fun onUnhappyClick(v: View) {
        selectEmotion(R.id.emotion_unhappy_image, R.id.emotion_unhappy_label, Emotion.UNHAPPY)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onPeaceClick(v: View) {
        selectEmotion(R.id.emotion_peace_image, R.id.emotion_peace_label, Emotion.PEACE)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onHappyClick(v: View) {
        selectEmotion(R.id.emotion_happy_image, R.id.emotion_happy_label, Emotion.HAPPY)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * progress runs from 0 to 100. Up to 10 the icon grows from 1.0 to 1.2 (5 gives 1.1). From 11
     * to 90 the scale last set is kept, about 1.2. Above 90 it shrinks back, reaching 1.0 at 100
     * (95 gives 1.1).
     */
    private fun applyScaleFrame(view: ImageView, animation: ValueAnimator) {
        val progress = animation.animatedValue as Int
        if (progress <= 10) {
            val scale = progress / 10.0f * 0.2f + 1.0f
            view.scaleX = scale
            view.scaleY = scale
        } else if (progress > 90) {
            val scale = (1 - (progress - 90) / 10.0f) * 0.2f + 1.0f
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    fun highlightEmotion(iconResId: Int, labelResId: Int, emotion: Emotion) {
        val icon = findViewById<ImageView>(iconResId)
        val label = findViewById<TextView>(labelResId)
        val color = when (emotion) {
            Emotion.HAPPY -> ContextCompat.getColor(context, R.color.msr_gold)
            Emotion.PEACE -> ContextCompat.getColor(context, R.color.msr_green)
            Emotion.UNHAPPY -> ContextCompat.getColor(context, R.color.orange)
        }
        // mutate gives this icon its own drawable state so the tint doesn't reach other views that
        // share the resource, and SRC_IN paints the color over the icon's shape while keeping its
        // alpha.
        val drawable = DrawableCompat.wrap(icon.drawable.mutate())
        DrawableCompat.setTint(drawable, color)
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        label.setTextColor(color)
    }

    /**
     * 0 when nothing is selected, otherwise the emotion's code.
     */
    val rating get() = selectedEmotion?.getCode() ?: 0

    fun resetEmotionColor(iconResId: Int, labelResId: Int) {
        val icon = findViewById<ImageView>(iconResId)
        val label = findViewById<TextView>(labelResId)
        // Same tinting steps as highlightEmotion, but always with the three9d color.
        val color = ContextCompat.getColor(context, R.color.three9d)
        val drawable = DrawableCompat.wrap(icon.drawable.mutate())
        DrawableCompat.setTint(drawable, color)
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        label.setTextColor(color)
    }

    fun setupClickListeners() {
        findViewById<LinearLayout>(R.id.emotion_unhappy_linear).setOnClickListener { it: View ->
            onUnhappyClick(
                    it
            )
        }
        findViewById<LinearLayout>(R.id.emotion_peace_linear).setOnClickListener { it: View ->
            onPeaceClick(
                    it
            )
        }
        findViewById<LinearLayout>(R.id.emotion_happy_linear).setOnClickListener { it: View ->
            onHappyClick(
                    it
            )
        }
    }

    fun setListener(listener: OnEmotionSelectedListener) {
        this.listener = listener
    }

    fun setTitle(text: String) {
        titleView.text = text
    }

    /**
     * Does not notify the listener and leaves any running pulse alone.
     */
    fun clearSelection() {
        selectedEmotion = null
        resetEmotionColor(R.id.emotion_unhappy_image, R.id.emotion_unhappy_label)
        resetEmotionColor(R.id.emotion_peace_image, R.id.emotion_peace_label)
        resetEmotionColor(R.id.emotion_happy_image, R.id.emotion_happy_label)
    }

    /**
     * Clearing first leaves only the new pair tinted. Ending the old animator jumps it to progress
     * 100, scale 1.0, so a previously picked icon isn't left enlarged. The listener hears last,
     * after state and colors are set, and is called even when the same emotion is picked again.
     */
    fun selectEmotion(iconResId: Int, labelResId: Int, emotion: Emotion) {
        clearSelection()
        selectedEmotion = emotion
        highlightEmotion(iconResId, labelResId, emotion)
        scaleAnimator?.end()
        scaleAnimator = startScaleAnimation(iconResId)
        listener?.onEmotionSelected(emotion)
    }

    fun startScaleAnimation(iconResId: Int): Animator {
        val icon = findViewById<ImageView>(iconResId)
        // Over 500 ms, the grow and shrink phases each take about a tenth of the run.
        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.addUpdateListener {
            applyScaleFrame(icon, it)
        }
        valueAnimator.duration = 500
        valueAnimator.start()
        return valueAnimator
    }

    /**
     * Overload that takes a string resource id instead of text.
     */
    fun setTitle(title: Int) {
        titleView.text = context.getString(title)
    }
}
