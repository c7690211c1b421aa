/*
 * Shows a bottom sheet where the user enters a shipping company and a tracking number for a refund
 * return, backed by a view model through data binding. onCreateDialog inflates and binds the
 * layout first, then wires the inputs and buttons, which all read that binding. A tracking number
 * is committed to the view model from its editor action or when the keyboard closes while that
 * field has focus. The view model's company result is then written back into the first field.
 * Submitting hands both values to the listener, and the sheet closes only when the listener's
 * callback reports "success".
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ecommerce.util2.observeKeyboard
import app.progressoverlay.ProgressOverlay
import app.ui.widget.CancelAwareDialog
import app.ui.widget.CancelCallback
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import app.ecommerce.databinding.RefundLogisticsInfoBinding as FragmentRefundLogisticsInfoBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefundLogisticsInfoBottomSheetDialogFragment : Hilt_RefundLogisticsInfoBottomSheetDialogFragment(),
    ProgressOverlay {

    /**
     * Assigned in onCreateDialog; setupInputs and initView run after that assignment and depend on
     * it.
     */
    private lateinit var binding: FragmentRefundLogisticsInfoBottomSheetDialogBinding
    /**
     * Kept only in memory through setListener, so if the system recreates this fragment it is null
     * and submitting does nothing.
     */
    private var listener: LogisticsSubmitListener? = null
    private val viewModel by viewModels<ECommerceRefundLogisticsInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context, the default dialog is returned and no binding or listeners
        // are set up.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val layoutView = View.inflate(
            context,
            R.layout.fragment_refund_logistics_info_bottom_sheet_dialog,
            null
        )

        binding = DataBindingUtil.bind<ViewDataBinding>(layoutView) as FragmentRefundLogisticsInfoBottomSheetDialogBinding
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel
        val dialog = CancelAwareDialog(context).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setContentView(layoutView)
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            setCancelCallback(object : CancelCallback {
                override fun onCancel() {
                    // Cancelling by touching outside or pressing back also hides the keyboard.
                    hideSoftInput(0)
                }
            })
        }
        setupInputs()
        initView()
        return dialog
    }

    private fun initView() {
        binding.refundRequestButton.setOnClickListener {
            onSubmitClick()
        }
        binding.close.setOnClickListener {
            onCloseClick()
        }
        binding.close.onNoDoubleClick(10L) {
            dismiss()
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun hideSoftInput(flags: Int) {
        val context = context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Returns without hiding when the dialog window has no decor view token yet.
        val windowToken = dialog?.window?.decorView?.windowToken ?: return
        imm.hideSoftInputFromWindow(windowToken, flags)
    }

    private fun onSubmitClick() {
        val name = binding.firstInput.text.toString()
        val num = binding.secondInput.text.toString()
        // Both fields must be non-empty; otherwise the hint toast is shown and the listener is not
        // called.
        if (name.isNotEmpty() && num.isNotEmpty()) {
            listener?.submitLogisticsInfo(name, num) {
                // Any other result string leaves the sheet open so the user can correct the input.
                if (it == "success") {
                    this.dismiss()
                }
            }
        } else {
            Toast.makeText(
                requireActivity(),
                resources.getString(R.string.e_commerce_refund_logistics_information_hint),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun updateQuery(query: String) {
        // A blank tracking number triggers no lookup.
        if (query.isEmpty()) {
            return
        }
        viewModel.postTrackingNumber(query)
        viewModel.requestLogisticsInformationByNumber(query)
    }

    private fun setupInputs() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.secondInput.run {
            requestFocus()
            setOnEditorActionListener { v, actionId, event -> onFieldEditorAction(v, actionId, event) }
        }
        // Covers the case where the user closes the keyboard without pressing the editor action,
        // so the typed number is still looked up.
        requireActivity().observeKeyboard {
            // Commit the last input when the Keyboard closes
            if (!it && binding.secondInput.isFocused) {
                commitText(binding.secondInput.text.toString())
            }
        }
        binding.firstInput.run {
            setOnEditorActionListener { v, actionId, event -> onSubmitEditorAction(v, actionId, event) }
        }

        viewModel.companyLiveData.observe(this@RefundLogisticsInfoBottomSheetDialogFragment) { company ->
            binding.firstInput.run {
                setText(company)
                // Moves the cursor to the end after the text is filled in programmatically.
                setSelection(binding.firstInput.text.toString().length)
            }
        }

        // A null loading value is treated as not loading and removes the overlay.
        viewModel.loading.observe(this@RefundLogisticsInfoBottomSheetDialogFragment) { loading ->
            if (loading == true) {
                showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        }
    }

    private fun commitText(text: String) {
        updateQuery(text)
    }

    private fun onFieldEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        commitText(view.text.toString())
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after the commit.
        return false
    }

    private fun onSubmitEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only stores the typed company in the view model; no lookup is started from this field.
        viewModel.postCompany(view.text.toString())
        return false
    }

    fun setListener(listener: LogisticsSubmitListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(listener: LogisticsSubmitListener): RefundLogisticsInfoBottomSheetDialogFragment =
            RefundLogisticsInfoBottomSheetDialogFragment().apply {
                setListener(listener)
            }
    }

    /**
     * The callback receives a status string from the submitter, and only "success" dismisses the
     * sheet.
     */
    fun interface LogisticsSubmitListener {
        fun submitLogisticsInfo(company: String, trackingNumber: String, callback: (String) -> Unit)
    }
}
