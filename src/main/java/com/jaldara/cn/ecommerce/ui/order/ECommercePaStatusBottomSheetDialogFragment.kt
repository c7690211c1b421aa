/*
 * Shows a bottom sheet with a payment-status message and three actions: close it, open the order
 * detail, or retry the payment. Data comes from either a regular order payment response or a
 * pickup payment response, and the host activity's concrete type decides which one each action
 * uses. The lifecycle order matters. onCreateView fills the label, onViewCreated stores the
 * display height in peekHeight and wires the clicks, and the later onActivityCreated sizes the
 * sheet from that height. NBS session calls bracket each lifecycle callback for tracing.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.TextValueBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.progressoverlay.ProgressOverlay
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPayRes

@NBSInstrumented
class ECommercePaStatusBottomSheetDialogFragment(
    private val payOrderResponse: ECommercePayOrderResponse?,
    private val baseActivity: BaseActivity?,
    private val pickupPayRes: ECommercePickupPayRes?
) : Hilt_ECommercePaStatusBottomSheetDialogFragment(),
    ECommerceNavigator,
    ProgressOverlay {

    private lateinit var binding: TextValueBinding

    /**
     * Starts at 460 but is replaced in updateScreenHeight before setupBottomSheet reads it.
     */
    private var peekHeight: Int = 460
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    private fun initView() {
        binding.close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        binding.thirdText.onNoDoubleClick {
            handleAgain()
        }
        binding.continuePay.onNoDoubleClick {
            handleContinuePay()
        }
    }

    private fun handleAgain() {

        // The when has no else branch, so a null or any other activity type does nothing and the
        // sheet stays open.
        when (baseActivity) {
            is ECommerceOrderSettleActivity -> openOrderDetail()
            is ECommercePickupOrderSettleActivity -> openPickupOrderDetail()
        }

    }

    private fun handleContinuePay() {
        // The sheet is dismissed first. The stored response is then reposted to the activity's
        // view model LiveData so its observers receive the same payment result again. postValue
        // hands the value over to the main thread.
        dismissAllowingStateLoss()
        when (baseActivity) {
            is ECommerceOrderSettleActivity -> baseActivity.settleViewModel._payOrderResponse
                .postValue(payOrderResponse)
            is ECommercePickupOrderSettleActivity -> baseActivity.settleViewModel.payMutable.postValue(pickupPayRes)

        }
    }

    private fun openOrderDetail() {
        dismissAllowingStateLoss()
        when (baseActivity) {
            is ECommerceOrderSettleActivity -> {
                // A missing response passes an empty order code.
                baseActivity.gotoOrderDetail(baseActivity, payOrderResponse?.orderCode ?: "")
                // The settle activity finishes right after the detail screen is started.
                this.baseActivity.finish()
            }
        }
    }

    private fun openPickupOrderDetail() {
        dismissAllowingStateLoss()
        when (baseActivity) {
            is ECommercePickupOrderSettleActivity -> {
                // Passes an empty id when pickupPayRes is null, with the fixed type string
                // "TYPE_SETTLE_ORDER".
                baseActivity.gotoPickupOrderDetail(
                    baseActivity, pickupPayRes?.orderId
                        ?: "", "TYPE_SETTLE_ORDER"
                )

                this.baseActivity.finish()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so peekHeight already holds the display height when
        // setupBottomSheet uses it.
        bottomSheetCallback = SheetCallback()
        setupBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, and the end marker comes after the style is set.
        NBSTraceEngine.startTracingInFragment(this::class.java.name)
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL with the transparent bottom-sheet theme.
        setStyle(
            STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogTheme
        )
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        NBSFragmentSession.fragmentOnCreateViewBegin(this::class.java.name, this::class.java.name, container)

        binding = DataBindingUtil.inflate<TextValueBinding>(
            inflater,
            R.layout.fragment_pastatus_bottom_sheet_dialog,
            container,
            false
        )

        // Lets bound LiveData in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this)

        // Prefer the order's message; fall back to the pickup payment's message
        binding.label =
            if (payOrderResponse?.paStatusMessage?.isNotEmpty().toBooleanOrFalse())
                // toBooleanOrFalse turns a null response or null message into false. Both that
                // case and an empty message fall through to the pickup message, and "" is used
                // when that is also null.
                payOrderResponse?.paStatusMessage
            else pickupPayRes?.paStatusMessage ?: ""

        val ret = binding.root

        NBSFragmentSession.fragmentOnCreateViewEnd(this::class.java.name, this::class.java.name)
        return ret
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateScreenHeight()
        initView()
    }

    private fun updateScreenHeight() {
        val display = baseActivity?.windowManager?.defaultDisplay
        // With no activity the height becomes 0, which later gives a peek height of 0.
        peekHeight = display?.height ?: 0
    }

    private fun setupBottomSheet() {
        val bottomSheet =
            dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        // If the dialog or its window is not there yet, the lookup returns null and the sheet
        // keeps its default peek height and gets no callback.
        if (bottomSheet != null) {
            // A display height of 2000 gives a peek height of (2000 × 0.8) = 1600.
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 80% of the screen height
            behavior.setPeekHeight((peekHeight * 0.8f).toInt())
            bottomSheet.post {
            }
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    companion object {
        /**
         * Every argument defaults to null and is passed straight to the constructor, so a caller
         * normally supplies only one of the two responses.
         */
        fun newInstance(
            payOrderResponse: ECommercePayOrderResponse? = null,
            baseActivity: BaseActivity? = null,
            response: ECommercePickupPayRes? = null
        ): ECommercePaStatusBottomSheetDialogFragment {

            return ECommercePaStatusBottomSheetDialogFragment(
                payOrderResponse,
                baseActivity,
                response
            )
        }
    }

    /**
     * Both overrides are empty, so attaching this callback does not change how the sheet reacts to
     * sliding or state changes.
     */
    class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {

        }


        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

    }

    override fun onPause() {
        // The pause is reported to the tracing session before super.onPause, with the current
        // visibility.
        NBSFragmentSession.getInstance().fragmentSessionPause(this::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this::class.java.name, this::class.java.name)
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this::class.java.name, this::class.java.name)
    }

    override fun onStart() {
        // Start markers wrap super.onStart, like the resume markers above.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this::class.java.name, this::class.java.name)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this::class.java.name, this::class.java.name)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
