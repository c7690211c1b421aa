/*
 * Runs a full-screen onboarding dialog in which a pager of guide cards is paired with three
 * looping clip views, timed caption changes and a row of page indicators. Once the view exists,
 * onActivityCreated makes the window transparent and undimmed, then wires the clips, the pager and
 * the buttons in that order, and each of these steps looks views up through view!!. Page changes
 * drive the per-page handlers, which swap placeholder backgrounds, pause the other clips and start
 * one clip. The Rx subscriptions and timers are added to onDestroyDisposables. The Next, Skip and
 * Join buttons move through the pages, log analytics events and close the dialog.
 */
package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.core.content.ContextCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.jakewharton.rxbinding2.support.v4.view.pageSelections
import com.jakewharton.rxbinding2.view.clicks
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.NoScrollViewPager
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.account.LibraUserGuideAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Lint's missing-error-handler check is suppressed because the pager and click subscriptions below
 * pass only a success handler.
 */
@SuppressLint("RxSubscribeOnError")
class LibraUserGuideDialogFragment : BaseDialogFragment(), NavigationProvider, JobProvider {

    /**
     * The host activity must be a BaseActivity, or this cast throws on first use; it is used for
     * the adapter, the colors and sign-in navigation.
     */
    private val mActivity by lazy { activity as BaseActivity }

    /**
     * The lazy has no locking, so the animation should be loaded and used only on the main thread.
     */
    internal val textInAnimation by lazy(LazyThreadSafetyMode.NONE) { AnimationUtils.loadAnimation(context, R.anim.onboard_text_in) }

    internal val textOutAnimation by lazy(LazyThreadSafetyMode.NONE) { AnimationUtils.loadAnimation(context, R.anim.onboard_text_out) }

    private val joinButtonAnimation by lazy { AnimationUtils.loadAnimation(context, R.anim.onboard_button_in) }

    /**
     * The font is loaded from assets on first use, which needs the fragment to be attached; it is
     * applied only for non-Chinese locales.
     */
    private val font by lazy { Typeface.createFromAsset(activity!!.assets, "fonts/AvenirNextLTPro-Regular.otf") }

    /**
     * There are five entries so that indices line up with guide positions; only indices 1 to 3 are
     * real clips, and both "none" ends are never passed to a video view.
     */
    private val animations by lazy {
        listOf(
            "none",
            "video/animation_1_hk.mp4",
            "video/animation_2_hk.mp4",
            "video/animation_3_hk.mp4",
            "none"
        ).map { Uri.parse(it) }
    }

    /**
     * The lookups run once, on first access, and are cached from then on, so this list must not be
     * read before onCreateView has returned a view.
     */
    private val videos: List<VideoView> by lazy {
        listOf(
            view!!.findViewById<View>(R.id.video0) as VideoView,
            view!!.findViewById<View>(R.id.video1) as VideoView,
            view!!.findViewById<View>(R.id.video2) as VideoView
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_libra_user_guide, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reports the screen each time a dialog is built for this fragment.
        sendGaScreenName("Libra sunshine onboarding")
        return super.onCreateDialog(savedInstanceState).apply {
            // Full-screen mode is turned on here, before any content is attached to the dialog.
            enableFullScreenBeforeContent(this)
        }
    }

    /**
     * The window setup comes first; the three init calls then rely on the inflated view, which
     * exists by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A dim of zero keeps the activity behind from darkening; onDetach later puts it
                // back to 1.
                setDimAmount(0f)
            }

            initVideoAnimation()
            initViewPager()
            initBinding()
        }
    }

    private fun initVideoAnimation() {
        // Pairs each of the three video views with the animation clip one index further on, so
        // video0 gets the first clip, video1 the second and video2 the third.
        videos.forEachIndexed { index, videoView -> videoView.setVideoURI(animations[index + 1]) }
        // Once the current page's video starts rendering, clear its placeholder and hide the others
        (view!!.findViewById<View>(R.id.video0) as VideoView).setOnInfoListener { _, what, _ ->
            val viewPager = view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager
            // This check stops a late render event from a clip on a page the user has already left
            // from hiding the views on the new page.
            if (viewPager.currentItem == 0) {
                // The placeholder background is cleared only once real frames appear, so the user
                // never sees a blank view.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    (view!!.findViewById<View>(R.id.video0) as VideoView).setBackgroundColor(Color.TRANSPARENT)
                    (view!!.findViewById<View>(R.id.video1) as VideoView).visibility = View.GONE
                    (view!!.findViewById<View>(R.id.video2) as VideoView).visibility = View.GONE
                }
            }
            // Returning true marks the info event as handled.
            true
        }

        (view!!.findViewById<View>(R.id.video1) as VideoView).setOnInfoListener { _, what, _ ->
            val viewPager = view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager
            if (viewPager.currentItem == 1) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    (view!!.findViewById<View>(R.id.video1) as VideoView).setBackgroundColor(Color.TRANSPARENT)
                    (view!!.findViewById<View>(R.id.video0) as VideoView).visibility = View.GONE
                    (view!!.findViewById<View>(R.id.video2) as VideoView).visibility = View.GONE
                }
            }
            true
        }

        (view!!.findViewById<View>(R.id.video2) as VideoView).setOnInfoListener { _, what, _ ->
            val viewPager = view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager
            if (viewPager.currentItem == 2) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    (view!!.findViewById<View>(R.id.video2) as VideoView).setBackgroundColor(Color.TRANSPARENT)
                    (view!!.findViewById<View>(R.id.video0) as VideoView).visibility = View.GONE
                    (view!!.findViewById<View>(R.id.video1) as VideoView).visibility = View.GONE
                }
            }
            true
        }

        // For non-Chinese locales the custom font replaces the default typeface on the three
        // caption lines.
        if (!app.isChinese()) {
            view!!.findViewById<TextView>(R.id.tv_info_1).typeface = font
            view!!.findViewById<TextView>(R.id.tv_info_2).typeface = font
            view!!.findViewById<TextView>(R.id.tv_info_3).typeface = font
        }
    }

    /**
     * The pager's page limit is raised to 3 so neighbouring cards keep their views while the user
     * moves through them.
     */
    @SuppressLint("RestrictedApi")
    private fun initViewPager() {
        (view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).offscreenPageLimit = 3
        (view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).adapter = LibraUserGuideAdapter(mActivity)
        // Positions map to handlers as follows: 0 always plays the first clip; 1 and 2 branch on
        // the adapter's getCard(0); 3 always ends the guide. If getCard(0) returns anything other
        // than 0 or 1, pages 1 and 2 do nothing.
        onDestroyDisposables.add((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).pageSelections().subscribe {
            when (it) {
                0 -> onPage0Selected()

                1 -> {
                    // When getCard(0) is 0, page 1 only schedules caption text; when it is 1, page
                    // 1 switches to the second clip.
                    when (((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).adapter as LibraUserGuideAdapter).getCard(0)) {
                        0 -> {
                            delayStartAnimationStart()
                        }

                        1 -> {
                            onPage2Selected()
                        }
                    }
                }

                2 -> {
                    // When getCard(0) is 0, page 2 schedules the final captions; when it is 1,
                    // page 2 already shows the join step.
                    when (((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).adapter as LibraUserGuideAdapter).getCard(0)) {
                        0 -> {
                            delayStartAnimationEnd()
                        }

                        1 -> {
                            onPage3Selected()
                        }
                    }
                }

                3 -> {
                    // Position 3 always shows the join step, whatever card the adapter holds.
                    onPage3Selected()
                }
            }
        })
    }

    /**
     * After a 500 ms delay, on the main thread, this fills the three caption lines with the
     * closing texts, fades the caption block in and highlights indicator 2, which is the third
     * dot.
     */
    internal fun delayStartAnimationEnd() {
        onDestroyDisposables.add(Single
            .timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    (view!!.findViewById<View>(R.id.tv_info_1) as TextView).setText(R.string.ug_s2_20)
                    (view!!.findViewById<View>(R.id.tv_info_2) as TextView).setText(R.string.ug_s2_21)
                    (view!!.findViewById<View>(R.id.tv_info_3) as TextView).setText(R.string.ug_s2_22)
                    (view!!.findViewById<View>(R.id.layout_text) as LinearLayout).visibility = View.VISIBLE
                    (view!!.findViewById<View>(R.id.layout_text) as LinearLayout).startAnimation(textInAnimation)
                    // The dots are redrawn only after the delay, so the highlight changes together
                    // with the caption text.
                    renderIndicators(2)
                },
                { error -> Log.e(TAG, "Error for delayStartAnimationEnd: $error") }
            ))
    }

    /**
     * This works like delayStartAnimationEnd, but waits one second, shows the opening captions and
     * highlights the first dot.
     */
    internal fun delayStartAnimationStart() {
        onDestroyDisposables.add(Single
            .timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    (view!!.findViewById<View>(R.id.tv_info_1) as TextView).setText(R.string.ug_s2_00)
                    (view!!.findViewById<View>(R.id.tv_info_2) as TextView).setText(R.string.ug_s2_01)
                    (view!!.findViewById<View>(R.id.tv_info_3) as TextView).setText(R.string.ug_s2_02)
                    (view!!.findViewById<View>(R.id.layout_text) as LinearLayout).visibility = View.VISIBLE
                    (view!!.findViewById<View>(R.id.layout_text) as LinearLayout).startAnimation(textInAnimation)
                    renderIndicators(0)
                },
                { error -> Log.e(TAG, "Error for delayStartAnimationStart: $error") }
            ))
    }

    /**
     * Fades the Next button out, brings in the Join pill with its entry animation, then plays the
     * third clip with the other two rewound.
     */
    internal fun onPage3Selected() {
        // The 0f alpha left by this fade is why onPage0Selected and onPage2Selected reset the
        // alpha to 1 before showing Next again.
        UiUtil.animateView(view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton, View.GONE, 0f, 200)
        (view!!.findViewById<View>(R.id.joinButton) as FloatingResizableActionPillCompact).visibility = View.VISIBLE
        (view!!.findViewById<View>(R.id.joinButton) as FloatingResizableActionPillCompact).startAnimation(joinButtonAnimation)
        sendGaScreenName("Libra sunshine onboarding page 3")

        (view!!.findViewById<View>(R.id.video1) as VideoView).setBackgroundResource(R.drawable.onboarding_2_start)
        (view!!.findViewById<View>(R.id.video2) as VideoView).setBackgroundResource(R.drawable.onboarding_2_start)
        (view!!.findViewById<View>(R.id.video0) as VideoView).setBackgroundResource(R.drawable.onboarding_2_start)
        // All three views get the same placeholder, so whichever clip shows before rendering
        // starts looks the same.
        pauseVideo(view!!.findViewById<View>(R.id.video0) as VideoView)
        pauseVideo(view!!.findViewById<View>(R.id.video1) as VideoView)
        // playVideo makes the third clip visible again, undoing a GONE that an earlier render
        // listener may have set.
        playVideo(view!!.findViewById<View>(R.id.video2) as VideoView)
    }

    /**
     * Although it is named for page 2, this runs for pager position 1 when getCard(0) is 1; it
     * hides Join, restores Next and plays the second clip.
     */
    internal fun onPage2Selected() {
        (view!!.findViewById<View>(R.id.joinButton) as FloatingResizableActionPillCompact).visibility = View.GONE
        (view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton).alpha = 1F
        (view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton).visibility = View.VISIBLE
        sendGaScreenName("Libra sunshine onboarding page 2")

        (view!!.findViewById<View>(R.id.video0) as VideoView).setBackgroundResource(R.drawable.onboarding_1_start)
        pauseVideo(view!!.findViewById<View>(R.id.video0) as VideoView)
        (view!!.findViewById<View>(R.id.video2) as VideoView).setBackgroundResource(R.drawable.onboarding_1_start)
        pauseVideo(view!!.findViewById<View>(R.id.video2) as VideoView)
        (view!!.findViewById<View>(R.id.video1) as VideoView).setBackgroundResource(R.drawable.onboarding_1_start)
        playVideo(view!!.findViewById<View>(R.id.video1) as VideoView)
    }

    /**
     * Restores the first-page state: Next is visible again and Join is hidden, and the first clip
     * plays over the onboarding_0_start placeholder.
     */
    internal fun onPage0Selected() {
        (view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton).alpha = 1F
        (view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton).visibility = View.VISIBLE
        (view!!.findViewById<View>(R.id.joinButton) as FloatingResizableActionPillCompact).visibility = View.GONE
        sendGaScreenName("Libra sunshine onboarding page 1")

        (view!!.findViewById<View>(R.id.video1) as VideoView).setBackgroundResource(R.drawable.onboarding_0_start)
        pauseVideo(view!!.findViewById<View>(R.id.video1) as VideoView)
        (view!!.findViewById<View>(R.id.video2) as VideoView).setBackgroundResource(R.drawable.onboarding_0_start)
        pauseVideo(view!!.findViewById<View>(R.id.video2) as VideoView)
        (view!!.findViewById<View>(R.id.video0) as VideoView).setBackgroundResource(R.drawable.onboarding_0_start)
        playVideo(view!!.findViewById<View>(R.id.video0) as VideoView)
    }

    /**
     * A clip that is playing is rewound to 0 and then paused, so its next start replays from the
     * beginning; a clip that is not playing is left at its current position.
     */
    private fun pauseVideo(videoView: VideoView) {
        if (videoView.isPlaying) {
            videoView.seekTo(0)
            videoView.pause()
        }
    }

    /**
     * Visibility is set before start because a render listener may have set this view to GONE
     * while another page was active.
     */
    private fun playVideo(videoView: VideoView) {
        videoView.visibility = View.VISIBLE
        videoView.start()
    }

    /**
     * This wires Skip, Next and Join; each one logs an event whose label holds the 1-based page
     * number (currentItem + 1).
     */
    private fun initBinding() {
        onDestroyDisposables.add((view!!.findViewById<View>(R.id.skipGuide) as TextView).clicks().subscribe {
            // Skip closes the dialog without waiting for saved state, then logs, for example,
            // "Skip - 3" when the pager is at index 2.
            dismissAllowingStateLoss()
            sendGaEvent(
                "Account management",
                "Libra sunshine onboarding",
                "Skip - ${((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).currentItem+1).toString()}"
            )
        })
        onDestroyDisposables.add((view!!.findViewById<View>(R.id.nextButton) as FloatingActionButton).clicks().subscribe {
            // The pager advances and a sound plays only when the current index differs from
            // childCount - 1, the count of page views the pager currently holds.
            if ((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).currentItem != (view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).childCount - 1) {
                (view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager)
                    .setCurrentItem((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).currentItem + 1)
                SoundUtil.playSound(9)
            }
            // The label is built after any advance, so a tap on index 0 that moves to index 1 logs
            // "Next - 2".
            sendGaEvent(
                "Account management",
                "Libra sunshine onboarding",
                "Next - ${((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).currentItem+1).toString()}"

            )
        })
        // Join logs its page, plays sound 8, closes the dialog and opens sign-in for the host
        // activity.
        onDestroyDisposables.add((view!!.findViewById<View>(R.id.joinButton) as FloatingResizableActionPillCompact).clicks().subscribe {
            sendGaEvent(
                "Account management",
                "Libra sunshine onboarding",
                "Join - ${((view!!.findViewById<View>(R.id.viewpager) as NoScrollViewPager).currentItem+1).toString()}"
            )
            SoundUtil.playSound(8)
            dismissAllowingStateLoss()
            goToSignInActivity(mActivity)
        })
        // On dismissal, playback of all three clips is suspended.
        dialog?.setOnDismissListener {
            videos.forEach { it.suspend() }
        }
    }

    /**
     * Each child of the indicator row is treated as an IconicsTextView. The child at pos is drawn
     * in the active color at 12f and every other child in the inactive color at 8f. A pos outside
     * the range leaves all dots inactive.
     */
    internal fun renderIndicators(pos: Int) {
        for (i in 0 until (view!!.findViewById<View>(R.id.linear_indicators) as LinearLayout).childCount) {
            ((view!!.findViewById<View>(R.id.linear_indicators) as LinearLayout).getChildAt(i) as IconicsTextView).apply {
                when {
                    i == pos -> {
                        setTextColor(ContextCompat.getColor(mActivity, R.color.indicator_active))
                        textSize = 12f
                    }
                    else -> {
                        setTextColor(ContextCompat.getColor(mActivity, R.color.indicator_inactive))
                        textSize = 8f
                    }
                }
            }
        }
    }

    /**
     * While paused, each clip view shows a fixed image; when rendering starts again on the current
     * page, the info listeners clear it.
     */
    override fun onPause() {
        super.onPause()
        (view!!.findViewById<View>(R.id.video0) as VideoView).setBackgroundResource(R.drawable.onboarding_1_start)
        (view!!.findViewById<View>(R.id.video1) as VideoView).setBackgroundResource(R.drawable.onboarding_2_start)
        (view!!.findViewById<View>(R.id.video2) as VideoView).setBackgroundResource(R.drawable.onboarding_2_end)
    }

    override fun onDetach() {
        super.onDetach()
        // Puts the window dim back to full, undoing the zero dim set in onActivityCreated.
        dialog?.window?.setDimAmount(1F)
    }

    companion object {
        /**
         * This tag is used for the error logs of the two delayed caption timers.
         */
        const val TAG = "TAG_LIBRA_USER_GUIDE"
    }
}
