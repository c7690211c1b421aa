/*
 * Shows a full-screen, non-cancelable promotion popup after payment, built from a promotion info
 * and a tracking record passed in its arguments. Once the view exists it fills a row of image
 * buttons, loads the main image, wires the close icon and sends an exposure event. A button click
 * or a close click sends a click event and then dismisses, and a button click also opens that
 * button's deep link and finishes the host activity. Every dismissal goes through the overridden
 * dismissAllowingStateLoss, which first notifies a listening host activity, then either closes at
 * once or, when the close-animation switch is on, shrinks and slides the image toward a point
 * given by the host before closing. With that switch on, the popup also closes itself ten seconds
 * after its view is created.
 */
package com.jaldara.cn.drarovan.payment.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkManager
import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import app.util2.toFloatOrZero
import app.drarovan.databinding.PaymentDonePromotionBinding
import app.drarovan.ext.getScreenY
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.model.promotion.PromotionInfo as PromotionInfo2
import app.model.promotion.PromotionTrack
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.payment.activity.BasePickupPaymentDoneActivity
import com.jaldara.cn.drarovan.payment.activity.PaymentDoneActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The tracing callbacks in the lifecycle overrides only report to the instrumentation session and
 * then defer to the normal fragment behaviour.
 */
@NBSInstrumented
class PaymentDonePromotionDialogFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; any method reading it before then throws, including the animated
     * dismissal path.
     */
    private lateinit var binding: PaymentDonePromotionBinding

    /**
     * Lazily read once from the arguments; null when the key is missing or holds another type, and
     * every use below handles that null.
     */
    private val promotionInfo: PromotionInfo2? by lazy {
        arguments?.get("extra_promotion_info") as? PromotionInfo2?
    }

    private val promotionTrack: PromotionTrack? by lazy {
        arguments?.get("extra_promotion_track") as? PromotionTrack?
    }

    companion object {
        /**
         * The only shown way to fill both argument keys that the lazy fields read back.
         */
        fun newInstance(promotionInfo: PromotionInfo2, promotionTrack: PromotionTrack) = PaymentDonePromotionDialogFragment().apply {
            arguments = bundleOf(
                "extra_promotion_info" to promotionInfo,
                "extra_promotion_track" to promotionTrack
            )
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        // Close clicks pass a fixed label and no target path, so the click event gets no TO_PATH
        // key.
        trackPopupClick("其他")
        dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun dismissAllowingStateLoss() {
        // The host is told of the dismissal before any animation runs, so on the animated path it
        // hears of it about 500 ms before the dialog actually closes.
        if (activity is DialogInterface.OnDismissListener) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
        if  (!promotionInfo?.popupCloseAnimSwitch.toBooleanOrFalse()) {
            super.dismissAllowingStateLoss()
        } else {
            with(binding) {
                // The close icon and the button row are hidden so that only the image is seen
                // moving.
                leftIcon.visibility = View.INVISIBLE
                with(buttonLayout) {
                    if (visibility == View.VISIBLE) {
                        visibility = View.INVISIBLE
                    }
                }
            }
            // Shrink the image while moving it to the activity's target position, then dismiss
            ObjectAnimator.ofFloat(binding.imageView, "scaleX", 0f).apply {
                duration = 500
            }.start()
            ObjectAnimator.ofFloat(binding.imageView, "scaleY", 0f).apply {
                duration = 500
            }.start()
            val y = run {
                val top = binding.imageView.getScreenY()
                // Vertical screen centre of the image; for example, a top of 400 and a height of
                // 200 give 500.
                top + binding.imageView.height / 2f
            }
            val targetY = run {
                // Falls back to the pickup activity's join-button offset only when the host is not
                // a PaymentDoneActivity or returns null.
                var toY = (activity as? PaymentDoneActivity)?.computeDrinkingHintOffset()
                if (toY == null) {
                    toY = (activity as? BasePickupPaymentDoneActivity)?.computeJoinButtonOffset().toFloatOrZero()
                }
                // Distance to travel from the current centre; with a target of 1200 and a centre
                // of 500 the image moves down 700.
                toY.minus(y)
            }
            ObjectAnimator.ofFloat(binding.imageView, "translationY", targetY).apply {
                duration = 500
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Calls the base dismissal directly, because calling this override again
                        // would restart the animation instead of closing.
                        super@PaymentDonePromotionDialogFragment.dismissAllowingStateLoss()
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }
                })
                start()
            }
        }
    }

    fun initButtons() {
        with(binding.buttonLayout) {
            // Clearing first keeps repeated calls from adding the buttons twice.
            removeAllViews()
            // An empty or null button list hides the row entirely with GONE, so it takes no space.
            binding.buttonLayout.visibility = if (promotionInfo?.buttons.isNotEmptyCollection()) View.VISIBLE else View.GONE
            promotionInfo?.buttons?.takeIf { it.isNotEmptyCollection() }?.forEach { button ->
                ImageView(this@PaymentDonePromotionDialogFragment.context).apply {
                    adjustViewBounds = true
                    GlideLoader.Factory.fromContext(context).loadString(button.image).into(this)
                    setDebouncedClickListener {
                        trackPopupClick(button.name, button.deeplink)
                        finishActivityWithToast(button.deeplink)
                        dismissAllowingStateLoss()
                    }
                }.let { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
            }
        }
    }

    private fun loadImage() {
        // A null image URL is passed as an empty string rather than skipping the load.
        GlideLoader.Factory.fromView(binding.imageView).loadString(promotionInfo?.image ?: "").into(binding.imageView)
    }

    private fun bindCloseButton() {
        binding.leftIcon.setOnClickListener(::onCloseClicked)
    }

    private fun trackPopupClick(
        buttonName: String,
        toPath: String? = null
    ) {
        // Starts from the inherited pre-screen properties, and the popup's keys overwrite any with
        // the same name.
        val props = preScreenProperties.toMutableMap()
        props.putAll(mapOf(
            "screen_name" to "AFTER_PAY",
            "BUSINESS" to (promotionTrack?.business ?: ""),
            "POPUP_NAME" to "WIN",
            "POPUP_TYPE" to (promotionTrack?.type ?: ""),
            "CAMPAIGN_ID" to (promotionTrack?.campaignId ?: ""),
            "CAMPAIGN_NAME" to (promotionTrack?.campaignName ?: ""),
            "BUTTON_NAME" to buttonName
        ))
        // TO_PATH is only set for button clicks, which pass the button's deep link.
        if (toPath != null) {
            props["TO_PATH"] = toPath
        }
        trackEvent("AFTER_PAY_POPUP_CLICK", props)
    }

    private fun finishActivityWithToast(deepLink: String?) {
        activity?.takeIf {
            // A destroyed or finishing activity is left alone: no deep link is handled and finish
            // is not called again.
            !it.isDestroyed && !it.isFinishing
        }?.run {
            // The deep link is handled before finish, using the still-live activity as context.
            DeepLinkManager.handleDeepLink(this, deepLink.orEmpty())
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(PaymentDonePromotionDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTransparentTheme)
        NBSFragmentSession.fragmentOnCreateEnd(PaymentDonePromotionDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment",container)
        binding = PaymentDonePromotionBinding.inflate(inflater, container, false).apply {
            // Lets data-bound expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            lifecycleOwner = this@PaymentDonePromotionDialogFragment
        }
        val _layoutView  = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment")
        return _layoutView
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment")
        super.onStart()
        // Back presses and outside touches cannot close the popup, so it only closes through the
        // dismissal paths in this class.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is made transparent and full-screen after super.onStart, once the
            // dialog's window exists.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        NBSFragmentSession.fragmentStartEnd(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        loadImage()
        bindCloseButton()

        val props = preScreenProperties.toMutableMap()
        props.putAll(mapOf(
            "screen_name" to "AFTER_PAY",
            "BUSINESS" to (promotionTrack?.business ?: ""),
            "POPUP_NAME" to "WIN",
            "POPUP_TYPE" to (promotionTrack?.type ?: ""),
            "IS_GIF_POPUP_ON" to promotionTrack?.isGifPopupOn.toBooleanOrFalse().toString(),
            "CAMPAIGN_ID" to (promotionTrack?.campaignId ?: ""),
            "CAMPAIGN_NAME" to (promotionTrack?.campaignName ?: "")
        ))
        trackEvent("AFTER_PAY_POPUP_EXPO", props)

        // Auto-dismiss after 10 seconds when the close animation is enabled
        if (promotionInfo?.popupCloseAnimSwitch.toBooleanOrFalse()) {
            // Runs in the fragment's lifecycle scope, so the timer is cancelled if the fragment is
            // destroyed first.
            lifecycleScope.launch {
                delay(10000)
                // If the popup was already dismissed by then, this call runs the
                // notify-and-animate path again.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PaymentDonePromotionDialogFragment::class.java.name,isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(PaymentDonePromotionDialogFragment::class.java.name,"com.jaldara.cn.drarovan.payment.fragment.PaymentDonePromotionDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,PaymentDonePromotionDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
