package app.delivery.appbar.listener

import android.view.View
import app.pay.util.setVisible
import com.jaldara.cn.delivery.widget.appbar.AppbarResourcePlayerBanner
import o.m.a.a.k1

/**
 * Only the callbacks overridden here change the banner. Every other callback keeps the interface's
 * behaviour.
 */
class PlayerBannerListener(private val banner: AppbarResourcePlayerBanner) : k1.a {

    override fun F(isLoading: Boolean) {
        super.F(isLoading)
        // Does nothing when there is no current player binding.
        banner.currentPlayerBinding?.loadingView?.setVisible(isLoading)
    }

    override fun M(playWhenReady: Boolean, playbackState: Int) {
        // Only states 1, 3 and 4 are handled. Any other state leaves the banner unchanged.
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
                // The current binding is passed as it is, even when it is null.
                banner.callResetPlayer(banner.currentPlayerBinding)
            }
        }
    }
}
