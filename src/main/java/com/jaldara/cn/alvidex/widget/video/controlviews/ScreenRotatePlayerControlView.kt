/*
 * Player controls that behave differently by orientation and add a title block and a share button.
 * In portrait, a tap on an active player toggles a timed pause button as in the other overlays. In
 * landscape, a tap flips the top and bottom bars instead, and the playback states drive the
 * landscape play and pause buttons. trackEvent fills the title texts and setShareInfo stores the
 * share data and shows the icon. Tapping the icon builds a share deep link, reports
 * VideoAction.SHARE and pauses the player.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util3.onNoDoubleClick
import app.account.navigation2.DeepLinkManager
import app.util2.findActivity
import androidx.core.view.isVisible
import app.util2.setVisible
import app.video.VideoAction
import app.video.VideoShareInfo
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class ScreenRotatePlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

    private val titleView: TextView by lazy {
        findViewById<TextView>(R.id.sbux_player_title)
    }

    private val subtitleView: TextView by lazy {
        findViewById<TextView>(R.id.sbux_player_subtitle)
    }

    /**
     * Read by share(); while it is null, a share tap builds no link but still reports the action
     * and pauses the player.
     */
    private var shareInfo: VideoShareInfo? = null

    private val shareView: ImageView by lazy {
        findViewById<ImageView>(R.id.sbux_player_share)
    }

    private fun pauseDelay() {
        removeCallbacks(hideRunnable)
    }

    override fun showPlayingState() {
        playing = false
        pauseDelay()
        // In landscape the playing state keeps its pause button visible, whereas in portrait it
        // hides both buttons.
        if (isPortrait) {
            playButton?.let { it.setVisible(false)  }
            pauseButton?.let { it.setVisible(false) }
        } else {
            landscapePlayButton?.let { it.setVisible(false) }
            landscapePauseButton?.let { it.setVisible(true) }
        }
    }

    override fun showPausedState() {
        playing = false
        pauseDelay()
        if (isPortrait) {
            playButton?.let { it.setVisible(true) }
            pauseButton?.let { it.setVisible(false) }
        } else {
            landscapePlayButton?.let { it.setVisible(true) }
            landscapePauseButton?.let { it.setVisible(false) }
        }
    }

    /**
     * Each bar is flipped on its own, so if one starts hidden and the other shown, they stay
     * opposite.
     */
    fun toggleBars() {
        topView?.let {
            it.setVisible(!it.isVisible)
        }
        bottomView?.let {
            it.setVisible(!it.isVisible)
        }
    }

    override fun trackEvent(title: String, subTitle: String) {
        titleView.text = title
        // A title made only of spaces counts as blank, so the view is hidden.
        titleView.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        subtitleView.text = subTitle
        subtitleView.visibility = if (subTitle.isNotBlank()) View.VISIBLE else View.GONE
        videoNameText?.text = title
    }

    var playing = false

    override fun getLayoutRes(): Int = R.layout.sbux_video_play_control_screen_rotate

    init {
        // Played uses the white resource; unplayed and buffered share one color, so buffered
        // ranges look the same as unplayed ones.
        timeBar?.apply {
            setPlayedColor(context.getColor(R.color.appres_true_white))
            setUnplayedColor(context.getColor(R.color.alvidex_video_unplay_color))
            setBufferedColor(context.getColor(R.color.alvidex_video_unplay_color))
        }
        // Portrait taps toggle the play/pause overlay, landscape taps toggle the top and bottom bars.
        setOnClickListener {
            if (isPortrait) togglePlayback() else toggleBars()
        }
        shareView.onNoDoubleClick {
            share()
            buttonClickListener?.invoke(VideoAction.SHARE)
            player?.pause()
        }
    }

    fun togglePlayback() {
        if (!isPlayerActiveNow()) return
        if (playing) showPlayingState() else showPauseButton()
    }

    /**
     * Updates only the portrait buttons, even if it is called in landscape.
     */
    fun showPauseButton() {
        playing = true
        postDelayed(hideRunnable, toPlayStateDelay)
        playButton?.let { it.setVisible(false) }
        pauseButton?.let { it.setVisible(true) }
    }

    // Falls back to the playing state once the pause button has been shown long enough.
    private val hideRunnable = Runnable {
        hideControls()
    }

    private fun hideControls() {
        showPlayingState()
    }

    fun share() {
        // Without a hosting Activity the share is skipped silently.
        val activity = context.findActivity() ?: return
        shareInfo?.let {
            DeepLinkManager.handleDeepLink(
                activity,
                "exampleapp://platform-shareCapacity?" +
                        "channel=${it.channel}" +
                        "&type=${it.type}" +
                        "&title=${Uri.encode(it.title)}" +
                        "&desc=${Uri.encode(it.desc)}" +
                        "&link=${Uri.encode(it.link)}" +
                        "&imgUrl=${Uri.encode(it.imageUrl)}"
            )
        }
    }

    override fun setShareInfo(shareInfo: VideoShareInfo?) {
        this.shareInfo = shareInfo
        shareView.visibility = if (shareInfo != null) View.VISIBLE else View.GONE
    }

    /**
     * Independent of shareInfo, so the icon can be shown when there is no data to share.
     */
    override fun setShareVisible(visible: Boolean) {
        shareView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
