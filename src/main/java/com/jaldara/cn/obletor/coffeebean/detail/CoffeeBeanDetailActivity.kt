/*
 * Shows one coffee bean's detail page, with a cover image that can flip to a video, a taste
 * record, and actions for liking, sharing, buying, tasting and downloading. On creation the detail
 * comes either from the companion cache or from a view model load, and view model states are then
 * observed to fill the binding. bindDetail prepares the video and starts a 3-second timer.
 * Autoplay needs that timer, player READY and a fully visible media view. Actions that need a
 * session open sign-in instead, and a successful sign-in result reloads the detail.
 */
package com.jaldara.cn.obletor.coffeebean.detail

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.alvidex.widget.video.controlviews.SwitchPlayerControlView
import com.jaldara.cn.services.share.PosterShareFragment
import com.jaldara.cn.services.share.PosterShareInfo
import com.jaldara.cn.services.share.ShareChannel
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.buy.BuyCoffeeBeanChannelDialogFragment
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CollectType
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord
import com.jaldara.cn.obletor.coffeebean.download.CoffeeBeanDownloadFragment
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment
import com.jaldara.cn.obletor.coffeebean.tasterecords.fragment.TasteRecordsDialogFragment
import app.blur.setupBlur
import app.core.MainApplication
import app.login.SignInNavigator
import app.network.http.NetworkType
import app.network.http.NetworkUtils
import app.player.VideoPlayer.PlaybackState
import app.player.VideoPlayer.Listener as PlayerListener
import app.obletor.databinding.CoffeeBeanDetailBinding
import app.tracking.obletor.ObleTorAnalytics
import app.util2.isFullyVisible
import ui.extensions.orFalse
import app.util3.setActivityStatusBarStyle
import app.util3.onNoDoubleClick
import app.video.VideoAction
import app.coffeebean.detail.injection.CoffeeBeanDetailAnim
import app.analytics.tracking.AnalyticsContext
import app.shared.service.locator.ServiceLocator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.gson.JsonElement

@AndroidEntryPoint
class CoffeeBeanDetailActivity : Hilt_CoffeeBeanDetailActivity(), AnalyticsContext {

    /**
     * Filled by Hilt during super.onCreate, so it must not be read before then; its session check
     * gates liking, sharing, buying and login redirects.
     */
    @Inject
    lateinit var app: MainApplication

    private val viewModel: CoffeeBeanDetailViewModel by viewModels()

    /**
     * Read lazily from the launching intent and null when the extra is absent; passed to every
     * detail load and compared with the cache in loadCachedDetail.
     */
    private val productId: String? by lazy { intent?.getStringExtra("product_id") }

    /**
     * Also keys the taste record reload and the taste records dialog, besides the detail load and
     * cache check.
     */
    private val beanCode: String? by lazy { intent?.getStringExtra("bean_code") }

    private lateinit var binding: CoffeeBeanDetailBinding

    /**
     * Cleared the first time the video view is shown, by autoplay or by a manual flip, so autoplay
     * and the error-path start happen at most once per activity instance.
     */
    private var autoPlayPending: Boolean = true

    /**
     * Cleared once playback starts or once the tip toast is shown, so the cellular warning appears
     * at most once and never after video has played.
     */
    private var cellularTipEnabled: Boolean = true

    /**
     * Set by the timer posted in bindDetail; whichever of this timer and player READY comes last
     * triggers autoPlayIfReady successfully.
     */
    private var delayElapsed: Boolean = false

    /**
     * Registered in setupVideo; READY hides the placeholders and tries autoplay, while ENDED sets
     * mediaType to IMAGE, which the mediaType observer turns into a flip back to the image.
     */
    private val videoListener: PlayerListener = object : PlayerListener {
        override fun onStateChanged(state: PlaybackState) {
            super.onStateChanged(state)
            when (state) {
                PlaybackState.READY -> {
                    resetPlaceholder()
                    autoPlayIfReady()
                }
                PlaybackState.ENDED -> {
                    viewModel.mediaType.value = CoffeeBeanDetailViewModel.MediaType.IMAGE
                }
                else -> { }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                cellularTipEnabled = false
                resetPlaceholder()
            }
        }

        override fun onError() {
            super.onError()
            onVideoError()
        }

        // Hides both the player placeholder and the controller's background image once the video
        // can be seen.
        private fun resetPlaceholder() {
            binding.videoView.run {
                setPlaceholder(visible = false)
                (videoController as? SwitchPlayerControlView)?.loadBackgroundImage(visibility = false)
            }
        }
    }

    /**
     * Runs the open and close transitions and the image/video flips; while it reports an
     * animation, dispatchTouchEvent swallows all touches.
     */
    private var videoHelper: CoffeeBeanDetailAnim? = null

    companion object {
        // Detail handed over by the previous screen; reused only when product id and bean code match.
        var cachedDetail: CoffeeBeanDetail? = null
    }

    override fun onBackPressed() {
        trackBackPressed()
        super.onBackPressed()
    }

    private fun trackBackPressed() {
        // Tracks before super.onBackPressed, while the current detail is still available to send.
        ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "返回")
    }

    override fun finish() {
        super.finish()
        // The close transition runs after super.finish has been called.
        videoHelper?.playCloseTransition(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true consumes the event without passing it to any view, so no click can fire
        // mid-transition.
        return if (videoHelper?.isAnimating() == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Request code 100 is the one startLogin uses; the detail is reloaded with the same
            // intent ids.
            viewModel.loadCoffeeBeanDetail(productId, beanCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the binding exists, so the view model already holds or is loading the detail
        // when the observers are attached in initObserver.
        loadCachedDetail()
        // The binding must be set here because every later step, including the open animation and
        // both init methods, reads binding views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coffee_bean_detail)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setActivityStatusBarStyle(true, binding.scrollContent)
        binding.blurView.setupBlur(binding.coffeeBeanBackgroundLayout, 15f)
        videoHelper = CoffeeBeanDetailAnim()
        videoHelper?.startOpenAnimation(this, binding)
        binding.pullScaleLayout.setViews(binding.coffeeBeanBackgroundLayout, binding.contentLayout)
        initListener()
        initObserver()
    }

    fun initListener() {
        binding.coverImage.setOnClickListener { onBackPressed() }
        binding.shareIcon.setOnClickListener { onBackPressed() }
        // Retries the whole detail, while the taste record's own retry button below reloads only
        // the taste record by bean code.
        binding.errorHolder.retryButton.onNoDoubleClick {
            viewModel.loadCoffeeBeanDetail(productId, beanCode)
        }
        binding.coffeeBeanTasteRecord.errorHolder.retryButton.onNoDoubleClick {
            viewModel.loadTasteRecord(beanCode)
        }
        binding.collect.onNoDoubleClick {
            onCollectClick(viewModel.coffeeBeanDetail.value)
        }
        binding.collectWhite.onNoDoubleClick {
            onCollectClick(viewModel.coffeeBeanDetail.value)
        }
        binding.coffeeBeanImage.onNoDoubleClick {
            // Flips to the video and plays it only on Wi-Fi; on any other network the video view
            // is shown but left paused.
            startVideo(isWifi())
            ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "图片")
        }
        binding.videoView.videoController.setOnButtonClickListener { type ->
            onVideoControl(type)
        }
        binding.share.onNoDoubleClick { onShareClick() }
        binding.shareWhite.onNoDoubleClick { onShareClick() }
        binding.buyButton.onNoDoubleClick {
            val buyBeanMappings = viewModel.coffeeBeanDetail.value?.buyBeanMappings
            // Null channels or codes become empty strings, and toMap keeps the last code for a
            // repeated channel, e.g. [(A,1),(A,2)] gives {A=2}; a null detail or list ends as an
            // empty map.
            val buyBeanMappingMap = buyBeanMappings?.map { it.channel.orEmpty() to it.code.orEmpty() }?.toMap()
            showBuyDialog(buyBeanMappingMap.orEmpty())
            ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "买豆子")
        }
        binding.tasteButton.onNoDoubleClick {
            showTasteTypeSelector(viewModel.coffeeBeanDetail.value?.tasteMappings)
            ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "去品尝")
        }
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            onScrollChanged(v, scrollY)
        })
    }

    /**
     * Keeps the cache only when both ids equal the intent's, nulls included: cached (p1, b1) with
     * intent (p1, b2) is cleared and a network load starts, while (p1, b1) is shown directly. A
     * kept cache is not cleared after use.
     */
    private fun loadCachedDetail() {
        if (cachedDetail?.productId != productId) {
            cachedDetail = null
        } else if (cachedDetail?.beanCode != beanCode) {
            cachedDetail = null
        }
        cachedDetail?.let { viewModel.showCoffeeBeanDetail(it) } ?: viewModel.loadCoffeeBeanDetail(productId, beanCode)
    }

    fun initObserver() {
        // Only Loaded is handled here; a value that is not a CoffeeBeanDetail binds null.
        viewModel.detailState.observeNonNull {
            when (it) {
                is CoffeeBeanDetailViewModel.DetailState.Loaded<*> -> {
                    bindDetail(it.value as? CoffeeBeanDetail)
                }
                else -> { }
            }
        }
        viewModel.mediaType.observeNonNull {
            switchMedia(it)
        }
        viewModel.tasteRecordState.observeNonNull {
            when (it) {
                is CoffeeBeanDetailViewModel.DetailState.Failure -> {
                    // A failure clears the record so the taste record section shows no stale data.
                    binding.coffeeBeanTasteRecord.tasteRecord = null
                }
                is CoffeeBeanDetailViewModel.DetailState.Loaded<*> -> {
                    binding.coffeeBeanTasteRecord.tasteRecord = it.value as? TasteRecord
                    binding.coffeeBeanTasteRecord.tasteRecordLayout.apply {
                        // A new listener is added on every Loaded; each one removes itself after
                        // its first layout pass, so it calls fullScroll only once.
                        viewTreeObserver.addOnGlobalLayoutListener(TasteRecordLayoutListener(this@CoffeeBeanDetailActivity, this))
                    }
                }
                else -> { }
            }
        }
        viewModel.shareState.observeNonNull {
            when (it) {
                is CoffeeBeanDetailViewModel.DetailState.Failure -> {
                    Toast.makeText(this, R.string.obletor_coffee_bean_network_error, Toast.LENGTH_SHORT).show()
                }
                is CoffeeBeanDetailViewModel.DetailState.Loaded<*> -> {
                    val info = it.value as? PosterShareInfo
                    // Covers both a non-PosterShareInfo value and a missing image URL, so the else
                    // branch is reached only with a non-null info.
                    if (info?.shareImageUrl.isNullOrEmpty()) {
                        Toast.makeText(this, R.string.obletor_coffee_bean_network_error, Toast.LENGTH_SHORT).show()
                    } else {
                        showPosterShare(info!!)
                    }
                }
                else -> { }
            }
        }
        observeActions()
    }

    /**
     * Runs on every Loaded state, and each run posts another 3-second timer; setupVideo reads the
     * view model's detail, not this parameter.
     */
    private fun bindDetail(detail: CoffeeBeanDetail?) {
        binding.detail = detail
        updateCollectAnimation(detail?.isCollection.orFalse())
        ObleTorAnalytics.trackBeanDetailView(this, detail)
        setupVideo()
        binding.coffeeBeanVideoLayout.postDelayed({
            delayElapsed = true
            autoPlayIfReady()
        }, 3000L)
    }

    private fun showTasteTypeSelector(mappings: JsonElement?) {
        // Unlike startLogin, this opens sign-in without a request code, so a successful sign-in
        // here does not trigger the reload in onActivityResult.
        if (MainApplication.getInstance().hasSessionToken()) {
            val dialog = SelectTasteTypeDialogFragment.newInstance(mappings)
            dialog.show(supportFragmentManager, SelectTasteTypeDialogFragment::class.simpleName)
        } else {
            val intent = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(this) ?: return
            startActivity(intent)
        }
    }

    /**
     * Plays the new state's animation before the request; on SUCCESS the detail is updated and
     * rebound, on ERROR the animation reverts to the stored state and a network error toast
     * replaces the message. E.g. isCollection false gives LIKE and the like toast. A null detail
     * returns before launching anything, yet the click is still tracked.
     */
    private fun onCollectClick(detail: CoffeeBeanDetail?) {
        ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "想喝")
        if (app.hasSessionToken()) {
            val newCollection = !detail?.isCollection.orFalse()
            val collectType = (if (newCollection) CollectType.LIKE else CollectType.UNLIKE).type
            var toastMessageId = if (newCollection) R.string.obletor_mark_like else R.string.obletor_mark_unlike
            val beanCode = detail?.beanCode ?: return
            lifecycleScope.launch {
                updateCollectAnimation(newCollection, true)
                val res = viewModel.collectCoffeeBean(collectType, beanCode)
                if (res.status == State.SUCCESS) {
                    detail.isCollection = newCollection
                    binding.detail = detail
                } else if (res.status == State.ERROR) {
                    toastMessageId = R.string.obletor_network_error
                    updateCollectAnimation(detail.isCollection.orFalse(), false)
                }
                Toast.makeText(this@CoffeeBeanDetailActivity, toastMessageId, Toast.LENGTH_SHORT).show()
            }
        } else {
            startLogin()
        }
    }

    /**
     * The collect view uses the black asset set and collectWhite the white one; a view plays only
     * when animation is requested and it is shown, otherwise it jumps to its last frame with
     * progress 1f.
     */
    private fun updateCollectAnimation(isCollection: Boolean, showAnim: Boolean = false) {
        val likeBasePath = if (isCollection) "like_coffee_bean_black" else "unlike_coffee_bean_black"
        val loadingBasePath = if (isCollection) "like_coffee_bean_white" else "unlike_coffee_bean_white"
        binding.collect.apply {
            setAnimation("${likeBasePath}/data.json")
            setImageAssetsFolder("${likeBasePath}/images")
        }
        binding.collectWhite.apply {
            setAnimation("${loadingBasePath}/data.json")
            setImageAssetsFolder("${loadingBasePath}/images")
        }
        if (showAnim && binding.collect.isShown) {
            binding.collect.playAnimation()
        } else {
            binding.collect.progress = 1f
        }
        if (showAnim && binding.collectWhite.isShown) {
            binding.collectWhite.playAnimation()
        } else {
            binding.collectWhite.progress = 1f
        }
    }

    private fun onShareClick() {
        // Ignores taps while the view model is loading; the poster info arrives later through
        // shareState.
        if (viewModel.isLoading.value == true) return
        if (app.hasSessionToken()) {
            val detail = viewModel.coffeeBeanDetail.value
            detail?.run { viewModel.shareCoffeeBean(this) }
        } else {
            startLogin()
        }
        ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "分享")
    }

    private fun showPosterShare(info: PosterShareInfo) {
        // The three callbacks track the popup being shown, being closed and the chosen channel;
        // any channel other than the two named counts as download.
        val shareFragment = PosterShareFragment.newInstance(info,
                {
                    ObleTorAnalytics.trackBeanPopupExpo(this, viewModel.coffeeBeanDetail.value)
                },
                {
                    ObleTorAnalytics.trackBeanPopupClick(this, "关闭", viewModel.coffeeBeanDetail.value)
                },
                {
                    when (it) {
                        ShareChannel.WECHAT -> ObleTorAnalytics.trackBeanPopupClick(this, "分享好友", viewModel.coffeeBeanDetail.value)
                        ShareChannel.MOMENT -> ObleTorAnalytics.trackBeanPopupClick(this, "分享朋友圈", viewModel.coffeeBeanDetail.value)
                        else -> ObleTorAnalytics.trackBeanPopupClick(this, "下载", viewModel.coffeeBeanDetail.value)
                    }
                })
        shareFragment.show(supportFragmentManager, "PosterShareFragment")
    }

    private fun showBuyDialog(beanMap: Map<String, String>) {
        if (app.hasSessionToken()) {
            val dialog = BuyCoffeeBeanChannelDialogFragment.newInstance(beanMap)
            dialog.show(supportFragmentManager, BuyCoffeeBeanChannelDialogFragment::class.simpleName)
        } else {
            startLogin()
        }
    }

    private fun onVideoControl(type: VideoAction) {
        when (type) {
            // Only SWITCH changes the screen, pausing playback and flipping back to the image
            // through mediaType; PLAY and PAUSE are only tracked.
            VideoAction.SWITCH -> {
                ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "翻转")
                binding.videoView.pause()
                viewModel.mediaType.value = CoffeeBeanDetailViewModel.MediaType.IMAGE
            }
            VideoAction.PLAY -> ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "播放")
            VideoAction.PAUSE -> ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "暂停")
            else -> { }
        }
    }

    private fun setupVideo() {
        val detail = viewModel.coffeeBeanDetail.value
        // With an empty URL nothing is configured, and startVideo also refuses to switch, so the
        // page stays on the image.
        val videoUrl = detail?.videoUrl.orEmpty()
        if (videoUrl.isNotEmpty()) {
            binding.videoView.apply {
                setVolume(1f)
                setVideoSource(videoUrl)
                addPlayerListener(videoListener)
                setPlayButtonVisible(false)
                setPlaceholder(visible = false)
                (videoController as? SwitchPlayerControlView)?.loadBackgroundImage(
                        placeholder = R.drawable.pic_bean_card_empty,
                        error = R.drawable.pic_bean_card_empty,
                        visibility = true)
                // The source is loaded but left paused; playback starts only from startVideo.
                showPlayerControls()
                pause()
            }
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observeNonNull {
            when (it) {
                is CoffeeBeanDetailViewModel.ViewAction.DetailAction -> {
                    // An absent material or URL passes an empty string to the download dialog.
                    val fragment = CoffeeBeanDownloadFragment.newInstance(it.coffeeBeanDetail?.material?.beanDownImageUrl.orEmpty())
                    fragment.show(supportFragmentManager, "CoffeeBeanDownloadFragment")
                    ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value, "下载")
                }
                is CoffeeBeanDetailViewModel.ViewAction.TasteRecordAction -> {
                    val fragment = TasteRecordsDialogFragment.newInstance(it.tasteRecord, beanCode)
                    fragment.show(supportFragmentManager, "TasteRecordsDialogFragment")
                    // The label depends on whether the record has a creation time.
                    ObleTorAnalytics.trackBeanDetailClick(this, viewModel.coffeeBeanDetail.value,
                            if (it.tasteRecord?.createTime == null) "添加品尝记录" else "更新品尝记录")
                }
            }
        }
    }

    private fun onVideoError() {
        // While autoplay is still pending, the error path still switches to the video view,
        // playing only on Wi-Fi, before showing the error.
        if (autoPlayPending) startVideo(isWifi())
        Toast.makeText(this, R.string.obletor_load_video_error, Toast.LENGTH_SHORT).show()
        binding.videoView.apply {
            setPlaceholder(visible = false)
            showPlayerControls()
            (videoController as? SwitchPlayerControlView)?.loadBackgroundImage(
                    null, R.drawable.pic_bean_card_empty, R.drawable.pic_bean_card_empty)
        }
    }

    // Opens sign-in; a successful result (request code 100) reloads the detail.
    private fun startLogin() {
        val intent = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")?.getSignInIntent(this)
        if (intent != null) {
            ActivityCompat.startActivityForResult(this, intent, 100, null)
        }
    }

    private fun switchMedia(mediaType: CoffeeBeanDetailViewModel.MediaType?) {
        // Each branch acts only when its target view is hidden, so repeating the current media
        // type does nothing; going to video also cancels pending autoplay.
        if (binding.coffeeBeanImage.visibility != View.VISIBLE && mediaType == CoffeeBeanDetailViewModel.MediaType.IMAGE) {
            (binding.videoView.videoController as? SwitchPlayerControlView)?.resetButtonsHidden()
            videoHelper?.flipVideoToImage(binding.coffeeBeanImage, binding.coffeeBeanVideoLayout)
        } else if (binding.coffeeBeanVideoLayout.visibility != View.VISIBLE && mediaType == CoffeeBeanDetailViewModel.MediaType.VIDEO) {
            autoPlayPending = false
            if (isCellular() && cellularTipEnabled) {
                cellularTipEnabled = false
                Toast.makeText(this, R.string.obletor_cellular_play_tips, Toast.LENGTH_SHORT).show()
            }
            videoHelper?.flipImageToVideo(binding.coffeeBeanImage, binding.coffeeBeanVideoLayout)
        }
    }

    private fun onScrollChanged(v: View, scrollY: Int) {
        val imageStart = binding.statusView.y
        val imageEnd = binding.ratingLayout.y
        // With statusView at 0 and ratingLayout at 400, scrollY 200 gives factor 0.5 and both bars
        // at half alpha; scrollY 500 gives 1.25, clamped to 1, hiding appbar and fully showing
        // appbarLayout.
        val factor = (scrollY - imageStart) / (imageEnd - imageStart)
        val fontFactor = minOf(1f, maxOf(0f, factor))
        binding.appbar.alpha = 1f - fontFactor
        // Visibility uses the unclamped factor, so appbar is gone only from factor 1 upward and
        // appbarLayout only at factor 0 or below.
        binding.appbar.visibility = if (factor < 1f) View.VISIBLE else View.GONE
        binding.appbarLayout.alpha = fontFactor
        binding.appbarLayout.visibility = if (factor > 0f) View.VISIBLE else View.GONE
    }

    private fun autoPlayIfReady() {
        // Called from READY and from the bindDetail timer; all four conditions must hold at one of
        // those moments, or autoplay does not happen then.
        if (autoPlayPending && binding.videoView.playerState == PlaybackState.READY &&
                delayElapsed && (binding.coffeeBeanImage.isFullyVisible()
                        || binding.coffeeBeanVideoLayout.isFullyVisible())) {
            autoPlayPending = false
            startVideo(isWifi())
        }
    }

    private fun startVideo(autoPlay: Boolean) {
        // Returns when video is already shown, so repeated taps or a late autoplay cannot restart
        // it.
        if (viewModel.mediaType.value == CoffeeBeanDetailViewModel.MediaType.VIDEO) return
        val videoUrl = viewModel.coffeeBeanDetail.value?.videoUrl.orEmpty()
        if (videoUrl.isNotEmpty()) {
            // Setting VIDEO makes the mediaType observer run switchMedia, which performs the flip.
            viewModel.mediaType.value = CoffeeBeanDetailViewModel.MediaType.VIDEO
            binding.videoView.pause()
            binding.videoView.reset()
            if (autoPlay) {
                binding.videoView.play()
            }
        }
    }

    /**
     * An unknown or other network type makes both isCellular and isWifi false.
     */
    private fun isCellular() = NetworkUtils.getNetworkType(this) == NetworkType.NETWORK_CELLULAR

    private fun isWifi() = NetworkUtils.getNetworkType(this) == NetworkType.NETWORK_WIFI

    /**
     * Holds the activity until its first global layout, when it removes itself.
     */
    class TasteRecordLayoutListener(private val activity: CoffeeBeanDetailActivity,
                                    private val layout: ConstraintLayout): ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            activity.binding.scrollView.fullScroll(130)
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
