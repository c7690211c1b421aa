package app.shared.core.obletor.util.view

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView

/**
 * The video views of the Star-World home page. clear() (called when the home fragment is
 * destroyed) resets each one held and forgets them.
 */
object ObleTorVideoManager {
    private val videoViews = mutableSetOf<SbuxVideoView>()

    fun clear() {
        videoViews.forEach { it.reset() }
        videoViews.clear()
    }
}
