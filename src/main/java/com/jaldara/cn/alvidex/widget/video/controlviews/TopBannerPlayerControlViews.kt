/*
 * A banner control overlay whose two state overrides always hide the pause button and the
 * secondary progress view, showing only the play button when paused.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class TopBannerPlayerControlViews constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

  override fun getLayoutRes() = R.layout.sbux_video_play_control_top_banner

  override fun showPlayingState() {
    playButton?.isGone = true
    pauseButton?.isGone = true
    progressViewSecondary?.isGone = true
  }

  override fun showPausedState() {
    playButton?.isVisible = true
    pauseButton?.isGone = true
    progressViewSecondary?.isGone = true
  }
}
