/*
 * Shows a bottom sheet that asks the user to confirm cancelling or refunding one pickup order,
 * then carries out the chosen action. onCreate sets the transparent sheet style. onCreateView
 * inflates the layout and may swap the label text, and onViewCreated measures the display height
 * and wires the buttons. onActivityCreated then sets the sheet's peek height from that measurement
 * and starts observing the view model. The confirm button calls orderCancel or orderRefund, the
 * loading state toggles a progress overlay on the host activity, and a completed result closes the
 * sheet and opens the order status screen.
 */
package com.jaldara.cn.ecommerce.ui.order.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity
import app.ecommerce.databinding.TextFieldBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Gets gotoPickupOrderStatus from ECommerceNavigator and the show and dismiss overlay calls from
 * ProgressOverlay. The NBS annotations and calls in the lifecycle methods only bracket them for
 * tracing.
 */
@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupCancelOrderBottomSheetDialogFragment(val orderId: String?, private val type : String, private val contentType : Int) :
    Hilt_ECommercePickupCancelOrderBottomSheetDialogFragment(),
    ECommerceNavigator, ProgressOverlay {
    private lateinit var binding: TextFieldBinding
    /**
     * Scoped to this fragment, so the loading and completed state belong to this sheet alone.
     */
    private val viewModel: ECommercePickupOrderListViewModel by viewModels()
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback
    /**
     * Replaced in onViewCreated by the display height, or by 0 when there is no activity.
     */
    private var sheetHeight: Int = 460

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both handlers are empty. The lateinit field has to be assigned here because
        // applyBottomSheetConfig reads it next.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        }

        // The dialog window exists by this point. If the sheet view is not found, the peek height
        // and callback are skipped without error.
        applyBottomSheetConfig()
        initObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, so it belongs in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogTheme
        )
        NBSFragmentSession.fragmentOnCreateEnd(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment", container)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cancelorder_bottom_sheet_dialog,
            container,
            false
        )
        // Only contentType 1 replaces the label; any other value keeps the layout's own text.
        if(contentType == 1){
            binding.firstLabel.text = resources.getString(R.string.e_commerce_cancelorder_content)
        }
        // Lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before onActivityCreated, so applyBottomSheetConfig sees the measured height. For
        // example, a display 2000 px tall gives a peek height of 1600.
        updateSheetHeight()
        initView()
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name, this.isVisible())
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name,"com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommercePickupCancelOrderBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun applyBottomSheetConfig() {
        dialog?.window
            ?.findViewById<ViewGroup>(MaterialR.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // Peek at 80% of the screen height.
                    peekHeight = (sheetHeight * 0.8f).toInt()
                    addBottomSheetCallback(bottomSheetCallback)
                }
            }
    }

    private fun initObserver() {
        // Bound to the dialog's lifecycle, and the overlay is shown on the activity.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                // requireActivity throws if the fragment has been detached when loading changes.
                showProgressOverlay(requireActivity())
            } else {
                dismissProgressOverlay(requireActivity())

            }
        }
        viewModel.completed.observe(this){
            if(it){
                // When activity is null or is not the detail screen, the type check fails and
                // nothing is finished.
                activity.let {
                    if(it is ECommercePickupOrderDetailActivity){
                        it.finish()
                    }
                }
                // The sheet is dismissed before navigating. A null orderId is sent as an empty
                // string, and the status passed is always "CANCEL".
                dismissAllowingStateLoss()
                gotoPickupOrderStatus(requireActivity() as AppCompatActivity,orderId ?: "",0,"CANCEL")
            }
        }
    }

    private fun updateSheetHeight() {
        // Uses the raw pixel height of the default display.
        sheetHeight = activity?.windowManager?.defaultDisplay?.height ?: 0
    }

    private fun initView() {
        // The close icon and the first text both just dismiss the sheet, with no view model call.
        binding.close.onNoDoubleClick { dismissAllowingStateLoss() }
        binding.firstTextView.onNoDoubleClick { dismissAllowingStateLoss() }
        binding.secondTextView.onNoDoubleClick {
            // Only the exact string "TYPE_CANCEL" cancels; any other type requests a refund.
            // Either way, a null orderId becomes an empty string.
            if(type == "TYPE_CANCEL"){
                viewModel.orderCancel(orderId.orEmpty())
            }else{
                viewModel.orderRefund(orderId.orEmpty())
            }
        }
    }

    companion object {
        /**
         * Passes the arguments straight to the constructor, so they live only in the fields and
         * not in a Bundle.
         */
        fun newInstance(orderId:String?,type : String,contentType : Int) = ECommercePickupCancelOrderBottomSheetDialogFragment(orderId,type,contentType)
    }
}
