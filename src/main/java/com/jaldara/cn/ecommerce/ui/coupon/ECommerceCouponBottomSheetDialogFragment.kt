/*
 * Shows a store's coupon offerings in a bottom sheet dialog sized to 85% of the display height and
 * opened fully expanded. The caller's store, offering data, coupon code, source and entry point
 * are held as constructor fields and handed to the view model once the activity is created. Four
 * view model LiveData streams then drive the progress overlay, the coupon list refresh, a
 * high-risk dialog and error dialogs. Call order matters: onCreateView creates the binding,
 * onViewCreated measures the display into sheetHeight, and only then does onActivityCreated read
 * both. A coupon reload writes into the caller's offeringData object in place.
 */
package com.jaldara.cn.ecommerce.ui.coupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.pay.dialog.AppAlertDialog
import app.peltebex.MfaDialogs
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.CouponBinding3
import app.ecommerce.coupon.offering.CouponProductOfferingAdapter as ECommerceCouponProductOfferingAdapter
import app.ecommerce.coupon.offering.ECommerceDiscountAdapter as ECommerceDeliveryCouponProductOfferingAdapter
import app.ecommerce.util2.ECommerceTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingAllCoupon
import com.jaldara.cn.ecommerce.common.model.ECommerceCouponProductOfferingData
import com.jaldara.cn.ecommerce.common.model.ECommerceStore

/**
 * source chooses which tracking call onActivityCreated makes and is passed on to the offering
 * adapter when coupons reload.
 */
@NBSInstrumented
class ECommerceCouponBottomSheetDialogFragment(
    private val store: ECommerceStore,
    private val offeringData: ECommerceCouponProductOfferingData,
    private val couponCode: String?,
    private val source: String?,
    private val entryPoint: String?


) : Hilt_ECommerceCouponBottomSheetDialogFragment(), ProgressOverlay {

    /**
     * Assigned in onCreateView; every later lifecycle method and handler reads it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CouponBinding3
    lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    /**
     * The starting value is replaced by the display height in applySheetHeight, or by 0 when there
     * is no activity; it sets both the 85% layout height and the 70% peek height.
     */
    private var sheetHeight = 460

    class BottomSheetStateListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment, not the hosting
     * activity.
     */
    private val viewModel: ECommerceCouponViewModel by viewModels()

    companion object FACTORY {
        fun create(
            store: ECommerceStore,
            offeringData: ECommerceCouponProductOfferingData,
            couponCode: String?,
            source: String?,
            entryPoint: String?
        )
                : ECommerceCouponBottomSheetDialogFragment {
            return ECommerceCouponBottomSheetDialogFragment(store, offeringData, couponCode, source,entryPoint)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initialize takes entryPoint before source, which is the reverse of the constructor
        // order, so swapping them here would silently cross the two strings.
        viewModel.initialize(store, offeringData, couponCode, entryPoint, source)
        viewModel.dialogFragment = this
        binding.viewModel = viewModel
        // Runs after onViewCreated, so sheetHeight already holds the display height when the peek
        // height is derived from it.
        setupBottomSheetBehavior()
        observeViewModel()
        // For example, two coupons with 3 offerings and null offerings report 3, and a null
        // allCoupons reports 0.
        if (source == "home_source") {
            // Reports the total number of offerings across all coupons
            ECommerceTracker.trackCouponListView(offeringData.allCoupons?.sumOf { it.offerings?.size ?: 0 }?:0)
        } else if (source == "bag_source") {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket the super call and the style setup, so they must stay first
        // and last in this method.
        NBSTraceEngine.startTracingInFragment(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName())
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it happens in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
        // attachToParent is false because the dialog adds the root view to its own container.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_bottom_sheet_dialog, container, false)
        binding.lifecycleOwner = this
        // Binds the initial offerings; handleCouponsLoaded rebinds the same object after a reload.
        binding.productOffering = offeringData
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySheetHeight(view)
        val close: AppCompatImageView = binding.closeIcon
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the activity's
        // state has been saved.
        close.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
    }

    private fun applySheetHeight(view: View){
        val dm = activity?.windowManager?.defaultDisplay
        // For a display 2000 pixels tall, the sheet gets a layout height of 1700 and a peek height
        // of 1400.
        sheetHeight = dm?.height ?: 0
        var frameLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            (sheetHeight * 0.85f).toInt()
        )
        view.layoutParams = frameLayoutParams
    }

    private fun setupBottomSheetBehavior() {
        val dialog = dialog
        val bottomSheet =
            dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Skipping the collapsed state means a downward drag hides the sheet instead of
            // stopping at the peek height.
            bottomSheetBehavior.setSkipCollapsed(true)
            bottomSheetBehavior.setPeekHeight(
                (sheetHeight * 0.70f).toInt()
            )
            bottomSheetCallback = BottomSheetStateListener()
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Each observer uses this fragment's view lifecycle as its lifecycle owner.
        viewModel.loading.observe(viewLifecycleOwner) {
            handleProgressVisibility(it)
        }
        viewModel.allCoupons.observe(viewLifecycleOwner) {
            handleCouponsLoaded(it)
        }
        viewModel.errors.observe(viewLifecycleOwner) {
            handleMessage(it)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            handleErrorMessage(it)
        }
    }


    private fun handleProgressVisibility(loading: Boolean) {
        if (loading) {
            // requireActivity throws if a loading update arrives while the fragment is detached.
            showProgressOverlay(requireActivity())
        } else {
            dismissProgressOverlay(requireActivity())
        }
    }

    private fun handleCouponsLoaded(couponList: List<ECommerceCouponProductOfferingAllCoupon>?) {
        // A null list is ignored, while an empty list still replaces the coupons and shows the
        // success toast.
        if (couponList == null) return
        // This assignment changes the caller's offeringData object as well as this fragment's
        // copy.
        offeringData.allCoupons = couponList
        binding.productOffering = offeringData
        // Adapters are checked in this order, and an adapter of neither type is left untouched,
        // although the rebinding above still refreshes the bound views.
        if(binding.couponList.adapter is ECommerceDeliveryCouponProductOfferingAdapter){
            (binding.couponList.adapter as ECommerceDeliveryCouponProductOfferingAdapter).updateData(offeringData)
        }else if(binding.couponList.adapter is ECommerceCouponProductOfferingAdapter){
            (binding.couponList.adapter as ECommerceCouponProductOfferingAdapter).updateOffering(offeringData , source)
        }
        Toast.makeText(activity, R.string.e_commerce_receive_success, Toast.LENGTH_SHORT).show()
    }

    private fun handleMessage(list: List<CharSequence>?) {
        if (list == null) return
        // The list must hold at least two entries, because the first two are read as the dialog's
        // two arguments; a shorter list throws IndexOutOfBoundsException.
        with(MfaDialogs) { showHighRiskDialogInFragment(list[0], list[1]) }
    }

    private fun handleErrorMessage(error: String?) {
        // Both null and empty messages fall back to the localized generic error text.
        if (error.isNullOrEmpty()) {
            showErrorDialog(resources.getString(R.string.e_commerce_unknown_error))
        } else {
            showErrorDialog(error)
        }
    }



    private fun showErrorDialog(error: String) {
        // The builder block sets the error as the title and uses the "got it" string for the
        // positive button.
        AppAlertDialog(requireActivity()) {
            title = error
            positiveRes = R.string.e_commerce_got_it
        }
    }


    /**
     * These lifecycle overrides report pause, resume, start and visibility to the NBS session
     * around the super calls, keeping the same begin and end ordering as onCreate.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName(), "com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment")
    }

    /**
     * The visibility hint is reported to the session before the framework updates its own state.
     */
    override fun setUserVisibleHint(isFragmentVisible_: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isFragmentVisible_, com.jaldara.cn.ecommerce.ui.coupon.ECommerceCouponBottomSheetDialogFragment::class.java.getName())
        super.setUserVisibleHint(isFragmentVisible_)
    }

}
