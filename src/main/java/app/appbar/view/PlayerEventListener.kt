package app.appbar.view

import android.view.View
import app.util2.setVisible
import com.google.android.exoplayer2.Player
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner

/**
 * The pickup app bar banner's video listener, as the delivery banner's PlayerBannerListener: the
 * active page's loading view follows loading; playing resumes auto-scroll, pausing stops it; the
 * end of a video stops auto-scroll and resets the active player; idle hides the play button and
 * shows the cover.
 */
class PlayerEventListener(private val banner: AppbarResourcePlayerBanner) : Player.EventListener {

    override fun onLoadingChanged(isLoading: Boolean) {
        banner.activeBinding?.loadingView?.setVisible(isLoading)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> {
                banner.activeBinding?.prevButton?.visibility = View.GONE
                banner.activeBinding?.nextButton?.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                if (playWhenReady) {
                    banner.startAutoScroll()
                } else {
                    banner.stopAutoScroll()
                }
            }
            Player.STATE_ENDED -> {
                banner.stopAutoScroll()
                banner.resetPlayer(banner.activeBinding)
            }
        }
    }
}
