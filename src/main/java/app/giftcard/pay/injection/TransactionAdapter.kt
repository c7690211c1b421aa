/*
 * Shows gift-card transactions in a RecyclerView as a flat list of date-header rows and
 * transaction rows. Callers pass transactions to setData or appendData. These keep the raw list
 * and rebuild the flattened list of rows from it, which getItemCount, getItemViewType and
 * onBindViewHolder then read by position. Transaction rows show an icon, a label, a date, an
 * amount and, for one type, the store name. Rows with an order id open a detail deep link when
 * tapped.
 */
package app.giftcard.pay.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.util3.DateUtils2
import app.util3.LanguageManager
import app.giftcard.download.GiftCardTypeMapper
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseActivity
import com.jaldara.cn.giftcard.common.model.AmsGiftCardTransactionDataV2

class TransactionAdapter(mActivity: BaseActivity) :
  RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {

  /**
   * These values are both the row kinds stored in DataWrapper.type and the RecyclerView view
   * types.
   */
  companion object {
    const val TYPE_HEADER = 0
    const val TYPE_CONTENT = 1
  }

  /**
   * Holds every transaction received since the last setData, unfiltered. The displayed rows are
   * always rebuilt from this list.
   */
  private val transactions = mutableListOf<AmsGiftCardTransactionDataV2>()

  /**
   * Holds the rows that are actually displayed, with headers and transactions interleaved in
   * display order.
   */
  private val items = mutableListOf<DataWrapper>()

  val activity = mActivity

  val layoutInflater by lazy { LayoutInflater.from(mActivity) }

  /**
   * Read once when the adapter is built, so a language change later does not affect existing rows.
   */
  private val isCompactMode = LanguageManager.isChineseLanguage(MainApplication.getInstance())

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TransactionViewHolder {
    // Any view type other than the two constants throws, so items must only ever hold those two
    // types.
    val resID = when (viewType) {
      TYPE_HEADER -> R.layout.item_card_transaction_header
      TYPE_CONTENT -> R.layout.item_card_transaction
      else -> throw IllegalArgumentException("View type is not right")
    }
    return TransactionViewHolder(layoutInflater.inflate(resID, parent, false))
  }

  override fun onBindViewHolder(
    holder: TransactionViewHolder,
    position: Int
  ) {
    when (holder.itemViewType) {
      TYPE_HEADER -> {
        val header = items[position].data as String
        holder.titleView.text = header
      }
      TYPE_CONTENT -> {
        val data = items[position].data as AmsGiftCardTransactionDataV2
        // The separator is shown only when the previous row is also a transaction, so the first
        // row under each header has no separator.
        holder.separatorView.visibility =
          if (items[position - 1].type == TYPE_CONTENT) View.VISIBLE else View.GONE
        holder.typeImageView.setImageResource(
          GiftCardTypeMapper.getSmallIcon(
            data.type ?: ""
          )
        )
        holder.typeTextView.text = activity.resources.getString(
          GiftCardTypeMapper.getTransactionLabel(data)
        )
        holder.dateTextView.text = DateUtils2.formatFullDate(
          activity,
          DateUtils2.parseIso8601(data.date ?: ""),
          true,
          isCompactMode
        )
        // The store name is only written for this type, and the visibility of its view is set
        // right after.
        if (data.type == "门店消费") {
          holder.storeTextView.text = data.shop
        }
        holder.priceTextView.text =
          activity.resources.getString(R.string.price_text, data.amount)
        holder.storeTextView.visibility = if (data.type == "门店消费") View.VISIBLE else View.GONE
        holder.arrowRight.visibility = if (data.type == "门店消费" || data.order?.id == null) View.GONE else View.VISIBLE
        // The listener is cleared in the other branch because recycled holders would otherwise
        // keep a click from an earlier row.
        if (data.type != "门店消费" && data.order?.id != null) {
          holder.itemView.setOnClickListener {
            DeepLinkIntentBuilder(activity, "demoapp://giftcard.example/detail").apply {
              putExtra("transaction_id", data as android.os.Parcelable)
            }.open()
          }
        } else {
          holder.itemView.setOnClickListener(null)
        }
      }
    }
  }

  /**
   * Replaces the content by emptying the raw list before appending.
   */
  fun setData(transactions: List<AmsGiftCardTransactionDataV2>) {
    this.transactions.clear()
    appendData(transactions)
  }

  /**
   * Adds to the raw list and then regroups every accumulated transaction into header and content
   * rows.
   */
  fun appendData(transactions: List<AmsGiftCardTransactionDataV2>) {
    this.items.clear()

    this.transactions.addAll(transactions)

    // Only known transaction types are shown, grouped under a date header
    var currDate = ""
    // Input order is kept and never sorted.
    for (transaction in this.transactions
      .filter {
        (it.type == "激活") ||
          (it.type == "门店消费") ||
          (it.type == "充值") ||
          (it.type == "礼遇") ||
          (it.type == "退款") ||
          (it.type == "转账转入") ||
          (it.type == "转账转出") ||
          (it.type == "转入金额") ||
          (it.type == "转出金额") ||
          (it.type == "延期管理费") ||
          (it.type == "购买") ||
          (it.type == "取消充值")
      }) {
      // Transactions without a date are left out entirely.
      if (transaction.date == null) continue
      val date = DateUtils2.parseIso8601(transaction.date!!)
      val content = DateUtils2.formatMonthDay(activity, date)
      // A header is added whenever the month-day text differs from the previous kept row. For
      // example, dates A, A, B, A give header A, two rows, header B, one row, then header A again
      // with one row.
      if (currDate != content) {
        currDate = content
        items.add(
          DataWrapper(
            type = TYPE_HEADER,
            data = content
          )
        )
      }
      items.add(
        DataWrapper(
          type = TYPE_CONTENT,
          data = transaction
        )
      )
    }
    // Refreshes the whole list, because rows anywhere can shift when the groups are rebuilt.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemViewType(position: Int): Int {
    return items[position].type
  }

  /**
   * Pairs a row kind with its payload: a String for headers, a transaction for content rows.
   */
  data class DataWrapper(val type: Int, val data: Any)

  /**
   * Each view is looked up by id on first use and then cached, so a header holder only ever looks
   * up titleView.
   */
  class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView by lazy { itemView.findViewById(R.id.titleTextView) }
    val separatorView: View by lazy { itemView.findViewById(R.id.separator) }
    val typeImageView: AppCompatImageView by lazy { itemView.findViewById(R.id.typeImageView) }
    val typeTextView: TextView by lazy { itemView.findViewById(R.id.typeTextView) }
    val dateTextView: TextView by lazy { itemView.findViewById(R.id.dateTextView) }
    val storeTextView: TextView by lazy { itemView.findViewById(R.id.storeTextView) }
    val priceTextView: TextView by lazy { itemView.findViewById(R.id.priceTextView) }
    val arrowRight: AppCompatImageView by lazy { itemView.findViewById(R.id.arrowRight) }
  }
}
