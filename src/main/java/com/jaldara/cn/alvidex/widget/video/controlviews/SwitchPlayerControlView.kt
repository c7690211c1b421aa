/*
 * A video control overlay that toggles between a playing look with both buttons hidden and a
 * briefly shown pause button. Its switch button reports VideoAction.SWITCH through
 * buttonClickListener. A tap on the view while the player is active shows the pause button and
 * posts toPlayRunnable to hide it after toPlayStateDelay. A second tap before then hides it at
 * once. showPlayingState, showPausedState and resetButtonsHidden all clear the pending flag and
 * cancel the posted runnable, so an earlier delayed call cannot undo a later state.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.core.MainApplication
import app.video.VideoAction
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class SwitchPlayerControlView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

  private val backgroundView: ImageView by lazy { findViewById<ImageView>(R.id.sbux_video_control_background) }

  /**
   * True only from showPauseWithDelay until the next state call; it decides whether a tap hides
   * the pause button now or starts the delay.
   */
  private var isToPlayPending = false
  // one instance, so that removeCallbacks can cancel what postDelayed scheduled
  private val toPlayRunnable = Runnable { showPlayingState() }

  init {
    setOnClickListener(::onPlayClick)
    findViewById<View>(R.id.switch_view).setOnClickListener(::onSwitchClick)
  }

  override fun getLayoutRes() = R.layout.sbux_video_play_control_switch

  private fun onSwitchClick(ignore: View) {
    buttonClickListener?.invoke(VideoAction.SWITCH)
  }

  private fun onPlayClick(ignore: View) {
    // Taps do nothing while isPlayerActiveNow() is false.
    if (!this.isPlayerActiveNow()) {
      return
    }
    if (isToPlayPending) {
      showPlayingState()
    } else {
      showPauseWithDelay()
    }
  }

  fun loadBackgroundImage(
        url: String? = null,
        @DrawableRes
        placeholder: Int = R.drawable.sbux_video_view_placeholder,
        @DrawableRes
        error: Int = R.drawable.sbux_video_view_placeholder,
        visibility:Boolean=true) {
    // The load below is issued whether or not the view is shown; the placeholder and error
    // drawables both default to the same placeholder.
    backgroundView.visibility = when(visibility){
      true->View.VISIBLE
      false->View.GONE
    }

    val request = MainApplication.instance.dataStore
        .loadString(url)
    request.placeholderRes(placeholder)
    request.errorRes(error)
    request.into(backgroundView)
  }

  override fun showPlayingState() {
    // Clearing the flag and removing the runnable together keeps a pending delay from firing after
    // this state is set.
    isToPlayPending = false
    removeCallbacks(toPlayRunnable)
    playButton?.isGone = true
    pauseButton?.isGone = true
  }

  override fun showPausedState() {
    isToPlayPending = false
    removeCallbacks(toPlayRunnable)
    playButton?.isVisible = true
    pauseButton?.isGone = true
  }

  /**
   * Has the same effect as showPlayingState, but is a public call that does not go through the
   * override.
   */
  fun resetButtonsHidden() {
    isToPlayPending = false
    removeCallbacks(toPlayRunnable)
    playButton?.isGone = true
    pauseButton?.isGone = true
  }

  fun showPauseWithDelay() {
    // The runnable is posted before the pause button is shown; when it fires it calls
    // showPlayingState, which hides the button again.
    isToPlayPending = true
    postDelayed(toPlayRunnable, toPlayStateDelay)
    playButton?.isGone = true
    pauseButton?.isVisible = true
  }
}
