/*
 * Draws a ring that fills clockwise from the top, a filled inner disc, and optionally a ball at
 * the arc's leading end. setProgress scales the value onto a fixed 48-step circle and, after a
 * delay, starts a Handler loop that requests one redraw per step. Each onDraw advances
 * intermediateProgress by one, and calculatePeriod sets the delay between steps. The loop ends
 * when the drawn step reaches the target or the view is detached.
 */
package com.jaldara.cn.ui.reward.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import kotlin.jvm.JvmOverloads
import kotlin.math.PI
import kotlin.math.cos

/**
 * 其他状态的进度条 主要用来展示星数 等级 等
 */
class TierLevelCircleProgressBar @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(ctx, attrs, defStyleAttr) {

    //背景圆颜色
    private val outCircleColor: Int
    //进度描边宽度
    private val outCircleStrokeWidth: Int

    //圆环形进度结束颜色
    private val circleProgressColor: Int
    //进度宽度
    private val circleProgressStrokeWidth: Int

    private val ballRadius: Float  //ball半径

    private val ballColor: Int//ball颜色

    private val ballInnerColor: Int//ball颜色

    private val innerPadding: Float//内圆内间距 防止内圆色块超出外圆范围

    private val innerCircleColor: Int//内圆颜色

    private var showBall: Boolean//是否显示ball

    private lateinit var circlePaint: Paint
    private lateinit var ballPaint: Paint

    private var circleRadius = 0f//圆半径 防止ball超出边界 ~ 圆半径=控件宽/2-ball半径

    private val max = 48f//进度最大值 固定值
    private var progress = 0//进度
    /**
     * Steps drawn so far. Only onDraw increments it, and startAnimation resets it to 0.
     */
    private var intermediateProgress = 0//补间变量
    private var progressFactor = 1f//进度因子 通过setProgressMax设置 progressFactor=max/目标最大值

    private var uiHandler: Handler? = null

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)//关闭硬件加速 目前有一些属性不支持硬件加速
        val typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.TierLevelCircleProgressBar, defStyleAttr, 0)
        outCircleColor = typedArray.getColor(R.styleable.TierLevelCircleProgressBar_out_circle_color, DEFAULT_OUT_CIRCLE_COLOR)
        outCircleStrokeWidth = typedArray.getDimension(R.styleable.TierLevelCircleProgressBar_out_circle_stroke_width, 0f).toInt()

        circleProgressColor = typedArray.getColor(R.styleable.TierLevelCircleProgressBar_progress_color, DEFAULT_PROGRESS_COLOR)
        circleProgressStrokeWidth = typedArray.getDimension(R.styleable.TierLevelCircleProgressBar_progress_stroke_width, 0f).toInt()

        ballRadius = typedArray.getDimension(R.styleable.TierLevelCircleProgressBar_ball_radius, DEFAULT_BALL_RADIUS)
        ballColor = typedArray.getColor(R.styleable.TierLevelCircleProgressBar_ball_color, DEFAULT_BALL_COLOR)
        ballInnerColor = typedArray.getColor(R.styleable.TierLevelCircleProgressBar_ball_inner_color, DEFAULT_BALL_COLOR)

        innerPadding = typedArray.getDimension(R.styleable.TierLevelCircleProgressBar_inner_circle_padding, 0f)
        innerCircleColor = typedArray.getColor(R.styleable.TierLevelCircleProgressBar_inner_circle_color, DEFAULT_PROGRESS_COLOR)

        showBall = typedArray.getBoolean(R.styleable.TierLevelCircleProgressBar_show_ball, false)

        typedArray.recycle()

        initPaint()
        // Each message either stops the loop once the drawn step has caught up with the target, or
        // invalidates and posts itself again after calculatePeriod's delay. The step itself
        // advances in onDraw, not here.
        uiHandler = Handler(Handler.Callback {
            if (intermediateProgress >= progress) {
                uiHandler?.removeMessages(0)
            } else {
                invalidate()
                val period = calculatePeriod(intermediateProgress, progress)
                uiHandler?.sendEmptyMessageDelayed(0, period)
            }
            true
        })
    }

    private fun initPaint() {
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.strokeCap = Paint.Cap.ROUND//画笔样式 会让当前线头变圆
        circlePaint.strokeJoin = Paint.Join.ROUND

        ballPaint = Paint()
        ballPaint.isAntiAlias = true
        ballPaint.strokeCap = Paint.Cap.ROUND//画笔样式 会让当前线头变圆
        ballPaint.strokeJoin = Paint.Join.ROUND
        ballPaint.style = Paint.Style.STROKE
        ballPaint.setShadowLayer(UiUtil.dpToPx(8).toFloat(), 0f, UiUtil.dpToPx(4).toFloat(), ContextCompat.getColor(context, R.color.circle_ball_shadow))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val minEdge = Math.min(measuredHeight, measuredWidth)
        // Example: a 200×160 px view with ballRadius 10 gives circleRadius 70.
        circleRadius = minEdge / 2f - ballRadius
    }

    override fun onDraw(canvas: Canvas) {
        // Any redraw, not only one requested by the handler loop, advances the animation by one
        // step.
        if (intermediateProgress < progress) {
            intermediateProgress++
        }

        //将原点设置在中心  最外圈进度
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        drawOuterCircleAndArc(canvas)
        drawInnerCircle(canvas)
        if (showBall) {
            drawBallCircle(canvas)
        }
    }

    private fun drawOuterCircleAndArc(canvas: Canvas) {
        circlePaint.color = outCircleColor
        circlePaint.strokeWidth = outCircleStrokeWidth.toFloat()

        circlePaint.style = Paint.Style.STROKE
        canvas.drawCircle(0f, 0f, circleRadius, circlePaint)
        //画圆弧
        circlePaint.color = circleProgressColor
        circlePaint.strokeWidth = circleProgressStrokeWidth.toFloat()
        // Example: intermediateProgress 24 of max 48 gives a 180° sweep, drawn clockwise from
        // 270°, the top of the circle.
        val swipeAngle: Float = intermediateProgress * 1f / max * 360f
        val r = RectF(-circleRadius, -circleRadius, circleRadius, circleRadius)
        canvas.drawArc(r, 270f, swipeAngle, false, circlePaint)
    }

    private fun drawInnerCircle(canvas: Canvas) {
        // The shared circlePaint works because each draw method sets its own style and color
        // before drawing. The disc is drawn after the arc, so it covers any part of the ring
        // stroke inside circleRadius - innerPadding.
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = innerCircleColor
        val radius = circleRadius - innerPadding
        canvas.drawCircle(0f, 0f, radius, circlePaint)
    }

    private fun drawBallCircle(canvas: Canvas) {
        val swipeAngle: Float = intermediateProgress * 1f / max * 360f
        // Uses the same start angle and sweep as the arc, so the ball is centred on the arc's end
        // point.
        val x: Float = (Math.cos(Math.toRadians((270 + swipeAngle).toDouble())) * circleRadius).toFloat()
        val y = (Math.sin(Math.toRadians((270 + swipeAngle).toDouble())) * circleRadius).toFloat()
        ballPaint.color = ballColor
        ballPaint.strokeWidth = (ballRadius / 2.5).toFloat()
        ballPaint.style = Paint.Style.STROKE
        // The ring is drawn at a radius pulled in by half its stroke width, so its outer edge
        // lands on ballRadius, and the fill reaches the ring's inner edge. Example: ballRadius 10
        // gives stroke 4, a ring covering radius 6 to 10, and a fill of radius 6.
        canvas.drawCircle(x, y, ballRadius - ballPaint.strokeWidth / 2, ballPaint)
        ballPaint.color = ballInnerColor
        ballPaint.style = Paint.Style.FILL
        canvas.drawCircle(x, y, (ballRadius - ballRadius / 2.5).toFloat(), ballPaint)
    }

    private fun startAnimation() {
        // Only a positive target starts the loop. Resetting to 0 replays the fill from empty, and
        // the first step runs 700 ms later.
        if (progress > 0) {
            intermediateProgress = 0
            uiHandler?.sendEmptyMessageDelayed(0, ANIMATION_DELAY_TIME)
        }
    }

    /**
     * 自动变速补间
     */
    companion object {
        private const val DEFAULT_OUT_CIRCLE_COLOR = 0x66FF4081
        private const val DEFAULT_PROGRESS_COLOR = 0xFFFF4081.toInt()
        private const val DEFAULT_BALL_COLOR = 0xFF00A862.toInt()
        private const val DEFAULT_BALL_RADIUS = 10f
        private const val ANIMATION_DELAY_TIME = 700L
        private const val BASE_PERIOD = 25

        /**
         * getTimelineFactor maps fraction 0 to 0, 0.5 to 0.5 and 1 to 1 along a cosine curve. The
         * delay shrinks by 4 ms for each whole percent the curve rises over one step, and it never
         * goes below 0. Example with target 24: step 1 rises about 0.4%, giving 25 ms, while step
         * 12 rises from about 0.435 to 0.5, giving 25 - 24 = 1 ms. As a result, steps run fast in
         * the middle and slow near both ends.
         */
        fun calculatePeriod(currentWriteProgress: Int, progressMax: Int): Long {
            val preProgress = if (currentWriteProgress > 0) {
                (currentWriteProgress - 1) * 1f / progressMax
            } else 0f
            val preFTime = getTimelineFactor(preProgress)
            val fTime = getTimelineFactor(currentWriteProgress * 1f / progressMax)
            val ds = fTime - preFTime
            return (BASE_PERIOD - (ds * 100).toInt() * 4).coerceAtLeast(0).toLong()
        }

        private fun getTimelineFactor(frame: Float): Float {
            return (cos(PI * (frame + 1f)) / 2.0).toFloat() + 0.5f
        }
    }

    fun setProgress(progress: Int) {
        // Example: after setProgressMax(100), setProgress(50) stores 24, half of 48, and toInt
        // truncates any fraction. The factor is applied only here, so setProgressMax must be
        // called first.
        this.progress = (progress * progressFactor).toInt()
        //目前只考虑绘制一次动画
        startAnimation()
    }

    /**
     * Rescales progress so that [max] maps to the full circle.
     */
    fun setProgressMax(max: Int) {
        progressFactor = this.max / max
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending step so the loop stops posting once the view leaves the window.
        uiHandler?.removeMessages(0)
    }
}
