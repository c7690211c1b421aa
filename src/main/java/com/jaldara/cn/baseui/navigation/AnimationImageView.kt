/*
 * Plays a decoded GIF once, backwards, from its last frame to its first, scaled to fit the view
 * and centred. setReserveGifFile loads the file and resets the clock. Each onDraw picks a frame
 * from the time since the first draw and calls invalidate to schedule the next one. Once the full
 * duration has passed, redrawing stops and the end callback is posted.
 */
package com.jaldara.cn.baseui.navigation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that plays a GIF file once in reverse using [Movie].
 */
internal class AnimationImageView(context: Context, attrs: AttributeSet) :
        AppCompatImageView(context, attrs) {

    private var movie: Movie? = null
    /**
     * Zero means the clock has not started; the first onDraw after a reset records the current
     * time here.
     */
    private var startTime: Long = 0

    var onAnimationEndCallback: (() -> Unit)? = null

    private fun computeScale(movie: Movie): Float {
        // Picks the smaller ratio so the whole frame fits and keeps its aspect: a 200x100 view
        // with a 100x100 movie gives min(2, 1) = 1.
        return Math.min(measuredWidth / movie.width().toFloat(), measuredHeight / movie.height().toFloat())
    }

    fun clearMovie() {
        if (movie != null) {
            movie = null
            invalidate()
        }
    }

    private fun elapsedTime(): Long {
        val currentTime = System.currentTimeMillis()
        if (startTime == 0L) {
            startTime = currentTime
        }
        return currentTime - startTime
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val movie = movie
        if (movie != null) {
            val elapsedTime = elapsedTime()
            val scale = computeScale(movie)

            // Plays in reverse. With a duration of 1000 ms and 300 ms elapsed, the frame shown is
            // at 700 ms. After the end, the time clamps to 0, the first frame.
            movie.setTime(Math.max((movie.duration() - elapsedTime).toInt(), 0))

            canvas?.let {
                it.scale(scale, scale)
                // The canvas is already scaled, so offsets are divided by scale. A 200-wide view,
                // 100-wide movie and scale 1 give x = 50.
                movie.draw(it,
                        (measuredWidth - movie.width() * scale) / 2f / scale,
                        (measuredHeight - movie.height() * scale) / 2f / scale)
            }

            if (elapsedTime >= movie.duration()) {
                // The callback is posted, not run inside the draw pass. If the view is not
                // attached, handler is null and the callback is skipped.
                handler?.post { onAnimationEndCallback?.invoke() }
            } else {
                invalidate()
            }
        }
    }

    /**
     * Sets the gif file to play from a file path.
     *
     * @param filePath the file path to the gif file
     */
    fun setReserveGifFile(filePath: String) {
        // If decoding fails, movie becomes null and only the base image is drawn.
        movie = Movie.decodeFile(filePath)
        startTime = 0
        invalidate()
    }
}
