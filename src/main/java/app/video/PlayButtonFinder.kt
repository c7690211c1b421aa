/*
 * Looks up the placeholder play button by id inside the given video view on each invoke.
 */
package app.video

import android.view.View
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class PlayButtonFinder(private val videoView: SbuxVideoView) : () -> View by {
    videoView.findViewById(R.id.sbux_video_placeholder_play)
}
