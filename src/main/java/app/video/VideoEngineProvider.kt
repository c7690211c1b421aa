/*
 * Builds a GlideLoader from the video view's context on each invoke.
 */
package app.video

import app.gif.GlideLoader
import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

class VideoEngineProvider(private val videoView: SbuxVideoView) : () -> GlideLoader by {
    GlideLoader.fromContext(videoView.context)
}
