package address.city.search

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import com.amap.api.services.core.PoiItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.view.MapAddressSelectionActivity

/**
 * Shows map search results as rows of name and address, colouring the first case-insensitive match
 * of the current keyword in each. setKeyword stores the keyword that later binds read, and setData
 * replaces the backing list in place. Neither method makes a notify call, so visible rows change
 * only after the adapter is notified. Tapping a row passes its PoiItem to the handler and then
 * reports the view to the analytics tracker.
 */
class PoiSearchAdapter(
    val activity: MapAddressSelectionActivity,
    val mData: ArrayList<PoiItem>,
    private val handler: (PoiItem) -> Unit,
) : RecyclerView.Adapter<PoiSearchAdapter.PoiViewHolder>(), ProgressOverlay, LogSink {
    /**
     * Taken from the activity's layout inflater service the first time a row is inflated.
     */
    private val inflater: LayoutInflater by lazy { activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    private var keyword: String = ""

    /**
     * The keyword is read when rows are bound, so a change reaches only the rows bound after it.
     */
    @Synchronized
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemId(position: Int): Long {
        // Parses poiId as a Long; a null poiId throws here, and so does one that is not numeric.
        return mData[position]?.poiId!!.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiViewHolder {
        val itemView = inflater.inflate(R.layout.service_item_address_search_result, parent, false)
        return PoiViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PoiViewHolder, position: Int) {
        val item = mData[position]
        // A null title or snippet shows as empty text instead of keeping the recycled view's old
        // text.
        if (item.title != null) {
            holder.name.text = highlightKeyword(item.title!!)
        } else {
            holder.name.text = ""
        }
        if (item.snippet != null) {
            holder.address.text = highlightKeyword(item.snippet!!)
        } else {
            holder.address.text = ""
        }
        holder.itemView.setOnClickListener { view ->
            onItemClick(item, view)
        }
    }

    @SensorsDataInstrumented
    private fun onItemClick(
        item: PoiItem,
        view: View,
    ) {
        handler(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setData(list: List<PoiItem>?) {
        mData.clear()
        if (list != null) {
            mData.addAll(list)
        }
    }

    private fun highlightKeyword(input: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(input)
        // A blank keyword leaves the text without any colour span.
        if (keyword.isNotBlank()) {
            // When the keyword is not found, an empty span is set at the start
            val startIndex = input.indexOf(keyword, ignoreCase = true)
            // Example: for input "Coffee Road" and keyword "road", startIndex is 7 and the end is
            // 11, so characters 7 to 10 are coloured; no match gives the range 0 to 0.
            val safeStartIndex = if (startIndex < 0) {
                0
            } else {
                startIndex
            }
            val safeEndIndex = if (startIndex < 0) {
                0
            } else {
                startIndex + keyword.length
            }
            // SPAN_INCLUSIVE_INCLUSIVE makes the colour extend to any text inserted at either edge
            // of the range.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        activity,
                        R.color.appres_starbucks_app_green
                    )
                ), safeStartIndex, safeEndIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannableStringBuilder
    }

    class PoiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up on first access and then kept for the life of the holder.
         */
        val name: TextView by lazy { view.findViewById(R.id.address_name) }
        val address: TextView by lazy { view.findViewById(R.id.detail_address) }
    }
}
