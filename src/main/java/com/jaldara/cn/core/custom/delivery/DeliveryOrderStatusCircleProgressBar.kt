/*
 * Draws a square circular progress indicator: a white disc, a grey ring, a green arc sized by
 * progress out of max, and two centred text lines for a time and a description. onMeasure sets the
 * square size and the oval bounds that onDraw later uses, so drawing relies on a measure pass
 * first. Changing progress or max redraws the view, and setProgressWithAnimation drives progress
 * through its setter. The time and description setters do not redraw by themselves.
 */
package com.jaldara.cn.core.custom.delivery

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class DeliveryOrderStatusCircleProgressBar :View {

    /**
     * Ring thickness in pixels, shared by both ring paints and used in onMeasure to inset the oval
     * by half its width.
     */
    private val STROKE_WIDTH = UiUtil.dpToPx(8).toFloat()

    /**
     * Bounds for every oval and arc; they stay empty until onMeasure fills them.
     */
    private val rectF by lazy {
        RectF()
    }
    private val paintProgressBg by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.natural_grey)
            strokeWidth = STROKE_WIDTH
        }

    }
    private val paintProgress:Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.alter_green)
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val paintBackGround by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.FILL
        }
    }
    private val paintTextTitle by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.FILL_AND_STROKE
            textSize = UiUtil.spToPx(27f,context).toFloat()
            textAlign = Paint.Align.CENTER
            strokeWidth = 0f
        }
    }

    private val paintTextSubtitle by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.black_56)
            style = Paint.Style.FILL_AND_STROKE
            textSize = UiUtil.spToPx(12f,context).toFloat()
            textAlign = Paint.Align.CENTER
            strokeWidth = 0f
        }
    }

    private var _progress = 0.0f
    /**
     * Setting the value triggers a redraw, and the animator writes through this setter too.
     */
    var progress : Float
    get() = _progress
    set(value) {
        _progress = value
        invalidate()
    }
    private var _max = 100
    var max : Int
        get() = _max
    set(value) {
        _max = value
        invalidate()
    }

    var mTime = ""
    fun setTimeLabel(time:String){
        mTime = time
    }
    /**
     * Must be set through a setDescLabel overload before the first draw, since drawText reads it.
     */
    lateinit var mDescLabel:String
    fun setDescLabel(desc:String){
        mDescLabel = desc
    }
    fun setDescLabel(@StringRes descResId:Int){
        mDescLabel = context.getString(descResId) as String
    }

    @JvmOverloads
    constructor(
            context : Context,
            attrs : AttributeSet,
            defStyle : Int = 0
    ) : super(context, attrs, defStyle) {
        init(context,attrs)
    }

    private fun init(context:Context,attrs:AttributeSet){
        val arr = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DeliveryOrderStatusCircleProgressBar,
                0,0
        )
        try {
            // Reads progress and max at fixed indexes, keeping the current values as defaults;
            // recycle in finally frees the array even if a read throws.
            progress = arr.getFloat(2,progress)
            max = arr.getInt(0,max)
        } finally {
            arr.recycle()
        }
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rectF,paintBackGround)
        canvas.drawOval(rectF,paintProgressBg)
        // negative sweep draws the arc counter-clockwise from the top
        val sweep = ((progress * 360f /max )) * -1f
        // For progress 25 and max 100 the sweep is -90, so the arc runs from the top round to the
        // left side.
        canvas.drawArc(rectF, ANGLE_START.toFloat(),sweep,false,paintProgress)
        drawText(canvas)

    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = View.getDefaultSize(
                suggestedMinimumHeight,heightMeasureSpec)
        val defaultWidth = View.getDefaultSize(
                suggestedMinimumWidth,widthMeasureSpec)
        // The smaller side is used for both dimensions to keep the view square, and the rect is
        // inset by half a stroke so the ring is not clipped, e.g. side 200 with stroke 16 gives 8
        // to 192.
        val finalDefault = Math.min(defaultWidth,defaultHeight)
        setMeasuredDimension(finalDefault,finalDefault)
        rectF.set(0f + STROKE_WIDTH / 2,0f + STROKE_WIDTH / 2, (finalDefault - STROKE_WIDTH / 2),(finalDefault - STROKE_WIDTH / 2))
    }
    private fun drawText(canvas: Canvas){
        val xPosTitle = (canvas.width / 2).toFloat()
        // Both lines are centred with the title paint's metrics, then the title moves up and the
        // subtitle down by 6sp.
        val yPosTitle = canvas.height / 2 - (paintTextTitle.descent() + paintTextTitle.ascent()) / 2 -
                UiUtil.spToPx(6f, context)
        val xPosSubTitle = (canvas.width / 2).toFloat()
        val yPosSubTitle = canvas.height /2 - (paintTextTitle.descent() + paintTextTitle.ascent()) /2 + UiUtil.spToPx(6f, context)
        canvas.drawText(mTime, xPosTitle, yPosTitle, paintTextTitle)
        canvas.drawText(mDescLabel, xPosSubTitle, yPosSubTitle, paintTextSubtitle)

    }

    /**
     * Scales each RGB channel by factor, caps it at 255 and keeps alpha; e.g. red 200 with factor
     * 1.5 becomes 255, and factors below 1 darken.
     */
    fun lightenColor(color:Int,factor:Float) : Int{
        val red = Color.red(color) * factor
        val green = Color.green(color) * factor
        val blue = Color.blue(color) * factor
        val currentRed = Math.min(255, red.toInt())
        val currentGreen = Math.min(255, green.toInt())
        val currentBlue = Math.min(255, blue.toInt())
        val alpha = Color.alpha(color)
        return Color.argb(alpha,currentRed,currentGreen,currentBlue)
    }

    fun setProgressWithAnimation(progress:Float){
        // Animates from the current value to the target over 1.5 seconds, slowing near the end.
        val animator = ObjectAnimator.ofFloat(this, "progress", progress)
        animator.duration = 1500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }
    companion object {
        /**
         * Canvas angles start at three o'clock and grow clockwise, so -90 is the top.
         */
        private const val ANGLE_START = -90
    }

}
