/*
 * Looks up the frame that holds the player, by id inside the given video view, on each invoke.
 */
package app.video

import android.widget.FrameLayout
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class PlayerContainerFinder(private val videoView: SbuxVideoView) : () -> FrameLayout by {
    videoView.findViewById(R.id.sbux_video_player_container)
}
