/*
 * Shows a coupon dialog from a model and an expiry string that newInstance stores in the fragment
 * arguments. onCreateView inflates the data-binding layout. onViewCreated binds the model, wires
 * the two buttons and sends two exposure events. Cancel dismisses the dialog and finishes the host
 * activity, while the use button runs the onStay callback and then dismisses. onCreateView,
 * onCreate, onStart, onResume, onPause and setUserVisibleHint report to NBSFragmentSession or
 * NBSTraceEngine around their super calls.
 */
package com.jaldara.cn.drarovan.coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.tracking.AnalyticsContext
import app.drarovan.databinding.RetentionCouponBinding
import app.drarovan.ext.setOnSingleClickListener as setOnDebouncedClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment
import com.jaldara.cn.drarovan.coupon.entry.response.RetentionCouponModel

@NBSInstrumented
class RetentionCouponDialogFragment : BaseDialogFragment() {

    /**
     * Held only in memory, not in the arguments. A fragment recreated by the system therefore has
     * it null, and the use button then just dismisses.
     */
    private var onStay: (() -> Unit)? = null

    /**
     * Both argument reads are lazy and cached on first use. They are null when the fragment was
     * created without these arguments.
     */
    private val couponModel: RetentionCouponModel? by lazy {
        arguments?.getParcelable<RetentionCouponModel>("key_retention_coupon")
    }

    private val expiryDate: String? by lazy {
        arguments?.getString("key_retention_coupon_expires")
    }

    /**
     * Null when the host activity does not implement AnalyticsContext, in which case every event
     * is silently skipped. The value is cached on first access, which happens in onViewCreated
     * while the activity is attached.
     */
    val analyticsContext: AnalyticsContext? by lazy { activity as? AnalyticsContext }

    /**
     * Assigned in onCreateView and read from onViewCreated on, so it must not be touched earlier.
     */
    private lateinit var binding: RetentionCouponBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment",
            container
        )
        binding = RetentionCouponBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bound in the layout follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment"
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setCoupon(couponModel)
        // The expiry string goes into the layout's couponCode variable.
        binding.setCouponCode(expiryDate)

        setupButtons()

        trackPopupExposure()
        trackCouponExposure()
    }

    private fun setupButtons() {
        binding.cancelButton.setOnDebouncedClick {
            trackPopupAction("残忍离开")
            // Dismisses and then finishes the host activity as well, so leaving the dialog also
            // leaves the screen.
            dismiss()
            activity?.finish()
        }
        binding.useButton.setOnDebouncedClick {
            trackPopupAction("留下看看")
            // The callback runs before dismissal and is skipped when none was given.
            onStay?.invoke()
            dismiss()
        }
    }

    private fun trackPopupExposure() {
        // Missing model fields are sent as empty strings, so every key is always present in the
        // event.
        analyticsContext?.trackEvent(
            "PROMO_COUPON_TOOL_EXPO", mapOf(
                "ELEMENT_ID" to "",
                "ELEMENT_TYPE" to "弹框",
                "ELEMENT_NAME" to "挽留券弹框",
                "CAMPAIGN_ID" to (couponModel?.campaignId.orEmpty()),
                "CAMPAIGN_NAME" to (couponModel?.campaignName.orEmpty()),
                "AB_KEY" to "",
                "AB_GROUP" to "",
                "REFER_ACTION_ELEMENT_NAME" to "退出键"
            )
        )
    }

    private fun trackCouponExposure() {
        analyticsContext?.trackEvent(
            "COUPON_EXPO", mapOf(
                "COUPON_ID" to (couponModel?.coupon?.benefitId.orEmpty()),
                "COUPON_NAME" to (couponModel?.coupon?.couponName.orEmpty()),
                "CAMPAIGN_ID" to (couponModel?.campaignId.orEmpty()),
                "CAMPAIGN_NAME" to (couponModel?.campaignName.orEmpty()),
                "REFER_ACTION_ELEMENT_NAME" to "退出键",
                "AB_KEY" to "",
                "AB_GROUP" to ""
            )
        )
    }

    private fun trackPopupAction(action: String) {
        analyticsContext?.trackEvent(
            "PROMO_COUPON_TOOL_ACTION", mapOf(
                "CAMPAIGN_ID" to (couponModel?.campaignId.orEmpty()),
                "CAMPAIGN_NAME" to (couponModel?.campaignName.orEmpty()),
                "AB_KEY" to "",
                "AB_GROUP" to "",
                "ELEMENT_ID" to "",
                "ELEMENT_TYPE" to "弹框",
                "ELEMENT_NAME" to "挽留券弹框",
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "按钮",
                "ACTION_ELEMENT_NAME" to action,
                "ACTION_TYPE" to "CLICK"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class work is measured, and it ends
        // after super. onStart, onResume and onCreateView follow the same begin, super, end order.
        NBSTraceEngine.startTracingInFragment(RetentionCouponDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RetentionCouponDialogFragment::class.java.name)
    }

    override fun onPause() {
        // Pause is reported before super.onPause, together with whether the fragment is still
        // visible.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(RetentionCouponDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RetentionCouponDialogFragment::class.java.name,
            "com.jaldara.cn.drarovan.coupon.fragment.RetentionCouponDialogFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RetentionCouponDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {

        fun newInstance(
            model: RetentionCouponModel,
            expires: String?,
            onStay: (() -> Unit)? = null
        ): RetentionCouponDialogFragment =
            RetentionCouponDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_retention_coupon", model)
                    // A null expiry is stored as is and is read back as null.
                    putString("key_retention_coupon_expires", expires)
                }
                this.onStay = onStay
            }
    }
}
