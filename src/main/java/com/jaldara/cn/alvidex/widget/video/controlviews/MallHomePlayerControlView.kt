/*
 * Control overlay for a home-feed player with four visual states: playing (volume and secondary
 * progress), showPauseButton (volume, pause button and full progress container), onPausedState
 * (volume, play button and progress container) and showPausedState (play button only). Taps while
 * the player is active switch between the playing state and the pause-button state. The
 * pause-button state falls back to playing after toPlayStateDelay through hideRunnable. Each state
 * method sets or clears the playing flag and cancels any pending fallback first.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class MallHomePlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

    /**
     * Typed non-null and used without ?., so this layout is expected to contain the id.
     */
    private val volumeContainerView: View by lazy {
        findViewById<View>(R.id.volume_container)
    }

    private val progressContainer: View? by lazy {
        findViewById<View>(R.id.progress_bar_container)
    }

    // Falls back to the playing state once the pause button has been shown long enough.
    private val hideRunnable = Runnable {
        hideControls()
    }

    private fun hideControls() {
        showPlayingState()
    }

    /**
     * Set only by showPauseButton; a tap while it is true goes back to the playing state.
     */
    var playing = false

    override fun getLayoutRes(): Int = R.layout.sbux_video_play_control_mall_home

    init {
        setOnClickListener {
            if (!isPlayerActiveNow()) return@setOnClickListener
            if (playing) showPlayingState() else showPauseButton()
        }
    }

    override fun showPlayingState() {
        playing = false
        pauseDelay()
        volumeContainerView.visibility = View.VISIBLE
        playButton?.visibility = View.GONE
        pauseButton?.visibility = View.GONE
        progressContainer?.visibility = View.GONE
        progressViewSecondary?.visibility = View.VISIBLE
    }

    /**
     * Differs from showPausedState by keeping the volume controls and the full progress container
     * visible.
     */
    override fun onPausedState() {
        playing = false
        pauseDelay()
        volumeContainerView.visibility = View.VISIBLE
        playButton?.visibility = VISIBLE
        pauseButton?.visibility = View.GONE
        progressViewSecondary?.visibility = View.GONE
        progressContainer?.visibility = VISIBLE
    }

    override fun showPausedState() {
        playing = false
        pauseDelay()
        volumeContainerView.visibility = View.GONE
        playButton?.visibility = VISIBLE
        pauseButton?.visibility = View.GONE
        progressContainer?.visibility = View.GONE
        progressViewSecondary?.visibility = View.GONE
    }

    private fun pauseDelay() {
        removeCallbacks(hideRunnable)
    }

    fun showPauseButton() {
        playing = true
        postDelayed(hideRunnable, toPlayStateDelay)
        volumeContainerView.visibility = VISIBLE
        playButton?.visibility = GONE
        pauseButton?.visibility = VISIBLE
        progressContainer?.visibility = View.VISIBLE
        progressViewSecondary?.visibility = View.GONE
    }
}
