/*
 * A ConstraintLayout banner that pages through images and mp4 videos in a ViewPager, with circular
 * wrap-around and timed auto-scroll. setData and setMediaItems clear the old state and pad the
 * list with a copy of the last item in front and of the first item at the end. bindImages then
 * builds an ItemPagerAdapter whose factory inflates either a player binding or an image binding
 * for each page. When the pager settles on a padded edge page, it jumps without animation to the
 * matching real page. A java.util.Timer posts a message to BannerHandler every four seconds to
 * advance one page, and touches stop and restart that timer. All player bindings are kept in one
 * set, so they can be paused, reset and released together.
 */
package com.jaldara.cn.mop.appbar

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.Player
import com.jaldara.cn.drarovan.model.MediaInfoAction
import com.jaldara.cn.mop.R
import app.gif.ImageLoader
import app.util2.toBooleanOrFalse
import app.drarovan.databinding.LayoutAppBarBannerImageBinding
import app.drarovan.databinding.ExoPlayerControllerBinding as ViewExoplayerUseControllerBinding
import app.account.order.ext.inflater
import app.drarovan.ext.loadTypedImage as loadMenuBanner
import app.pickup.databinding.LayoutMopAppbarResourcePlayerBinding
import app.appbar.view.PlayerEventListener
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Inflates its layout and attaches it to itself; init wires the pager listeners and shows the
 * placeholder until data is bound.
 */
class AppbarResourcePlayerBanner @SuppressLint("ClickableViewAccessibility") @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMopAppbarResourcePlayerBinding =
        LayoutMopAppbarResourcePlayerBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    // Holds every video page binding the factory inflates, even after the pager removes that
    // page's view; only clearBanner empties it, after releasing each player.
    private val multiPlayerViewBindings: MutableSet<ViewExoplayerUseControllerBinding> = mutableSetOf()
    // Set by loadImageForPage when the page at a position holds a player; hideNonActivePlayers
    // compares each player against it.
    var activeBinding: ViewExoplayerUseControllerBinding? = null
    private val noAssetsPlaceHolder: Int
        get() = R.drawable.menu_banner_placeholder_noassets
    private val playerListener = PlayerEventListener(this)
    private var autoScrollTask: TimerTask? = null
    private var autoScrollTimer: Timer? = null
    // Guards against scheduling the same task twice, because java.util.Timer throws
    // IllegalStateException for a task that is already scheduled.
    private var timerRunning = false
    // Position in the padded list, so the real items sit at 1 to size-2 whenever there is more
    // than one.
    private var pagerIndex: Int = 0

    val pagerViewIndex: Int
        get() = pagerIndex

    // Makes doneCallback load the first visible page only after the first finishUpdate;
    // clearBanner resets it, so the next bind loads again.
    private var ready: Boolean = false
    private var bannerAdapter: BannerDataSource<String>? = null
    private var clickListener: OnItemClickListener? = null
    private var displayListener: OnPageDisplayListener? = null
    // Padded url list; its size drives the edge jumps and the more-than-one-page check in
    // startAutoScroll.
    private val imageUrls: ArrayList<String> = arrayListOf()
    // Maps each video url to its cover image url, which is shown in nextButton until playback
    // starts.
    private var mVideoCover: MutableMap<String, String> = mutableMapOf()
    private val handler: BannerHandler = BannerHandler(this)

    // Holds the banner only weakly, so queued messages do not keep it reachable; message what 1
    // advances the pager by one page with animation.
    class BannerHandler(bannerLayout: AppbarResourcePlayerBanner) : Handler() {
        private val bannerLayoutWeakReference = WeakReference(bannerLayout)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (bannerLayoutWeakReference.get() == null) {
                return
            }
            if (msg.what == 1) {
                bannerLayoutWeakReference.get()?.apply {
                    val pager = binding.resourcePager
                    pager.setCurrentItem(pager.currentItem + 1, true)
                }
            }
        }
    }

    init {
        binding.resourcePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Records the position, loads an image page if needed and rewinds every player, so a
            // video never keeps playing off screen.
            override fun onPageSelected(position: Int) {
                pagerIndex = position
                loadImageForPage(position)
                hideNonActivePlayers()
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING, ViewPager.SCROLL_STATE_SETTLING -> {
                        // no-op
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Jump from the duplicated edge pages back to the real ones for circular paging
                        when {
                            // With three real items the padded list is [C, A, B, C, A], size 5:
                            // idle at 0, the copy of C, jumps to 3, and idle at 4, the copy of A,
                            // jumps to 1.
                            pagerIndex == 0 -> {
                                binding.resourcePager.setCurrentItem(imageUrls.size - 2, false)
                            }
                            pagerIndex == imageUrls.size - 1 -> {
                                binding.resourcePager.setCurrentItem(1, false)
                            }
                        }

                        // Only reported at idle, after any edge jump; the index stays in padded
                        // coordinates.
                        displayListener?.onPageChanged(pagerViewIndex)
                    }
                }
            }

        })

        // A drag stops auto-scroll, and lifting the finger pauses all playing videos and restarts
        // it; returning false lets the pager still handle the event.
        binding.resourcePager.setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_MOVE -> {
                    stopAutoScroll()
                }
                event.action == MotionEvent.ACTION_UP -> {
                    multiPlayerViewBindings.forEach { binding ->
                        if (binding.playerView.playWhenReady == true) {
                            binding.playerView.playWhenReady = false
                        }
                    }
                    startAutoScroll()
                }
            }

            return@setOnTouchListener false
        }

        // Keeps up to six pages on each side attached, so findViewWithTag can reach them and their
        // players are not torn down on every swipe.
        binding.resourcePager.offscreenPageLimit = 6
        showPlaceholder()

    }

    // With shouldCheckPlayer set, a video that is set to play blocks the restart. A single item is
    // never padded, so it never scrolls. The timer and task are created lazily, and 4000 ms is
    // used both as the first delay and as the repeat period.
    fun startAutoScroll(shouldCheckPlayer: Boolean = false) {
        if (shouldCheckPlayer) {
            multiPlayerViewBindings.forEach { binding ->
                if (binding.playerView.playWhenReady == true) {
                    return
                }
            }
        }
        if (imageUrls.size > 1) {
            val period: Long = 1000 * 4

            if (autoScrollTimer == null) {
                autoScrollTimer = Timer()
            }

            if (autoScrollTask == null) {
                autoScrollTask = object : TimerTask() {
                    override fun run() {
                        // Runs on the timer's own thread, so it only posts a message and leaves
                        // the page change to the handler's thread.
                        Message().apply {
                            what = 1
                            handler.sendMessage(this)
                        }
                    }
                }
            }
            if (!timerRunning) {
                autoScrollTimer?.schedule(autoScrollTask, period, period)
                timerRunning = true
            }
        }
    }

    // Appends to imageUrls, which both callers have emptied through clearBanner. A null list shows
    // the placeholder.
    fun bindImages(images: List<String>?) {
        images?.forEach { image ->
            imageUrls.add(image)
        }

        if (images == null) {
            showPlaceholder()
            return
        }

        binding.circulationIndicator.apply {
            // More than one url means the list is padded, so the indicator counts size-2 real
            // pages, e.g. 5 urls give 3 dots. Its listener is removed before it is added, so
            // rebinding never registers it twice.
            if (images.size > 1) {
                visibility = View.VISIBLE
                setPageCount(images.size - 2)
            } else {
                visibility = View.GONE
                setPageCount(1)
            }
            binding.resourcePager.removeOnPageChangeListener(listener)
            binding.resourcePager.addOnPageChangeListener(listener)
        }

        if (images.isEmpty()) {
            showPlaceholder()
            return
        }

        // Reuses the adapter kept from an earlier bind by replacing its data, otherwise builds
        // one. Padded lists start on page 1, the first real item.
        bannerAdapter?.also {
            it.setData(images)
            binding.resourcePager.adapter = it as PagerAdapter
            if (images.size > 1) {
                loadImageForPage(1)
            } else {
                loadImageForPage(0)
            }
        } ?: run {
            // doneCallback runs after every finishUpdate; ready limits it to a single image load
            // per bind.
            bannerAdapter = createAdapter(images,
                this,
                doneCallback = {
                    if (!ready) {
                        ready = true
                        if (imageUrls.size > 1) {
                            loadImageForPage(1)
                        } else {
                            loadImageForPage(0)
                        }
                    }
                },
                factory = { data, index, parent ->
                    var view: View
                    if (data.contains("mp4")) {
                        ViewExoplayerUseControllerBinding.inflate(
                            parent.inflater,
                            null,
                            false
                        ).apply {
                            prevButton.setOnClickListener {
                                playerView.playWhenReady = true
                                prevButton.visibility = View.GONE
                                if (playerView.exoplayer.playbackState != Player.STATE_IDLE) {
                                    nextButton.visibility = View.GONE
                                }
                            }
                            playerView.setSource(data)
                            playerView.exoplayer.addListener(playerListener)
                            val cover = mVideoCover[data]
                            if (cover != null && cover.isNotEmpty()) {
                                nextButton.visibility = View.VISIBLE
                                ImageLoader.with(nextButton.context)
                                    .loadMenuBanner(cover, "loading", nextButton)
                            }
                            // Registered here so that touch, scroll and clearBanner can reach this
                            // player later.
                            multiPlayerViewBindings.add(this)
                            view = root
                        }
                    } else {
                        LayoutAppBarBannerImageBinding.inflate(
                            parent.inflater,
                            null,
                            false).also {
                            view = it.root
                        }

                    }
                    view.apply {
                        // The position tag lets loadImageForPage find the page, and the data_url
                        // tag keeps its url for image loading and the cover lookup.
                        tag = index
                        setTag(R.id.data_url, data)
                        setOnClickListener {
                            clickListener?.onItemSelected(index)
                        }
                    }
                })
            binding.resourcePager.adapter = bannerAdapter as PagerAdapter
        }

        // Jumps to the first real page without animation. Only the single-page case notifies
        // displayListener here; with more pages the listener is told when the pager next reports
        // an idle state.
        if (images.size > 1) {
            pagerIndex = 1
            binding.resourcePager.setCurrentItem(1, false)
        } else {
            pagerIndex = 0
            binding.resourcePager.setCurrentItem(0, false)
            displayListener?.onPageChanged(pagerViewIndex)
        }
    }

    // With shouldCheckPlayer set, it also pauses playing videos. Timer and task are cancelled and
    // nulled, because a cancelled Timer cannot schedule again, so the next start builds new ones.
    fun stopAutoScroll(shouldCheckPlayer: Boolean = false) {
        if (shouldCheckPlayer) {
            multiPlayerViewBindings.forEach { binding ->
                if (binding.playerView.playWhenReady == true) {
                    binding.playerView.playWhenReady = false
                }
            }
        }

        autoScrollTimer?.apply {
            cancel()
            timerRunning = false
            autoScrollTimer = null
        }
        autoScrollTask?.also {
            it.cancel()
            autoScrollTask = null
        }
    }

    // Stops, releases and unregisters every player and empties the url and cover state. The
    // adapter itself is kept for bindImages to reuse.
    fun clearBanner() {
        stopAutoScroll()
        multiPlayerViewBindings.forEach {
            val exoPlayer = it.playerView.exoplayer

            exoPlayer.stop()
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
        }
        imageUrls.clear()
        mVideoCover.clear()
        multiPlayerViewBindings.clear()
        ready = false
    }

    // Drops pending page-advance messages and cancels the timer and task.
    fun releaseTimers() {
        handler.removeCallbacksAndMessages(null)
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTask?.cancel()
    }

    // Wraps the factory and callback in an ItemPagerAdapter that already holds the data.
    fun <T> createAdapter(
        data: List<T>,
        banner: AppbarResourcePlayerBanner,
        doneCallback: (() -> Unit)? = null,
        factory: (data: T, index: Int, parent: ViewGroup) -> View
    ): BannerDataSource<T> {
        return ItemPagerAdapter(factory, doneCallback).apply {
            setData(data)
        }
    }

    // One-page adapter whose item is a drawable resource id; bannerAdapter is left untouched.
    fun showPlaceholder() {
        binding.resourcePager.adapter = createAdapter(
            listOf(noAssetsPlaceHolder),
            this,
            factory = PlaceholderViewFactory::createPlaceholderView) as PagerAdapter
    }

    // Finds the page by its position tag. Image pages load their url only when no drawable is set
    // yet, so revisiting a page does not reload it, and empty urls are skipped. Player pages
    // become activeBinding.
    fun loadImageForPage(position: Int) {
        binding.resourcePager.findViewWithTag<View>(position)?.apply {
            val url = getTag(R.id.data_url) as String
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(this)
            if (binding is LayoutAppBarBannerImageBinding) {
                binding.bannerImage.drawable?.also {
                } ?: run {
                    if (url.isNotEmpty()) {
                        ImageLoader.with(context).loadMenuBanner(url, "loading", binding.bannerImage)
                    }
                }
            } else if (binding is ViewExoplayerUseControllerBinding) {
                activeBinding = binding
            }
        }

    }

    // Rewinds to the start, pauses, and shows the play button and any non-empty cover again.
    fun resetPlayer(binding: ViewExoplayerUseControllerBinding?) {
        binding?.also {
            it.playerView.exoplayer.seekTo(0)
            it.playerView.playWhenReady = false
            it.prevButton.visibility = View.VISIBLE
            val data = it.root.getTag(R.id.data_url) as? String
            mVideoCover[data]?.also { cover ->
                if (cover.isNotEmpty()) {
                    it.nextButton.visibility = View.VISIBLE
                    ImageLoader.with(this).loadMenuBanner(cover, "loading", it.nextButton)
                }
            }
        }
    }

    // Every player is reset, the active one too; only the loading views of non-active players are
    // hidden.
    fun hideNonActivePlayers() {
        multiPlayerViewBindings.forEach {
            resetPlayer(it)
            if (it.playerView != activeBinding?.playerView) {
                it.loadingView.visibility = View.GONE
            }
        }
    }

    // Pads the caller's list in place and returns it: [A, B] becomes [B, A, B, A], since data[1]
    // is the original first item after the insert. A null url becomes an empty string, and covers
    // are recorded only for mp4 urls.
    fun setMediaItems(data: ArrayList<MediaInfoAction>): ArrayList<MediaInfoAction> {
        clearBanner()
        // Wrap with copies of the last and first items for circular paging
        if (data.size > 1) {
            data.add(0, data.last())
            data.add(data[1])
        }

        val urls = mutableListOf<String>()

        mVideoCover.clear()
        data.forEach { item ->
            urls.add(item.url ?: "")
            if (item.url?.contains("mp4").toBooleanOrFalse()) {
                mVideoCover[item.url ?: ""] = item.cover ?: ""
            }
        }

        bindImages(urls)
        startAutoScroll()

        return data
    }

    fun pauseAllPlayers() {
        multiPlayerViewBindings.forEach {
            it.playerView.playWhenReady = false
        }
    }

    // Pads the list in place the same way as setMediaItems; a null list only clears the banner.
    fun setData(data: ArrayList<String>?) {
        clearBanner()
        data?.also {
            if (it.size > 1) {
                it.add(0, it.last())
                it.add(it[1])
            }
            bindImages(it)
            startAutoScroll()
        }
    }

    fun setListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setOnBannerDisplayListener(listener: OnPageDisplayListener) {
        displayListener = listener
    }

    interface OnItemClickListener {
        fun onItemSelected(position: Int)
    }
    interface OnPageDisplayListener {
        fun onPageChanged(index: Int)
    }

    interface BannerDataSource<T> {
        fun setData(views: List<T>)
    }

    // getItemPosition returns POSITION_NONE, so each setData and notifyDataSetChanged destroys and
    // rebuilds every page through the factory. finishUpdate fires onFinished after each update
    // pass.
    class ItemPagerAdapter<T>(
        val factory: (data: T, index: Int, parent: ViewGroup) -> View,
        private val onFinished: (() -> Unit)?
    ) : PagerAdapter(), BannerDataSource<T> {
        private val items = arrayListOf<T>()

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun finishUpdate(container: ViewGroup) {
            super.finishUpdate(container)
            onFinished?.invoke()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items[position]
            val view = factory(item, position, container)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Only detaches the view; player release is left to clearBanner.
            container.removeView(any as View)
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun setData(views: List<T>) {
            items.clear()
            items.addAll(views)
            notifyDataSetChanged()
        }
    }

    // Matches the factory signature with a drawable id as the data, building an ImageView that
    // loads that resource.
    private object PlaceholderViewFactory {
        fun createPlaceholderView(image: Int, index: Int, container: ViewGroup): ImageView {
            return ImageView(container.context).apply {
                ImageLoader
                    .with(this)
                    .loadResource(image).into(this)
            }
        }
    }
}
