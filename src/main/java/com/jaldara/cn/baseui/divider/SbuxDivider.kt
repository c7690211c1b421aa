/*
 * Draws a straight divider line inside a view, either horizontal or vertical, as a solid tinted
 * drawable or as a dashed stroked path. The constructor reads inset, dash, thickness and color
 * attributes in that order and then styles the paint or the drawable. onMeasure shrinks the
 * cross-axis size to the thickness, and onDraw chooses the solid or dashed drawing by dashLine.
 */
package com.jaldara.cn.baseui.divider

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.baseui.R
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

class SbuxDivider constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {
    /**
     * Created only in refreshStyle's solid branch; it stays null while the divider is dashed, so
     * onDraw's safe calls do nothing then.
     */
    private var backgroundDrawable: Drawable? = null
    /**
     * Pixel size of the line across its axis. It is the stroke width for dashes and the measured
     * cross-axis size when the parent allows it.
     */
    var thickness = 0

    var color = 0
        set(value) {
            field = value
            backgroundDrawable?.run { DrawableCompat.setTint(DrawableCompat.wrap(this), value) }
        }

    /**
     * 0 means a horizontal line; any other value draws a vertical one.
     */
    var orientation = 0
    var insetStart = 0
    var insetTop = 0
    var insetEnd = 0
    var insetBottom = 0

    /**
     * Setting this restyles and redraws at once. In the constructor it runs before dash sizes,
     * thickness and color are read, so init calls refreshStyle again afterwards.
     */
    var dashLine = false
        set(value) {
            field = value
            refreshStyle()
            invalidate()
        }

    private var dashWidth = 0f
    private var dashGap = 0f

    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val path by lazy { Path() }


    // Start and end insets swap sides in right-to-left layouts.
    private fun getDrawBounds(): Pair<Int, Int> {
        // Example: width 100, insetStart 16, insetEnd 8 in RTL gives left 8 and right 84; in LTR
        // it gives 16 and 92.
        val isRtl = ViewCompat.getLayoutDirection(this@SbuxDivider) == View.LAYOUT_DIRECTION_RTL
        val left = if (isRtl) insetEnd else insetStart
        val right = width - if (isRtl) insetStart else insetEnd
        return left to right
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbuxDivider)

        loadInsetAttributes(array)
        loadDashAttributes(array)
        loadThicknessAndColor(array)

        // Runs after every attribute is loaded, so the paint or drawable gets the final color and
        // thickness.
        refreshStyle()

        array.recycle()
    }

    fun refreshStyle() {
        if (dashLine) {
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = thickness.toFloat()
            // Pattern of one on-length and one off-length, starting at phase 0.
            paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        } else {
            // A new drawable on each call; its tint fills the whole inset rectangle set in onDraw.
            backgroundDrawable = ShapeDrawable()
            DrawableCompat.setTint(DrawableCompat.wrap(backgroundDrawable!!), color)
            invalidate()
        }
    }

    fun drawDivider(canvas: Canvas) {
        path.reset()
        // Horizontal runs from the resolved left to right bound along the vertical middle;
        // vertical runs down the horizontal middle from insetTop to height minus insetBottom.
        if (orientation == 0) {
            val (left, right) = getDrawBounds()
            path.moveTo(left.toFloat(), (height / 2).toFloat())
            path.lineTo(right.toFloat(), (height / 2).toFloat())
        } else {
            path.moveTo((width / 2).toFloat(), insetTop.toFloat())
            path.lineTo((width / 2).toFloat(), (height - insetBottom).toFloat())
        }
        canvas.drawPath(path, paint)
    }

    // Uses the configured thickness when the parent does not fix the size exactly.
    fun measureThickness(size: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        // Example: AT_MOST with size 300 and thickness 2 returns 2; EXACTLY always returns size; a
        // thickness of 0 keeps size.
        return if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            if (thickness > 0 && size != thickness)
                thickness
            else
                size
        } else {
            size
        }
    }

    public override fun onDraw(canvas: Canvas) {
        if (dashLine) {
            drawDivider(canvas)
        } else {
            val (left, right) = getDrawBounds()
            // bottom - top is the view height, so the rectangle is the view minus all four insets,
            // with start and end resolved for layout direction.
            backgroundDrawable?.setBounds(left, insetTop, right, bottom - top - insetBottom)
            backgroundDrawable?.draw(canvas)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default measurement is kept for the line's long axis; only the cross axis is
        // replaced by measureThickness.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (orientation == 0) {
            setMeasuredDimension(measuredWidth, measureThickness(measuredHeight, heightMeasureSpec))
        } else {
            setMeasuredDimension(measureThickness(measuredWidth, widthMeasureSpec), measuredHeight)
        }
    }


    fun loadInsetAttributes(array: TypedArray) {

        insetStart = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetStart,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )
        insetEnd = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetEnd,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )
        insetTop = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetTop,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )
        insetBottom = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetBottom,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )


    }

    fun loadDashAttributes(array: TypedArray) {
        // Defaults to a solid line when the attribute is absent.
        dashLine = array.getBoolean(R.styleable.SbuxDivider_isDashLine, false);

        dashWidth = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerDashWidth,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_dash_width)
        ).toFloat()
        dashGap = array.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerDashGap,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_dash_gap)
        ).toFloat()

    }

    fun loadThicknessAndColor(array: TypedArray) {
        orientation = array.getInt(R.styleable.SbuxDivider_dividerOrientation, 0);

        // The default is the dash stroke width or the solid stroke width depending on dashLine,
        // which is why the dash attributes are loaded first.
        thickness = array.getDimensionPixelSize(
            R.styleable.SbuxDivider_dividerThickness,
            resources.getDimensionPixelSize(if (dashLine) R.dimen.baseui_divider_dash_stroke_width else R.dimen.baseui_divider_stroke_width)
        )
        // Only the default color of a color state list is kept, so state-dependent colors are not
        // used; without the attribute the border color resource applies.
        color = array.getColorStateList(R.styleable.SbuxDivider_dividerColor)?.defaultColor
            ?: context.resources.getColor(R.color.appres_border_color, null)
    }
}
