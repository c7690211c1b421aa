/*
 * Shows pickup cities as RecyclerView rows, naming each in Chinese or English to match the app
 * language. A letter header appears above a city only when it is the first city with that letter.
 * Tapping a row passes its city to the handler given to the constructor. setData fills the same
 * mData list in place and does not notify the adapter, so callers refresh the view themselves.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupSortModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.common.composite.LoggingProvider

class PickupAddressChooseCityAdapter(val mActivity: PickupAddressChooseCityActivity, val mData: ArrayList<PickupSortModel>, private val mHandler: (PickupSortModel) -> Unit)
    : RecyclerView.Adapter<PickupAddressChooseCityAdapter.ViewHolder>(), ProgressOverlayProvider, LoggingProvider, NavigationProvider, GaProvider {

    /**
     * Built on first use from the activity's inflater service.
     */
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_address_choose_city, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = mData[position]
        holder.name.text = if (MobileApp.instance().isChinese) city.nameZh else city.nameEn
        // The letter header is shown only on the first city of each letter group
        val section = getSectionForPosition(position)
        // For letters A, A, B the sections are 65, 65, 66, so position 1 maps back to 0 and hides
        // its header. This only groups cities correctly if mData is sorted by letter.
        if (position == getPositionForSection(section)) {
            holder.letter.visibility = View.VISIBLE
            holder.letter.text = city.letter
        } else {
            holder.letter.visibility = View.GONE
        }
        // The listener is set again on every bind, so a recycled row reports its current city.
        holder.itemView.setOnClickListener {
            mHandler(city)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Null input leaves the list empty.
     */
    fun setData(data: List<PickupSortModel>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
    }

    /**
     * The section is the char code of the uppercased first character of letter; an empty letter
     * string throws here.
     */
    private fun getSectionForPosition(position: Int): Int =
            mData[position].letter.uppercase()[0].toInt()

    /**
     * Scans from the start and returns the first matching index, or -1 if none matches, so each
     * bind costs a pass over the list.
     */
    fun getPositionForSection(section: Int): Int {
        for (i in 0..itemCount - 1) {
            if (getSectionForPosition(i) == section) {
                return i
            }
        }
        return -1
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view lookups run once per holder and are then cached.
         */
        val name by lazy { view.findViewById(R.id.text_name) as TextView }
        val letter by lazy { view.findViewById(R.id.text_letter) as TextView }
    }
}
