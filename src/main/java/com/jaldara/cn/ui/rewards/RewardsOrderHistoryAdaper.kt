/*
 * Lists a customer's past orders, one row per Order, with its date and a store name chosen for the
 * locale. Tapping a row opens RewardsOrderDetailsActivity. getView either reuses a recycled row
 * through the ViewHolder in its tag or inflates a new one. Both branches then fill the row the
 * same way. getCount and getItem read mOrders directly.
 */
package com.jaldara.cn.ui.rewards

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.msrapi.Order

/**
 * mROHA is both the adapter's context and the activity that launches the details screen; mApp only
 * decides the locale.
 */
class RewardsOrderHistoryAdaper (private val mApp: StarbucksApplication,
                                 private val mROHA: RewardsOrderHistoryActivity,
                                 private val mOrders: MutableList<Order>) : ArrayAdapter<Order>(mROHA, R.layout.rewards_order_item, mOrders) {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val order = getItem(position)
        if(convertView is View) {
            // Recycled rows come from the other branch, which always sets a ViewHolder as the tag,
            // so this cast holds.
            val h = convertView.tag as ViewHolder
            h.mDate!!.text = order.orderDate
            // Store names look like "中文名 (English name)"; pick the part for the current locale
            if (mApp.isChineseLocale()) {
                try {
                    // For "中文名 (English name)", "(" is at 4, so chars 0..2 give "中文名" without the
                    // space. With no "(", i is -1, the end is -2, and the thrown exception falls
                    // back to the full name.
                    val i = order.store.indexOf("(")
                    h.mStore!!.text = order.store.subSequence(0, i - 1)
                } catch (e: Exception) {
                    h.mStore!!.text = order.store
                }
            } else {
                try {
                    // For the same example, i is 4 and j is 17, giving "English name". A missing
                    // bracket, or ")" before "(", makes subSequence throw and the full name is
                    // shown.
                    val i = order.store.indexOf("(")
                    val j = order.store.indexOf(")")
                    h.mStore!!.text = order.store.subSequence(i + 1, j)
                } catch (e: Exception) {
                    h.mStore!!.text = order.store
                }
            }
            // The listener is replaced on every bind, so a recycled row opens the order now at
            // this position rather than its earlier one.
            h.mView.setOnClickListener{
                val i  = Intent(mROHA, RewardsOrderDetailsActivity::class.java)
                // The details screen reads the order's id, store, date and amount under these
                // keys.
                i.putExtra("orderId", order.orderId)
                i.putExtra("store", order.store)
                i.putExtra("orderDate", order.orderDate)
                i.putExtra("amount", order.orderAmount)
                mROHA.startActivity(i)
                mROHA.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
            return convertView
        } else {
            val v = mInflater.inflate(R.layout.rewards_order_item, parent, false)
            val h = ViewHolder(v)
            // Later calls that get this row as convertView reuse the lookups stored here.
            v.tag = h
            h.mDate!!.text = order.orderDate
            if (mApp.isChineseLocale()) {
                try {
                    val i = order.store.indexOf("(")
                    h.mStore!!.text = order.store.subSequence(0, i - 1)
                } catch (e: Exception) {
                    h.mStore!!.text = order.store
                }
            } else {
                try {
                    val i = order.store.indexOf("(")
                    val j = order.store.indexOf(")")
                    h.mStore!!.text = order.store.subSequence(i + 1, j)
                } catch (e: Exception) {
                    h.mStore!!.text = order.store
                }
            }
            h.mView.setOnClickListener{
                val i  = Intent(mROHA, RewardsOrderDetailsActivity::class.java)
                i.putExtra("orderId", order.orderId)
                i.putExtra("store", order.store)
                i.putExtra("orderDate", order.orderDate)
                i.putExtra("amount", order.orderAmount)
                mROHA.startActivity(i)
                mROHA.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
            return v
        }
    }

    override fun getCount(): Int {
        return mOrders.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they change whenever mOrders is reordered.
        return position.toLong()
    }

    override fun getItem(position: Int): Order {
        return mOrders[position]
    }

    /**
     * The views are looked up once when the row is created; the casts throw if the layout lacks a
     * view or has one of another type.
     */
    private class ViewHolder(v: View) {

        var mView = v
        var mStore: TextView = v.findViewById<android.view.View>(R.id.store_name_text_view) as TextView
        var mDate: TextView = v.findViewById<android.view.View>(R.id.date_text_view) as TextView
        var mToDetails: TextView = v.findViewById<android.view.View>(R.id.to_details_text_view) as TextView
        var mDivider: View = v.findViewById(R.id.divider)
    }
}
