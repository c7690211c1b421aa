/*
 * Shows a bottom-sheet dialog that asks the user to confirm cancelling one order, with a close
 * button and two text buttons. The factory passes the order id, the order type and a callback to
 * the constructor. onCreateView inflates the layout and shows the order type as the title,
 * onViewCreated reads the display height and wires the buttons, and onActivityCreated sizes the
 * sheet and starts observing the view model. For non-STAR orders the second button asks the view
 * model to cancel: its loading flag drives a progress overlay, and a true cancel result closes the
 * sheet and opens the order status screen.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ecommerce.databinding.TextFieldBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.ECommerceTracker
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.OrderType

@NBSInstrumented
class ECommerceCancelOrderBottomSheetDialogFragment(private val orderId: String?, private val orderType:String?, private val clickEvent: () -> Unit) :
    Hilt_ECommerceCancelOrderBottomSheetDialogFragment(),
    ECommerceNavigator,
    ProgressOverlay {

  companion object {
    /**
     * orderType defaults to the SALE value, so callers that omit it get the view-model cancel
     * path, and clickEvent defaults to a no-op.
     */
    fun newInstance(
        orderId: String?,
        activity: Activity? = null,
        orderType:String? = OrderType.SALE.value,
        clickEvent: () -> Unit = {},
    ): ECommerceCancelOrderBottomSheetDialogFragment {
      return ECommerceCancelOrderBottomSheetDialogFragment(orderId, orderType,clickEvent)
    }
  }

  private val viewModel: ECommerceOrderListPagerViewModel by viewModels()
  private lateinit var binding: TextFieldBinding
  private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
  /**
   * Starts at 460, but onViewCreated replaces it with the display height, or with 0 when there is
   * no activity or display, before setupBottomSheet reads it.
   */
  private var screenHeight = 460

  private fun initObserver() {
    // Both observers use the fragment itself as lifecycle owner, not its view.
    viewModel.loading.observe(this, ::handleLoading)
    viewModel.cancelSuccess.observe(this, ::handleCancelResult)
  }

  private fun handleLoading(loading: Boolean) {
    if (loading) {
      showProgressOverlay(requireActivity())
    } else {
      dismissProgressOverlay(requireActivity())
    }
  }

  private fun handleCancelResult(cancelSuccess: Boolean) {
    // Only a true result acts; a false result leaves the sheet open.
    if (cancelSuccess) {
      (activity as? ECommerceOrderDetailActivity)?.finish()
      dismissAllowingStateLoss()
      val activity = requireActivity() as AppCompatActivity
      // A null orderId is sent as an empty string; 0 and "CANCEL" are passed as they stand.
      gotoOrderStatus(activity, orderId.orEmpty(),0,"CANCEL")
    }
  }

  private fun initView() {
    binding.close.onNoDoubleClick {
      dismissAllowingStateLoss()
    }
    // The first button only dismisses the sheet, and it records its label text for STAR orders.
    binding.firstTextView.onNoDoubleClick {
      dismissAllowingStateLoss()
      if (orderType == OrderType.STAR.value){
        ECommerceTracker.trackCancelOrderClick(binding.firstTextView.text.toString())
      }
    }
    binding.secondTextView.onNoDoubleClick {
      // STAR orders record the label, dismiss, then run the caller's clickEvent; other orders keep
      // the sheet open and request cancellation, and the outcome arrives through cancelSuccess.
      if (orderType == OrderType.STAR.value){
        ECommerceTracker.trackCancelOrderClick(binding.secondTextView.text.toString())
        dismiss()
        clickEvent.invoke()
      }else{
        viewModel.orderCancel(orderId)
      }
    }

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Must be assigned before setupBottomSheet reads this lateinit field, or the read throws
    // UninitializedPropertyAccessException; both handlers do nothing.
    bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
      }
    }
    setupBottomSheet()
    initObserver()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name);
    super.onCreate(savedInstanceState)
    // setStyle has to run here in onCreate, before the dialog is built, for the transparent
    // bottom-sheet theme to apply.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    NBSFragmentSession.fragmentOnCreateEnd(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name);
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    NBSFragmentSession.fragmentOnCreateViewBegin(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment", container);
    binding = DataBindingUtil.inflate<TextFieldBinding>(
        inflater,
        R.layout.fragment_cancelorder_bottom_sheet_dialog,
        container,
        false
    ).apply {
      // Setting the fragment as lifecycle owner lets LiveData bindings in the layout update; title
      // receives the raw order type string.
      lifecycleOwner = this@ECommerceCancelOrderBottomSheetDialogFragment
      title = orderType
    }

    NBSFragmentSession.fragmentOnCreateViewEnd(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment");
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set here because onViewCreated runs before onActivityCreated, where setupBottomSheet reads
    // screenHeight.
    updateScreenHeight()
    initView()
  }

  private fun updateScreenHeight(){
    val display = this.activity?.windowManager?.defaultDisplay
    screenHeight = display?.height?: 0
  }

  private fun setupBottomSheet() {
    // The sheet view is found by the Material library's design_bottom_sheet id; if the dialog,
    // window or view is absent, nothing is configured.
    val bottomSheet = dialog?.window
        ?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.let(BottomSheetBehavior<ViewGroup>::from)?.run {
          // Peek height is 80% of screenHeight: a 2000 px display gives 1600, and a screenHeight
          // of 0 gives 0.
          this.setPeekHeight((screenHeight * 0.8).toInt())
      bottomSheet.post {}
      addBottomSheetCallback(bottomSheetCallback)
    }
  }

  override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name, isVisible);
    super.onPause()
  }

  override fun onResume() {
    // Each lifecycle override reports the start and end of its phase to the tracing session under
    // the class name, around the super call.
    NBSFragmentSession.fragmentSessionResumeBegin(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment");
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment");
  }

  override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment");
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(ECommerceCancelOrderBottomSheetDialogFragment::class.java.name,
      "com.jaldara.cn.ecommerce.ui.order.ECommerceCancelOrderBottomSheetDialogFragment");
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommerceCancelOrderBottomSheetDialogFragment::class.java.name);
    super.setUserVisibleHint(isVisibleToUser);
  }
}
