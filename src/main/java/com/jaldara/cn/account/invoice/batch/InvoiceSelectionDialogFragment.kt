/*
 * Shows a bottom-sheet list of invoices and reports the one the user taps. newInstance fills the
 * invoice list and the listener before the sheet is shown. onViewCreated then reads that list to
 * set the header count and to build a recycler adapter; each row passes its invoice to the
 * listener and dismisses the sheet. onActivityCreated clears the sheet container's background once
 * the dialog window exists, and the other lifecycle overrides report to NBS instrumentation around
 * their super calls.
 */
package com.jaldara.cn.account.invoice.batch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.ImageTextBinding
import app.ui.recycler.BindingAdapterFactory
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetail
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment

@NBSInstrumented
class InvoiceSelectionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in newInstance to the first invoice passed in, or null when that list is empty.
     */
    private var selectedInvoice: InvoiceDetail? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Null until newInstance sets it; the row click uses a safe call, so without a listener a tap
     * only dismisses the sheet.
     */
    private var listener: OnInvoiceSelectedListener? = null
    /**
     * Filled once by newInstance and given straight to the adapter, so the header count and every
     * row's "n/total" label read the same size.
     */
    private var invoices = mutableListOf<InvoiceDetail>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then the background is
        // left as it is.
        when (val fragDialog = dialog) {
            null -> {}
            else -> {
                fragDialog.window?.let {
                    // This is the container id used by Material's bottom sheet dialog; if the view
                    // is not found, the let below skips it.
                    val bottomSheet = it.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)

                    // Clear the sheet container's background so the layout's own background shows
                    bottomSheet?.let { sheet ->
                        sheet.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The begin and end calls bracket only the inflation, so the recorded time covers just
        // that step.
        NBSFragmentSession.fragmentOnCreateViewBegin(InvoiceSelectionDialogFragment::class.java.name,
            "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment", container)
        val view = inflater.inflate(R.layout.fragment_invoice_selection_dialog, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(InvoiceSelectionDialogFragment::class.java.name,
            "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val close = view.findViewById<ImageView>(R.id.close)
        // dismissAllowingStateLoss does not throw if the host has already saved its state.
        close.onNoDoubleClick { dismissAllowingStateLoss() }
        val text = view.findViewById<AppCompatTextView>(R.id.appCompatTextView)
        // The header string takes the invoice count as its format argument, for example 0 when the
        // list was empty.
        text.text = getString(R.string.invoice_include, invoices.size)
        val rv = view.findViewById<RecyclerView>(R.id.invoiceRecyclerView)
        rv.adapter = BindingAdapterFactory.createAdapter<InvoiceDetail, ImageTextBinding>(invoices, R.layout.item_invoice) { item, holder, position ->
            val binding = holder.binding as ImageTextBinding
            // position is zero-based, so with three invoices the first row reads "1/3" and the
            // last "3/3".
            binding.subtitle.text = "${position + 1}/${invoices.size}"
            binding.invoiceRoot.onNoDoubleClick {
                // The listener is told before the sheet dismisses, so the caller gets the choice
                // while the fragment is still attached.
                listener?.onInvoiceSelected(item)
                dismissAllowingStateLoss()
            }
        }
        rv.layoutManager = LinearLayoutManager(view.context)

        recyclerView = rv
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the framework's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracingInFragment(InvoiceSelectionDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(InvoiceSelectionDialogFragment::class.java.name)
    }

    override fun onPause() {
        // The pause is recorded with the current visibility before super.onPause changes any
        // state.
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(InvoiceSelectionDialogFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(InvoiceSelectionDialogFragment::class.java.name,
            "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(InvoiceSelectionDialogFragment::class.java.name,
            "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(InvoiceSelectionDialogFragment::class.java.name,
                "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(InvoiceSelectionDialogFragment::class.java.name,
            "com.jaldara.cn.account.invoice.batch.InvoiceSelectionDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, InvoiceSelectionDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Supplied through newInstance and called once for each row tap, with that row's invoice.
     */
    interface OnInvoiceSelectedListener {

        fun onInvoiceSelected(invoice: InvoiceDetail)
    }

    companion object {

        /**
         * addAll copies the references into the fragment's own list, so later changes to titleList
         * do not change the rows; an empty list gives a sheet with no rows and a count of 0.
         */
        fun newInstance(titleList: List<InvoiceDetail>, listener: OnInvoiceSelectedListener): InvoiceSelectionDialogFragment {
            return InvoiceSelectionDialogFragment().apply {
                this.invoices.addAll(titleList)
                this.listener = listener
                selectedInvoice = titleList.firstOrNull()
            }
        }
    }
}
