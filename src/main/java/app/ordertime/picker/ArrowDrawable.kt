/*
 * Draws a filled rounded rectangle with a small triangular arrow on one side, as a single Path
 * built once from a fixed RectF. The constructor calls buildPath, which picks one of four edge
 * builders from the ArrowDirection; each builder shrinks the body by arrowWidth on the arrow side
 * and starts the arrow's base arrowOffset along that edge. Corners are arcs drawn inside a
 * cornerRadius-sized box, so their radius is half of cornerRadius. draw then only fills the stored
 * path with the Paint, whose alpha and colour filter can change afterwards.
 */
package app.ordertime.picker

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class ArrowDrawable(
    private val rectF: RectF,
    private val arrowWidth: Float,
    private val cornerRadius: Float,
    private val arrowOffset: Float,
    private val color: Int,
    private val arrowDirection: ArrowDirection,
    private val hasShadow: Boolean
) : Drawable() {

    /**
     * Built in init from rectF; draw ignores the Drawable bounds and fills this path as it is.
     */
    private val path: Path = Path()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        this.paint.color = this.color
        // Shadow with blur radius 5 and offset 1,1 in a fixed ARGB colour.
        if (this.hasShadow) {
            this.paint.setShadowLayer(5.0f, 1.0f, 1.0f, -7829368)
        }
        this.buildPath(this.arrowDirection, this.path)
    }

    /**
     * Traces clockwise from the top-left corner, keeping the body above a band of height
     * arrowWidth; the arrow base runs from left+arrowOffset+arrowWidth back to left+arrowOffset
     * with its tip on rect.bottom. Example: rect 0,0,100,60, arrowWidth 10, arrowOffset 20,
     * cornerRadius 8 gives body bottom 50 and tip at 25,60.
     */
    fun buildBottomArrow(rect: RectF, path: Path) {
        path.moveTo(rect.left + cornerRadius, rect.top)
        path.lineTo(rect.width() - cornerRadius, rect.top)
        path.arcTo(RectF(rect.right - cornerRadius, rect.top, rect.right, rect.top + cornerRadius), 270.0f, 90.0f)
        path.lineTo(rect.right, rect.bottom - arrowWidth - cornerRadius)
        path.arcTo(RectF(rect.right - cornerRadius, rect.bottom - cornerRadius - arrowWidth, rect.right, rect.bottom - arrowWidth), 0.0f, 90.0f)
        path.lineTo(rect.left + arrowWidth + arrowOffset, rect.bottom - arrowWidth)
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2, rect.bottom)
        path.lineTo(rect.left + arrowOffset, rect.bottom - arrowWidth)
        // When arrowOffset is below cornerRadius this stays at the arrow base instead of stepping
        // back toward the arrow.
        path.lineTo(rect.left + Math.min(cornerRadius, arrowOffset), rect.bottom - arrowWidth)
        path.arcTo(RectF(rect.left, rect.bottom - cornerRadius - arrowWidth, rect.left + cornerRadius, rect.bottom - arrowWidth), 90.0f, 90.0f)
        path.lineTo(rect.left, rect.top + cornerRadius)
        path.arcTo(RectF(rect.left, rect.top, rect.left + cornerRadius, rect.top + cornerRadius), 180.0f, 90.0f)
        path.close()
    }

    /**
     * Body starts arrowWidth right of rect.left; the arrow spans y arrowOffset to
     * arrowOffset+arrowWidth measured from y 0, not rect.top, with its tip on rect.left midway.
     * Example: arrowWidth 12, arrowOffset 30 puts the tip at y 36.
     */
    fun buildLeftArrow(rect: RectF, path: Path) {
        path.moveTo(arrowWidth + rect.left + cornerRadius, rect.top)
        path.lineTo(rect.width() - cornerRadius, rect.top)
        path.arcTo(RectF(rect.right - cornerRadius, rect.top, rect.right, rect.top + cornerRadius), 270.0f, 90.0f)
        path.lineTo(rect.right, rect.bottom - cornerRadius)
        path.arcTo(RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right, rect.bottom), 0.0f, 90.0f)
        path.lineTo(rect.left + arrowWidth + cornerRadius, rect.bottom)
        path.arcTo(RectF(rect.left + arrowWidth, rect.bottom - cornerRadius, rect.left + cornerRadius + arrowWidth, rect.bottom), 90.0f, 90.0f)
        path.lineTo(rect.left + arrowWidth, arrowWidth + arrowOffset)
        path.lineTo(rect.left, arrowOffset + arrowWidth / 2)
        path.lineTo(rect.left + arrowWidth, arrowOffset)
        path.lineTo(rect.left + arrowWidth, rect.top + cornerRadius)
        path.arcTo(RectF(rect.left + arrowWidth, rect.top, rect.left + cornerRadius + arrowWidth, rect.top + cornerRadius), 180.0f, 90.0f)
        path.close()
    }

    /**
     * CENTER and RIGHT variants reuse their side's builder, so only arrowOffset decides where
     * along the edge the arrow sits; every enum constant is covered.
     */
    fun buildPath(arrowDirection: ArrowDirection, path: Path) {
        when (arrowDirection) {
            ArrowDirection.LEFT, ArrowDirection.LEFT_CENTER -> this.buildLeftArrow(this.rectF, path)
            ArrowDirection.RIGHT, ArrowDirection.RIGHT_CENTER -> this.buildRightArrow(this.rectF, path)
            ArrowDirection.TOP, ArrowDirection.TOP_CENTER, ArrowDirection.TOP_RIGHT -> this.buildTopArrow(this.rectF, path)
            ArrowDirection.BOTTOM, ArrowDirection.BOTTOM_CENTER, ArrowDirection.BOTTOM_RIGHT -> this.buildBottomArrow(this.rectF, path)
        }
    }

    /**
     * Mirror of the left builder: body ends arrowWidth before rect.right, and the arrow spans y
     * arrowOffset to arrowOffset+arrowWidth with its tip on rect.right.
     */
    fun buildRightArrow(rect: RectF, path: Path) {
        path.moveTo(rect.left + this.cornerRadius, rect.top)
        path.lineTo((rect.width() - this.cornerRadius) - this.arrowWidth, rect.top)
        path.arcTo(RectF((rect.right - this.cornerRadius) - this.arrowWidth, rect.top, rect.right - this.arrowWidth, rect.top + this.cornerRadius), 270.0f, 90.0f)
        path.lineTo(rect.right - this.arrowWidth, this.arrowOffset)
        path.lineTo(rect.right, this.arrowOffset + this.arrowWidth / 2)
        path.lineTo(rect.right - this.arrowWidth, this.arrowOffset + this.arrowWidth)
        path.lineTo(rect.right - this.arrowWidth, rect.bottom - this.cornerRadius)
        path.arcTo(RectF((rect.right - this.cornerRadius) - this.arrowWidth, rect.bottom - this.cornerRadius, rect.right - this.arrowWidth, rect.bottom), 0.0f, 90.0f)
        path.lineTo(rect.left + this.arrowWidth, rect.bottom)
        path.arcTo(RectF(rect.left, rect.bottom - this.cornerRadius, rect.left + this.cornerRadius, rect.bottom), 90.0f, 90.0f)
        // arcTo without forceMoveTo first draws a straight line to the arc start, which forms the
        // left edge here.
        path.arcTo(RectF(rect.left, rect.top, rect.left + this.cornerRadius, rect.top + this.cornerRadius), 180.0f, 90.0f)
        path.close()
    }

    /**
     * Starts on the arrow band's lower edge and goes clockwise, with the tip at
     * left+arrowOffset+arrowWidth/2 on rect.top and the body from top+arrowWidth to rect.bottom.
     * Example: arrowWidth 10, arrowOffset 20 gives a base from 20 to 30 at y 10 and a tip at 25,0.
     */
    fun buildTopArrow(rect: RectF, path: Path) {
        path.moveTo(rect.left + Math.min(this.arrowOffset, this.cornerRadius), this.arrowWidth + rect.top)
        path.lineTo(rect.left + arrowOffset, arrowWidth + rect.top)
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2, rect.top)
        path.lineTo(rect.left + arrowOffset + arrowWidth, arrowWidth + rect.top)
        path.lineTo(rect.right - cornerRadius, arrowWidth + rect.top)
        path.arcTo(RectF(rect.right - cornerRadius, arrowWidth + rect.top, rect.right, arrowWidth + rect.top + cornerRadius), 270.0f, 90.0f)
        path.lineTo(rect.right, rect.bottom - cornerRadius)
        path.arcTo(RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right, rect.bottom), 0.0f, 90.0f)
        path.lineTo(rect.left + cornerRadius, rect.bottom)
        path.arcTo(RectF(rect.left, rect.bottom - cornerRadius, rect.left + cornerRadius, rect.bottom), 90.0f, 90.0f)
        path.lineTo(rect.left, arrowWidth + rect.top + cornerRadius)
        path.arcTo(RectF(rect.left, arrowWidth + rect.top, rect.left + cornerRadius, arrowWidth + rect.top + cornerRadius), 180.0f, 90.0f)
        path.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(this.path, this.paint)
    }

    /**
     * Intrinsic size truncates the rect, so a 99.7 wide rect reports 99.
     */
    override fun getIntrinsicHeight(): Int {
        return rectF.height().toInt()
    }

    override fun getIntrinsicWidth(): Int {
        return rectF.width().toInt()
    }

    /**
     * Reported as translucent whatever the colour's alpha.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setAlpha(i: Int) {
        this.paint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }
}
