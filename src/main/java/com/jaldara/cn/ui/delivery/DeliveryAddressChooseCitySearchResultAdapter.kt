/*
 * Shows city search results as a RecyclerView list of names, and when a row is tapped it passes
 * that row's city name to the handler given at construction. Rows are read straight from the list
 * passed in, and setData refills that same list in place.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.delivery.SortModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

class DeliveryAddressChooseCitySearchResultAdapter(
        val mActivity : DeliveryAddressChooseCityActivity,
        val mData : ArrayList<SortModel>,
        private val mHandler: (String) -> Unit) : RecyclerView.Adapter<DeliveryAddressChooseCitySearchResultAdapter.ViewHolder>(),
        ProgressOverlayProvider,
        LoggingProvider,
        NavigationProvider,
        GaProvider {
    /**
     * Inflation uses the activity's context, so rows get the activity's theme.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Resolved once per holder on first access, so rebinding a recycled holder skips the
         * lookup.
         */
        val name : TextView by lazy { view.findViewById<TextView>(R.id.text_name) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_address_choose_city_search_result, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val city = mData[position]
        holder.name.text = city.name
        // The listener is reset on every bind, so a recycled row reports its current city rather
        // than an earlier one.
        holder.itemView.setOnClickListener {mHandler(city.name)}
    }

    override fun getItemCount(): Int = mData.size

    /**
     * A null argument leaves the list empty. Because the list is cleared and refilled, the
     * caller's ArrayList changes too.
     */
    fun setData(data: List<SortModel>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
    }
}
