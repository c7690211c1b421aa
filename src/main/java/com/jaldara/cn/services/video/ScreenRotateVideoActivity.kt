/*
 * Plays one video in a full-screen activity and reports playback and lifecycle events to a
 * listener kept in a companion field. start stores that listener and opens the activity through a
 * deep-link intent that carries the source, titles and share info as extras. onCreate sets up the
 * player and controller from those extras and reports onHide. The first READY state reports onShow
 * and ENDED reports onReset. onDestroy reports whether playback ended and how long the screen was
 * open, then clears the listener. The listener is static, so a later start call replaces it for
 * whichever instance is live.
 */
package com.jaldara.cn.services.video

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.util3.setActivityStatusBarStyle
import app.address.binding.VideoViewBinding
import address.listener.AddressEventListener
import app.video.VideoShareInfo
import app.player.VideoPlayer.PlaybackState
import app.player.VideoPlayer
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.alvidex.widget.video.SbuxPlayerControlView
import com.jaldara.cn.services.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenRotateVideoActivity : Hilt_ScreenRotateVideoActivity() {

	/**
	 * Read lazily on first use in setupVideoPlayer, so the intent is available by then; the keys
	 * must match the ones written in start.
	 */
	private val videoSource: String? by lazy { intent.getStringExtra("video_source") }
	private val title: String? by lazy { intent.getStringExtra("video_title") }
	private val subTitle: String? by lazy { intent.getStringExtra("video_sub_title") }
	private val shareInfo: VideoShareInfo? by lazy { intent.getParcelableExtra("video_share_info") }

	/**
	 * This is wall-clock time, so onDestroy reports time on screen, not time played: opened at
	 * 1000 and destroyed at 61000 reports 60000 whatever the pauses.
	 */
	private var startTime = 0L
	private var isEnded = false
	/**
	 * Makes onShow fire only once, even if the player returns to READY later.
	 */
	private var isReady = false
	
	private lateinit var binding: VideoViewBinding

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The listener is told on every configuration change, including changes that leave the
		// orientation the same.
		this.isLandscape(newConfig.orientation).let {
			eventListener?.onToggle(it)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_rotate_video)
		setActivityStatusBarStyle(isLightStatusBar = false, listenerView = binding.container)
		eventListener?.onHide()
		startTime = System.currentTimeMillis()
		setupVideoPlayer()
	}

	override fun onDestroy() {
		super.onDestroy()
		val playTime = System.currentTimeMillis() - startTime
		// Reported after super.onDestroy; clearing afterwards stops the static field from holding
		// the listener past this activity.
		eventListener?.onAnimate(isEnded, playTime)
		eventListener = null
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		// super.onKeyDown is never called, so keys go only to the video view's handling.
		return binding.videoView.onKeyDown(keyCode, event)
	}

	private fun setupVideoPlayer() {
		binding.videoView.apply videoView@{
			// A missing extra becomes an empty source.
			setVideoSource(this@ScreenRotateVideoActivity.videoSource ?: "")
			(videoController as? SbuxPlayerControlView)?.apply {
				// The starting orientation is passed on only when the controller is an
				// SbuxPlayerControlView.
				isPortrait = this@videoView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
			}
			videoController.apply videoController@{
				setOnButtonClickListener { button ->
					eventListener?.onSelected(button)
				}
				trackEvent(
						this@ScreenRotateVideoActivity.title ?: "",
						this@ScreenRotateVideoActivity.subTitle ?: ""
				)
				setShareInfo(this@ScreenRotateVideoActivity.shareInfo)
				reset()
			}
			reset()
			setAutoPlay(true)
			addPlayerListener(object : VideoPlayer.Listener {
				override fun onStateChanged(state: PlaybackState) {

					super.onStateChanged(state)
					when (state) {
						PlaybackState.READY -> {
							if (!isReady) {
								isReady = true
								eventListener?.onShow()
							}
						}
						PlaybackState.ENDED -> {
							// Never set back to false, so a replay after the end still reports
							// ended.
							isEnded = true
							eventListener?.onReset()
						}
						else -> {
						}
					}
				}

			})
		}
	}

	/**
	 * True only for the four listed values; every other value counts as not landscape.
	 */
	fun isLandscape(orientation: Int): Boolean {
		return orientation == 1 || orientation == 7 || orientation == 9 || orientation == 12
	}

	companion object {

		/**
		 * Shared by all instances of the activity and overwritten by each start call.
		 */
		private var eventListener: AddressEventListener? = null

		fun start(
				context: Context,
				videoSource: String,
				title: String? = null,
				subTitle: String? = null,
				shareInfo: VideoShareInfo? = null,
				listener: AddressEventListener? = null
		) {
			// Stored before open, so the listener is in place before onCreate runs and calls
			// onHide.
			eventListener = listener
			DeepLinkIntentBuilder(context, "sbux://video.activity/screen_rotate_video").apply {
				putString("video_source", videoSource)
				putString("video_title", title)
				putString("video_sub_title", subTitle)
				putExtra("video_share_info", shareInfo)
				open()
			}
		}

	}

}
