package app.invoice.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.AdapterBatchInvoiceNewBinding
import app.account.databinding.AdapterBatchInvoiceTipsBinding
import app.format.money.formatYuan
import com.jaldara.cn.account.R
import com.jaldara.cn.delivery.common.model.BatchInvoiceOrder
import com.jaldara.cn.delivery.common.model.Copyright

class BatchInvoiceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  class NormalViewHolder(view: View, val binding: AdapterBatchInvoiceNewBinding) : RecyclerView.ViewHolder(view)
  class TipsViewHolder(view: View, val binding: AdapterBatchInvoiceTipsBinding): RecyclerView.ViewHolder(view)

  enum class ViewType(private val code: Int) {
    VIEW_NORMAL(0), VIEW_MORE_TIPS(1);

    fun getCode() = code
  }

  private val allOrders = mutableListOf<BatchInvoiceOrder>()
  private var displayOrders = mutableListOf<BatchInvoiceOrder>()
  private val selectedOrders = mutableMapOf<String, BatchInvoiceOrder>()

  private var copyright: Copyright? = null

  interface SelectionListener {
    fun onSelectionChanged(selected: List<BatchInvoiceOrder>)
  }

  private var allSelected = false
  private var selectionListener: SelectionListener? = null

  // The last row is always the tips footer
  override fun getItemViewType(position: Int): Int {
    // With n orders itemCount is n+1, so position n is the footer; with no orders the footer is
    // the only row.
    return if (position == itemCount - 1) ViewType.VIEW_MORE_TIPS.getCode() else ViewType.VIEW_NORMAL.getCode()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == ViewType.VIEW_MORE_TIPS.getCode()) {
      val binding = DataBindingUtil.inflate<AdapterBatchInvoiceTipsBinding>(
          LayoutInflater.from(parent.context),
          R.layout.adapter_batch_invoice_tips,
          parent,
          false
      )
      return TipsViewHolder(binding.root, binding)
    } else {
      val binding = DataBindingUtil.inflate<AdapterBatchInvoiceNewBinding>(
          LayoutInflater.from(parent.context),
          R.layout.adapter_batch_invoice_new,
          parent,
          false
      )
      return NormalViewHolder(binding.root, binding)
    }
  }

  fun setCopyright(copyright: Copyright) {
    this.copyright = copyright
    notifyDataSetChanged()
  }

  fun setSelectionListener(listener: SelectionListener) {
    selectionListener = listener
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is NormalViewHolder) {
      bindNormalItem(holder, position)
    } else if (holder is TipsViewHolder) {
      bindTipsItem(holder, position)
    }
  }

  /**
   * The extra row is the footer, which is present even when there are no orders.
   */
  override fun getItemCount(): Int = displayOrders.size + 1

  private fun bindTipsItem(holder: TipsViewHolder, position: Int) {
    holder.binding.apply {
      copyright?.blankInvoiceListNote?.let {
        textView.text = it.note
      }
    }
  }

  private fun bindNormalItem(holder: NormalViewHolder, position: Int) {
    val item = displayOrders[position]
    holder.binding.apply {
      subtitleText.text = item.createDateStr
      captionText.text = item.storeName
      footerText.text = item.invoiceTypeNote
      bodyText.text = item.amount?.formatYuan()
      // The checked state is read from the selection map, not kept in the view, so a recycled row
      // shows the right state; orders with a null id share one key, so at most one of them can be
      // selected.
      checkBox.isChecked = selectedOrders.containsKey(item.id ?: "")

      // By the time this listener runs, the checkbox has already toggled itself, so its new state
      // decides whether the order is added or removed.
      checkBox.setOnClickListener { view ->
        if ((view as AppCompatCheckBox).isChecked) {
          selectedOrders[item.id ?: ""] = item
        } else {
          allSelected = false
          selectedOrders.remove(item.id ?: "")
        }
        selectionListener?.onSelectionChanged(selectedOrders.values.toList())
      }

      // Setting isChecked in code does not fire the checkbox's click listener, so a tap on the row
      // toggles the box here and repeats the same map update.
      root.setOnClickListener { view ->
        checkBox.isChecked = !checkBox.isChecked
        if (checkBox.isChecked) {
          selectedOrders[item.id ?: ""] = item
        } else {
          allSelected = false
          selectedOrders.remove(item.id ?: "")
        }
        selectionListener?.onSelectionChanged(selectedOrders.values.toList())
      }
    }
  }

  /**
   * Adds to the collected list and rebuilds displayOrders from all of it; two pages of 10 orders
   * give 20 rows plus the footer.
   */
  fun appendData(activities: List<BatchInvoiceOrder>) {
    displayOrders.clear()
    allOrders.addAll(activities)
    allOrders.forEach { displayOrders.add(it) }
    notifyDataSetChanged()
  }

  /**
   * Replaces the orders but keeps selectedOrders, so selections made on earlier data are still
   * reported.
   */
  fun setData(activities: List<BatchInvoiceOrder>) {
    allOrders.clear()
    appendData(activities)
  }

  fun setAllSelected(selected: Boolean) {
    allSelected = selected
    if (selected) {
      // Only orders already in displayOrders are selected; orders appended later start unselected.
      displayOrders.forEach { selectedOrders[it.id ?: ""] = it }
    } else {
      selectedOrders.clear()
    }
    // Rebinds every row so the visible checkboxes match the map.
    notifyDataSetChanged()
    selectionListener?.onSelectionChanged(selectedOrders.values.toList())
  }

  fun clearAll() {
    allOrders.clear()
    displayOrders.clear()
    selectedOrders.clear()
    notifyDataSetChanged()
    selectionListener?.onSelectionChanged(selectedOrders.values.toList())
  }

  /**
   * Returns the live list itself rather than a copy.
   */
  fun getData(): List<BatchInvoiceOrder> = displayOrders

}
