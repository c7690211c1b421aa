/*
 * Turns gift card transactions into a RecyclerView list in which rows of accepted types are
 * grouped under month/day headers. setData replaces the accumulated transactions and appendData
 * adds to them. Both rebuild the flat list of header and item wrappers from everything held so
 * far, then refresh the whole list. onBindViewHolder casts each wrapper's payload by its view type
 * and fills the matching layout.
 */
package com.jaldara.cn.ui.pay

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.GiftCardTransactionUtil

class GiftCardTransactionAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<GiftCardTransactionAdapter.ViewHolder>(), NavigationProvider {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Holds every transaction received so far, including those of unlisted types and those with no
     * date. mData is always rebuilt from this list.
     */
    private val mOriginalData = mutableListOf<AmsGiftCardTransactionData>()
    /**
     * Header and item wrappers in display order. Adapter positions index directly into this list.
     */
    private val mData = mutableListOf<DataWrapper>()
    private val mLayoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(mActivity)
    }
    private val mIsChinese = MobileApp.instance().isChinese

    fun setData(transactions: List<AmsGiftCardTransactionData>) {
        mOriginalData.clear()

        appendData(transactions)
    }

    fun appendData(transactions: List<AmsGiftCardTransactionData>) {
        // Every row is rebuilt from the full source list. So when appended data continues the last
        // day, that day's header is not repeated.
        mData.clear()
        mOriginalData.addAll(transactions)

        // A header is added only when the text differs from the previous kept row's header.
        // Grouping therefore relies on the input being in date order: dates on day A, then B, then
        // A again give three headers.
        var previousHeader = ""

        // Only known transaction types are shown, grouped under a month/day header
        mOriginalData.filter { listOf("激活", "门店消费", "充值", "礼遇", "退款", "转账转入", "转账转出", "转入金额", "转出金额",
                "延期管理费", "购买", "取消充值").contains(it.type) }.forEach {
            // Transactions with a null date get neither a header nor a row.
            it.date?.let { date ->
                val header = DateTimeUtil.getMonthDayText(mActivity, DateTimeUtil.parse8601Date(date))
                if (previousHeader != header) {
                    mData.add(DataWrapper(TYPE_HEADER, header))
                    previousHeader = header
                }
                mData.add(DataWrapper(TYPE_ITEM, it))
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Only the two view type constants are accepted; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(when (viewType) {
        TYPE_HEADER -> mLayoutInflater.inflate(R.layout.item_card_transaction_header, parent, false)
        TYPE_ITEM -> mLayoutInflater.inflate(R.layout.item_card_transaction, parent, false)
        else -> throw IllegalArgumentException("View type is not right")
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                holder.titleTextView.text = mData[position].data as String
            }
            TYPE_ITEM -> {
                val transaction = mData[position].data as AmsGiftCardTransactionData

                // The separator shows only when the row above is also an item, so the first row
                // under each header has none.
                holder.separatorView.visibility = if (getItemViewType(position - 1) == TYPE_ITEM) View.VISIBLE else View.GONE
                holder.typeImageView.setImageResource(GiftCardTransactionUtil.getImageByType(transaction.type))
                holder.typeTextView.text = mActivity.resources.getString(GiftCardTransactionUtil.getTitleByOrder(transaction))
                holder.dateTextView.text = DateTimeUtil.getDateText(mActivity, DateTimeUtil.parse8601Date(transaction.date), true, mIsChinese)
                if (transaction.type == "门店消费") holder.storeTextView.text = transaction.shop

                holder.priceTextView.text = mActivity.resources.getString(R.string.price_text, transaction.amount)

                // Holders are recycled, so visibility is reset on every bind to hide store text
                // left over from a "门店消费" row.
                holder.storeTextView.visibility = if (transaction.type == "门店消费") View.VISIBLE else View.GONE

                val order = transaction.order
                // The arrow and the click listener use the same condition, so only rows with an
                // order id show the arrow and open the detail screen.
                holder.arrowRightImageView.visibility = if (transaction.type != "门店消费" && order != null && order.id != null) View.VISIBLE else View.GONE

                if (transaction.type != "门店消费" && order != null && order.id != null)
                    holder.itemView.setOnClickListener {
                        goToGiftCardTransactionDetail(mActivity, transaction)
                    }
                else holder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int = mData[position].type

    /**
     * The payload is a String for TYPE_HEADER and an AmsGiftCardTransactionData for TYPE_ITEM.
     * onBindViewHolder's casts depend on this pairing.
     */
    data class DataWrapper(val type: Int, val data: Any)

    /**
     * Each view is looked up on first access only. Header holders only ever touch titleTextView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView by lazy { view.findViewById<TextView>(R.id.titleTextView) }
        val separatorView by lazy { view.findViewById<View>(R.id.separator) }
        val typeImageView by lazy { view.findViewById<AppCompatImageView>(R.id.typeImageView) }
        val typeTextView by lazy { view.findViewById<TextView>(R.id.typeTextView) }
        val dateTextView by lazy { view.findViewById<TextView>(R.id.dateTextView) }
        val storeTextView by lazy { view.findViewById<TextView>(R.id.storeTextView) }
        val priceTextView by lazy { view.findViewById<TextView>(R.id.priceTextView) }
        val arrowRightImageView by lazy { view.findViewById<AppCompatImageView>(R.id.arrowRight) }
    }
}
