/*
 * Shows the detail screen for one SelreRex item read from the "star_news_data" intent extra. It
 * binds the item and the view model into a data-bound layout, loads the item's web page when the
 * item is not a video, and sets up an inline video player and a recommendation list fed by the
 * view model. Playback position, volume and playing flag live in the item's videoState. The player
 * listener writes them back, the full-screen screen receives them, and its result hands them back
 * to be reapplied. Each analytics event merges preScreenProperties, the item's saBase and
 * page-specific keys.
 */
package com.jaldara.cn.home.revamp.selrerex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRex
import app.analytics.tracking.AnalyticsContext
import app.analytics.tracking.trackPage
import app.util2.toFloatOrZero
import app.util2.toLongOrZero
import app.jsbridge.BridgePluginManager
import app.account.navigation2.DeepLinkManager
import app.util3.ExposureTracker
import app.home.databinding.SelreRexDetailBinding
import o.x.a.home.revamp.entrance.bindVideo
import core.mobile.app.ui.view.applyStyle
import ui.extensions.setVisible
import app.player.VideoPlayer
import app.share.Platform2
import app.share.ShareCallback
import java.util.HashMap

@NBSInstrumented
class SelreRexDetailActivity : Hilt_SelreRexDetailActivity(), ShareCallback, AnalyticsContext {

    /**
     * Assigned in onCreate. Every callback and onDestroy assume it is already set.
     */
    private lateinit var binding: SelreRexDetailBinding
    /**
     * Null when the extra is missing. Its videoState is mutated in place, so the same object
     * carries playback state into and out of the full-screen screen.
     */
    private var news: SelreRex? = null
    /**
     * Stops setupVideoPlayer from adding a second listener when it runs again after returning from
     * full screen.
     */
    private var playerListenerAdded = false

    private val viewModel: SelreRexDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        // Same key that start and launchFullScreenVideo write, and that onActivityResult reads
        // back.
        news = intent?.getParcelableExtra("star_news_data")
        binding = DataBindingUtil.setContentView(this,R.layout.activity_star_news_detail_layout)
        // Lets LiveData used in the layout's binding expressions update the views.
        binding.lifecycleOwner = this
        binding.setSelreRex(news)
        binding.setViewModel(viewModel)

        // A null item passes null id and tag through unchanged.
        viewModel.loadRecommendSelreRex(news?.id, news?.tag)
        setupViews()
        initObserver()
        setupRecommendList()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs even when no URL was loaded, for example for video items.
        binding.selreRexWebView.destroy()
    }

    private fun initObserver() {
        // SelreRexListLoaded only logs a page view. SelreRexSelected logs a click and opens
        // another detail screen for the chosen item.
        viewModel.events.observeNonNull { event ->
            when (event) {
                is SelreRexDetailViewModel.UiEvent.SelreRexListLoaded -> {
                    // Map plus lets the right-hand map win on a clashing key. If saBase also holds
                    // "screen_name", the value "NewsDetailPage" is what gets sent.
                    trackEvent(
                        eventName = "NewsDetail_View",
                        properties = preScreenProperties + (news?.saBase ?: emptyMap()) + mapOf(
                            "screen_name" to "NewsDetailPage"
                        )
                    )
                }
                is SelreRexDetailViewModel.UiEvent.SelreRexSelected -> {
                    trackEvent(
                        eventName = "NewsDetail_Click",
                        properties = preScreenProperties + (news?.saBase ?: emptyMap()) + mapOf(
                            "screen_name" to "NewsDetailPage",
                            "news_position" to "推荐位"
                        )
                    )
                    trackPage("NewsDetailPage")
                    // The selected recommendation goes through the same companion start, so it
                    // arrives via the same extra key.
                    start(this, event.selreRex)
                }
            }
        }
    }

    private fun setupViews() {
        binding.appBar.apply {
            // Routed through onBackPressed so the toolbar arrow logs the same back-click event as
            // the system back key.
            onNavigationBackClick = {
                onBackPressed()
            }
            // This activity is the dialog's result listener, so the share outcome comes back
            // through onCancel, onComplete or onError below.
            onNavigationOperationClick = { _, _ ->
                SelreRexShareDialogFragment.newInstance(news)
                    .apply { setResultListener(this@SelreRexDetailActivity) }
                    .show(supportFragmentManager,"SelreRexShareDialogFragment")
                trackEvent(eventName = "NewsDetail_Click", properties =
                preScreenProperties + (news?.saBase ?: emptyMap()) + mapOf(
                    "screen_name" to "NewsDetailPage",
                    "button_name" to "分享"
                ))
            }
        }

        /**
         * setup WebView
         */
        if (news?.isVideo() == false) {
            // Reached only when news is non-null and not a video. With null news, news?.isVideo()
            // is null, and null == false is false, so the web view stays empty.
            if (!news?.detailUrl.isNullOrEmpty()) {
                // The bridge is attached before loadUrl, so deep links raised by the page reach
                // DeepLinkManager with this activity as context.
                BridgePluginManager.attach(binding.selreRexWebView, deepLinkCallback = { uri ->
                    DeepLinkManager.handleDeepLink(this, uri)
                })
                // The loading overlay stays up until onWebLoadFinished hides it.
                binding.selreRexLoadingLayout.setVisible(true)
                binding.selreRexWebView.setOnPageFinished { onWebLoadFinished(it) }
                val url = news?.detailUrl.orEmpty()
                binding.selreRexWebView.loadUrl(url)
                // Passes the same URL to the Sensors Data JS hook after the WebView starts
                // loading.
                JSHookAop.loadUrl(binding.selreRexWebView, url)
            }
        }

        /**
         * setup video player
         */
        binding.coverCard.setOnClickListener { onFullScreenClick(it) }
        // Runs for every item, including non-video and null ones, which get null resource and
        // cover.
        binding.videoView.bindVideo(news?.resource, news?.cover)
        binding.videoView.setAutoPlay(false)
        binding.videoView.setRepeat(false)
        // Applies the state saved in news.videoState, which is empty on a first open unless the
        // caller's item carried some.
        setupVideoPlayer()
    }

    private fun setupRecommendList() {
        // Only logs analytics. Playback itself is handled by the video view.
        binding.videoView.playClickListener = {
            trackEvent(
                eventName = "NewsDetail_Click",
                properties = preScreenProperties + (news?.saBase ?: emptyMap()) + mapOf(
                    "screen_name" to "NewsDetailPage",
                    "button_name" to "视频播放"
                )
            )
        }

        // The data lambda maps a visible position to the view model's list. getOrNull gives null
        // for a position outside the list, and track then falls back to an empty saBase.
        ExposureTracker.trackVisibleItemsInGroup(
            group = binding.scrollLayout,
            recyclerView = binding.recommendSelreRex,
            data = { viewModel.recommendSelreRex.value?.getOrNull(it) },
            track = { _, selreRexItem ->
                trackEvent(
                    eventName = "News_Expo",
                    properties = preScreenProperties + (selreRexItem?.selreRex?.saBase ?: emptyMap()) + mapOf(
                        "screen_name" to "NewsDetailPage",
                        "news_position" to "推荐位"
                    )
                )
            })
    }

    /**
     * The first tap while paused only starts inline playback. A tap while playing hands off to
     * full screen.
     */
    private fun launchFullScreenVideo() {
        if (binding.videoView.isPlaying()) {
            // Saved before the item is put into the intent so the parcel carries the current
            // position. A null videoState saves nothing.
            news?.videoState?.videoPosition = binding.videoView.currentPosition
            val intent = Intent(this, SelreRexVideoActivity::class.java)
            intent.putExtra("star_news_data", news)
            // Request code 100 is the one onActivityResult checks. The shared-element transition
            // animates the inline video view into the full-screen one.
            ActivityCompat.startActivityForResult(
                this, intent,100, ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, binding.videoView, getString(
                        R.string.transition_from_star_news_detail_video_to_full_screen_video
                    )
                ).toBundle()
            )
        } else {
            binding.videoView.play()
        }
    }

    private fun setupVideoPlayer() {
        binding.videoView.apply {
            // Volume and position come from news.videoState, so playback resumes where the
            // full-screen screen left it.
            setVolume(news?.videoState?.videoVolume.toFloatOrZero())
            seekTo(news?.videoState?.videoPosition.toLongOrZero())
            // Starts playing only if the saved state says it was playing.
            if (news?.videoState?.isPlaying == true) {
                play()
            }
            // The listener is added once. Later calls only reapply the saved volume, position and
            // playing flag.
            if (!playerListenerAdded) this.addPlayerListener(object : VideoPlayer.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Keeps news.videoState current so launchFullScreenVideo and a later
                    // setupVideoPlayer see the latest flag.
                    news?.videoState?.isPlaying = isPlaying
                }

                override fun onAutoPlayChanged(autoPlay: Boolean) {
                    super.onAutoPlayChanged(autoPlay)
                }

                override fun onDurationChanged(duration: Long) {
                    super.onDurationChanged(duration)
                }

                override fun onStateChanged(state: VideoPlayer.PlaybackState) {
                    super.onStateChanged(state)
                }

                override fun onVolumeChanged(volume: Float) {
                    super.onVolumeChanged(volume)
                    news?.videoState?.videoVolume = volume
                }

                override fun onError() {
                    super.onError()
                }
            })
            playerListenerAdded = true
        }
    }

    /**
     * Lets the three share callbacks share one message chooser.
     */
    private enum class ShareResult {
        CANCEL, COMPLETE, ERROR
    }

    /**
     * The code argument is not used. Only the platform and outcome choose the message.
     */
    override fun onCancel(platform: Platform2?, code: Int) {
        showShareResult(binding.root, platform, ShareResult.CANCEL)
    }

    override fun onComplete(platform: Platform2?, code: Int, data: HashMap<String, Any?>?) {
        showShareResult(binding.root, platform, ShareResult.COMPLETE)
    }

    override fun onError(platform: Platform2?, code: Int, throwable: Throwable?) {
        showShareResult(binding.root, platform, ShareResult.ERROR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves news and the player untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    // Replaces the item with the one the full-screen screen returned, whose
                    // videoState holds the new position and volume. The player is then updated
                    // without adding a second listener.
                    news = data?.getParcelableExtra("star_news_data")
                    setupVideoPlayer()
                }
            }
        }
    }

    private fun onWebLoadFinished(url: String?) {
        // The loading overlay is hidden 2000 ms after the page reports it has finished.
        val delayMillis = 2000L
        binding.selreRexWebView.postDelayed({
            hideLoadingDelayed()
        }, delayMillis)
    }

    private fun hideLoadingDelayed() {
        binding.selreRexLoadingLayout.setVisible(false)
    }

    @SensorsDataInstrumented
    private fun onFullScreenClick(view: View?) {
        // Launches or plays first, then reports the click to Sensors Data.
        launchFullScreenVideo()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onBackPressed() {
        trackEvent(
            eventName = "NewsDetail_Click",
            properties = preScreenProperties + (news?.saBase ?: emptyMap()) + mapOf(
                "screen_name" to "NewsDetailPage",
                "button_name" to "返回"
            )
        )
        // Logs the page right before leaving, matching what happens when a recommendation is
        // opened.
        trackPage("NewsDetailPage")
        super.onBackPressed()
    }

    private fun showShareResult(view: View?, platform: Platform2?, result: ShareResult) {
        // Only the platform names "wechat" and "moment" show a message. Any other name, or a null
        // platform, shows nothing.
        when (platform?.platformName) {
            "wechat" -> when (result) {
                ShareResult.CANCEL -> showSnackbar(view, R.string.cancelled_sharing_on_wechat)
                ShareResult.COMPLETE -> showSnackbar(view, R.string.completed_sharing_on_wechat)
                ShareResult.ERROR -> showSnackbar(view, R.string.failed_sharing_on_wechat)
            }
            "moment" -> when (result) {
                ShareResult.CANCEL -> showSnackbar(view, R.string.cancelled_sharing_on_wechat_moments)
                ShareResult.COMPLETE -> showSnackbar(view, R.string.completed_sharing_on_wechat_moments)
                ShareResult.ERROR -> showSnackbar(view, R.string.failed_sharing_on_wechat_moments)
            }
        }
    }

    private fun showSnackbar(view: View?, @StringRes messageResId: Int) {
        // A null view shows nothing.
        if (view != null) {

            val snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG)
            applyStyle(snackbar)
            // Raises the text line limit to 5 so longer share messages are not cut off.
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).apply {
                maxLines = 5
            }

            snackbar.show()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key press to the NBS agent, then keeps default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * This hook and the onResume, onStart and onStop hooks below wrap the super call with NBS
     * begin and end reports for this class name.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * A null `selreRex` still starts the screen. It then shows no web content, and
         * recommendations load with null id and tag.
         */
        fun start(context: Context, selreRex: SelreRex?) {
            // The key must match the one read in onCreate, or the screen opens with a null item.
            val intent = Intent(context, SelreRexDetailActivity::class.java)
            intent.putExtra("star_news_data", selreRex)
            context.startActivity(intent)
        }
    }
}
