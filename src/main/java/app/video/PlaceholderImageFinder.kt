/*
 * Looks up the placeholder image by id inside the given video view on each invoke.
 */
package app.video

import android.widget.ImageView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class PlaceholderImageFinder(private val videoView: SbuxVideoView) : () -> ImageView by {
    videoView.findViewById(R.id.sbux_video_placeholder)
}
