/*
 * Plays one video, whose URI comes from the fragment arguments, in a full-screen dialog with no
 * title, using a single lazily built ExoPlayer. Each onStart sets the window to full brightness
 * and full size, hides the system bars and prepares the player from the stored URI. onStop pauses
 * playback. Dismissal removes the listener, releases the player and logs an analytics event. When
 * playback ends, the fragment logs another event, hides the preview card on the hosting
 * HomeActivity and dismisses itself, so the host must be a HomeActivity or the cast throws.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.ui.welcome.HomeActivity

class PreviewVideoPlayBackDialogFragment : BaseDialogFragment(), Player.EventListener {


    /**
     * Needs arguments to be set, as newInstance does; a null arguments bundle makes this cast
     * fail.
     */
    private val mArgs: Bundle by lazy { arguments as Bundle }

    private val mActivity: BaseActivity by lazy { activity as BaseActivity }

    private val mUri: String? by lazy { mArgs.getString("uri") }

    /**
     * Built on first access, which is the initPlayer call in onStart, so the player lives from the
     * first start until onDismiss releases it.
     */
    private val mPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(app, DefaultRenderersFactory(app))
                .setTrackSelector(DefaultTrackSelector(app))
                .setLoadControl(DefaultLoadControl())
                .build()
    }

    private val mPlayerView : PlayerView by lazy {
        // Looked up through the dialog rather than the fragment view, so it can only be read once
        // the dialog exists and holds the inflated layout.
        dialog!!.findViewById<PlayerView>(R.id.player_view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preview_video_playback, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is requested both on the window and on the dialog; it must be
        // requested before any content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // A brightness of 1f is the maximum; it applies only while this dialog's window is in
        // front.
        requireDialog().window!!.attributes.screenBrightness = 1f
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        hideSystemUi()
        // This runs on every start, so the view is rebound and the source prepared again each time
        // the dialog becomes visible.
        initPlayer()
    }

    override fun onStop() {
        super.onStop()
        // Playback resumes when onStart runs initPlayer again.
        mPlayer.playWhenReady = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mPlayer.removeListener(this)
        mPlayer.release()
        sendGaEvent(GaEnum.dismiss_after_played)
    }


    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onPlayerError(error: ExoPlaybackException) {}

    /**
     * Only STATE_ENDED is acted on; buffering, ready and idle states are ignored.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when(playbackState){
            Player.STATE_ENDED -> {
                sendGaEvent("In app marketing", "User feed - onboarding video", "Home - Video fully played")
                // The signed-in and landing screens use different decorators, so the preview card
                // is hidden on whichever one is showing.
                if(app.isSignedIn()) {
                    (mActivity as HomeActivity).decorator.hidePreviewCard()
                } else {
                    (mActivity as HomeActivity).decoratorLanding.hidePreviewCard()
                }
                // State loss is allowed because this callback can arrive after the activity has
                // saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onSeekProcessed() {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    private fun initPlayer(){
        mPlayerView.player = mPlayer
        mPlayer.playWhenReady = true
        mPlayer.addListener(this)
        val uri = Uri.parse(mUri)
        val mediaSource = buildMediaSource(uri)
        // With resetPosition and resetState both false, a prepare after a stop and start keeps the
        // player's current position instead of starting over.
        mPlayer.prepare(mediaSource, false, false)
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // A progressive source reads one media file, and the default extractors detect its
        // container format from the data.
        return ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(mActivity),
                DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri))
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // With sticky immersive mode, a swipe shows the bars only briefly before they hide again,
        // and the stable layout flags keep the video from resizing when they do.
        mPlayerView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    companion object {
        @JvmField
        val TAG = "TAG_PREVIEW_VIDEO_PLAYBACK"

        /**
         * The URI goes under the same "uri" key that mUri reads back.
         */
        fun newInstance(uri: String) : PreviewVideoPlayBackDialogFragment {
            val frag = PreviewVideoPlayBackDialogFragment()
            val args = Bundle()
            args.putString("uri", uri)
            frag.arguments = args
            return frag
        }
    }
}
