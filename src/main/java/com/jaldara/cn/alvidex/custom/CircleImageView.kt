/*
 * Draws its drawable as a circle and can darken the lower half with a mask color. onMeasure forces
 * a square from the smaller measured side and sets radius to half of it. onSizeChanged keeps rect
 * equal to the view bounds. onDraw rebuilds the shader from the current drawable on every pass,
 * then paints a round rect whose corner radius is half the side. The mask color and mask flag come
 * from the CircleImageView styled attributes.
 */
package com.jaldara.cn.alvidex.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.jaldara.cn.business_ui.R
import androidx.core.graphics.drawable.toBitmap
import kotlin.math.max

class CircleImageView : AppCompatImageView {
    private var size: Int = 40 //view's size, view just like a square
    private var radius: Int = size / 2 //radius of the round conner
    private val shaderMatrix = Matrix() // to scale the shader

    private val bitmapPaint: Paint = Paint() //paint of the shader
    private val borderPaint: Paint = Paint() // paint of the half mask
    private var rect: RectF = RectF() // drawn rectangle area

    private var maskColor: Int = ContextCompat.getColor(context, R.color.baseui_black_38)
    private var showHalfMask: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // maskColor already holds the default color, so that color is kept when the attribute is
        // not set.
        val styled: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        maskColor = styled.getColor(R.styleable.CircleImageView_maskColor, maskColor)
        showHalfMask = styled.getBoolean(R.styleable.CircleImageView_showHalfMask, false)
        styled.recycle()
    }

    // Resize the drawable to fit the view
    private fun scaledBitmap(drawable: Drawable): Bitmap {
        val bitmap = drawable.toBitmap()
        val matrix = Matrix().apply {
            // Stretches to exactly the view size and ignores aspect ratio: a 200x100 bitmap in an
            // 80x80 view is scaled by 0.4 and 0.8.
            postScale(1f * width / bitmap.width, 1f * height / bitmap.height)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun updateShader() {
        val bitmap = scaledBitmap(drawable)

        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val scale = max( 1f * width / bitmap.width, 1f * height / bitmap.height)
        shaderMatrix.setScale(scale, scale)
        shader.setLocalMatrix(matrix)

        bitmapPaint.shader = shader
        bitmapPaint.isAntiAlias = true

        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.FILL
        borderPaint.strokeWidth = radius.toFloat()
        borderPaint.color = maskColor
    }

    override fun onDraw(canvas: Canvas?) {
        // Without a drawable nothing is drawn at all, not even the mask.
        drawable ?: return

        updateShader()

        canvas?.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), bitmapPaint)
        if (showHalfMask)
            // Angles start at three o'clock and run clockwise, so 0 to 180 with the center
            // included fills the lower half.
            canvas?.drawArc(rect, 0f, 180f, true, borderPaint)
    }

    override fun onMeasure(hSpec: Int, wSpec: Int) {
        super.onMeasure(hSpec, wSpec)
        val w = measuredWidth
        val h = measuredHeight

        // A 120x80 measurement becomes 80x80 with radius 40, which turns the rounded rect into a
        // full circle.
        val finalSize = minOf(w, h)
        size = finalSize
        radius = size / 2

        setMeasuredDimension(finalSize, finalSize)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    }
}
