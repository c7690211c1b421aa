/*
 * Shows a list of orders grouped under date headers in a RecyclerView. setData and appendData add
 * orders to a running list, then rebuild a flat list of header and item rows from all of it. A
 * header is inserted wherever the month-day text changes from the previous order, so orders that
 * share a date form one group only when they arrive next to each other. onCreateViewHolder picks a
 * layout per row type, and onBindViewHolder fills in either the header text or the store, date and
 * price, plus a tap that opens the receipt.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.Order
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider

@SuppressLint("RxSubscribeOnError")
class AccountActivityAllAdapter(val mActivity: BaseFragment)
    : RecyclerView.Adapter<AccountActivityAllAdapter.ViewHolder>(), NavigationProvider, GaProvider {

    /**
     * Every order received so far. Each append rebuilds mData from this whole list, not just from
     * the new orders.
     */
    private val mOriginalData = mutableListOf<Order>()
    private val mData = mutableListOf<DataWrapper>()

    private val mLayoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(mActivity.activity)
    }
    private val mIsChinese = MobileApp.instance().isChinese

    data class DataWrapper(val type: Int, val data: Any)

    /**
     * Replaces the contents by clearing the accumulated orders before the normal append and
     * rebuild.
     */
    fun setData(activities: List<Order>) {
        mOriginalData.clear()
        appendData(activities)
    }

    fun appendData(activities: List<Order>) {
        mData.clear()

        mOriginalData.addAll(activities)

        var currentSection: Any = ""
        for (order in mOriginalData) {
            // An order with no orderDate gets no row and does not affect grouping.
            val date = DateTimeUtil.parseDate(order.orderDate ?: continue)
            val sectionName = DateTimeUtil.getMonthDayText(mActivity.activity!!, date)
            // Example: orders dated Mar 3, Mar 3 and Mar 5 produce header, item, item, header,
            // item.
            if (currentSection != sectionName) {
                mData.add(DataWrapper(TYPE_HEADER, sectionName))
                currentSection = sectionName
            }
            mData.add(DataWrapper(TYPE_ITEM, order))
        }

        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                holder.titleTextView.text = mData[position].data as String
            }

            TYPE_ITEM -> {
                val order = mData[position].data as Order
                // position - 1 is always a valid index here because a header precedes the first
                // item. The separator shows only between two consecutive items, never right under
                // a header.
                holder.separatorView.visibility = if (mData[position - 1].type == TYPE_ITEM) View.VISIBLE else View.GONE
                holder.storeTextView.text = buildStoreName(order.store)
                holder.dateTextView.text = DateTimeUtil.getDateText(mActivity.activity!!,
                    DateTimeUtil.parseDate(order.orderDate),
                    isChinese = mIsChinese)
                holder.priceTextView.text = mActivity.resources.getString(R.string.price_text, order.orderAmount)

                // Opens the receipt only when orderId and orderAmount are both Strings, meaning
                // both are non-null.
                holder.itemView.clicks().subscribe {
                    val orderId = order.orderId
                    val orderAmount = order.orderAmount
                    if (orderId is String && orderAmount is String) {
                        sendGaEvent("MSR", "Management", "Activity under account - Tap for transaction detail")
                        goToReceipt(mActivity.activity as BaseActivity, orderId, order.store, orderAmount)
                    }
                }
            }
        }
    }

    override fun getItemCount() = mData.size

    override fun getItemViewType(position: Int) = mData[position].type

    /**
     * appendData only ever creates the two known row types; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val id = when (viewType) {
            TYPE_HEADER -> R.layout.item_activity_header
            TYPE_ITEM -> R.layout.item_activity
            else -> throw IllegalArgumentException("View type is not right")
        }

        val view = mLayoutInflater.inflate(id, parent, false)

        return ViewHolder(view)
    }

    /**
     * Chinese mode keeps the text before "(". Otherwise it keeps the text inside the parentheses.
     * For example, "A (B)" becomes "A" or "B". Without a "(", both modes return the whole trimmed
     * name.
     */
    private fun buildStoreName(store: String?): String? {
        return if (mIsChinese) {
            store?.substringBefore("(")?.trim()
        } else {
            store?.substringAfter("(")?.substringBefore(")")?.trim()
        }
    }

    /**
     * Views are looked up on first access, so header rows never search for the item-only views.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val titleTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.titleTextView) }
        val separatorView: View by lazy { itemView.findViewById<View>(R.id.separator) }
        val storeTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.storeTextView) }
        val dateTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.dateTextView) }
        val priceTextView: TextView by lazy { itemView.findViewById<TextView>(R.id.priceTextView) }
    }

    companion object {
        const val TYPE_HEADER  = 0x0000
        const val TYPE_ITEM = 0x0001
    }
}
