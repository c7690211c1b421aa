/*
 * Shows content, including Lottie animations, masked to a material shape, with an optional
 * outline. updateShapeMask runs on each size change and each new shape model. It builds path as
 * the shape inside the padded area and maskPath as the rest of the view outside it. onDraw draws
 * the content into an offscreen layer, erases maskPath from that layer, restores it and then
 * strokes path on top. The content-padding methods fold an extra inner padding into the view's
 * real padding, while setPadding and the padding getters hide that extra part from callers.
 */
package com.jaldara.cn.baseui.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.android.material.shape.Shapeable

/**
 * Image view that plays Lottie animations as well as plain and GIF drawables, drawn inside a
 * material shape: the content is clipped to shapeAppearanceModel and an optional stroke of
 * strokeWidth / strokeColor is drawn along the outline. The content padding is added inside the
 * view's own padding, as in the material ShapeableImageView.
 */
open class SbuxShapeableImageView @JvmOverloads constructor(context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LottieAnimationView(context, attrs, defStyleAttr), Shapeable {

    private var shapeModel: ShapeAppearanceModel = ShapeAppearanceModel.builder().build()
    private val pathProvider = ShapeAppearancePathProvider()
    private val bounds = RectF()
    private val maskRect = RectF()
    private val path = Path()
    private val maskPath = Path()
    /**
     * DST_OUT erases the layer wherever this paint draws; the colour only supplies full alpha.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    private var contentPaddingLeft = 0
    private var contentPaddingTop = 0
    private var contentPaddingRight = 0
    private var contentPaddingBottom = 0

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor: ColorStateList? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        shapeModel = shapeAppearanceModel
        updateShapeMask(width, height)
        invalidate()
    }

    override fun getShapeAppearanceModel(): ShapeAppearanceModel = shapeModel

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The raw super getters return the combined padding. Taking away the old content padding
        // and adding the new one keeps the view's own padding as it was: a raw left of 30 with
        // content 10, set to content 20, becomes 30 - 10 + 20 = 40.
        super.setPadding(
                super.getPaddingLeft() - contentPaddingLeft + left,
                super.getPaddingTop() - contentPaddingTop + top,
                super.getPaddingRight() - contentPaddingRight + right,
                super.getPaddingBottom() - contentPaddingBottom + bottom)
        // The fields change only after the padding is set, because the subtraction above needs
        // their old values.
        contentPaddingLeft = left
        contentPaddingTop = top
        contentPaddingRight = right
        contentPaddingBottom = bottom
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left + contentPaddingLeft, top + contentPaddingTop,
                right + contentPaddingRight, bottom + contentPaddingBottom)
    }

    /**
     * Callers see only the view's own padding; layout and drawing, through the super getters, use
     * the combined value.
     */
    override fun getPaddingLeft(): Int = super.getPaddingLeft() - contentPaddingLeft

    override fun getPaddingTop(): Int = super.getPaddingTop() - contentPaddingTop

    override fun getPaddingRight(): Int = super.getPaddingRight() - contentPaddingRight

    override fun getPaddingBottom(): Int = super.getPaddingBottom() - contentPaddingBottom

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShapeMask(w, h)
    }

    private fun updateShapeMask(width: Int, height: Int) {
        // The overridden getters leave out the content padding, so the shape spans the content
        // padding area too.
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        // An interpolation of 1 gives the model's full shape within bounds.
        pathProvider.calculatePath(shapeModel, 1f, bounds, path)
        maskPath.rewind()
        maskPath.addPath(path)
        maskRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Adding the whole view rectangle under EVEN_ODD fill makes maskPath the region outside
        // the shape, which onDraw then erases.
        maskPath.addRect(maskRect, Path.Direction.CCW)
        maskPath.fillType = Path.FillType.EVEN_ODD
    }

    override fun onDraw(canvas: Canvas) {
        // The offscreen layer makes DST_OUT erase only this view's content and not what the parent
        // drew beneath it.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawPath(maskPath, clearPaint)
        canvas.restoreToCount(layer)
        val color = strokeColor
        // The stroke is drawn after the layer is restored so it is not erased. It is centred on
        // the path, so half its width lies outside the shape.
        if (strokeWidth > 0 && color != null) {
            borderPaint.strokeWidth = strokeWidth
            // The colour follows the view's current state, for example pressed, and falls back to
            // the list's default colour.
            borderPaint.color = color.getColorForState(drawableState, color.defaultColor)
            canvas.drawPath(path, borderPaint)
        }
    }
}
