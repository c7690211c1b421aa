/*
 * Relays ExoPlayer events to the banner. The loading flag toggles the current page's loading view,
 * and playback state changes drive the banner's auto-scroll and player reset. The current page is
 * reached through the nullable currentPlayerBinding, so the view updates are skipped when no page
 * is bound.
 */
package app.delivery.appbar.listener

import android.view.View
import app.pay.view.visible
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner
import com.google.android.exoplayer2.Player

class PlayerBannerListener(private val banner: AppbarResourcePlayerBanner) : Player.Listener {

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
        banner.currentPlayerBinding?.loadingView?.visible(isLoading)
    }

    /**
     * Auto-scroll runs only when state 3 arrives with playWhenReady set. State 4 stops scrolling
     * before resetting the bound player, and states other than 1, 3 and 4 are ignored.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            1 -> {
                banner.currentPlayerBinding?.prevButton?.visibility = View.GONE
                banner.currentPlayerBinding?.nextButton?.visibility = View.VISIBLE
            }
            3 -> {
                if (playWhenReady) {
                    banner.startAutoScroll()
                } else {
                    banner.stopAutoScroll()
                }
            }
            4 -> {
                banner.stopAutoScroll()
                banner.resetPlayer(banner.currentPlayerBinding)
            }
        }
    }
}
