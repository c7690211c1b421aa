/*
 * Shows city search results in a RecyclerView, one row per PickupSortModel in mData. Each row
 * shows the Chinese or English city name, depending on the app's language. Tapping a row passes
 * that city to the handler the caller supplied. setData refills the same list in place.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.mop.PickupSortModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

class PickupAddressChooseCitySearchResultAdapter(val mActivity: PickupAddressChooseCityActivity, val mData: ArrayList<PickupSortModel>, private val mHandler: (PickupSortModel) -> Unit) :
        RecyclerView.Adapter<PickupAddressChooseCitySearchResultAdapter.ViewHolder>(),
        ProgressOverlayProvider,
        LoggingProvider,
        NavigationProvider,
        GaProvider {

    /**
     * Looked up from the activity's system services on first use, which is the first
     * onCreateViewHolder call.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_address_choose_city_search_result, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The language is checked on every bind, so a rebind picks up a language change. The click
        // listener is set again each time, so a recycled row reports the city it now shows.
        mData[position].let { city ->
            holder.name.text = if(MobileApp.instance().isChinese()) city.nameZh else city.nameEn
            holder.itemView.setOnClickListener {
                mHandler.invoke(city)
            }
        }
    }

    override fun getItemCount() = mData.size

    /**
     * A null argument leaves the list empty. mData is a val, so the same list object, shared with
     * the caller, is kept.
     */
    fun setData(data: List<PickupSortModel>?) {
        mData.clear()
        if (data != null) mData.addAll(data)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view lookup runs once per holder, on first access.
         */
        val name: TextView by lazy { itemView.findViewById(R.id.text_name) as TextView }
    }
}
