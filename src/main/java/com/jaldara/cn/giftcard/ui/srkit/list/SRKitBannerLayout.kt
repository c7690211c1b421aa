/*
 * Shows SRKit banners in an auto-playing, looping carousel and tracks banner exposures and clicks.
 * renderBannerList configures the lazily inflated pager, gives it the list and tracks the first
 * banner right away. After that it tracks each selected page only while the pager is visible. The
 * inner Adapter binds each page's image and a single-click handler, which opens the banner's
 * deeplink and tracks the click if the hosting activity is alive.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.navigation2.DeepLinkManager
import app.util2.findActivity
import app.util2.isFullyVisible
import app.util2.runIfAlive
import app.giftcard.databinding.SrkitBannerBinding
import app.ui.banner.BaseRecyclerAdapter
import app.blur.setOnSingleClickListener
import com.jaldara.cn.baseui.carousel.CarouselViewPager
import com.jaldara.cn.baseui.image.SbuxImageView
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.srkit.analytics.TrackSRKitBannerService
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitBannerModel

class SRKitBannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the banner layout to this FrameLayout the first
     * time it is accessed.
     */
    private val viewBinding by lazy {
        SrkitBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewPager by lazy {
        viewBinding.bannerPager
    }

    private val trackService by lazy {
        TrackSRKitBannerService()
    }

    /**
     * A null list is rendered as an empty carousel and records no exposure.
     */
    fun renderBannerList(bannerList: List<SRKitBannerModel>?) {
        viewPager.apply {
            withAutoPlay(true)
            withEnableLoop(true)
            withAutoScrollInterval(BANNER_INTERVAL)
            withIndicatorType(CarouselViewPager.IndicatorType.DOT_DOWN)
            withAdapter(Adapter<SRKitBannerModel>())
            val itemList=bannerList.orEmpty()
            setData(itemList)
        }
        // The first banner is tracked directly because the page callback is attached only after
        // setData.
        bannerList?.firstOrNull()?.let {
            trackService.trackBannerItemExpo(it)
        }

        viewPager.onPageChangeCallback = (object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exposure counts only when isFullyVisible() and isShown both hold, so page
                // changes while the banner is hidden are not tracked.
                if (viewPager.isFullyVisible() && viewPager.isShown) {
                    bannerList?.get(position)?.let {
                        trackService.trackBannerItemExpo(it)
                    }
                }
            }
        })
    }


    inner class Adapter<T> : BaseRecyclerAdapter<T, ViewHolder>() {
        override fun getLayoutId(position: Int): Int {
            return R.layout.item_srkit_banner
        }

        override fun createViewHolder(
            parent: ViewGroup, itemView: View, position: Int
        ): ViewHolder {
            return ViewHolder(itemView)
        }

        override fun onBind(holder: ViewHolder, item: T, position: Int, extra: Int) {
            // Items that are not SRKitBannerModel leave the page unbound.
            val model = item as? SRKitBannerModel ?: return

            holder.itemView.findViewById<SbuxImageView>(R.id.banner_image)?.apply {
                setErrorPlaceholder(R.drawable.giftcard_srkits_banner_placeholder)
                // The same placeholder serves as both the background and the error image, and a
                // null image URL is passed on as an empty string.
                defaultBackground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.giftcard_srkits_banner_placeholder)
                setImageUrl(model.image.orEmpty())
            }

            holder.itemView.setOnSingleClickListener {
                // Runs only while the activity found from the item's context is alive. The
                // deeplink is handled before the click is tracked.
                runIfAlive(holder.itemView.context.findActivity()) {
                    DeepLinkManager.handleDeepLink(it, model.deeplink.orEmpty())
                    trackService.trackBannerClick(model)
                }
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Passed to withAutoScrollInterval; CarouselViewPager decides the unit.
         */
        const val BANNER_INTERVAL = 5
    }
}
