/*
 * A FrameLayout that stacks a PlayerView, a placeholder image with a play button, and a control
 * overlay chosen by an XML style, and clips all of them to optional rounded corners. Construction
 * inflates the layout, reads the attributes, creates a player unless custom_player is set, and
 * registers with the host lifecycle so that pause, resume and release follow it. Most playback
 * methods forward to the player and do nothing while it is null, but currentPosition, volume and
 * isPlaying throw instead. updatePlaceholderVisibility switches between placeholder and video
 * based on the player state and on whether the placeholder came from a URL.
 */
package com.jaldara.cn.alvidex.widget.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.gif.GlideLoader
import app.player.ExoVideoPlayer
import app.player.VideoPlayer
import app.video.PlaceholderContainerFinder
import app.video.PlaceholderImageFinder
import app.video.PlayButtonFinder
import app.video.PlayerContainerFinder
import app.video.PlayerEventAdapter
import app.video.PlayerViewFinder
import app.video.VideoEngineProvider
import app.video.VideoPlayerControls
import com.google.android.exoplayer2.ui.PlayerView
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.widget.video.controlviews.FullScreenPlayerControlView
import com.jaldara.cn.alvidex.widget.video.controlviews.MallDetailPlayerControlViews
import com.jaldara.cn.alvidex.widget.video.controlviews.MallHomePlayerControlView
import com.jaldara.cn.alvidex.widget.video.controlviews.NoProgressBarPlayerControlView
import com.jaldara.cn.alvidex.widget.video.controlviews.ScreenRotatePlayerControlView
import com.jaldara.cn.alvidex.widget.video.controlviews.SwitchPlayerControlView
import com.jaldara.cn.alvidex.widget.video.controlviews.TopBannerPlayerControlViews
import dagger.hilt.android.internal.managers.ViewComponentManager

open class SbuxVideoView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet?,
                                              defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    var playClickListener: (() -> Unit)? = null

    private val imageLoader: GlideLoader by lazy(VideoEngineProvider(this))

    private var player: VideoPlayer? = null

    private val playerView: PlayerView by lazy(PlayerViewFinder(this))

    private val placeholderImageView: ImageView by lazy(PlaceholderImageFinder(this))

    private val placeholderPlayButton: View by lazy(PlayButtonFinder(this))

    private val placeholderContainerView: View by lazy(PlaceholderContainerFinder(this))

    private val playerControlContainer: FrameLayout by lazy(PlayerContainerFinder(this))

    private val controlView: SbuxPlayerControlView

    private val playerListener = PlayerEventAdapter(this)

    /**
     * True only while the last setPlaceholder call had a non-blank URL; the placeholder then stays
     * visible in READY and comes back on reset, IDLE and ENDED.
     */
    private var placeholderFromUrl = false
    private val roundRectPath = Path()

    /**
     * A non-zero radius is copied to all four corners only during construction; dispatchDraw reads
     * just the per-corner fields, so setting radius later changes nothing drawn.
     */
    var radius = 0f
    var leftTopRadius = 0f
    var rightTopRadius = 0f
    var rightBottomRadius = 0f
    var leftBottomRadius = 0f

    init {
        // Inflation must come first, because the lazily found view fields are first touched
        // further down, starting with playerControlContainer.
        View.inflate(context, R.layout.sbux_video_view, this)

        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.SbuxVideoView, defStyleAttr, 0
        )
                try {
                    val whetherScrubberEnabled = typedArray.getBoolean(R.styleable.SbuxVideoView_enable_control_scrubber, false)
                    // controller_style defaults to 0, which createControlView maps to the
                    // mall-home style.
                    controlView = createControlView(typedArray.getInt(R.styleable.SbuxVideoView_controller_style, 0))
                    controlView.setTimeBarTouchBlocked(whetherScrubberEnabled)

                    val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    playerControlContainer.addView(controlView, layoutParams)

                    val customPlayer = typedArray.getBoolean(R.styleable.SbuxVideoView_custom_player, false)
                    // With custom_player true, player stays null until setPlayer is called, so
                    // forwarding methods do nothing and currentPosition throws.
                    if (!customPlayer) {
                        // if has custom player, user should call setPlayer.
                        ensurePlayer()
                    }

                    // Tapping the placeholder play button starts playback first, then notifies
                    // playClickListener.
                    placeholderPlayButton.setOnClickListener {
                        play()
                        playClickListener?.invoke()
                    }

                    radius = typedArray.getDimension(R.styleable.SbuxVideoView_radius,radius)
                    // For example, radius=8dp sets all four corners to 8dp and ignores the
                    // per-corner attributes; with radius 0, each corner is read on its own and
                    // defaults to 0.
                    if (radius != 0f){
                        leftTopRadius = radius
                        rightTopRadius = radius
                        rightBottomRadius = radius
                        leftBottomRadius = radius
                    }else {
                        leftTopRadius = typedArray.getDimension(R.styleable.SbuxVideoView_leftTopRadius, leftTopRadius)
                        rightTopRadius = typedArray.getDimension(R.styleable.SbuxVideoView_rightTopRadius, rightTopRadius)
                        leftBottomRadius = typedArray.getDimension(R.styleable.SbuxVideoView_leftBottomRadius, leftBottomRadius)
                        rightBottomRadius = typedArray.getDimension(R.styleable.SbuxVideoView_rightBottomRadius, rightBottomRadius)
                    }

                }finally {
                    // Recycling in finally returns the typed array even if creating the control
                    // view throws.
                    typedArray.recycle()
                }

        // FIXME if we can't get LifecycleOwner from Context, we are screw.
        if (context is ViewComponentManager.FragmentContextWrapper){
            (context.baseContext as? LifecycleOwner)?.lifecycle?.addObserver(this)
        }else{
            (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        }
    }

    /**
     * Any style outside 0..6 falls back to the same control view as 0; for example, 7 gives
     * MallHomePlayerControlView.
     */
    fun createControlView(style: Int): SbuxPlayerControlView {
        return when (style) {
            0 -> MallHomePlayerControlView(context)
            1 -> MallDetailPlayerControlViews(context)
            2 -> FullScreenPlayerControlView(context)
            3 -> TopBannerPlayerControlViews(context)
            4 -> NoProgressBarPlayerControlView(context)
            5 -> SwitchPlayerControlView(context)
            6 -> ScreenRotatePlayerControlView(context)
            else -> MallHomePlayerControlView(context)
        }
    }

    fun setVideoPlayerBackgroundColor(color: Int) {
        // color is a color resource id, resolved through getColor, not a raw ARGB value.
        playerView.setBackgroundColor(context.getColor(color))
    }

    /**
     * clip the children to the rounded corners
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Clipping is skipped when every corner is 0, so square views draw without a path.
        if (leftTopRadius != 0f || rightTopRadius != 0f || rightBottomRadius != 0f || leftBottomRadius != 0f) {
            roundRectPath.reset()
            // The radii come as x,y pairs per corner, clockwise from top-left, as
            // Path.addRoundRect expects.
            roundRectPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    floatArrayOf(leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius),
                    Path.Direction.CW
            )
            canvas.clipPath(roundRectPath)
        }
        // Children are drawn after the clip is applied, so video, placeholder and controls all
        // stay inside the rounded shape.
        super.dispatchDraw(canvas)
    }

    /**
     * Unlike duration and playerState, which return null, this throws when no player is set.
     */
    val currentPosition: Long
        get() = player?.currentPosition
                ?: throw IllegalStateException("please setPlayer before call")

    val duration: Long?
        get() = player?.duration

    val playerState: VideoPlayer.PlaybackState?
        get() = player?.state

    val videoController: VideoPlayerControls
        get() = controlView

    val volume: Float
        get() = player?.volume
                ?: throw IllegalStateException("please setPlayer before call")

    fun addPlayerListener(listener: VideoPlayer.Listener) {
        // Before a player exists this does nothing, and listeners added here are not moved over
        // when setPlayer installs another player.
        player?.addListener(listener)
    }

    /**
     * Idempotent: a factory player is created only when none is set yet.
     */
    fun ensurePlayer() {
        if (player != null) {
            return
        }
        val player = VideoPlayer.FACTORY.createPlayer(context)
        setPlayer(player)

    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: throw IllegalStateException("please setPlayer before call")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pause()
    }

    /**
     * The views are unbound from the player before it is released; afterwards player is null, so a
     * later ensurePlayer would create a fresh one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)

        playerView.player = null
        controlView.setupVideoPlayer(null)

        player?.release()
        player = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Runs only while the video is showing, meaning the placeholder is hidden; it seeks one
        // millisecond back without starting playback, e.g. 5000 becomes 4999.
        if (placeholderContainerView.visibility != VISIBLE) {
            if (currentPosition > 0) {
                seekTo(currentPosition - 1)
            }
        }
    }

    /**
     * This only sets the muted flag, with true meaning muted; it does not start playback.
     */
    fun setAutoPlay(value: Boolean) {
        player?.isMuted = value
    }


    fun reset() {
        // Seeks to one above Long.MIN_VALUE, then shows the placeholder again only if it was
        // loaded from a URL.
        seekTo(Long.MIN_VALUE + 1)
        if (placeholderFromUrl) {
            placeholderContainerView.visibility = VISIBLE
        }
    }

    fun setPlayButtonVisible(value: Boolean) {
            placeholderPlayButton.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }


        }

    /**
     * The previous player is neither released nor detached from playerListener. Only an
     * ExoVideoPlayer is attached to playerView; any other player leaves playerView with a null
     * player.
     */
    fun setPlayer(reallyPlayer: VideoPlayer) {
        this.player = reallyPlayer

        if (reallyPlayer != null) {
            playerView.player = (reallyPlayer as? ExoVideoPlayer)?.innerPlayer
            reallyPlayer.addListener(playerListener)
        }

        // The control view is rebound on every call, so its controls act on the newest player.
        controlView.setupVideoPlayer(player)
    }

    fun play() {
        player?.play()
    }

    fun prepare() {
        player?.prepare()
    }

    fun pause() {
        player?.pause()
    }

    /**
     * stop is pause plus reset; subclasses may override it.
     */
    open fun stop() {
        pause()
        reset()
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * visible affects only the image view. A non-blank URL also forces the container visible,
     * while a null or blank URL loads placeholderRes itself.
     */
    fun setPlaceholder(url: String? = null, placeholderRes: Int = R.drawable.sbux_video_view_placeholder,
                       errorRes: Int = R.drawable.sbux_video_view_placeholder, visible: Boolean = true) {
        placeholderImageView.visibility = if (visible) { VISIBLE } else {
            GONE
        }

        val request = if (url.isNullOrBlank()) {
            placeholderFromUrl = false
            imageLoader.loadResource(placeholderRes)
        } else {
            placeholderFromUrl = true
            placeholderContainerView.visibility = VISIBLE
            imageLoader.loadString(url)
        }

        // The placeholder and error drawables are set on the request before into() starts the
        // load.
        request.placeholderRes(placeholderRes)
        request.errorRes(errorRes)
        request.into(placeholderImageView)
    }

    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    fun setRepeat(repeat: Boolean) {
        player?.repeat = repeat
    }

    fun setVideoSource(url: String) {
        player?.setVideoSource(url)
    }

    /**
     * Detaching only pauses; the player is released solely through release().
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
    }

    /**
     * Key handling is handed entirely to the control view, whose result decides whether the event
     * is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return controlView.onKeyDown(keyCode, event)
    }

    fun showPlayerControls() {
        playerControlContainer.visibility = VISIBLE
    }

    /**
     * For example, with a URL placeholder and a player that is READY but paused, the container
     * stays visible with the play button shown. With a resource placeholder, READY hides the
     * container.
     */
    fun updatePlaceholderVisibility() {
        if (player?.isPlaying == true) {
            placeholderContainerView.visibility = GONE
        }

        val state = player?.state
        if (state == VideoPlayer.PlaybackState.READY) {
            placeholderPlayButton.visibility = VISIBLE
            playerView.visibility = VISIBLE
            playerControlContainer.visibility = VISIBLE
            if (!placeholderFromUrl) {
                placeholderContainerView.visibility = GONE
            }
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            placeholderPlayButton.visibility = INVISIBLE
        }

        // IDLE and ENDED bring back only a URL placeholder; a resource placeholder stays hidden
        // once READY has hidden it.
        if (state == VideoPlayer.PlaybackState.IDLE || state == VideoPlayer.PlaybackState.ENDED) {
            if (placeholderFromUrl) {
                placeholderContainerView.visibility = VISIBLE
            }
        }
    }
}
