/*
 * Lists invoice applications, each showing its date, state note, buyer title and amount. Tapping a
 * row passes the application number to the given click listener. setData and appendData collect
 * entries in allInvoices and copy them into invoices, which decides the row positions.
 */
package app.invoice.history

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.MemberStatsCardBinding
import app.analytics.tracking.AnalyticsContext
import app.format.money.formatYuan
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceApply

class InvoiceHistoryAdapter(
    analyticsContext: AnalyticsContext,
    private val mNavigator: InvoiceHistoryAdapter.InvoiceClickListener
) : RecyclerView.Adapter<InvoiceHistoryAdapter.InvoiceViewHolder>() {

  class InvoiceViewHolder(view: View, val binding: MemberStatsCardBinding) : RecyclerView.ViewHolder(view)

  interface InvoiceClickListener {
    fun onInvoiceClick(applyNo: String)
  }

  private val allInvoices = mutableListOf<InvoiceApply>()

  private var invoices = mutableListOf<InvoiceApply>()

  override fun getItemCount(): Int = invoices.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
    val binding = DataBindingUtil.inflate<MemberStatsCardBinding>(
        LayoutInflater.from(parent.context),
        R.layout.adapter_history_invoice_new,
        parent,
        false
    )
    return InvoiceViewHolder(binding.root, binding)
  }

  override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
    val item = invoices[position]

    holder.binding.apply {
      thirdText.text = item.applyDate
      fourthText.text = item.bffCopywriting?.stateNote
      // Color.parseColor throws IllegalArgumentException on a string it can't parse; when no color
      // is given, a recycled row keeps its previous color.
      item.bffCopywriting?.stateNoteColor?.let { fourthText.setTextColor(Color.parseColor(it)) }
      fifthText.text = item.buyerInfo?.title
      firstText.text = item.invoiceAmount?.formatYuan()
      // Clears the listener left over from a recycled row, so an item without an application
      // number can't report another row's number.
      root.setOnClickListener(null)
      item.invoiceApplyNo?.let { applyNo ->
        root.onNoDoubleClick {
          mNavigator.onInvoiceClick(applyNo)
        }
      }
    }
  }

  /**
   * Adds to allInvoices, rebuilds invoices from the whole list, then redraws every row.
   */
  fun appendData(activities: List<InvoiceApply>) {
    invoices.clear()
    allInvoices.addAll(activities)
    allInvoices.forEach { invoices.add(it) }
    notifyDataSetChanged()
  }

  /**
   * Clears the collected list first, so the given list becomes the entire content.
   */
  fun setData(activities: List<InvoiceApply>) {
    allInvoices.clear()
    appendData(activities)
  }
}
