/*
 * Shows a bottom sheet that lists invoice buyer titles and reports the user's choice or deletion
 * to a listener. newInstance fills the list and sets the listener before the sheet is shown.
 * onViewCreated binds each row through BindingAdapterFactory. Tapping a row calls onTitleSelected,
 * and the delete button asks for confirmation before calling onTitleDeleted. Either path then
 * dismisses the sheet instead of changing its own list.
 */
package com.jaldara.cn.account.invoice.batch

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.account.databinding.ItemInvoiceTitleBinding
import app.ui.recycler.BindingAdapterFactory
import app.util3.onNoDoubleClick
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBuyer
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment

class InvoiceTitleSelectionDialogFragment : BaseBottomSheetDialogFragment() {

    interface TitleSelectionListener {

        fun onTitleSelected(invoice: InvoiceBuyer)

        /**
         * 直接在此外部UI中删除发票抬头
         */
        fun onTitleDeleted(invoice: InvoiceBuyer)
    }

    /**
     * Filled only by newInstance and passed to the adapter as its data, so the rows show exactly
     * the titles given there.
     */
    private val titleList = mutableListOf<InvoiceBuyer>()
    /**
     * Set to the first title, or null when newInstance gets an empty list.
     */
    private var buyer: InvoiceBuyer? = null
    private var listener: TitleSelectionListener? = null
    private var recyclerView: RecyclerView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the material sheet container transparent so only the inflated layout's own
        // background shows.
        dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {

        fun newInstance(list: List<InvoiceBuyer>, listener: TitleSelectionListener): InvoiceTitleSelectionDialogFragment {
            // Because run is inline, the return inside it returns the configured fragment from
            // newInstance itself.
            InvoiceTitleSelectionDialogFragment().run {
                titleList.addAll(list)
                this.listener = listener
                buyer = list.firstOrNull()

                return this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoice_title_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeView = view.findViewById<ImageView>(R.id.close)
        closeView.onNoDoubleClick {
            dismissAllowingStateLoss()
        }
        view.findViewById<RecyclerView>(R.id.invoiceRecyclerView).run {
            adapter = BindingAdapterFactory.createAdapter<InvoiceBuyer, ItemInvoiceTitleBinding>(titleList, R.layout.item_invoice_title) {
                invoice, viewHolder, _ ->
                val binding = viewHolder.binding
                binding.run {
                    subtitleText.text = invoice.title
                    titleText.text = invoice.taxpayerIdentifyNo
                }

                // 删除按钮
                (activity as CreateInvoiceActivity).let { activity ->
                    binding.delete.onNoDoubleClick {
                        // The host activity must be CreateInvoiceActivity, or the cast above
                        // throws while a row is bound.
                        DialogBuilder(activity).run {
                            setTitleAndIcon(getString(R.string.delete_title))

                            setMessage(getString(R.string.delete_content))
                            setThirdButton(getString(R.string.delete_cancel), null)
                            // Only this button deletes, and deletion is left to the listener. The
                            // cancel button passes no action.
                            setFirstButton(getString(R.string.OK)) { _ ->
                                listener?.onTitleDeleted(invoice)
                                dismissAllowingStateLoss()
                            }
                            show()
                        }
                    }
                }

                // A tap anywhere on the row selects it.
                binding.invoiceRoot.onNoDoubleClick {
                    listener?.onTitleSelected(invoice)
                    dismissAllowingStateLoss()
                }
            }
            layoutManager = LinearLayoutManager(view.context)

            recyclerView = this
        }
    }
}
