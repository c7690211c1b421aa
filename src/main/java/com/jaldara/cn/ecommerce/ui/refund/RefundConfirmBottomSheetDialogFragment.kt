/*
 * Shows lines of text passed as arguments in a bottom-sheet dialog and lets the user confirm or
 * cancel a refund step. newInstance stores the lines; onCreate sets the theme, onCreateView
 * inflates the binding, and onActivityCreated feeds the lines to the view model, binds it and
 * wires the buttons, so initView needs the binding to exist first. Confirm calls back into the
 * hosting refund activity, then dismisses.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ecommerce.databinding.RefundConfirmBinding
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R

class RefundConfirmBottomSheetDialogFragment: Hilt_RefundConfirmBottomSheetDialogFragment() {

    companion object {

        /**
         * Stores the list under the key "contents", which onActivityCreated reads back from the
         * arguments.
         */
        fun newInstance(contents: ArrayList<String>) : RefundConfirmBottomSheetDialogFragment {
            return RefundConfirmBottomSheetDialogFragment().also {
                val bundle = Bundle();
                bundle.putStringArrayList("contents", contents)
                it.arguments = bundle
            }
        }
    }
    
    lateinit var binding: RefundConfirmBinding
    /**
     * Owned by this fragment, so each dialog instance gets its own view model.
     */
    val viewModel: ECommerceRefundConfirmViewModel by viewModels(ownerProducer = { this@RefundConfirmBottomSheetDialogFragment },
            factoryProducer = null)

    /**
     * Lazy, so it is first read on a confirm click, after the fragment is attached.
     */
    val mActivity: FragmentActivity by lazy {
        requireActivity()
    }

    fun initView() {
        binding.confirmAgain.onNoDoubleClick(10L) {
            dismiss()
        }
        binding.confirmButton.onNoDoubleClick(10L) {
            val activity = mActivity
            // Any other host activity gets no callback; the dialog still closes.
            if (activity is ECommerceRefundActivity) {
                activity.refreshOrders()
            } else if (activity is ECommerceFoPaidRefundActivity) {
                activity.requestRefund()
            }
            dismiss()
        }
        binding.close.onNoDoubleClick(10L) {
            dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the dialog view's lifecycle, so the binding stops observing when the view
        // is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Null when the fragment was built without the "contents" key; that null goes straight to
        // setLines.
        val contentList = requireArguments().getStringArrayList("contents")
        viewModel.setLines(contentList)
        binding.setViewModel(viewModel)

        initView()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_refund_confirm_bottom_sheet_dialog, container, false)
        return binding.getRoot()
    }

}
