/*
 * Draws a wave-shaped colour fill that rises to a level set by progress, cut to the shape of a
 * mask image with a foreground image drawn over it. Layout stores the size, resets the fill to
 * empty, starts an endless animator that shifts the wave sideways, and animates the level up if
 * progress is set. onDraw rebuilds the wave path from the shared offset and baseLine fields on
 * every frame. The mask and foreground bitmaps are decoded and scaled on first draw, using the
 * size known at that moment.
 */
package com.jaldara.cn.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.jaldara.cn.R

class WaveView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var currentProgress: Float = 0f
    private var offset: Float = 0f // 波浪的水平偏移
    private var viewHeight: Int = 0
    private var viewWidth: Int = 0
    private var waveWidth: Int = 0
    /**
     * Y coordinate of the wave's resting line in pixels, so a larger value means a lower fill:
     * height is empty and 0 is full.
     */
    private var baseLine = 200
    private val paint = Paint()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xFermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private var waveHeight = 20    // 波纹的高度
    private var waveAnimationDuration = 2000
    private var progressAnimationDuration = 4000
    private var maxProgress = 100    // 最大进度
    private var waveColor = Color.parseColor("#e2c26c")
    private var progressAnimationEnable = true
    private var waveCount = 2
    private var maskImage = R.drawable.mask_star
    private var foregroundImage = R.drawable.wave_start_foreground
    private var waveAnimator: ValueAnimator? = null

    /**
     * Lazy, so the first access in onDraw fixes the scaled size. A later resize does not rescale
     * either bitmap.
     */
    private val maskBitmap by lazy(LazyThreadSafetyMode.NONE) {
        BitmapFactory.decodeResource(resources, maskImage).resizeBitmap(viewWidth, viewHeight)
    }
    private val foregroundBitmap by lazy(LazyThreadSafetyMode.NONE) {
        BitmapFactory.decodeResource(resources, foregroundImage).resizeBitmap(viewWidth, viewHeight)
    }

    init {
        initAttributes(attrs)
        paint.color = waveColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveView)
            // The attribute named high sets the progress value that counts as a full view.
            maxProgress = typedArray.getInt(R.styleable.WaveView_high, maxProgress)
            currentProgress = typedArray.getInt(R.styleable.WaveView_progress, 0).toFloat()
            progressAnimationEnable = typedArray.getBoolean(R.styleable.WaveView_progress_anim_enable, progressAnimationEnable)
            waveCount = typedArray.getInt(R.styleable.WaveView_wave_count, waveCount)
            waveHeight = typedArray.getInt(R.styleable.WaveView_wave_height, waveHeight)
            waveColor = typedArray.getColor(R.styleable.WaveView_wave_color, waveColor)
            progressAnimationDuration = typedArray.getInt(R.styleable.WaveView_progress_anim_time, progressAnimationDuration)
            waveAnimationDuration = typedArray.getInt(R.styleable.WaveView_wave_anim_time, waveAnimationDuration)
            maskImage = typedArray.getResourceId(R.styleable.WaveView_mask_image, maskImage)
            foregroundImage = typedArray.getResourceId(R.styleable.WaveView_foreground_image, foregroundImage)
            typedArray.recycle()
        }
    }

    private fun startWaveAnimation() {
        waveAnimator?.cancel()
        // Shifts the wave right by one full waveWidth per cycle, then jumps back to 0. With
        // waveCount 2 that shift is two half-waves, one up-and-down period, so the jump matches
        // the start.
        val mAnimator = ValueAnimator.ofFloat(0f, waveWidth.toFloat())
        mAnimator.interpolator = LinearInterpolator()
        mAnimator.addUpdateListener {
            offset = it.animatedValue as Float
            postInvalidate()
        }

        mAnimator.duration = waveAnimationDuration.toLong()
        mAnimator.repeatCount = ValueAnimator.INFINITE
        mAnimator.start()
        waveAnimator = mAnimator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator exists only once a layout has run, so this restarts a wave that
        // onDetachedFromWindow cancelled.
        if (waveAnimator != null) startWaveAnimation()
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun initProgressAnimation() {
        // Example: progress 5, maxProgress 10, viewHeight 200 gives target 100, the middle of the
        // view.
        val currentPercent = currentProgress / maxProgress
        val target = viewHeight * (1f - currentPercent)
        if (progressAnimationEnable) {
            // Always starts from the bottom edge rather than the current baseLine, so each call
            // replays the rise from empty.
            val mAnimator = ValueAnimator.ofFloat(viewHeight.toFloat(), target)
            mAnimator.interpolator = AccelerateDecelerateInterpolator()
            mAnimator.addUpdateListener {
                val animatorValue = it.animatedValue as Float
                baseLine = animatorValue.toInt()
                postInvalidate()
            }
            mAnimator.duration = progressAnimationDuration.toLong()
            mAnimator.start()
        } else {
            baseLine = target.toInt()
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The offscreen layer limits the DST_IN blend below to the wave, leaving pixels behind the
        // view untouched.
        val sc = canvas?.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
        bitmapPaint.xfermode = xFermode
        canvas?.drawPath(getPath(), paint)
        // DST_IN keeps wave pixels only where the mask is opaque, giving the fill the mask's
        // outline.
        canvas?.drawBitmap(maskBitmap, 0f, 0f, bitmapPaint)
        bitmapPaint.xfermode = null
        canvas?.drawBitmap(foregroundBitmap, 0f, 1f, foregroundPaint)
        canvas?.restoreToCount(sc!!)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Compared before the fields are overwritten, so the animations restart only when the
        // measured size actually changes.
        val sizeChanged = viewWidth != measuredWidth || viewHeight != measuredHeight
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        waveWidth = width
        if (sizeChanged) {
            baseLine = height
            startWaveAnimation()
            if (currentProgress > 0.1) {
                initProgressAnimation()
            }
        }
    }

    private fun getPath(): Path {
        val itemWidth = waveWidth / waveCount // 波的宽度
        val mPath = Path()
        // Starts 1.5 wave widths left of the view, so the left edge stays covered while offset
        // moves the crests right by up to waveWidth.
        mPath.moveTo((- itemWidth * waveCount * 1.5) .toFloat(), baseLine.toFloat())
        // Example: waveCount 2 and width 400 give itemWidth 200 and i from -3 to 1. The last
        // half-wave ends at x = 400 + offset, at or past the right edge.
        for (i in (- 1.5 * waveCount).toInt() until waveCount) {
            mPath.quadTo((i * itemWidth + itemWidth / 2 + offset),
                    getWaveHeight(i).toFloat(), (i * itemWidth + itemWidth + offset), baseLine.toFloat()
            )
        }
        // Runs down to the bottom corners, so the closed shape fills everything below the wave.
        mPath.lineTo(width.toFloat(), height.toFloat())
        mPath.lineTo(0f, height.toFloat())
        mPath.close()
        return mPath
    }

    /**
     * Kotlin's % keeps the sign, so -3 % 2 is -1 and takes the else branch. Control points still
     * alternate below and above baseLine for negative indexes.
     */
    private fun getWaveHeight(num: Int) = if (num % 2 == 0) baseLine + waveHeight else baseLine - waveHeight

    fun setProgress(progress: Float) {
        // Inputs below 0.1 are ignored. Others are reduced modulo 9, so 20 becomes 2 and 9.5
        // becomes 0.5.
        if (progress < 0.1) return
        currentProgress = progress % 9
        if (currentProgress == 0f && progress.toInt() >= 9) currentProgress = 9f   // 9的倍数取余后为0，按满值处理
        initProgressAnimation()
    }

    /**
     * 根据指定宽高，缩放原始bitmap
     */
    private fun Bitmap.resizeBitmap (w: Int, h: Int): Bitmap {
        // Scales each axis separately, so the result is exactly w by h and the aspect ratio is not
        // kept. The true flag turns on filtering.
        val width = this.width
        val height = this.height
        val scaleWidth = w.toFloat() / width
        val scaleHeight = h.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
