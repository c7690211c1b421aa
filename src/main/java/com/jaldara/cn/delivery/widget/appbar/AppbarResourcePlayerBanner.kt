/*
 * Shows a swipeable, self-advancing banner of image and mp4 pages in a ViewPager, with copies of
 * the last and first items padded around the list so paging loops without end. setData or
 * setMediaInfo resets the banner, pads the list and passes it to showImages. showImages builds or
 * refills an adapter whose item factory makes a video player page for URLs containing "mp4" and an
 * image page for anything else. A Timer posts messages to BannerHandler every four seconds to
 * advance the pager, while touch, page selection and the stop and start methods pause players and
 * restart the timer. Pages are found again by their index tag, and the playerBindings set tracks
 * every created player so reset can release them.
 */
package com.jaldara.cn.delivery.widget.appbar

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
import app.delivery.appbar.listener.PlayerBannerListener
import app.delivery.binding2.AppbarResourcePlayerBinding
import app.gif.ImageLoader
import app.drarovan.databinding.ExoPlayerControllerBinding
import app.drarovan.databinding.LayoutAppBarBannerImageBinding
import app.drarovan.ext.getLayoutInflater
import app.drarovan.ext.loadTypedImage
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.MediaInfoAction
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class AppbarResourcePlayerBanner : ConstraintLayout {

    /**
     * One listener instance is attached to every player created in showImages and is removed from
     * each player in reset.
     */
    private val playerListener = PlayerBannerListener(this)

    private val binding: AppbarResourcePlayerBinding

    private var displayListener: OnBannerDisplayListener? = null
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Set by selectPage when a video page is selected; resetOtherPlayers compares against it to
     * keep that page's loading view.
     */
    var currentPlayerBinding: ExoPlayerControllerBinding? = null
    /**
     * Every player binding made by the item factory; it is emptied only by reset, after each
     * player is stopped and released.
     */
    private val playerBindings = mutableSetOf<ExoPlayerControllerBinding>()

    /**
     * Null while the placeholder adapter is shown, so the next showImages builds a new adapter
     * instead of refilling one.
     */
    private var pagerAdapter: PagerDataSink<String>? = null
    private var indicatorListener: ViewPager.OnPageChangeListener? = null
    /**
     * Guards the adapter's onFinish callback so the initial page is selected only once, after the
     * first update, when its view exists.
     */
    private var isPagerReady: Boolean = false

    var pagerViewIndex = 0
        private set

    /**
     * Holds the padded list, whose size drives the wrap jumps and the auto-scroll check;
     * showImages appends to it, so it matches the current list only because reset clears it first.
     */
    private val images = arrayListOf<String>()
    /**
     * Maps each mp4 URL to its cover image URL, read when building and when resetting player
     * pages.
     */
    private val videoCovers = mutableMapOf<String, String>()

    /**
     * Created with the view, so its messages are handled on the thread that built the banner.
     */
    private val handler = BannerHandler(this)

    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        binding = AppbarResourcePlayerBinding.inflate(LayoutInflater.from(this.context), this, true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Keeps pagerViewIndex in step so the idle handler below knows when a copy page
                // was reached.
                pagerViewIndex = position
                selectPage(position)
                resetOtherPlayers()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // The first and last pages are copies, so jump to the real page they mirror
                        if (pagerViewIndex == 0) {
                            // Example [C,A,B,C,A] of size 5: landing on index 0, the copy of C,
                            // jumps to 3, and landing on index 4, the copy of A, jumps to 1, both
                            // without animation so the swap is not seen.
                            binding.viewPager.setCurrentItem(images.size - 2, false);
                        } else if (pagerViewIndex == images.size - 1) {
                            binding.viewPager.setCurrentItem(1, false);
                        }
                        displayListener?.onPageDisplayed(pagerViewIndex)
                    }
                }
            }
        })

        // Returning false lets the ViewPager still handle the swipe; dragging stops the timer, and
        // lifting pauses every playing video before restarting it.
        binding.viewPager.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                stopAutoScroll()
            } else if (motionEvent.action == MotionEvent.ACTION_UP) {
                playerBindings.forEach {
                    if (it.playerView.playWhenReady) {
                        it.playerView.playWhenReady = false
                    }
                }
                startAutoScroll()
            }
            false
        }

        // Keeps up to six pages on each side attached, so nearby player pages are not destroyed
        // and rebuilt during swipes.
        binding.viewPager.offscreenPageLimit = 6
        // The placeholder is shown until data arrives.
        showNoAssets()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var autoScrollTask: TimerTask? = null

    private var autoScrollTimer: Timer? = null

    private var autoScrollStarted: Boolean = false

    /**
     * With start true, returns early while any video is set to play, so auto-scroll does not move
     * away from it.
     */
    fun startAutoScroll(start: Boolean = false) {
        if (start) {
            playerBindings.forEach {
                if (it.playerView.playWhenReady) {
                    return
                }
            }
        }
        // A single page never auto-scrolls.
        if (images.size > 1) {
            // Timer and task are rebuilt after stopAutoScroll nulls them, since a cancelled Timer
            // or TimerTask cannot be scheduled again.
            if (autoScrollTimer == null) {
                autoScrollTimer = Timer()
            }
            if (autoScrollTask == null) {
                autoScrollTask = object : TimerTask() {
                    override fun run() {
                        // The task runs on the timer's background thread, so it only posts what =
                        // 1 and lets the handler move the pager on its own thread.
                        val message = Message()
                        message.what = 1
                        handler.sendMessage(message)
                    }
                }
            }
            // The flag keeps one TimerTask from being scheduled twice, which Timer rejects with an
            // exception.
            if (!autoScrollStarted) {
                // First advance after 4000 ms, then one every 4000 ms.
                autoScrollTimer?.schedule(autoScrollTask, 4000, 4000)
                autoScrollStarted = true
            }
        }
    }

    /**
     * Expects the padded list; null or empty shows the placeholder, otherwise it builds or refills
     * the adapter, sets the indicator and starts on the first real page.
     */
    fun showImages(pages: List<String>?) {
        pages?.let { images.addAll(it) }
        if (pages == null) {
            showNoAssets()
            return
        }
        if (pages.isEmpty()) {
            showNoAssets()
            return
        }
        val currentAdapter = pagerAdapter
        // The first call after the placeholder builds a new adapter; later calls refill the
        // existing one.
        if (currentAdapter == null) {
            pagerAdapter = createPagerAdapter(pages, this, createItem = { data, index, parent ->
                val itemView: View
                if (data.contains("mp4")) {
                    val playerBinding = ExoPlayerControllerBinding.inflate(parent.getLayoutInflater(), null, false)
                    // Tapping prevButton starts playback and hides itself; the cover in nextButton
                    // is hidden too unless the player is still idle.
                    playerBinding.prevButton.setOnClickListener{
                        playerBinding.playerView.playWhenReady = true
                        playerBinding.prevButton.visibility = View.GONE
                        // 1 is the player's idle state
                        if(playerBinding.playerView.exoplayer.playbackState != 1)
                            playerBinding.nextButton.visibility = View.GONE
                    }
                    playerBinding.playerView.setSource(data)
                    playerBinding.playerView.exoplayer.addListener(playerListener)
                    // The cover is shown over the video until playback starts.
                    val cover = videoCovers[data]
                    if (!cover.isNullOrEmpty()) {
                        playerBinding.nextButton.visibility = View.VISIBLE
                        ImageLoader.with(playerBinding.nextButton.context).loadTypedImage(
                            cover,
                            "loading",
                            playerBinding.nextButton
                        )
                    }
                    playerBindings.add(playerBinding)
                    itemView = playerBinding.root
                } else {
                    val binding = LayoutAppBarBannerImageBinding.inflate(parent.getLayoutInflater(), null, false)
                    itemView = binding.root
                }
                itemView.tag = index
                itemView.setTag(R.id.data_url, data)
                itemView.setOnClickListener {
                    // Reports the padded index, so in a looped list the first real item is index
                    // 1.
                    itemClickListener?.onItemClick(index)
                }
                return@createPagerAdapter itemView
            }, onFinish = {
                if (!isPagerReady) {
                    // Runs after the first adapter update, when page views exist for
                    // findViewWithTag; later updates skip it.
                    isPagerReady = true
                    if (pages.size > 1) {
                        selectPage(1)
                    } else {
                        selectPage(0)
                    }
                }
            })
            binding.viewPager.adapter = pagerAdapter as PagerAdapter
        } else {
            // Because getItemPosition returns POSITION_NONE, refilling rebuilds every page view
            // before the selection.
            currentAdapter.setData(pages)
            if (pages.size > 1) {
                selectPage(1)
            } else {
                selectPage(0)
            }
        }
        val indicator = binding.indicator
        if (pages.size > 1) {
            indicator.visibility = View.VISIBLE
            // Two pages are copies, so [C,A,B,C,A] shows three dots.
            indicator.setPageCount(pages.size - 2)
        } else {
            indicator.visibility = View.GONE
            indicator.setPageCount(1)
        }
        // Swaps the indicator's listener so repeated calls do not stack listeners on the pager.
        indicatorListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        indicatorListener = indicator.getListener()
        indicatorListener?.let { binding.viewPager.addOnPageChangeListener(it) }
        if (pages.size > 1) {
            // Index 1 is the first real item in a padded list.
            pagerViewIndex = 1
            binding.viewPager.setCurrentItem(1, false)
        } else {
            pagerViewIndex = 0
            binding.viewPager.setCurrentItem(0, false)
            // Only the single-page case reports here; with more pages the display is reported when
            // the pager goes idle.
            displayListener?.onPageDisplayed(pagerViewIndex)
        }
    }

    /**
     * With pause true, every playing video is paused as well.
     */
    fun stopAutoScroll(pause: Boolean = false) {
        if (pause) {
            playerBindings.forEach {
                if (it.playerView.playWhenReady) {
                    it.playerView.playWhenReady = false
                }
            }
        }
        // Clears the started flag and nulls both objects so startAutoScroll builds a fresh timer
        // and task.
        autoScrollTimer?.let {
            it.cancel()
            autoScrollStarted = false
            autoScrollTimer = null
        }
        autoScrollTask?.let {
            it.cancel()
            autoScrollTask = null
        }
    }

    /**
     * Stops the timer, stops and releases every player and detaches the shared listener, then
     * clears all list state; setData and setMediaInfo call it first.
     */
    fun reset() {
        stopAutoScroll()
        playerBindings.forEach {
            val exoPlayer = it.playerView.exoplayer
            exoPlayer.stop()
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
        }
        images.clear()
        videoCovers.clear()
        playerBindings.clear()
        // Lets the next newly built adapter run its initial selection again.
        isPagerReady = false
    }

    fun release() {
        // Drops queued advance messages and cancels the timer and its task.
        handler.removeCallbacksAndMessages(null)
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTask?.cancel()
    }

    fun <T> createPagerAdapter(
        items: List<T>,
        banner: AppbarResourcePlayerBanner,
        onFinish: (() -> Unit)? = null,
        createItem: (T, Int, ViewGroup) -> View,
    ): PagerDataSink<T> {
        // The adapter is filled before it is returned, so its count is set when the pager receives
        // it.
        val adapter = ItemsPagerAdapter(createItem, onFinish)
        adapter.setData(items)
        return adapter
    }

    fun showNoAssets() {
        // The placeholder adapter holds one drawable resource id drawn by PlaceholderViewCreator
        // and has no onFinish, so no page is selected.
        val adapter =
            createPagerAdapter<Int>(items = listOf(noAssetsPlaceHolder), banner = this, createItem = PlaceholderViewCreator)
        pagerAdapter = null
        binding.viewPager.adapter = adapter as PagerAdapter
    }

    private val noAssetsPlaceHolder
        get() = R.drawable.menu_banner_placeholder_noassets

    private fun selectPage(index: Int) {
        // Item views are tagged with their Integer index, so this finds the view for a position;
        // it returns when that page is not instantiated yet.
        val itemView = binding.viewPager.findViewWithTag<View>(index) ?: return
        val url = itemView.getTag(R.id.data_url) as String
        // getBinding returns the binding the item view was inflated with, which tells image pages
        // from video pages.
        when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)) {
            is LayoutAppBarBannerImageBinding -> {
                // Image pages load their picture lazily, once, on first selection.
                if (binding.bannerImage.drawable == null && url.isNotEmpty()) {
                    val imageLoader = ImageLoader.with(itemView.context)
                    imageLoader.loadTypedImage(url, "loading", binding.bannerImage)
                }
            }
            is ExoPlayerControllerBinding -> {
                currentPlayerBinding = binding
            }
        }
    }

    /**
     * Rewinds to the start, pauses, shows prevButton again and reloads the cover, found through
     * the URL tag on the page root.
     */
    fun resetPlayer(playerBinding: ExoPlayerControllerBinding?) {
        playerBinding?.let {
            it.playerView.exoplayer.seekTo(0)
            it.playerView.playWhenReady = false
            it.prevButton.visibility = View.VISIBLE

            val url  = it.root.getTag(R.id.data_url) as? String

            val cover = videoCovers[url]
            if(!cover.isNullOrEmpty()){
                it.nextButton.visibility = View.VISIBLE
                ImageLoader.with(this as View).loadTypedImage(
                    cover,
                    "loading",
                    it.nextButton
                )
            }
        }
    }

    /**
     * Runs resetPlayer on every player, the selected one included, then hides the loading view on
     * all but the current one.
     */
    private fun resetOtherPlayers() = playerBindings.forEach {player ->
        resetPlayer(player)
        if (player.playerView != currentPlayerBinding?.playerView) {
            player.loadingView.visibility = View.GONE
        }
    }

    /**
     * Mutates data in place and returns it, so callers get positions that match the pager's padded
     * indexes.
     */
    fun setMediaInfo(data: ArrayList<MediaInfoAction>): ArrayList<MediaInfoAction> {
        reset()
        // Wrap the list with copies of the last and first items for endless paging
        if (data.size > 1) {
            // Example [A,B,C]: adding the last item first gives [C,A,B,C], then data[1] is A,
            // giving [C,A,B,C,A].
            data.add(0, data.last())
            data.add(data[1])
        }
        val items = arrayListOf<String>()
        videoCovers.clear()
        data.forEach {
            items.add(it.url.orEmpty())
            // Only mp4 entries get a cover, a null URL counts as false, and a missing cover is
            // stored as empty.
            if (it.url?.contains("mp4").toBooleanOrFalse()) {
                videoCovers[it.url.orEmpty()] = it.cover.orEmpty()
            }
        }
        showImages(items)
        // Schedules only when the list has more than one page.
        startAutoScroll()
        return data
    }

    fun pauseAllPlayers() {
        playerBindings.forEach {
            it.playerView.playWhenReady = false
        }
    }

    /**
     * Pads a plain URL list in place the same way as setMediaInfo; a null list only resets.
     */
    fun setData(pages: ArrayList<String>?) {
        reset()
        pages?.let {
            if (pages.size > 1) {
                pages.add(0, pages.last())
                pages.add(pages[1])
            }
            showImages(pages)
            startAutoScroll()
        }
    }

    fun setListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    fun setOnBannerDisplayListener(listener:OnBannerDisplayListener) {
        this.displayListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnBannerDisplayListener {
        fun onPageDisplayed(position: Int)
    }

    /**
     * Lets the banner refill its adapter without knowing the adapter's type.
     */
    interface PagerDataSink<T> {

        fun setData(items: List<T>)
    }

    /**
     * Each page is the view returned by createItem, which also serves as its own key object.
     */
    private class ItemsPagerAdapter<T>(
        private val createItem: (T, Int, ViewGroup) -> View,
        private val onFinish: (() -> Unit)? = null
    ) : PagerAdapter(), PagerDataSink<T> {

        private val items = mutableListOf<T>()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * onFinish fires after every update, which is why the banner guards it with isPagerReady.
         */
        override fun finishUpdate(container: ViewGroup) {
            super.finishUpdate(container)
            onFinish?.invoke()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val obj = items[position]
            val view = createItem(obj, position, container)
            container.addView(view)
            return view
        }

        override fun setData(items: List<T>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so refilled
         * data always yields new views.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Item factory for the placeholder adapter: it ignores the index and loads the drawable
     * resource into a plain ImageView.
     */
    private object PlaceholderViewCreator : (Int, Int, ViewGroup) -> View {

        override fun invoke(image: Int, index: Int, container: ViewGroup) =
            createPlaceholderView(image, index, container)

        @SuppressLint("CheckResult")
        fun createPlaceholderView(
            image: Int,
            index: Int,
            container: ViewGroup
        ): View {
            val imageView = ImageView(container.context)
            val imageLoader = ImageLoader.with(container.context)
            imageLoader.loadResource(image).into(imageView)
            return imageView
        }
    }

    /**
     * Holds the banner weakly so queued messages do not keep the view alive; what = 1 advances the
     * pager one page with animation, and the idle handler then wraps copies.
     */
    private class BannerHandler(bannerLayout: AppbarResourcePlayerBanner) : Handler() {
        private val bannerRef = WeakReference(bannerLayout)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (bannerRef.get() == null) {
                return
            }
            if (msg.what == 1) {
                bannerRef.get()?.binding?.viewPager?.run {
                    setCurrentItem(currentItem + 1, true)
                }
            }
        }
    }
}
