/*
 * Shows city search results in a RecyclerView, one row per city name, and calls the supplied
 * handler with that name when a row is tapped. setData replaces the contents of the shared data
 * list in place and does not notify the RecyclerView, so a refresh call must follow it.
 */
package address.city.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.MapAddressChooseCitySortModel
import com.jaldara.cn.services.address.view.MapAddressSelectionCityActivity

class CitySearchAdapter(
        val activity: MapAddressSelectionCityActivity,
        val data: ArrayList<MapAddressChooseCitySortModel>,
        private val handler: (String) -> Unit
) : RecyclerView.Adapter<CitySearchAdapter.ViewHolder>(), ProgressOverlay, LogSink {

    /**
     * A null argument leaves the list empty. The list object itself is kept, so the activity
     * holding the same list sees the new contents.
     */
    fun setData(searchData: List<MapAddressChooseCitySortModel>?) {
        data.clear()
        searchData?.run {
            data.addAll(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_address_selection_city_search_result, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].let { city ->
            holder.name.text = city.name
            // A recycled row gets a new listener on each bind, so a tap always reports the city at
            // its current position.
            holder.itemView.setOnClickListener { handler(city.name) }
        }
    }

    private val inflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name by lazy { view.findViewById<TextView>(R.id.text_name) }
    }
}
