/*
 * Provides an abstract video control overlay that connects a VideoPlayer to play/pause, mute,
 * scrubbing, fullscreen and hardware volume controls, while subclasses supply the layout and the
 * playing and paused visuals. Construction inflates getLayoutRes() and looks up the optional views
 * by id. Their clicks and time-bar scrubs are routed through one inner ComponentListener, which
 * also receives player events once setupVideoPlayer registers it. Those events drive
 * updatePlayState, updateMuteState and updateProgress, which refresh the views only while this
 * view is visible and attached; updateProgress reposts itself on the main thread while playback
 * continues. Hardware volume keys change the music stream directly through AudioManager and show a
 * volume panel, which a delayed handler message hides again.
 */
package com.jaldara.cn.alvidex.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.util.Util
import com.jaldara.cn.business_ui.R

import app.logging.Logger
import app.util2.findActivity
import app.common.core.uikit.extensions.isActuallyVisible
import app.util2.setVisible
import app.video.VideoAction
import app.video.VideoPlayerControls
import app.video.VideoShareInfo
import app.player.VideoPlayer

import java.util.Formatter
import java.util.Locale

import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Assertions

/**
 * Subclasses implement getLayoutRes, showPlayingState and showPausedState. Every view reference is
 * nullable and used through safe calls, so a layout may omit any control and the calls that touch
 * it do nothing.
 */
@Suppress("LargeClass", "TooManyFunctions")
abstract class SbuxPlayerControlView
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), VideoPlayerControls {

    companion object {
        private const val ANIMATION_TYPE_HIDE = 100
        private const val ORIENTATION_PORTRAIT = 0
        private const val ORIENTATION_LANDSCAPE = 1

        /**
         * Runs once, when the companion object is first initialized, and records the UI module
         * name in ExoPlayer's library info.
         */
        init {
            ExoPlayerLibraryInfo.registerModule("goog.exo.ui")
        }
    }

    // Backing field of isPortrait. It starts as true, and the setter touches views only when the
    // value changes, so visibility comes from the layout until the first orientation switch.
    private var portrait = true
    // Volume restored by unmute. mute() saves the current volume here only when it is non-zero, so
    // muting twice does not overwrite it with 0. Example: at volume 0.6, mute sets 0 and keeps
    // 0.6, and unmute restores 0.6.
    private var previousVolume = 1f
    var player: VideoPlayer? = null
    // True from onScrubStart until onScrubStop. While it is set, updateProgress leaves
    // positionView alone so the scrub position is not overwritten by the playback position.
    private var scrubbing = false

    private val componentListener = ComponentListener()
    private val formatBuilder = StringBuilder()
    // Reused by every time formatting call in this view; the locale is fixed at construction.
    private val formatter = Formatter(formatBuilder, Locale.getDefault())
    // Posted and removed as this single instance, so removeCallbacks in updateProgress and
    // onDetachedFromWindow cancel any pending refresh.
    private val updateProgressRunnable = Runnable {
        updateProgress()
    }
    // Used by updateProgress as the minimum delay between refreshes while playing.
    private var maxUpdateIntervalMs = 200

    // Runs on the main looper. The ANIMATION_TYPE_HIDE message posted by scheduleHide hides the
    // volume panel, and every message is reported as handled.
    private val hideHandler = Handler(Looper.getMainLooper()) { msg: Message ->
        when (msg.what) {
            ANIMATION_TYPE_HIDE -> {
                hideVolumeLayout()
            }
        }
        return@Handler true
    }

    // Set once the player has been seen active. While it is set, a later inactive state goes
    // through the onPausedState hook instead of showPausedState. resetPlayStateAndShowPaused
    // clears it.
    private var playStateShown = false

    val toPlayStateDelay = 2000L

    var buttonClickListener: ((action: VideoAction) -> Unit)? = null

    // The primary scrubbable bar; it may be a replacement created by findTimeBarById.
    var timeBar: DefaultTimeBar? = null
    // Gets the same position, buffered position and duration as timeBar; its scrubber is hidden in
    // init.
    private val timeBarSecondary: DefaultTimeBar?

    val durationView: TextView?
    val positionView: TextView?
    val playButton: View?
    val pauseButton: View?
    val muteButton: View?
    val unmuteButton: View?
    val topView: View?
    val bottomView: View?
    val portraitPlayStateView: View?
    val landscapePlayStateView: View?
    val landscapePlayButton: View?
    val landscapePauseButton: View?
    val titleLayout: View?
    val fullScreenButton: View?
    val backButton: View?
    val videoNameText: TextView?

    val progressLayout: View?
    val currentProgress: TextView?
    val totalDuration: TextView?

    val volumeLayout: View?
    val volumeMute: View?
    val volumeUnmute: View?
    val volumeBar: SeekBar?

    private var audioManager : AudioManager? = null
    // Music stream index, read once in init. After that, only increaseVolume and decreaseVolume
    // change it, and each keeps it within 0..maxVolume.
    private var currentVolume: Int = 0
    // Stays 0 when no AudioManager is available, which pins both volume steps at 0.
    private var maxVolume: Int = 0

    init {
        // getLayoutRes is called from this base-class initializer before any subclass property
        // initializers run, so an override must not rely on subclass state.
        LayoutInflater.from(context).inflate(getLayoutRes(), this)
        // Children get focus first; this view takes focus only if none of them does.
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        // TimeBar
        timeBar = findTimeBarById(R.id.sbux_player_progress)
        // Both bars report scrubs to the same listener, so dragging either one updates the labels
        // and seeks.
        timeBar?.addListener(componentListener)
        timeBarSecondary = findTimeBarById(R.id.sbux_player_progress_secondary)
        timeBarSecondary?.hideScrubber(true)
        timeBarSecondary?.addListener(componentListener)
        durationView = findViewById(R.id.sbux_player_duration)
        positionView = findViewById(R.id.sbux_player_position)

        playButton = findViewById(R.id.sbux_player_play)
        playButton?.setOnClickListener(componentListener)

        // Pause Button
        pauseButton = findViewById(R.id.sbux_player_pause)
        pauseButton?.setOnClickListener(componentListener)

        // Mute Button
        muteButton = findViewById(R.id.sbux_player_mute)
        muteButton?.setOnClickListener(componentListener)

        // UnMute Button
        unmuteButton = findViewById(R.id.sbux_player_unmute)
        unmuteButton?.setOnClickListener(componentListener)

        topView = findViewById(R.id.sbux_player_top_layout)
        bottomView = findViewById(R.id.sbux_player_bottom_layout)
        portraitPlayStateView = findViewById(R.id.sbux_player_play_state)
        landscapePlayStateView = findViewById(R.id.sbux_player_play_state_landscape)

        landscapePlayButton = findViewById(R.id.sbux_player_play_landscape)
        landscapePlayButton?.setOnClickListener(componentListener)

        landscapePauseButton = findViewById(R.id.sbux_player_pause_landscape)
        landscapePauseButton?.setOnClickListener(componentListener)

        titleLayout = findViewById(R.id.sbux_player_title_layout)

        fullScreenButton = findViewById(R.id.sbux_player_full_screen_button)
        fullScreenButton?.setOnClickListener(componentListener)

        backButton = findViewById(R.id.sbux_player_back)
        backButton?.setOnClickListener(componentListener)

        videoNameText = findViewById(R.id.sbux_player_video_name)
        videoNameText?.setOnClickListener(componentListener)

        progressLayout = findViewById(R.id.sbux_player_play_progress)
        currentProgress = findViewById(R.id.sbux_player_current_progress)

        totalDuration = findViewById(R.id.sbux_player_total_duration)

        volumeLayout = findViewById(R.id.sbux_player_volume_layout)
        volumeMute = findViewById(R.id.sbux_player_volume_mute)
        volumeUnmute = findViewById(R.id.sbux_player_volume_unmute)
        volumeBar = findViewById(R.id.sbux_player_volume_bar)

        // The volume bar range matches the stream's index range, 0..maxVolume, and starts at the
        // current index.
        audioManager = context.applicationContext?.getSystemService(Context.AUDIO_SERVICE)
            as? AudioManager
        audioManager?.also {
            currentVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        volumeBar?.max = maxVolume
        updateVolumeUi(currentVolume)
    }

    val progressView: View?
        get() = timeBar

    val progressViewSecondary: View?
        get() = timeBarSecondary

    // Returns the view with this id if it is already a DefaultTimeBar. If it is some other view,
    // it is swapped in its parent for a new DefaultTimeBar that takes over its id, layout params
    // and child index, with colors from resources. Returns null when no view has the id. No other
    // attributes of the replaced view carry over.
    fun findTimeBarById(id: Int): DefaultTimeBar? {
        val v: View? = findViewById(id)
        var res: DefaultTimeBar? = null
        if (v is DefaultTimeBar) {
            res = v
        } else if (v != null) {
            // Built in code without attributes, so the colors are set explicitly below.
            val defaultTimeBar = DefaultTimeBar(context, null, 0)
            defaultTimeBar.setPlayedColor(context.getColor(R.color.baseui_apron_green))
            defaultTimeBar.setUnplayedColor(context.getColor(R.color.baseui_black_38))
            defaultTimeBar.setBufferedColor(context.getColor(R.color.baseui_white_70_secondary))
            defaultTimeBar.id = id
            defaultTimeBar.layoutParams = v.layoutParams
            val parent = v.parent as ViewGroup
            // Reinserting at the same index keeps the bar's place in the parent's child order, for
            // example in a LinearLayout.
            val index: Int = parent.indexOfChild(v)
            parent.removeView(v)
            parent.addView(defaultTimeBar, index)
            res = defaultTimeBar
        }
        return res
    }

    abstract fun showPausedState()

    abstract fun showPlayingState()

    /**
     * 获取LayoutId
     */
    abstract fun getLayoutRes(): Int

    /**
     * Called when playback is no longer active after it has been playing.
     */
    open fun onPausedState() {
        showPausedState()
    }

    // Refreshes everything on attach, because the update methods skip their work while detached.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAll()
    }

    // Stops the self-reposting progress loop. updateAll restarts it on the next attach if a player
    // is set.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Remove scheduled updates.
        removeCallbacks(updateProgressRunnable)
    }

    fun isPlayerActiveNow(): Boolean {
        return isPlayerActive()
    }

    // Reads the key code from the event, not from the keyCode parameter. Volume keys show the
    // panel, step the music stream by one, restart the 3-second hide timer and consume the event.
    // Back calls onBackPressed and then still falls through to super.onKeyDown.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK -> onBackPressed()
            KeyEvent.KEYCODE_VOLUME_UP -> {
                volumeLayout?.setVisible(true)
                increaseVolume()
                scheduleHide()
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                volumeLayout?.setVisible(true)
                decreaseVolume()
                scheduleHide()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Must be called on the main thread; Assertions.checkState throws IllegalStateException
    // otherwise. Passing the current player does nothing. Otherwise the listener moves from the
    // old player to the new one and the views refresh. With null, updateMuteState and
    // updateDuration return early, so those views keep their last values.
    open fun setupVideoPlayer(newPlayer: VideoPlayer?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        if (player == newPlayer) {
            return
        }
        player?.removeListener(componentListener)
        player = newPlayer
        player?.addListener(componentListener)
        updateAll()
    }

    // Checks only this view's own visibility flag, not those of its ancestors.
    fun isViewVisible(): Boolean {
        return visibility == View.VISIBLE
    }

    fun startPlayback(player: VideoPlayer) {
        val state = player.state
        // IDLE needs prepare before playback. ENDED seeks first so the player can play again.
        if (state == VideoPlayer.PlaybackState.IDLE) {
            player.prepare()
        } else if (state == VideoPlayer.PlaybackState.ENDED) {
            player.seekTo(C.TIME_UNSET)
        }
        // isPlayerActive requires isMuted to be true, so this flag switches the controls to the
        // playing state.
        player.isMuted = true
    }

    // Clears isMuted, the flag that isPlayerActive requires to be true.
    fun pausePlayer(player: VideoPlayer) {
        player.isMuted = false
    }

    // One receiver for player events, time-bar scrubs and button clicks, so every refresh path
    // ends in the outer view's update methods.
    inner class ComponentListener :
            VideoPlayer.Listener,
            TimeBar.OnScrubListener,
            View.OnClickListener {

        /**
         * Shows the scrub position in both position labels and in the progress popup, taking the
         * total from durationView's current text. It then hides the portrait play button if
         * playback is inactive.
         */
        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            val position = Util.getStringForTime(formatBuilder, formatter, position)
            positionView?.text = position
            currentProgress?.text = position
            totalDuration?.text = context.getString(R.string.alvidex_video_duration, durationView?.text.toString())
            progressLayout?.setVisible(true)
            updatePlayButton()
        }

        /**
         * An inactive player is started even when the scrub was cancelled; the seek happens only
         * when it was not.
         */
        override fun onScrubStop(timeBar: TimeBar, position: Long, cancelled: Boolean) {
            scrubbing = false
            if (!isPlayerActive()) {
                player?.run { startPlayback(this) }
            }
            if (!cancelled) {
                player?.seekTo(position)
            }
            progressLayout?.setVisible(false)
        }

        /**
         * Sets the flag first, so progress refreshes during the drag do not overwrite
         * positionView.
         */
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            scrubbing = true
            positionView?.text = Util.getStringForTime(formatBuilder, formatter, position)
        }

        // ----- OnClick
        override fun onClick(view: View) {
            // Clicks are ignored until a player is set.
            val player = player ?: return
            // Matches the clicked view by equality with the stored references; the portrait and
            // landscape play and pause buttons share branches.
            when (view) {
                playButton, landscapePlayButton -> {
                    startPlayback(player)
                    buttonClickListener?.invoke(VideoAction.PLAY)
                }
                pauseButton, landscapePauseButton -> {
                    pausePlayer(player)
                    buttonClickListener?.invoke(VideoAction.PAUSE)
                }
                muteButton -> {
                    mute()
                    buttonClickListener?.invoke(VideoAction.MUTE)
                }
                unmuteButton -> {
                    unmute()
                    buttonClickListener?.invoke(VideoAction.UN_MUTE)
                }
                // Only switches to landscape. Returning to portrait goes through onBackPressed.
                fullScreenButton -> {
                    setOrientation(ORIENTATION_LANDSCAPE)
                }
                backButton -> {
                    onBackPressed()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            updatePlayState()
            updateProgress()
        }

        /**
         * On ENDED, updatePlayState may already have called onPausedState. The flag is then
         * cleared and showPausedState is called directly, so the next inactive state before
         * playback resumes skips the hook.
         */
        override fun onStateChanged(state: VideoPlayer.PlaybackState) {
            updatePlayState()
            updateProgress()
            if (state == VideoPlayer.PlaybackState.ENDED) {
                resetPlayStateAndShowPaused()
            }
        }

        /**
         * Reads duration and position from the player again rather than using the callback
         * argument.
         */
        override fun onDurationChanged(totalDuration: Long) {
            updateDuration()
            player?.currentPosition?.also { position ->
                player?.duration?.also { duration ->
                    logProgress(position, duration)
                }
            }
        }

        /**
         * Re-derives the mute and unmute buttons from the player's new volume.
         */
        override fun onVolumeChanged(volume: Float) {
            updateMuteState()
        }
    }

    // Overridable; the base implementation only logs, and onDurationChanged calls it.
    open fun logProgress(progress: Long, duration: Long) {
        Logger.baseInfo("SbuxPlayerControlView updateProgress " +
            "current=$progress, duration=$duration")
    }

    fun resetPlayStateAndShowPaused() {
        playStateShown = false
        showPausedState()
    }

    // Active means a player exists, its state is neither ENDED nor IDLE, and isMuted is true.
    // Example: any other state with isMuted false counts as inactive.
    fun isPlayerActive(): Boolean {
        val currentPlayer = player ?: return false
        return currentPlayer.state != VideoPlayer.PlaybackState.ENDED
            && currentPlayer.state != VideoPlayer.PlaybackState.IDLE
            && currentPlayer.isMuted
    }

    // updateDuration also calls updateProgress, which starts the refresh loop. Each step returns
    // early while the view is hidden or detached, and the last two also return early when no
    // player is set.
    fun updateAll() {
        updatePlayState()
        updateMuteState()
        updateDuration()
    }

    fun updatePlayState() {
        if (!isViewVisible() || !isAttachedToWindow) {
            return
        }

        if (isPlayerActive()) {
            playStateShown = true
            showPlayingState()
        } else {
            if (playStateShown) {
                onPausedState()
            } else {
                showPausedState()
            }
        }
    }

    // Pushes the position and buffered position to both bars and reschedules itself. While
    // playing, it runs about once per second, aligned to full seconds of media time. When not
    // playing and neither IDLE nor ENDED, it runs every 1000 ms. In IDLE or ENDED, or with no
    // player, the loop stops.
    fun updateProgress() {
        if (!isViewVisible() || !isAttachedToWindow) {
            return
        }

        val position = player?.currentPosition ?: 0L
        val bufferedPosition = player?.bufferedPosition ?: 0L
        if (!scrubbing) {
            positionView?.text = Util.getStringForTime(formatBuilder, formatter, position)
        }
        timeBar?.setPosition(position)
        timeBarSecondary?.setPosition(position)
        timeBar?.setBufferedPosition(bufferedPosition)
        timeBarSecondary?.setBufferedPosition(bufferedPosition)
        // Remove scheduled updates.
        removeCallbacks(updateProgressRunnable)

        // Schedule an update if necessary.
        val playbackState = player?.state ?: VideoPlayer.PlaybackState.IDLE
        if (player?.isPlaying == true) {
            var mediaTimeDelayMs = timeBar?.getPreferredUpdateDelay() ?: 1000L
            // Limit delay to the start of the next full second to ensure position display is smooth.
            val mediaTimeUntilNextFullSecondMs = 1000 - position % 1000
            mediaTimeDelayMs = mediaTimeDelayMs.coerceAtMost(mediaTimeUntilNextFullSecondMs)

            // Keep the delay between the update interval and one second.
            var delayMs = mediaTimeDelayMs.coerceIn(maxUpdateIntervalMs.toLong(), 1000L)
            // Example: at position 3700 ms with a preferred delay of 500 ms, the cap gives 300 ms,
            // which lies within 200..1000. At 3950 ms the cap gives 50 ms, which is raised to 200
            // ms.
            postDelayed(updateProgressRunnable, delayMs)
        } else if (playbackState != VideoPlayer.PlaybackState.ENDED &&
                playbackState != VideoPlayer.PlaybackState.IDLE) {
            // Keeps polling while not playing, so the buffered position still advances on the
            // bars.
            postDelayed(updateProgressRunnable, 1000)
        }
    }

    // Does nothing without a player. Otherwise it sets the duration label and both bars, then
    // calls updateProgress, which also restarts the refresh loop.
    fun updateDuration() {
        val duration = player?.duration ?: return
        durationView?.text = Util.getStringForTime(formatBuilder, formatter, duration)
        timeBar?.run {
            setDuration(duration)

        }
        timeBarSecondary?.setDuration(duration)
        updateProgress()
    }

    // The base implementation only logs; subclasses may override it.
    open fun setShareVisible(isVisible: Boolean) {
        Logger.baseInfo("SbuxPlayerControlView setShareVisible " +
            "isVisible=$isVisible")
    }

    override fun setOnButtonClickListener(callback: ((VideoAction) -> Unit)?) {
        buttonClickListener = callback
    }

    // Only logs here; as an override it stays open to subclasses.
    override fun setShareInfo(info: VideoShareInfo?) {
        Logger.baseInfo("SbuxPlayerControlView setShareInfo " +
            "shareInfo=$info")
    }

    // Only restores full player volume; previousVolume and the button visibility are left as they
    // are.
    override fun reset() {
        player?.volume = 1F
    }

    override fun trackEvent(contentTitle: String, contentSubtitle: String) {
        Logger.baseInfo("SbuxPlayerControlView setVideoTitle " +
            "title=$contentTitle, subTitle=$contentSubtitle")
    }

    // Calls mute() when the player's volume is exactly 0 and unmute() otherwise. Both of these
    // also write the player volume and switch the buttons.
    fun updateMuteState() {
        val currentPlayer = player ?: return
        if (!isViewVisible() || !isAttachedToWindow) {
            return
        }

        if (currentPlayer.volume == 0F) {
            mute()
        } else {
            unmute()
        }
    }

    // In portrait, finishes the host activity found from the context. In landscape, it only
    // switches back to portrait.
    fun onBackPressed() {
        if (isPortrait) {
            (context.findActivity())?.finish()
        } else {
            setOrientation(ORIENTATION_PORTRAIT)
        }
    }

    // Called from onScrubMove. It hides the play button in portrait while playback is inactive and
    // never shows it again.
    fun updatePlayButton() {
        if (isPortrait && !isPlayerActive() && playButton?.isActuallyVisible() == true) {
            playButton?.setVisible(false)
        }
    }

    fun mute() {
        player?.let {
            if (it.volume != 0f) previousVolume = it.volume
            it.volume = 0F
        }

        unmuteButton?.visibility = View.VISIBLE
        muteButton?.visibility = View.GONE
    }

    // Switches the buttons even with no player. It restores the volume saved by mute, or 1 if mute
    // never saved one.
    fun unmute() {
        muteButton?.visibility = View.VISIBLE
        unmuteButton?.visibility = View.GONE
        player?.volume = previousVolume
    }

    // Synchronized on this view. It does nothing without a host activity or for values other than
    // the two ORIENTATION constants. isPortrait is set before the orientation request so the views
    // switch at once, and updatePlayState then re-applies the play state.
    @Synchronized
    @SuppressLint("SourceLockedOrientationActivity")
    fun setOrientation(orientation: Int) {
        val activity = context.findActivity() ?: return
        when(orientation) {
            ORIENTATION_LANDSCAPE -> {
                isPortrait = false
                // The sensor variant allows either landscape direction.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                updatePlayState()
            }

            ORIENTATION_PORTRAIT -> {
                isPortrait = true
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                updatePlayState()
            }
        }
    }

    fun setTimeBarTouchBlocked(isLocked: Boolean) {
        timeBar?.setOnTouchListener { _, _ -> !isLocked }
    }

    // Raises the cached index by one, stopping at maxVolume. Example: with max 15, 15 stays 15. It
    // then updates the panel and writes the index with flags 0, so no system volume UI appears.
    fun increaseVolume() {
        if (currentVolume < maxVolume) {
            currentVolume++
        } else {
            currentVolume = maxVolume
        }
        updateVolumeUi(currentVolume)
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
    }

    // Lowers the cached index by one, stopping at 0, then updates the panel and the music stream
    // the same way.
    fun decreaseVolume() {
        if (currentVolume > 0) {
            currentVolume--
        } else {
            currentVolume = 0
        }
        updateVolumeUi(currentVolume)
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)
    }

    // Shows the mute icon only at index 0 and moves the bar to the given index.
    fun updateVolumeUi(volume: Int) {
        volumeMute?.setVisible(volume == 0)
        volumeUnmute?.setVisible(volume != 0)
        volumeBar?.progress = volume
    }

    fun hideVolumeLayout() {
        volumeLayout?.setVisible(false)
    }

    // Restarts a 3-second timer by removing any pending hide first, so repeated volume presses
    // keep the panel visible until 3 seconds after the last one.
    fun scheduleHide() {
        if (hideHandler.hasMessages(ANIMATION_TYPE_HIDE)) {
            hideHandler.removeMessages(ANIMATION_TYPE_HIDE)
        }
        hideHandler.sendEmptyMessageDelayed(ANIMATION_TYPE_HIDE, 3_000L)
    }

    // The setter switches orientation-specific views only on a change. Portrait shows the title
    // layout, fullscreen button and portrait play-state view; landscape shows the video name and
    // landscape play-state view. It does not change the activity orientation; setOrientation does
    // that.
    var isPortrait: Boolean
        get() = portrait
        set(value) {
            if (portrait != value) {
                portrait = value
                titleLayout?.setVisible(value)
                videoNameText?.setVisible(!value)
                fullScreenButton?.setVisible(value)
                portraitPlayStateView?.setVisible(value)
                landscapePlayStateView?.setVisible(!value)
            }
        }
}
