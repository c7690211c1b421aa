/*
 * Draws a rounded badge that shows either a count or a small dot. The constructor reads the
 * styleable attributes into the fields, and `init` builds the rounded background and adds the dot
 * and the label as children. From then on, every change to `type` or `number` goes through
 * `refresh`, which picks the visible child and formats the text. `onMeasure` keeps a short count
 * from being drawn narrower than it is tall.
 */
package com.jaldara.cn.baseui.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaldara.cn.baseui.R

class SbuxBadgeView: FrameLayout {

    /**
     * 最大数字，默认为 99
     */
    private var maxNumber: Int

    /**
     * 类型
     */
    var type: BadgeType = BadgeType.NUMBER
        set(value) {
            field = value
            refresh()
        }

    /**
     * 当前数量
     */
    var number: Int = 0
        set(value) {
            field = value
            refresh()
        }

    /**
     * 背景颜色
     */
    private var backgroundColor: Int

    // 数字模式下，number <= 0 时自动隐藏
    private var autoHide: Boolean

    private val dotView: View = View(context)
    
    private val label: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        textSize = 10f
    }

    private val background = GradientDrawable()

    /**
     * Has no defStyleAttr of its own, so it passes 0 and no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val t = context.obtainStyledAttributes(attrs, R.styleable.SbuxBadgeView, defStyleAttr, 0)
        // `maxNumber` is assigned before `type` and `number` because their setters call `refresh`,
        // which reads it.
        maxNumber = t.getInt(R.styleable.SbuxBadgeView_badgeMaxNumber, 99)
        type = BadgeType.fromValue(t.getInt(R.styleable.SbuxBadgeView_badgeType, 0))
        backgroundColor = t.getInt(R.styleable.SbuxBadgeView_badgeBackGroundColor, ContextCompat.getColor(context, R.color.appres_error_red))
        autoHide = t.getBoolean(R.styleable.SbuxBadgeView_badgeAutoHide, true)
        number = t.getInt(R.styleable.SbuxBadgeView_badgeNumber, 0)
        t.recycle()
        init()
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    private fun init() {
        background.shape = GradientDrawable.RECTANGLE
        // An oversized radius makes both short ends fully round, so the badge draws as a pill or,
        // when square, a circle.
        background.cornerRadius = Float.MAX_VALUE
        background.setColor(backgroundColor)

        setBackground(background)

        // The dot is a fixed 8dp square; at density 2.0 that is 16px.
        addView(dotView, FrameLayout.LayoutParams(dpToPx(8), dpToPx(8)))

        // Padding here is raw pixels, not dp, so its visual size changes with screen density.
        setPadding(10, 0, 10, 0)
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
        refresh()
    }

    private fun refresh() {
        if (type == BadgeType.DOT) {
            setPadding(0, 0, 0, 0)
            label.visibility = View.GONE
            dotView.visibility = View.VISIBLE
        } else {
            setPadding(10, 0, 10, 0)
            label.visibility = View.VISIBLE
            dotView.visibility = View.GONE
        }
        // The text is set in both modes; for example, 150 with the default max of 99 shows "99+".
        label.text = if (number <= maxNumber) number.toString() else "$maxNumber+"
        // Auto-hide applies only in number mode; dot mode never changes the view's own visibility,
        // and a hidden badge stays hidden after switching to dot.
        if (type == BadgeType.NUMBER && autoHide) {
            visibility = if (number > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A measured width of 20px against a height of 30px becomes 30x30, so a single digit sits
        // in a circle.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST && measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }

    enum class BadgeType(val value: Int) {
        NUMBER(0), DOT(1);

        companion object {
            /**
             * Any value with no match, such as 5, falls back to `NUMBER`.
             */
            fun fromValue(raw: Int): BadgeType {
                for (i in values()) {
                    if (raw == i.value) {
                        return i
                    }
                }
                return NUMBER
            }
        }
    }
}
