/*
 * Turns a list of Order objects into a RecyclerView list grouped under month/day headers. setData
 * replaces the orders and appendData adds to them. Both rebuild the flat mData list from
 * mOriginalData, inserting a header wrapper whenever the section text changes, and then notify the
 * view. getItemViewType reads each wrapper's type, onCreateViewHolder picks the layout from it,
 * and onBindViewHolder fills in the header text or the order fields.
 */
package com.jaldara.cn.ui.account

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.msr.Order
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider

class AccountActivityAdapter(val mActivity: BaseActivity) : RecyclerView.Adapter<AccountActivityAdapter.ViewHolder>(), NavigationProvider, GaProvider {
  companion object Companion {
    const val TYPE_HEADER = 0
    const val TYPE_ITEM = 1
  }

  /**
   * For TYPE_HEADER, data holds the section name as a String; for TYPE_ITEM, it holds an Order.
   * onBindViewHolder casts data according to type.
   */
  data class DataWrapper(val type: Int, val data: Any)

  /**
   * Keeps every order received since the last setData, so appendData can rebuild all sections
   * rather than only the new tail.
   */
  private val mOriginalData = mutableListOf<Order>()
  private val mData = mutableListOf<DataWrapper>()
  private val mLayoutInflater: LayoutInflater by lazy { LayoutInflater.from(mActivity) }
  private val mIsChinese = MobileApp.instance().isChinese()

  fun setData(activities: List<Order>) {
    mOriginalData.clear()
    appendData(activities)
  }

  fun appendData(activities: List<Order>) {
    mData.clear()
    mOriginalData.addAll(activities)

    // Insert a header row whenever the month/day section changes
    var currentSection: Any = ""
    for (order in mOriginalData) {
      val date = DateTimeUtil.parseDate(order.orderDate)

      val sectionName = DateTimeUtil.getMonthDayText(mActivity, date)
      // Only consecutive orders are compared. For dates A, A, B, the rows are header A, item,
      // item, header B, item. A later A after B would get a second A header.
      if (currentSection != sectionName) {
        mData.add(DataWrapper(TYPE_HEADER, sectionName))
        currentSection = sectionName
      }
      mData.add(DataWrapper(TYPE_ITEM, order))
    }

    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder?.let {
      when (it.itemViewType) {
        TYPE_HEADER -> {
          it.titleTextView.text = mData[position].data as String
        }
        TYPE_ITEM -> {
          val order = mData[position].data as Order

          // position - 1 exists because a non-empty list always starts with a header. The
          // separator shows only when the previous row is also an item.
          it.separatorView.visibility = if (mData[position - 1].type == TYPE_ITEM) View.VISIBLE else View.GONE
          it.storeTextView.text = order.store
          it.dateTextView.text = DateTimeUtil.getDateText(mActivity, DateTimeUtil.parseDate(order.orderDate), isChinese = mIsChinese)
          it.priceTextView.text = mActivity.resources.getString(R.string.price_text, order.orderAmount)

          // A tap sends the analytics event and then opens the receipt with this order's id,
          // points and amount.
          RxView.clicks(it.itemView)
            .map(VoidToUnit)
            .subscribe {
              sendGaEvent(GaProvider.CATEGORY_MSR, GaProvider.ACTION_MANAGEMENT, GaProvider.LABEL_ACCOUNT_ACTIVITY_TAP_TRANSACTION_DETAIL)
              goToReceipt(mActivity, order.orderId, order.pointsEarned, order.orderAmount)
            }
        }
      }
    }
  }

  override fun getItemCount(): Int = mData.size

  override fun getItemViewType(position: Int): Int = mData[position].type

  /**
   * Unknown view types throw instead of inflating a layout.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layout = when (viewType) {
      TYPE_HEADER -> R.layout.item_activity_header
      TYPE_ITEM -> R.layout.item_activity
      else -> throw IllegalArgumentException("View type is not right")
    }

    val view = mLayoutInflater.inflate(layout, parent, false)

    return ViewHolder(view)
  }

  /**
   * Views are looked up lazily on first access, so header holders never search for the item-only
   * views.
   */
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleTextView: TextView by lazy { view.findViewById<TextView>(R.id.titleTextView) }
    val separatorView: View by lazy { view.findViewById<View>(R.id.separator) }
    val storeTextView: TextView by lazy { view.findViewById<TextView>(R.id.storeTextView) }
    val dateTextView: TextView by lazy { view.findViewById<TextView>(R.id.dateTextView) }
    val priceTextView: TextView by lazy { view.findViewById<TextView>(R.id.priceTextView) }
  }
}
