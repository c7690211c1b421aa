/*
 * Shows invoiceable orders grouped by month in a RecyclerView, with header rows (type 0) placed
 * between order rows (type 1) in one flat list of DataWrapper. setData replaces the stored orders
 * and appendData adds to them, and both rebuild that flat list from every stored order, starting a
 * new header whenever the year and month change. onCreateViewHolder picks the header or order
 * layout from the view type, and onBindViewHolder casts each wrapper's data to match. A header's
 * data is an order's creation timestamp as a string, which formatDate turns into a month label.
 */
package app.invoice.batch.inject

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.AdapterInvoiceOrderBinding
import app.account.databinding.SingleTextBinding
import app.core.MainApplication
import app.format.money.formatYuan
import app.util3.LanguageManager
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.core.data.model.InvoiceOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InvoiceOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The display list, rebuilt in full by appendData; each entry's type decides both the layout
     * and how its data is cast when bound.
     */
    private val items: MutableList<DataWrapper> = mutableListOf()
    /**
     * Every order received since the last setData; appendData extends it, and the display list is
     * always derived from all of it.
     */
    private val invoiceOrders = mutableListOf<InvoiceOrder>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val binding = (holder as HeaderViewHolder).dataBinding
                // Header data is the createDate string of the first order in that month, epoch
                // milliseconds, parsed back to a Long here.
                val date = (items[position].data as String).toLong()
                binding.view.text = formatDate(binding.root.context, Date(date))
            }
            1 -> {
                val binding = (holder as OrderViewHolder).dataBinding
                val d = items[position].data as InvoiceOrder
                binding.actionView.text = d.storeName

                // The pattern comes from resources and is formatted with Locale.CHINA whatever the
                // app language is.
                val dateFormat = SimpleDateFormat(binding.root.context.getString(R.string.order_list_date_format), Locale.CHINA)
                // The title is written only when createDate is present and non-empty.
                if (!TextUtils.isEmpty(d.createDate)) {
                    val date = d.createDate!!.toLong()
                    binding.titleView.text = dateFormat.format(Date(date))
                }

                binding.subtitleView.text = d.totalPrice?.formatYuan()

                // Channel codes map to icons; MOP and EC-MOP share one icon, and a null or unknown
                // channel gets the default cup icon.
                when (d.channel) {
                    "MOD" -> binding.iconView.setImageResource(R.drawable.account_icon_mod)
                    "EC" -> binding.iconView.setImageResource(R.drawable.ic_order_coffee_mall)
                    "MOP" -> binding.iconView.setImageResource(R.drawable.e_commerce_pickup_order_icon)
                    "EC-MOP" -> binding.iconView.setImageResource(R.drawable.e_commerce_pickup_order_icon)
                    "STORE" -> binding.iconView.setImageResource(R.drawable.ic_order_coffee_home)
                    "SRKIT" -> binding.iconView.setImageResource(R.drawable.ic_order_svc)
                    "SVC" -> binding.iconView.setImageResource(R.drawable.ic_order_svc_card)
                    else -> binding.iconView.setImageResource(R.drawable.small_cup)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 gets the header layout; every other type gets the order layout.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<SingleTextBinding>(LayoutInflater.from(parent.context), R.layout.adapter_invoice_header, parent, false)
            HeaderViewHolder(binding.root, binding)
        } else {
            val binding = DataBindingUtil.inflate<AdapterInvoiceOrderBinding>(LayoutInflater.from(parent.context), R.layout.adapter_invoice_order, parent, false)
            OrderViewHolder(binding.root, binding)
        }
    }

    /**
     * Type 0 wraps a timestamp String and type 1 wraps an InvoiceOrder; onBindViewHolder's casts
     * depend on this pairing.
     */
    data class DataWrapper(val type: Int, val data: Any)

    class OrderViewHolder(view: View, val dataBinding: AdapterInvoiceOrderBinding) : RecyclerView.ViewHolder(view)
    class HeaderViewHolder(view: View, val dataBinding: SingleTextBinding) : RecyclerView.ViewHolder(view)

    /**
     * Clearing first turns the append into a full replace.
     */
    fun setData(activities: List<InvoiceOrder>) {
        invoiceOrders.clear()
        appendData(activities)
    }

    fun appendData(activities: List<InvoiceOrder>) {
        items.clear()

        invoiceOrders.addAll(activities)
        // Starts as an empty key, so the first dated order always gets a header.
        var month: String? = ""
        for (o in invoiceOrders) {
            // Orders with a null or empty createDate get neither a header nor a row, though they
            // stay in invoiceOrders.
            val createDate = o.createDate?.takeIf { it.isNotEmpty() } ?: continue
            val cal = Calendar.getInstance()
            cal.timeInMillis = createDate.toLong()
            // The key holds the year and Calendar's zero-based month; it is only compared, never
            // shown, so a March order gives a key like "<year>-2".
            val orderMonth = "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH)}"
            // A header is inserted whenever the order's month differs from the previous order's.
            // Orders must therefore arrive sorted for grouping to hold.
            if (month != orderMonth) {
                // The header keeps this order's timestamp so formatDate can label it with the same
                // month.
                items.add(DataWrapper(0, createDate))
                month = orderMonth
            }
            items.add(DataWrapper(1, o))
        }
        // The whole list was rebuilt, so a full refresh is used instead of ranged notifications.
        notifyDataSetChanged()
    }

    /**
     * The language is read from the application instance, not from the context passed in. Chinese
     * gives year, the year character, the one-based month and the month character; otherwise the
     * zero-based month indexes the month string array, so index 2 gives its third entry followed
     * by "," and the year. The array therefore needs at least twelve entries.
     */
    fun formatDate(context: Context, date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)

        return if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
            "$year\u5E74${month + 1}\u6708"
        } else context.resources.getStringArray(com.jaldara.cn.baselib.R.array.month)[month] + "," + year
    }
}
