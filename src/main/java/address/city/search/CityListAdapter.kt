package address.city.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import app.util2.getColorValue
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.MapAddressChooseCitySortModel
import com.jaldara.cn.services.address.view.MapAddressSelectionCityActivity
import java.util.Locale

/**
 * Lists cities with a letter header shown above the first city of each letter.
 */
class CityListAdapter(
    val activity: MapAddressSelectionCityActivity,
    val data: ArrayList<MapAddressChooseCitySortModel>,
    private val handler: (String) -> Unit,
) : RecyclerView.Adapter<CityListAdapter.CityViewHolder>(), ProgressOverlay, LogSink {
    private val inflater: LayoutInflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val itemView = inflater.inflate(R.layout.item_address_selection_city, parent, false)
        return CityViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val sortModel = data[position]
        holder.name.text = sortModel.name
        val section = sortModel.letter
        // Cities sharing a letter must be contiguous for the headers to group them.
        if (position == findLetterPosition(getLetterAt(position))) {
            holder.letter.visibility = View.VISIBLE
            holder.letter.text = section
        } else {
            holder.letter.visibility = View.GONE
        }
        // Both colours are set explicitly because holders are recycled.
        if (sortModel.isSelected) {
            holder.name.setTextColor(getColorValue(R.color.appres_starbucks_app_green))
        } else {
            holder.name.setTextColor(getColorValue(R.color.appres_primary_label_color))
        }
        holder.itemView.setOnClickListener { view ->
            onCityClick(sortModel, view)
        }
    }

    @SensorsDataInstrumented
    private fun onCityClick(
        sortModel: MapAddressChooseCitySortModel,
        view: View,
    ) {
        handler(sortModel.name)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Find the position of the first item in the list that starts with the given letter
     * @param letter The char code of the letter to find
     * @return The position of the first item that starts with the given letter, -1 if not found
     */
    fun findLetterPosition(letter: Int): Int {
        // This is a linear scan run on every bind. An empty list returns -1.
        val count = itemCount
        if (count > 0) {
            var index = 0
            while (true) {
                if (getLetterAt(index) == letter) {
                    return index
                }
                index += 1
                if (index >= count) {
                    break
                }
            }
        }
        return -1
    }

    fun getLetterAt(position: Int): Int {
        // Returns the char code of the upper-cased first character, as findLetterPosition
        // compares it, for example 'b' gives 66. An empty letter throws.
        return data[position].letter.uppercase(Locale.getDefault())[0].code
    }

    /**
     * Replaces the contents without notifying, so callers must refresh the adapter. A null list
     * leaves it empty.
     */
    fun setData(list: List<MapAddressChooseCitySortModel>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView by lazy { view.findViewById(R.id.text_name) }
        val letter: TextView by lazy { view.findViewById(R.id.text_letter) }
    }
}
