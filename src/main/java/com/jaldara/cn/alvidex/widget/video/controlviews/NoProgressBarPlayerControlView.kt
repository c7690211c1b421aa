/*
 * Control overlay without a progress bar that only swaps the play and pause buttons. A tap while
 * the player is active shows the pause button and posts hideRunnable, which returns to the playing
 * state after toPlayStateDelay unless another tap hides the button first. The playing flag records
 * that the pause button is up. onPausedState and showPausedState give the same result here, and
 * each cancels the pending fallback.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class NoProgressBarPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

    /**
     * Removing the runnable stops a timer from an earlier tap from hiding a button shown later.
     */
    private fun pauseDelay() {
        removeCallbacks(hideRunnable)
    }

    override fun showPlayingState() {
        playing = false
        pauseDelay()
        playButton?.visibility = View.GONE
        pauseButton?.visibility = View.GONE
    }

    override fun onPausedState() {
        playing = false
        pauseDelay()
        playButton?.visibility = View.VISIBLE
        pauseButton?.visibility = View.GONE
    }

    override fun showPausedState() {
        playing = false
        pauseDelay()
        playButton?.visibility = View.VISIBLE
        pauseButton?.visibility = View.GONE
    }

    var playing = false

    override fun getLayoutRes(): Int = R.layout.sbux_video_play_control_no_progress_bar

    init {
        setOnClickListener {
            if (!isPlayerActiveNow()) return@setOnClickListener
            if (playing) showPlayingState() else showPauseButton()
        }
    }

    fun showPauseButton() {
        playing = true
        postDelayed(hideRunnable, toPlayStateDelay)
        playButton?.visibility = View.GONE
        pauseButton?.visibility = View.VISIBLE
    }

    // Falls back to the playing state once the pause button has been shown long enough.
    private val hideRunnable = Runnable {
        hideControls()
    }

    private fun hideControls() {
        showPlayingState()
    }

}
