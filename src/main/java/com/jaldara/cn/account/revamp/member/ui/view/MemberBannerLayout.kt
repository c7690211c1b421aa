/*
 * Shows a member-center banner carousel: a title bar plus a ViewPager2 of image banners that loops
 * endlessly and advances itself. setMemberBannerModel turns the BannerModel into UI state, binds
 * it, and passes the items to setupBannerPager. setupBannerPager triples the list and starts on
 * the middle copy. Page-change callbacks recenter the pager when a scroll settles, pause auto
 * scroll while the user drags, and report slide exposures to RewardsBannerTracker. Attach and
 * detach start and stop the 5-second auto-scroll message chain.
 */
package com.jaldara.cn.account.revamp.member.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.account.databinding.MemberCenterBannerBinding2
import member.benefits.home.ActionType
import member.benefits.home.RewardsBannerTracker
import app.account.member.rewards.adapter.BannerAdapter
import member.banner.model.MemberBannerItemUIState
import member.banner.model.MemberBannerUIState
import app.account.navigation2.DeepLinkManager
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.orDefault
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.BannerModel
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity

class MemberBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val trackMemberBannerService by lazy { RewardsBannerTracker() }

    private val viewBinding by lazy {
        // Inflating with attachToParent true adds the banner layout as this FrameLayout's child on
        // first access.
        MemberCenterBannerBinding2.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null when the context is not a MemberCenterActivity; openUrl then does nothing.
     */
    private val activity by lazy { context as? MemberCenterActivity }

    // Advances the pager by one page every 5 seconds while auto scroll is running.
    private val autoScrollHandler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 1) {
            viewBinding.bannerPager.setCurrentItem(viewBinding.bannerPager.currentItem + 1)
            // Re-posting from inside the handler keeps the chain going until stopAutoScroll clears
            // it.
            message.target.sendEmptyMessageDelayed(1, 5_000)
        }
        true
    }

    fun openUrl(url: String) {
        activity?.let { DeepLinkManager.handleDeepLink(it, url) }
    }

    // Items are tripled for looping; jump back to the same page in the middle copy.
    fun recenterPosition() {
        val currentPosition = viewBinding.bannerPager.currentItem
        // Returns early when no BannerAdapter is set yet.
        val itemCount = (viewBinding.bannerPager.adapter as? BannerAdapter)?.itemCount ?: return

        if (itemCount > 1) {
            val originalSize = itemCount / 3
            // Example: 4 banners give 12 items; settling at 9 (second banner of the third copy)
            // gives 9 % 4 = 1, so the pager jumps without animation to 4 + 1 = 5.
            val targetPosition = currentPosition % originalSize
            viewBinding.bannerPager.setCurrentItem(originalSize + targetPosition, false)
        }
    }

    fun startAutoScroll() {
        if (viewBinding.bannerPager.adapter?.itemCount.intOrZero > 1) {
            // Dropping a pending tick first keeps a single 5-second chain when idle and attach
            // both call this.
            autoScrollHandler.removeMessages(1)
            autoScrollHandler.sendEmptyMessageDelayed(1, 5_000)
        }
    }

    fun stopAutoScroll() {
        // The null token removes every pending tick, so no further advance happens after detach or
        // a drag.
        autoScrollHandler.removeCallbacksAndMessages(null)
    }

    fun trackDelayedExposure() {
        // This posts on the child view's handler, so stopAutoScroll does not cancel it. When the
        // child is not attached, its handler is null and nothing is posted.
        viewBinding.bannerPager.getChildAt(0)?.handler?.postDelayed({
            val view = viewBinding.bannerPager.getChildAt(0)
            val bannerList = (viewBinding.bannerPager.adapter as? BannerAdapter)?.items
            trackMemberBannerService.trackOnVisible(view, bannerList)
        }, 300)
    }

    fun trackPageExposure(position: Int) {
        val view = viewBinding.bannerPager.getChildAt(0) as? RecyclerView ?: return
        // The pager position refers to the tripled list; the tracker maps it to the index used to
        // look up the banner.
        val actualPosition = trackMemberBannerService.resolvePageIndex(view, position)

        // The positions set makes each banner index report one slide event at most. Hidden views
        // report nothing and stay unrecorded, so they can report later.
        if (!trackMemberBannerService.positions.contains(actualPosition) && view.isShown) {
            trackMemberBannerService.positions.add(actualPosition)
            (viewBinding.bannerPager.adapter as? BannerAdapter)?.items
                ?.let { bannerList ->
                    trackMemberBannerService.trackPlacementAction(
                        bannerList.getOrNull(actualPosition)?.saBase,
                        ActionType.ACTION_SLIDE
                    )
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    fun setMemberBannerModel(model: BannerModel?) {
        // A null model or null data yields an empty list, and the title texts fall back to
        // localized defaults.
        val transformedData = model?.data.orEmpty().map { originalBanner ->
            MemberBannerItemUIState(
                imageUrl = originalBanner.imageUrl.orEmpty(),
                link = originalBanner.link.orEmpty(),
                saBase = originalBanner.saBase,
                linkClick = { link ->
                    trackMemberBannerService.trackPlacementAction(originalBanner.saBase, ActionType.ACTION_CLICK)
                    openUrl(link)
                },
            )
        }

        val title = model?.title.orDefault {
            getLocalizedString(R.string.member_center_banner_title)
        }
        val subTitle = model?.subTitle.orDefault {
            getLocalizedString(R.string.member_center_banner_sub_title)
        }
        val moreText = model?.moreText.orDefault {
            getLocalizedString(R.string.member_center_banner_more)
        }
        val moreLink = model?.moreLink.orEmpty()

        val baseModel = MemberBannerUIState(
            title = title,
            subTitle = subTitle,
            moreText = moreText,
            moreLink = moreLink,
            bannerDataModel = transformedData,
            moreClick = { link -> openUrl(link) },
        )
        viewBinding.setBannerItem(baseModel)

        setupBannerPager(transformedData)
    }

    private fun setupBannerPager(bannerItems: List<MemberBannerItemUIState>) {
        // Adapter, padding, transformer and callback are set only on the first call; later calls
        // only replace the items.
        if (viewBinding.bannerPager.adapter == null) {
            viewBinding.bannerPager.adapter = BannerAdapter()
            (viewBinding.bannerPager.getChildAt(0) as? RecyclerView)?.apply {
                // Side padding with clipToPadding off lets the neighbouring pages peek in at the
                // edges.
                setPadding(16.dpToPx().toInt(), 0, 16.dpToPx().toInt(), 0)
                clipToPadding = false
            }
            viewBinding.bannerPager.setPageTransformer(MarginPageTransformer(8.dpToPx().toInt()))
            viewBinding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        // Once a swipe or auto advance settles, jump back into the middle copy and
                        // restart the timer.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            recenterPosition()
                            startAutoScroll()
                        }
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            stopAutoScroll()
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    trackPageExposure(position)
                    trackDelayedExposure()
                }
            })
        }

        // Triple the list so the pager can scroll endlessly in both directions.
        val displayItems = if (bannerItems.size > 1) {
            bannerItems.toMutableList().apply {
                addAll(bannerItems)
                addAll(bannerItems)
            }
        } else {
            bannerItems
        }

        (viewBinding.bannerPager.adapter as? BannerAdapter)?.replaceItems(displayItems)
        // Posting queues the jump after the adapter update. With a tripled list, index
        // bannerItems.size is the first banner of the middle copy.
        viewBinding.bannerPager.post {
            viewBinding.bannerPager.setCurrentItem(bannerItems.size, false)
            startAutoScroll()
        }
    }
}
