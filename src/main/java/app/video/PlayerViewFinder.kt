/*
 * Looks up the ExoPlayer PlayerView by id inside the given video view on each invoke.
 */
package app.video

import com.google.android.exoplayer2.ui.PlayerView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class PlayerViewFinder(private val videoView: SbuxVideoView) : () -> PlayerView by {
    videoView.findViewById(R.id.sbux_video_player_view)
}
