/*
 * Feeds dash items to a ViewPager2 as either a web page or a banner image, and getItemViewType
 * makes that choice for each item. A web page loads the item's promotion URL in an SbuxWebView.
 * The view is wired to the bridge for click tracking, deep links and sharing, and shows a loading
 * view until the web view's default handler fires. Each web holder keeps one observer on the view
 * model's loading15 data, so that a resume lifecycle event reaches only the page that is current
 * in the pager.
 */
package app.home.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.navigation2.DeepLinkManager
import app.blur.setViewVisible
import app.core.MainApplication
import app.jsbridge.BridgePluginManager
import app.tracking.obletor.ObleTorAnalytics
import app.ui.banner.BaseRecyclerAdapter
import app.util3.isFastClick
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baselib.jsbridge.model.LifeCycleEvent
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.baseui.loading.star.StarLoadingView
import com.jaldara.cn.services.share.MultiChannelShareDialogFragment
import com.jaldara.cn.services.webview.SbuxWebView
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.DashItem
import com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel

/**
 * Dash item adapter
 *
 * @param viewModel vm
 * @param viewPager viewPager, not null
 */
class HomeDashAdapter<T>(
    val viewModel: ObleTorHomeViewModel,
    val viewPager: ViewPager2
) : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Hides the star loading view; callers pass only WebViewHolder instances, since the cast
         * throws for any other holder.
         */
        private fun hideLoading(holder: RecyclerView.ViewHolder, errorMessage: String?) {
            (holder as WebViewHolder).loadingView.setViewVisible(false)
        }

        private fun SbuxWebView.onResumeEvent(
            adapter: HomeDashAdapter<*>,
            position: Int,
            isLoad: Boolean?
        ) {
            // The resume event is sent only when the call is not a fast click, the load flag is
            // exactly true (null or false skip it), and the pager's current item maps to this
            // position, so pages off screen get no event.
            if (!isFastClick() && isLoad == true
                && adapter.getRealPosition(adapter.viewPager.getCurrentItem()) == position
            ) {
                sendLifeCycle(LifeCycleEvent.resumeEvent("")) { }
            }
        }
    }


    class WebViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val webView: SbuxWebView = itemView.findViewById<SbuxWebView>(R.id.js_bridge_webView)
        val loadingView: StarLoadingView = itemView.findViewById<StarLoadingView>(R.id.star_loading_view)
        /**
         * Kept on the holder so that a rebind can remove the previous observer from loading15
         * before adding a new one.
         */
        var loadingObserver: Observer<Boolean?>? = null
    }

    class ImageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: SbuxImageView = itemView.findViewById<SbuxImageView>(R.id.iv_banner)
    }


    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ImageViewHolder(itemView)
        } else {
            WebViewHolder(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Web type 0 needs both a session token and a bannerType without "1": bannerType null or
        // "2" gives 0 when signed in, while "12", or no token at all, gives image type 1.
        val item = (data[getRealPosition(position)] as DashItem)
        return if (MainApplication.getInstance().hasSessionToken()
            && item.bannerType.orEmpty().contains("1").not()
        ) {
            0
        } else {
            1
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.dash_item_view else R.layout.dash_item_view_img
    }

    override fun onBind(holder: RecyclerView.ViewHolder, data: T, position: Int, viewType: Int) {
        if (holder is WebViewHolder) {
            val webView = holder.webView
            // Nothing is bound for a web holder when there is no current base activity, because
            // that activity owns the observer and the bridge callbacks.
            MainApplication.getInstance().getCurrentBaseActivity()?.let {
                holder.loadingView.setViewVisible(true)
                webView.setDefaultHandler { hideLoading(holder, it) }
                // Removing the old observer first stops a recycled holder from reacting on behalf
                // of the position it showed before.
                holder.loadingObserver?.let { old -> viewModel.loading15.removeObserver(old) }
                val loadingObserver = Observer<Boolean?> { isLoaded: Boolean? ->
                    webView.onResumeEvent(this, position, isLoaded)
                }
                holder.loadingObserver = loadingObserver
                viewModel.loading15.observe(it, loadingObserver)
                // The first callback tracks the click with the 1-based position and opens the link
                // as a deep link. The second ignores its URL. The third opens the share dialog
                // with the page's params and URL.
                BridgePluginManager.attach(webView, { linkUrl: String ->
                    //上报点击事件
                    ObleTorAnalytics.trackOperationalPlacementClick(
                        it,
                        data as DashItem,
                        (position + 1).toString()
                    )
                    //执行跳转逻辑
                    DeepLinkManager.handleDeepLink(
                        it,
                        linkUrl
                    )
                }, { linkUrl: String -> }, { paramsJson, pageUrl ->
                    MultiChannelShareDialogFragment.showSharingDialog(
                        it,
                        paramsJson,
                        null,
                        pageUrl
                    )
                })
                val promotionUrl = (data as DashItem).getPromotionUrl()
                // A null promotion URL is loaded as an empty string.
                webView.loadUrl(promotionUrl ?: "")
                JSHookAop.loadUrl(webView, promotionUrl ?: "")
            }
        } else {
            (holder as ImageViewHolder).imageView.let { imageView ->
                imageView.showOutline()
                val data = data as DashItem
                imageView.setImageUrl(data.bannerImageUrl)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
