/*
 * Control overlay for a product-detail player. The playing state shows the secondary progress view
 * and the volume controls with no play or pause button, and the paused state shows only the play
 * button.
 */
package com.jaldara.cn.alvidex.widget.video.controlviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView

class MallDetailPlayerControlViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPlayerControlView(context, attrs, defStyleAttr) {

    /**
     * Looked up on first access and then cached; if the layout lacks this id, the visibility calls
     * below do nothing.
     */
    private val volumeContainerView: View? by lazy {
        findViewById<View>(R.id.volume_container)
    }

    override fun getLayoutRes(): Int {
        return R.layout.sbux_video_play_control_mall_detail
    }

    override fun showPlayingState() {
        playButton?.visibility = View.GONE
        pauseButton?.visibility = View.GONE
        progressViewSecondary?.visibility = VISIBLE
        volumeContainerView?.visibility = View.VISIBLE
    }

    override fun showPausedState() {
        playButton?.visibility = VISIBLE
        pauseButton?.visibility = View.GONE
        progressViewSecondary?.visibility = View.GONE
        volumeContainerView?.visibility = View.GONE
    }
}
