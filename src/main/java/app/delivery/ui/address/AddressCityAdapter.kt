/*
 * Shows a list of SortModel cities as rows, each with the name and, on the first row of each
 * letter group, a visible letter header. The header decision compares a row's position with
 * findPositionForLetter, which scans from the top using getSectionLetter. Tapping a row passes the
 * city name to mHandler and then reports the click to Sensors analytics. setData clears and
 * refills the same mData list that was passed in.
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
import java.util.Locale

class AddressCityAdapter(val mActivity: DeliveryAddressChooseCityActivity, val mData: ArrayList<SortModel>, private val mHandler: (String) -> Unit) : RecyclerView.Adapter<AddressCityAdapter.CityViewHolder>(), ProgressOverlay, LogSink, NavigationProvider {

    /**
     * Created on first use, which happens in the first onCreateViewHolder call.
     */
    val inflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(inflater.inflate(R.layout.item_address_choose_city, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    // Returns the first position whose upper-cased letter starts with the given character code, or -1.
    fun findPositionForLetter(selectStr: Int): Int {
        val itemCount = itemCount
        // Linear scan from position 0, so the first match wins; with letters A, A, B, the code of
        // B returns 2.
        if (itemCount > 0) {
            var count = 0
            do {
                if (getSectionLetter(count) == selectStr) return count
            } while (++count < itemCount)
        }
        return -1
    }

    fun getSectionLetter(pos: Int): Int {
        // Each entry's letter must be non-empty, or [0] throws. Upper-casing uses the
        // device's default locale.
        return mData[pos].letter.uppercase(Locale.getDefault())[0].code
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val sortModel = mData[position]
        holder.nameView.text = sortModel.name
        // Example with letters A, A, B: position 1 finds 0 and hides its header, while position 2
        // finds 2 and shows B.
        val i = findPositionForLetter(getSectionLetter(position))
        if (position == i) {
            holder.letterView.visibility = View.VISIBLE
            holder.letterView.text = sortModel.letter
        } else {
            holder.letterView.visibility = View.GONE
        }

        // The listener is set again on each bind so a recycled holder reports the model of its
        // current row.
        holder.itemView.setOnClickListener {
            onCityClick(sortModel, it)
        }
    }

    @SensorsDataInstrumented
    private fun onCityClick(city: SortModel, view: View) {
        mHandler(city.name)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView by lazy { itemView.findViewById<TextView>(R.id.text_name) }
        val letterView: TextView by lazy { itemView.findViewById<TextView>(R.id.text_letter) }
    }

    /**
     * A null list leaves mData empty.
     */
    fun setData(list: List<SortModel>?) {
        this.mData.clear()
        list?.let {
            this.mData.addAll(list)
        }
    }
}
