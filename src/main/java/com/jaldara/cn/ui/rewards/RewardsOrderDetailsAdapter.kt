/*
 * Turns OrderItem records into rows of rewards_order_details_item, each showing a locale-chosen
 * name, the quantity and the price prefixed with the ¥ sign. It is an ArrayAdapter over the list
 * it is given, and it reads the count and items straight from that list. Each row keeps a
 * ViewHolder in its tag, so a reused row skips the view lookups.
 */
package com.jaldara.cn.ui.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.msrapi.OrderItem

class RewardsOrderDetailsAdapter : ArrayAdapter<OrderItem> {

    private var mInflater: LayoutInflater
    private var mApp: StarbucksApplication
    private var mContext: Context
    private var mOrderItems: MutableList<OrderItem>

    constructor(ctx: Context, app: StarbucksApplication, orderItems: MutableList<OrderItem>) : super(ctx, R.layout.rewards_order_details_item, orderItems) {
        mInflater = LayoutInflater.from(getContext())
        mApp = app
        mContext = ctx
        mOrderItems = orderItems
    }


    override fun getCount(): Int {
        return mOrderItems.size
    }

    override fun getItem(position: Int): OrderItem {
        return mOrderItems.get(position)
    }

    /**
     * Ids are just positions, so they do not stay tied to an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Both branches fill the row the same way. The only difference is that a reused convertView
     * takes its holder from the tag set when that row was first inflated here.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        if (convertView != null) {
            val holder = convertView.tag as ViewHolder
            try {
                // description holds two comma-separated names: the Chinese locale takes the second
                // and any other locale takes the first. With no comma, split gives one element, so
                // [1] throws and the whole description is shown; [0] always exists.
                holder.mName.text = if (mApp.isChineseLocale()) item.description.split(",")[1] else item.description.split(",")[0]
            } catch (exception: Exception) {
                holder.mName.text = item.description
            }
            holder.mNum.text = item.quantity
            holder.mPrice.text = "\u00a5" + item.price
            return convertView
        } else {
            val view = mInflater.inflate(R.layout.rewards_order_details_item, parent, false)
            val holder = ViewHolder(view)
            view.tag = holder
            try {
                holder.mName.text = if (mApp.isChineseLocale()) item.description.split(",")[1] else item.description.split(",")[0]
            } catch (exception: Exception) {
                holder.mName.text = item.description
            }
            holder.mNum.text = item.quantity
            holder.mPrice.text = "\u00a5" + item.price
            return view
        }
    }


    /**
     * Caches the three TextViews of one inflated row. The cast throws if the layout lacks any of
     * these ids.
     */
    private class ViewHolder {
        lateinit var mView: View
        lateinit var mName: TextView
        lateinit var mNum: TextView
        lateinit var mPrice: TextView

        constructor(v: View) {
            this.mView = v
            this.mName = v.findViewById<android.view.View>(R.id.name_text_view) as TextView
            this.mNum = v.findViewById<android.view.View>(R.id.num_text_view) as TextView
            this.mPrice = v.findViewById<android.view.View>(R.id.price_text_view) as TextView
        }
    }
}
