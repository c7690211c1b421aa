/*
 * Turns player callbacks into calls on the video view. Every state change and every playing change
 * refreshes the placeholder visibility. When playback reaches ENDED, the view also seeks to
 * C.TIME_UNSET and then pauses.
 */
package app.video

import app.player.VideoPlayer.PlaybackState
import app.player.VideoPlayer.Listener as VideoPlayerListener
import com.google.android.exoplayer2.C
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class PlayerEventAdapter(private val videoView: SbuxVideoView) : VideoPlayerListener {

    override fun onStateChanged(state: PlaybackState) {
        // This refresh runs for every state, ENDED included, and it runs before the seek and pause
        // below.
        videoView.updatePlaceholderVisibility()
        when (state) {
            PlaybackState.ENDED -> {
                videoView.apply {
                    seekTo(C.TIME_UNSET)
                    pause()
                }
            }
            else -> {
                /*ignore*/
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        videoView.updatePlaceholderVisibility()
    }
}
