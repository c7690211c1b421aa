/*
 * Shows delivery orders in a RecyclerView, grouped under month-day header rows. setData replaces
 * the stored orders and appendData adds to them. Both rebuild one flat list of header and item
 * wrappers, which the item count, view types and binding all read from. Item rows show store, date
 * and price. Tapping a row opens a pickup or delivery receipt, depending on the order's channel.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.extension.price

@SuppressLint("RxSubscribeOnError")
class AccountActivityOnlineOrderAdapter(val mFragment: BaseFragment) : RecyclerView.Adapter<AccountActivityOnlineOrderAdapter.ViewHolder>(),
        NavigationProvider,
        GaProvider {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * mOriginalData keeps every order received so far; mData is derived from it and rebuilt from
     * scratch on each append.
     */
    private val mOriginalData = mutableListOf<DeliveryOrder>()
    private val mData = mutableListOf<DataWrapper>()
    private val mLayoutInflater by lazy { LayoutInflater.from(mFragment.activity) }
    private val mIsChinese = MobileApp.instance().isChinese()

    fun setData(activities: List<DeliveryOrder>) {
        mOriginalData.clear()
        appendData(activities)
    }

    fun appendData(activities: List<DeliveryOrder>) {
        mData.clear()
        mOriginalData.addAll(activities)
        // A header is added whenever an order's month-day text differs from the previous one, so
        // the texts A, A, B give: header A, item, item, header B, item. If equal texts are
        // separated by a different one, that text gets a second header.
        var currentSection: Any = ""
        mOriginalData.forEach {
            // Orders without createTime are left out entirely, neither shown nor grouped.
            it.createTime?.let { createTime ->
                val text = DateTimeUtil.getMonthDayText(mFragment.activity!!, createTime)
                if (currentSection != text) {
                    mData.add(DataWrapper(TYPE_HEADER, text))
                    currentSection = text
                }
                mData.add(DataWrapper(TYPE_ITEM, it))
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int = mData[position].type

    /**
     * Only the two known view types map to layouts; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                mLayoutInflater.inflate(
                        when (viewType) {
                            TYPE_HEADER -> R.layout.item_activity_header
                            TYPE_ITEM -> R.layout.item_activity
                            else -> throw IllegalArgumentException("View type is not right")
                        },
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Header wrappers carry their text as a String, which this cast relies on.
            TYPE_HEADER -> holder.titleTextView.text = mData[position].data as String
            TYPE_ITEM -> {
                val order = mData[position].data as DeliveryOrder
                // The separator shows only when the row above is another order, so the first order
                // under each header has none.
                holder.separatorView.visibility = if (mData[position - 1].type == TYPE_ITEM) View.VISIBLE else View.GONE
                holder.storeTextView.text = order.storeName
                // createTime cannot be null here because appendData only wraps orders that have
                // one.
                holder.dateTextView.text = DateTimeUtil.getDateText(mFragment.activity!!, order.createTime!!, isChinese = mIsChinese)
                holder.priceTextView.price(order.totalPrice)

                // For MOP orders, a tap opens the pickup receipt. For all other channels, a tap
                // sends an analytics event and then opens the delivery receipt.
                when (order.channel) {
                    "MOP" -> {
                        holder.cupImageView.setImageResource(R.drawable.ic_vec_mop_bag)
                        RxView.clicks(holder.itemView).map(VoidToUnit).subscribe {
                            goToPickupReceipt(mFragment.activity as BaseActivity, mFragment, order.id)
                        }
                    }
                    else -> {
                        holder.cupImageView.setImageResource(R.drawable.ic_vec_bag)
                        RxView.clicks(holder.itemView).map(VoidToUnit).subscribe {
                            sendGaEvent(GaEnum.activity_under_account_tap_for_online_transaction_detail)
                            goToDeliveryReceipt(mFragment.activity as BaseActivity, mFragment, order.id)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * In Chinese mode, keeps the text before the first "("; otherwise keeps the text between "("
     * and ")". For "X (Y)" this gives "X" or "Y". If there is no "(", the whole trimmed string is
     * returned in both modes.
     */
    private fun buildStoreName(store: String) =
            if (mIsChinese) store.substringBefore("(").trim()
            else store.substringAfter("(").substringBefore(")").trim()

    /**
     * The type is TYPE_HEADER with String data or TYPE_ITEM with a DeliveryOrder; binding casts
     * data based on this pairing.
     */
    data class DataWrapper(val type: Int, val data: Any)

    /**
     * Views are looked up lazily on first access, so a header holder only ever resolves
     * titleTextView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView by lazy { itemView.findViewById<TextView>(R.id.titleTextView) }
        val separatorView by lazy { itemView.findViewById<View>(R.id.separator) }
        val storeTextView by lazy { itemView.findViewById<TextView>(R.id.storeTextView) }
        val dateTextView by lazy { itemView.findViewById<TextView>(R.id.dateTextView) }
        val priceTextView by lazy { itemView.findViewById<TextView>(R.id.orderPriceTextView) }
        val cupImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.cupImageView) }
    }
}
