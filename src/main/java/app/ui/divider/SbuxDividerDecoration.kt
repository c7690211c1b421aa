/*
 * RecyclerView decoration that reserves a gap below each item and paints a tinted divider band
 * inside it, inset from the start and end edges. Thickness, color, insets and whether the last
 * child gets a band are read once in init from SbuxDivider attributes, with resource defaults.
 * Setters can change them afterwards. getItemOffsets sizes the gap, and onDraw walks the attached
 * children to place a band at each decorated bottom.
 */
package app.ui.divider

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baseui.R
import kotlin.math.roundToInt

class SbuxDividerDecoration(
    private val context: Context,
    attrs: AttributeSet? = null
) : RecyclerView.ItemDecoration() {

    /**
     * The drawable is first accessed inside setDividerColor during init, after dividerColor has
     * been assigned, so its initial tint is already the configured color.
     */
    private val drawable by lazy { createDividerDrawable() }
    private var dividerThickness = 0
    private var dividerColor = 0
    private var insetStart = 0
    private var insetEnd = 0
    private var lastItemDecorated = false
    /**
     * Reused for every child on each draw to avoid allocating rectangles.
     */
    private val bounds = Rect()

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.SbuxDivider
        )
        // Insets are read before the color and thickness; neither step depends on the other.
        readInsets(a)
        readColorAndThickness(a)
        createDividerDrawable()
        // Recycled only after all attribute reads are done.
        a.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, 0)
        // Every item gets this bottom gap, the last one included; lastItemDecorated only affects
        // drawing.
        outRect.bottom = drawable.intrinsicHeight + dividerThickness
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a layout manager nothing is drawn, although offsets are still reserved.
        if (parent.layoutManager == null) {
            return
        }
        drawDividers(canvas, parent)
    }

    private fun createDividerDrawable(): ShapeDrawable {
        return ShapeDrawable().also {
            DrawableCompat.setTint(DrawableCompat.wrap(it), getDividerColor())
        }
    }

    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        // Saving and restoring keeps the padding clip from leaking into later drawing on the
        // canvas.
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left,
                parent.paddingTop, right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        // layout direction 1 = right-to-left
        val isRtl = ViewCompat.getLayoutDirection(parent) == 1
        // Example: paddings of 16, width 360, insetStart 12, insetEnd 0. In LTR the band spans 28
        // to 344; in RTL the insets swap, giving 16 to 332.
        val startInset = if (isRtl) insetEnd else insetStart
        val endInset = if (isRtl) insetStart else insetEnd
        val dividerStart = left + startInset
        val dividerStop = right - endInset
        // Leaving out one child skips the last attached view, which is the last one on screen, not
        // necessarily the adapter's last item.
        val childCount = parent.childCount - (if (lastItemDecorated) 0 else 1)
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes the band follow items while they animate.
            val bottom: Int =
                bounds.bottom + child.translationY.roundToInt()
            // The band is as tall as the gap that getItemOffsets reserved and sits at the bottom
            // of the decorated bounds.
            val top: Int = bottom - drawable.intrinsicHeight - dividerThickness
            drawable.setBounds(dividerStart, top, dividerStop, bottom)
            drawable.draw(c)
        }
        c.restore()
    }

    fun getDividerColor(): Int {
        return dividerColor
    }

    private fun readColorAndThickness(a: TypedArray) {
        dividerThickness = a.getDimensionPixelSize(
            R.styleable.SbuxDivider_dividerThickness,
            context.resources.getDimensionPixelSize(R.dimen.baseui_divider_item_stroke_width)
        )
        val color = a.getColorStateList(
            R.styleable.SbuxDivider_dividerColor
        )
        // Only the state list's default color is used, so state-specific colors are ignored. The
        // resource color applies when the attribute is unset.
        val defaultColor = color?.defaultColor
            ?: context.resources.getColor(R.color.appres_border_color, null)
        setDividerColor(defaultColor)
        lastItemDecorated = a.getBoolean(
            R.styleable.SbuxDivider_lastItemDecorated,
            false
        )
    }

    private fun readInsets(a: TypedArray) {
        insetStart = a.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetStart,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )
        insetEnd = a.getDimensionPixelOffset(
            R.styleable.SbuxDivider_dividerInsetEnd,
            context.resources.getDimensionPixelOffset(R.dimen.baseui_divider_inset_space)
        )
    }

    fun setDividerColor(color: Int) {
        dividerColor = color
        // A new color shows on the next draw; this method does not request a redraw.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), dividerColor)
    }

    fun setInsetStart(insetStart: Int) {
        this.insetStart = insetStart
    }

    /**
     * This changes both the band height and the reserved gap; the gap is applied on the next
     * layout pass.
     */
    fun setDividerThickness(thickness: Int) {
        this.dividerThickness = thickness
    }

}
