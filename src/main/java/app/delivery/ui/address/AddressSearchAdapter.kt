/*
 * Shows search-result cities as rows holding only the name, with no letter headers. Binding sets
 * the name and a click listener that passes the city name to mHandler and then reports the click
 * to Sensors analytics. setData clears and refills the same mData list given to the constructor.
 */
package app.delivery.ui.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.delivery.navigation.NavigationProvider
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.delivery.model.SortModel
import com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityActivity
import com.jaldara.cn.mod.R

class AddressSearchAdapter(val mActivity: DeliveryAddressChooseCityActivity, val mData: ArrayList<SortModel>, private val mHandler: (String) -> Unit) : RecyclerView.Adapter<AddressSearchAdapter.SearchViewHolder>(), ProgressOverlay, LogSink, NavigationProvider {

    /**
     * Created lazily, on the first onCreateViewHolder call.
     */
    val inflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder(inflater.inflate(R.layout.item_address_choose_city_search_result, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val sortModel = mData[position]
        holder.nameView.text = sortModel.name
        // Set on each bind so a reused holder reports the city of its current position.
        holder.itemView.setOnClickListener {
            onCityClick(sortModel, it)
        }
    }

    @SensorsDataInstrumented
    private fun onCityClick(city: SortModel, view: View) {
        // The handler runs before tracking, so tracking happens only if the handler returns
        // normally.
        mHandler(city.name)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView by lazy { itemView.findViewById<TextView>(R.id.text_name) }
    }

    /**
     * A null list leaves mData empty rather than keeping old results.
     */
    fun setData(list: List<SortModel>?) {
        this.mData.clear()
        list?.let {
            this.mData.addAll(list)
        }
    }
}
