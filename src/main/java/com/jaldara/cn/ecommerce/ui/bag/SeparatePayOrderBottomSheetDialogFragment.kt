/*
 * A dialog that lists pre-orders so each can be paid separately, sharing
 * ECommercePickupOrderDetailViewModel with its host activity. onCreateView inflates the binding,
 * then onActivityCreated fills the list, title and close button and starts observing preOrder.
 * Each resume except the first one after initView sets CartManager.isForceRefresh and calls
 * queryPreOrder. onPreOrderResult applies a result to the adapter only while that flag is set,
 * then clears it. The viewInitialized flag links these steps and depends on onActivityCreated
 * running before onResume.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.util3.onNoDoubleClick
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.bag.adapter.PickupPreOrderAdapter
import app.ecommerce.databinding.RecyclerListBinding2
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPreOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class SeparatePayOrderBottomSheetDialogFragment(
        private val data: List<ECommercePickupPreOrder>,
        private val context: FragmentActivity
) : Hilt_SeparatePayOrderBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so initView and onPreOrderResult may run only after the view
     * exists.
     */
    lateinit var binding: RecyclerListBinding2
    /**
     * Set to true by initView and reset by every onResume, so it stays true only until the first
     * resume after the view was set up.
     */
    private var viewInitialized: Boolean = false
    /**
     * Scoped to the host activity, so preOrder and queryPreOrder are the same instance that other
     * fragments of that activity see.
     */
    private val viewModel by activityViewModels<ECommercePickupOrderDetailViewModel>()

    companion object SeparatePayOrderDialogFactory {
        fun newInstance(data: List<ECommercePickupPreOrder>, activity: FragmentActivity) =
                SeparatePayOrderBottomSheetDialogFragment(data, activity)

    }

    private fun initView() {
        binding.list.adapter = PickupPreOrderAdapter(data, context, viewModel)
        binding.tvTitle.text =
                String.format(binding.tvTitle.resources.getString(R.string.e_commerce_separate_order_pay), data.size)
        binding.tvClose.onNoDoubleClick{
            dismiss()
        }
        viewInitialized = true
    }

    /**
     * A null result does nothing. A non-null result reaches the adapter only if a resume requested
     * it, and clearing the flag afterwards means later emissions without a new request leave the
     * list alone. The adapter cast is safe-cast, so another adapter type skips the update.
     */
    private fun onPreOrderResult(res: ECommercePreOrderRes?) {
        res?.let {
            if (CartManager.isForceRefresh) {
                (binding.list.adapter as? PickupPreOrderAdapter)?.updatePreOrder(it)
            }
            CartManager.isForceRefresh = false
        }
    }

    private fun observeViewModel() {
        // The observer is tied to the view's lifecycle, so it is dropped when the dialog view is
        // destroyed and added again with the next view.
        viewModel.preOrder.observe(viewLifecycleOwner, this::onPreOrderResult)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(SeparatePayOrderBottomSheetDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog and its view are built, so the transparent
        // bottom-sheet theme applies to them.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        NBSFragmentSession.fragmentOnCreateEnd(SeparatePayOrderBottomSheetDialogFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment", container)
        // Inflated without attaching to the container; the returned root becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_order_separate_pay, container, false)
        // Lets binding expressions in the layout follow LiveData for as long as this fragment is
        // active.
        binding.lifecycleOwner = this
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment")
        return view
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment")
        super.onResume()
        // The first resume after initView is skipped; later resumes reload the pre-order.
        if (viewInitialized.not()) {
            // The flag must be set before the query so that onPreOrderResult accepts the answer.
            CartManager.isForceRefresh = true
            viewModel.queryPreOrder()
        }
        // Reset on every resume, so only the first resume after initView is skipped. Returning to
        // this dialog from another screen therefore reloads the pre-order.
        viewInitialized = false
        NBSFragmentSession.fragmentSessionResumeEnd(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
                .fragmentSessionPause(SeparatePayOrderBottomSheetDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                        "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SeparatePayOrderBottomSheetDialogFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SeparatePayOrderBottomSheetDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
