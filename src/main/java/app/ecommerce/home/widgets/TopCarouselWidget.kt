/*
 * Shows a paged banner of image, GIF and video items at the top of the e-commerce home screen.
 * getContentView must run before bind: it inflates the banner layout and stores its root, and bind
 * reads the data binding back from that root. bind takes the carousel items from the wrapper's
 * model and installs a page-change listener and a looping adapter on the pager. The adapter builds
 * one page per item according to its type, and tags each page with that type. The listener uses
 * those tags to play the video on the selected page and pause the videos on the other pages, while
 * a playing video pauses the pager itself.
 */
package app.ecommerce.home.widgets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.util3.onNoDoubleClick
import app.gif.GlideLoader
import app.logging.Logger
import app.account.navigation2.DeepLinkManager
import app.util2.isNotEmptyString
import app.player.VideoPlayer
import app.pay.view.ViewVisibilityUtils
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.HomeBannerBinding as CommerceHomeBannerLayoutBinding
import app.ecommerce.databinding.ImageTitleBinding as LayoutHomeBannerGifBinding
import app.ecommerce.databinding.PromoBannerBinding as LayoutHomeTitleBinding
import app.ecommerce.databinding.VideoBinding2 as LayoutHomeTitleVideoBinding
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceAllWidget
import com.jaldara.cn.ecommerce.common.model.ECommerceTopCarouselItemModel
import com.jaldara.cn.ecommerce.common.model.TopCarouselType
import com.jaldara.cn.ecommerce.widget.CustomVideoView

class TopCarouselWidget(parent: ViewGroup) : WidgetBase<ECommerceAllWidget?>() {
    /**
     * Set only in getContentView. Reading it earlier throws UninitializedPropertyAccessException,
     * so bind depends on that call order.
     */
    private lateinit var widgetView: View
    private val container: ViewGroup = parent
    /**
     * Kept so the next setupPager call can detach the listener it added before.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * Reads the data from widgetModelWrapper.model, not from the widget parameter. If the model is
     * not an ECommerceAllWidget, has no carousel items, or the root has no binding, nothing is
     * changed.
     */
    override fun bind(widget: ECommerceAllWidget?, widgetModelWrapper: WidgetModelWrapper) {
        val homeBanner =
            DataBindingUtil.getBinding<CommerceHomeBannerLayoutBinding>(widgetView)
        val currentWidget = widgetModelWrapper.model as? ECommerceAllWidget
        if (currentWidget != null) {
            val carouselTopModel = currentWidget.content?.carouselTop
            carouselTopModel?.items?.let { list ->
                homeBanner?.let { banner ->
                    setupPager(banner, currentWidget, list)
                    // The indicator is given one dot per item and starts at index 0, which matches
                    // the first page.
                    banner.pagerIndicator.setupWithViewPager(banner.bannerViewPager, list.size, 0)
                }
            }
        }
    }

    private fun setupPager(
        binding: CommerceHomeBannerLayoutBinding,
        widget: ECommerceAllWidget,
        list: List<ECommerceTopCarouselItemModel>
    ) {

        val pager = binding.bannerViewPager
        // Rebinding would otherwise stack listeners, and each stacked listener would run the play
        // and pause logic again on every selection.
        pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Logs the position on every scroll frame, so this runs many times during a single
                // swipe.
                Logger.baseInfo("" + position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Logger.baseInfo("" + state)
            }

            // Plays the video on the selected page and pauses videos on the other pages
            override fun onPageSelected(position: Int) {
                val adapter =
                    (pager.adapter as LoopPagerAdapter)
                // Maps the adapter position onto the real page list. For example, with 3 views,
                // position 7 maps to 7 % 3 = 1. The cast assumes the adapter set in setupPager is
                // still attached.
                val view = adapter.getView(position % adapter.views.size)
                val pageList = adapter.views
                // Pages are identified by the type tag that createPagerAdapter or createTitleItem
                // stored on their root views.
                if (view?.tag == TopCarouselType.VIDEO.type) {
                    val videoView: CustomVideoView? = view?.findViewById(R.id.video_view)
                    // The play call is queued on the view's message queue rather than run inside
                    // the selection callback.
                    videoView?.post {
                        videoView.let {
                            videoView.mallHomeCurrentVideo = true
                            videoView.play()
                        }
                    }
                    // Every other video page has its current flag cleared and is paused, so the
                    // selected page is the only video page in views left flagged as current.
                    pageList.forEach { v ->
                        if (v != view && v.tag == TopCarouselType.VIDEO.type) {
                            v.post {
                                v.findViewById<CustomVideoView>(R.id.video_view)?.mallHomeCurrentVideo =
                                    false
                                v.findViewById<CustomVideoView>(R.id.video_view)?.pause()
                            }
                        }
                    }

                } else {
                    // When the selected page is an image or a GIF, every video page in views is
                    // paused.
                    pageList.forEach { v ->

                        if (v != view && v.tag == TopCarouselType.VIDEO.type) {
                            v.post {
                                v.findViewById<CustomVideoView>(R.id.video_view)?.mallHomeCurrentVideo =
                                    false
                                v.findViewById<CustomVideoView>(R.id.video_view)?.pause()
                            }
                        }
                    }
                }

            }

        }
        // The listener is stored before it is added, so the next call can remove it even if
        // something later in this method fails.
        pageChangeListener = listener
        pager.addOnPageChangeListener(listener)

        // The adapter is attached after the listener, and onPageSelected reads it back from the
        // pager when a page is selected.
        pager.adapter = createPagerAdapter(binding, widget, list)

    }

    /**
     * Builds an image page whose titles, tap tracking and deep link come from list[position]. The
     * position must lie within 0 until list.size.
     */
    private fun createTitleItem(
        binding: CommerceHomeBannerLayoutBinding,
        position: Int,
        widget: ECommerceAllWidget,
        list: List<ECommerceTopCarouselItemModel>
    ): View {
        val titleBinding = DataBindingUtil
            .inflate<LayoutHomeTitleBinding>(
                LayoutInflater.from(binding.bannerViewPager.context),
                R.layout.layout_home_title,
                binding.bannerViewPager,
                false
            )

        titleBinding.tvTitle.apply {
            // Only the value 1 shows the subtitle. Any other value, including null, hides it.
            this.visibility = if (list[position].introduceShow == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            this.text = list[position].introduce
            // Both the subtitle and the title take their color from mainTitleColor. If
            // Color.parseColor rejects the string, the exception is logged and the view keeps its
            // default color.
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }
            }
        }
        titleBinding.title.apply {
            this.visibility = if (list[position].mainTitleShow == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            this.text = list[position].mainTitle
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }
            }
        }
        titleBinding.icon.apply {
            loadImage(
                list[position].itemUrl,
                R.drawable.image_default,
                R.drawable.image_default
            )
            // On a tap, the click is tracked first and the deep link is opened afterwards.
            this.onNoDoubleClick {
                ECommerceTracker.trackHomepageOperationalPlacementClick(
                    "EC Mall Top Banner",
                    widget.id.toString(),
                    list[position].mainTitle,
                    "${(widget.sequence ?: 0) + 1}",
                    list[position].mainTitle,
                    "EC Mall",
                    "",
                    "",
                    list[position].itemUrl,
                    "${position + 1}",
                    "",
                    ""
                )

                // The deep link opens only when there is a current activity and dpLink is not
                // null.
                ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                    if (list[position].dpLink != null) {
                        DeepLinkManager.handleDeepLink(it, list[position].dpLink.orEmpty())
                    }
                }
            }

        }
        // This tag marks the page as an image page. It also applies to items whose type matches
        // none of the known values, because those fall into the adapter's else branch.
        titleBinding.root.tag = TopCarouselType.IMAGE.type
        return titleBinding.root
    }

    private fun createPagerAdapter(
        binding: CommerceHomeBannerLayoutBinding,
        widget: ECommerceAllWidget,
        list: List<ECommerceTopCarouselItemModel>
    ): LoopPagerAdapter {
        // LoopPagerAdapter is given the item count. getViewByIndex indexes list directly, so it
        // may only be asked for an index below list.size.
        return object : LoopPagerAdapter(list.size) {
            override fun getViewByIndex(position: Int): View {
                // Any type other than VIDEO or GIF, including null, produces an image page.
                return when (list[position].type) {
                    TopCarouselType.VIDEO.type -> {
                        val item = createVideoItem(binding, list, position)
                        item.tag = TopCarouselType.VIDEO.type
                        item
                    }

                    TopCarouselType.GIF.type -> {
                        val item = createGifItem(binding, list, position)
                        item.tag = TopCarouselType.GIF.type
                        item
                    }

                    else -> {
                        createTitleItem(binding, position, widget, list)
                    }
                }
            }


        }
    }

    /**
     * Builds a muted video page. Whether it autoplays depends on how many items there are and
     * where the page sits.
     */
    private fun createVideoItem(
        binding: CommerceHomeBannerLayoutBinding,
        list: List<ECommerceTopCarouselItemModel>,
        position: Int
    ): View {
        val titleBinding = DataBindingUtil
            .inflate<LayoutHomeTitleVideoBinding>(
                LayoutInflater.from(binding.bannerViewPager.context),
                R.layout.layout_home_title_video,
                binding.bannerViewPager,
                false
            )
        titleBinding.videoView.apply {
            // A video source is set only when mediaUrl is present.
            list[position].mediaUrl?.let { url -> this.setVideoSource(url) }
            this.setVolume(0f)
            // A single item loops and autoplays because no page change will ever start it. With
            // several items, only the first page autoplays without looping, and the remaining
            // pages show their itemUrl as a placeholder until onPageSelected plays them.
            if (list.size == 1) {
                mallHomeCurrentVideo = true
                setRepeat(true)
                setAutoPlay(true)
            } else if (position == 0) {

                mallHomeCurrentVideo = true
                setAutoPlay(true)
            } else {
                list[position].itemUrl?.let { url ->
                    setPlaceholder(url)
                }
            }
            // Called after the source, volume and playback flags have been set.
            prepare()
            addPlayerListener(object : VideoPlayer.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // While a video is playing, the pager is paused; once playback stops, the
                    // pager resumes. The network state is checked on every playback change.
                    if (isPlaying) {
                        binding.bannerViewPager.pause()
                    } else {
                        binding.bannerViewPager.resume()
                    }
                    ECommerceEntry.getInstance().checkNetworkState()
                }

            })
        }
        titleBinding.tvSubtitle.apply {
            // Only an introduceShow value of 1 makes the subtitle visible. Both text views take
            // their color from mainTitleColor, and a color string that fails to parse is only
            // logged.
            ViewVisibilityUtils.setVisible(this, list[position].introduceShow == 1)
            this.text = list[position].introduce
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }
            }

        }
        titleBinding.tvTitle.apply {
            ViewVisibilityUtils.setVisible(this, list[position].mainTitleShow == 1)
            this.text = list[position].mainTitle
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }
            }
        }
        return titleBinding.root
    }

    /**
     * Builds a GIF page. Its titles follow the same rules as the video page, and a tap on the
     * image opens the deep link.
     */
    private fun createGifItem(
        binding: CommerceHomeBannerLayoutBinding,
        list: List<ECommerceTopCarouselItemModel>,
        position: Int
    ): View {
        val titleBinding = DataBindingUtil
            .inflate<LayoutHomeBannerGifBinding>(
                LayoutInflater.from(binding.bannerViewPager.context),
                R.layout.layout_home_banner_gif,
                binding.bannerViewPager,
                false
            )
        val ivImage: ImageView = titleBinding.ivGif
        titleBinding.tvSubtitle.apply {
            ViewVisibilityUtils.setVisible(this, list[position].introduceShow == 1)
            this.text = list[position].introduce
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }
            }
        }
        titleBinding.tvTitle.apply {
            ViewVisibilityUtils.setVisible(this, list[position].mainTitleShow == 1)
            this.text = list[position].mainTitle
            if (isNotEmptyString(list[position].mainTitleColor)) {
                try {
                    this.setTextColor(Color.parseColor(list[position].mainTitleColor))
                } catch (e: Exception) {
                    Logger.baseInfo(e.message ?: "")
                }

            }
            // The GIF is loaded into ivImage only when mediaUrl is present, even though this call
            // sits inside the title's apply block.
            list[position].mediaUrl?.let {
                GlideLoader.fromView(ivImage).loadString(it).into(ivImage)
            }
        }
        ivImage.onNoDoubleClick {
            // As on image pages, the deep link opens only when there is a current activity and
            // dpLink is not null.
            ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let {
                if (list[position].dpLink != null) {
                    DeepLinkManager.handleDeepLink(it, list[position].dpLink.orEmpty())

                }
            }
        }

        return titleBinding.root

    }

    /**
     * Inflates the banner layout without attaching it to parent. The root is stored for bind to
     * look up through DataBindingUtil.getBinding, and it is tagged with the same string the
     * provider uses as its component ID.
     */
    override fun getContentView(parent: ViewGroup): View {
        val binding = DataBindingUtil
            .inflate<CommerceHomeBannerLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.commerce_home_banner_layout,
                parent,
                false
            )
        widgetView = binding.root
        widgetView.tag = "TopCarousel"
        return widgetView

    }
}
