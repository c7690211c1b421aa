/*
 * Builds a three-choice rating row in which clicking a row makes its emotion the current
 * selection. A click first resets every image and label to a neutral tint and clears the stored
 * emotion. It then tints the clicked pair with that emotion's own color, plays a short scale pulse
 * on its image and notifies the registered listener last. The stored emotion is the selection
 * state, and getRating turns it into a numeric code.
 */
package com.jaldara.cn.ui.delivery

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R

class RatingLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Lazy so the lookup runs only after the init block has inflated the child views.
     */
    private val mTitleView by lazy { findViewById<TextView>(R.id.titleTextView) }
    private var listener: EmotionClickListener? = null
    private var emotion: EMOTION? = null
    private var animator: Animator? = null

    /**
     * Returns 1 to 3 for a chosen emotion, or 0 while nothing has been picked.
     */
    fun getRating() = emotion?.code ?: 0

    init {
        // Inflation must come first, because init() looks up the row views by id and would find
        // none before this.
        LayoutInflater.from(context).inflate(R.layout.dialog_delivery_rating_item, this)
        init()
    }

    fun setTitle(text: String) {
        mTitleView.text = text
    }

    fun setTitle(@StringRes textResId: Int) {
        mTitleView.text = context.getString(textResId)
    }

    fun init() {
        findViewById<LinearLayout>(R.id.emotion_unhappy_linear).setOnClickListener {
            setOnClickListener(
                R.id.emotion_unhappy_image,
                R.id.emotion_unhappy_label,
                EMOTION.UNHAPPY
            )
        }
        findViewById<LinearLayout>(R.id.emotion_peace_linear).setOnClickListener {
            setOnClickListener(R.id.emotion_peace_image, R.id.emotion_peace_label, EMOTION.PEACE)
        }
        findViewById<LinearLayout>(R.id.emotion_happy_linear).setOnClickListener {
            setOnClickListener(
                R.id.emotion_happy_image,
                R.id.emotion_happy_label,
                EMOTION.HAPPY
            )
        }
    }

    /**
     * Order matters: the reset greys all three rows before the chosen one is tinted, so exactly
     * one row stays colored.
     */
    private fun setOnClickListener(
        @IdRes imageResId: Int,
        @IdRes textResId: Int,
        emotion: EMOTION
    ) {
        resetEmotions()
        this.emotion = emotion
        activeEmotion(imageResId, textResId, emotion)

        // end() jumps the previous pulse to its final value, which runs the update listener at 100
        // and returns that image to scale 1, so it is not left enlarged.
        animator?.end()
        animator = startAnimator(imageResId)
        // Called after the state is updated, so getRating() inside the callback already returns
        // the new code. Clicking the same row again notifies the listener again.
        listener?.onSelected(emotion)
    }

    private fun startAnimator(imageResId: Int): Animator {
        val image = findViewById<ImageView>(imageResId)
        return ValueAnimator.ofInt(0, 100)
            .apply {
                // Grow the image during the first tenth and shrink it back during the last tenth
                addUpdateListener {
                    val maxExtraScale = 0.2f
                    val progress = it.animatedValue as Int
                    if (progress <= 10) {
                        // For example, progress 5 gives a scale of 1 + 0.2 × 0.5 = 1.1. Between 11
                        // and 90 nothing is set, so the image keeps its last scale.
                        val pagePercentage = progress / 10f
                        image.scaleX = 1f + maxExtraScale * pagePercentage
                        image.scaleY = 1f + maxExtraScale * pagePercentage
                    } else if (progress > 90) {
                        // For example, progress 95 gives 1 + (1 − 0.5) × 0.2 = 1.1, and progress
                        // 100 gives exactly 1.
                        val pagePercentage = (progress - 90f) / 10f
                        image.scaleX = 1f + (1f - pagePercentage) * maxExtraScale
                        image.scaleY = 1f + (1f - pagePercentage) * maxExtraScale
                    }
                }
                duration = 500
                start()
            }
    }

    fun setListener(listener: EmotionClickListener) {
        this.listener = listener
    }

    private fun activeEmotion(
        @IdRes imageResId: Int,
        @IdRes textResId: Int,
        emotion: EMOTION
    ) {
        val image = findViewById<ImageView>(imageResId)
        val text = findViewById<TextView>(textResId)
        val color = when (emotion) {
            EMOTION.PEACE -> {
                ContextCompat.getColor(context, R.color.msr_green)
            }
            EMOTION.HAPPY -> {
                ContextCompat.getColor(context, R.color.msr_gold)
            }
            EMOTION.UNHAPPY -> {
                ContextCompat.getColor(context, R.color.orange)
            }
        }
        // mutate() keeps the tint from spreading to other drawables that share this one's constant
        // state.
        val drawable = image.drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable)

        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)

        text.setTextColor(color)
    }

    private fun deactiveEmotion(
        @IdRes imageResId: Int,
        @IdRes textResId: Int
    ) {
        val image = findViewById<ImageView>(imageResId)
        val text = findViewById<TextView>(textResId)

        val color = ContextCompat.getColor(context, R.color.three9d)

        val drawable = image.drawable.mutate()
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)

        text.setTextColor(color)
    }

    private fun resetEmotions() {
        // Cleared here so that the selection is briefly empty until the caller sets the clicked
        // emotion.
        emotion = null
        deactiveEmotion(R.id.emotion_unhappy_image, R.id.emotion_unhappy_label)
        deactiveEmotion(R.id.emotion_peace_image, R.id.emotion_peace_label)
        deactiveEmotion(R.id.emotion_happy_image, R.id.emotion_happy_label)
    }

    /**
     * getRating() reports these codes, and 0 stands for no selection.
     */
    enum class EMOTION(val code: Int) {
        UNHAPPY(1),
        PEACE(2),
        HAPPY(3);
    }

    /**
     * At most one listener is held, and each call to setListener replaces the one before.
     */
    interface EmotionClickListener {
        fun onSelected(emotion: EMOTION)
    }
}
