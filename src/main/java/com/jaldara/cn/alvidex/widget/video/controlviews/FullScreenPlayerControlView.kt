/*
 * Tap-driven overlay for a full-screen player that briefly shows a pause button and passes device
 * orientation changes to the base view's setOrientation. A tap while the player is active either
 * hides the overlay or calls showPauseButton. showPauseButton posts hideRunnable, which returns to
 * showPlayingState after toPlayStateDelay. Each state method cancels the pending runnable before
 * changing visibility. The orientation helper listens only between window attach and detach.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import app.orientation.OrientationCallback
import app.orientation.OrientationHelper
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class FullScreenPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

    private var orientationListener: OrientationHelper? = null

    /**
     * Cancels any pending auto-hide so that a timer from an earlier tap cannot reset a state set
     * later.
     */
    private fun pauseDelay() {
        removeCallbacks(hideRunnable)
    }

    override fun showPlayingState() {
        playing = false
        pauseDelay()
        playButton?.visibility = GONE
        pauseButton?.visibility = GONE
    }

    override fun showPausedState() {
        playing = false
        pauseDelay()
        playButton?.visibility = VISIBLE
        pauseButton?.visibility = GONE
    }

    /**
     * True only while the pause button from showPauseButton is shown; it does not report whether
     * media is playing.
     */
    var playing = false

    override fun getLayoutRes(): Int = R.layout.sbux_video_play_control_full_screen

    init {
        orientationListener = OrientationHelper(context, object : OrientationCallback {
            override fun setOrientation(orientation: Int) {
                this@FullScreenPlayerControlView.setOrientation(orientation)
            }
        })
        setOnClickListener {
            if (!isPlayerActiveNow()) return@setOnClickListener
            if (playing) showPlayingState() else showPauseButton()
        }
    }

    fun showPauseButton() {
        playing = true
        postDelayed(hideRunnable, toPlayStateDelay)
        playButton?.visibility = GONE
        pauseButton?.visibility = VISIBLE
    }

    // Falls back to the playing state once the pause button has been shown long enough.
    private val hideRunnable = Runnable {
        hideControls()
    }

    private fun hideControls() {
        showPlayingState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        orientationListener?.startListening()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        orientationListener?.stopListening()
    }
}
