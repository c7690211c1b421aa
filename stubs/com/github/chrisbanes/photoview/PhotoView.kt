// Stand-in for com.github.chrisbanes:PhotoView (a JitPack-only artifact, not served): an image view
// that reports single taps, as a fraction of the shown picture (photo tap) or in view coordinates
// (view tap, also for taps outside the picture). No pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

fun interface OnPhotoTapListener {
    fun onPhotoTap(view: ImageView?, x: Float, y: Float)
}

fun interface OnViewTapListener {
    fun onViewTap(view: View?, x: Float, y: Float)
}

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private var photoTapListener: OnPhotoTapListener? = null
    private var viewTapListener: OnViewTapListener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val shown = displayRect()
            if (shown != null && shown.contains(e.x, e.y)) {
                photoTapListener?.onPhotoTap(this@PhotoView, (e.x - shown.left) / shown.width(), (e.y - shown.top) / shown.height())
            }
            viewTapListener?.onViewTap(this@PhotoView, e.x, e.y)
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        photoTapListener = listener
    }

    fun setOnViewTapListener(listener: OnViewTapListener?) {
        viewTapListener = listener
    }

    /** Where the picture stands in the view, or null while there is none. */
    private fun displayRect(): RectF? {
        val d = drawable ?: return null
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        Matrix(imageMatrix).mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        return rect
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return detector.onTouchEvent(event) || super.onTouchEvent(event)
    }
}
