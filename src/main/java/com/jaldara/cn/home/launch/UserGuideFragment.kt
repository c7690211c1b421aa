/*
 * Plays a localized intro animation, then reveals the action buttons and routes the user onward.
 * onCreateView inflates the binding, and onViewCreated runs setupLottieAnimation before
 * setupButtons. Each animation frame passes through onAnimationUpdate to fadeInOnProgress, which
 * uses hasFadedIn so the reveal happens once per fragment instance. Either button logs a click,
 * marks the guide as shown in ConsentManager, and asks the host OnBoardingActivity to navigate; if
 * the host is any other activity, the safe cast turns the navigation into a no-op.
 */
package com.jaldara.cn.home.launch

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.pickup.settings.ConsentManager
import app.home.databinding.UserGuideBinding
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class UserGuideFragment : Hilt_UserGuideFragment() {

    /**
     * Assigned in onCreateView. Any method that reads it must run after that, which onViewCreated
     * guarantees.
     */
    private lateinit var viewBinding: UserGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment",
            container
        )
        viewBinding = UserGuideBinding.inflate(inflater, container, false)
            .apply {
                // This lets bindings in the layout observe lifecycle-aware data for as long as the
                // fragment is alive.
                lifecycleOwner = this@UserGuideFragment
            }
        val view = viewBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLottieAnimation()
        setupButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(UserGuideFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(UserGuideFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(UserGuideFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            UserGuideFragment::class.java.name,
            "com.jaldara.cn.home.launch.UserGuideFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, UserGuideFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun setupLottieAnimation() {
        // Any language that is not Chinese gets the English animation and image set. The JSON file
        // and its image folder must come from the same language directory.
        if (LanguageManager.isChineseLanguage(app)) {
            viewBinding.animationView.setAnimation("user_guide_zh/invip.json")
            viewBinding.animationView.imageAssetsFolder = "user_guide_zh/images"
        } else {
            viewBinding.animationView.setAnimation("user_guide_en/invip.json")
            viewBinding.animationView.imageAssetsFolder = "user_guide_en/images"
        }
        // This listener fires on every frame, so fadeInOnProgress must stay cheap and idempotent.
        viewBinding.animationView.addAnimatorUpdateListener { onAnimationUpdate(it) }
        viewBinding.animationView.playAnimation()
    }

    /**
     * This flag is not saved in instance state. A recreated fragment starts at false and fades the
     * buttons in again once its animation passes the threshold.
     */
    private var hasFadedIn = false

    // Fades the buttons in once, after the animation has passed 70% of its progress.
    fun fadeInOnProgress(progress: Float) {
        // For example, a progress of 0.69 does nothing, while 0.7 triggers the fade. Later frames,
        // including 1.0 or a replay, are skipped because the flag is already true.
        if (!hasFadedIn && progress >= 0.7) {
            hasFadedIn = true

            viewBinding.container.apply {
                // Setting alpha to zero before making the container visible keeps it from flashing
                // at full opacity for a frame.
                alpha = 0f
                visibility = View.VISIBLE
            }
            // The fade runs from 0 to fully opaque over 250 ms.
            ViewCompat.animate(viewBinding.container)
                .alpha(1f)
                .setDuration(250)
                .start()
        }
    }

    fun setupButtons() {
        viewBinding.skipGuide.onNoDoubleClick {
            trackEvent(
                "SystemPopup_Click",
                mapOf(
                    "popup_name" to "入会引导页弹窗",
                    "button_name" to "跳过",
                    "is_new_policy" to false,
                    "screen_name" to "HomePage"
                )
            )

            // Both buttons mark the guide as shown before navigating. They differ only in the
            // event label and the destination.
            ConsentManager.setUserGuideShown(true)
            (requireActivity() as? OnBoardingActivity)?.openMainActivity()
        }

        viewBinding.join.onNoDoubleClick {
            trackEvent(
                "SystemPopup_Click",
                mapOf(
                    "popup_name" to "入会引导页弹窗",
                    "button_name" to "立即加入",
                    "is_new_policy" to false,
                    "screen_name" to "HomePage"
                )
            )

            // Joining opens the main screen with sign-in stacked on top, so the user arrives at
            // sign-in first.
            ConsentManager.setUserGuideShown(true)
            (requireActivity() as? OnBoardingActivity)?.openMainWithBackStack()
        }
    }

    private fun onAnimationUpdate(animator: ValueAnimator) {
        // A non-Float value casts to null instead of throwing and is passed on as 0.
        fadeInOnProgress((animator.animatedValue as? Float) ?: 0f)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle and restores with its defaults.
         */
        fun newInstance(): UserGuideFragment = UserGuideFragment()
    }
}
