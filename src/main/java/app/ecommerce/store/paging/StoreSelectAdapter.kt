/*
 * Shows point-of-interest search results in a RecyclerView, colouring the search keyword in each
 * title and address. The adapter edits the list it was given in place. A row tap passes its item
 * to the caller's handler. setKeyword only stores the keyword, so rows show it after the next
 * rebind, such as the one updatePoiItems triggers.
 */
package app.ecommerce.store.paging

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.store.ECommerceStoreSelectActivity
import app.logging.LogSink

class StoreSelectAdapter(
    val mActivity: ECommerceStoreSelectActivity,
    val mData: ArrayList<PoiItem>,
    private val mHandler: (PoiItem) -> Unit
) : RecyclerView.Adapter<StoreSelectAdapter.StoreViewHolder>(), LogSink {

    val inflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount() = mData.size
    /**
     * An out-of-range position or a null poiId gives id 0.
     */
    override fun getItemId(position: Int) = mData.getOrNull(position)?.poiId?.toLong() ?: 0L

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {

        val poiItem = mData[position]
        poiItem.title?.let {
            holder.name.text = highlightKeyword(it)
        }
        poiItem.snippet?.let {
            // The distance is prefixed with its unit and no separator, so 120 and "Main St" show
            // as "120mMain St".
            if (poiItem.distance > 0) {
                holder.address.text = SpannableStringBuilder("${poiItem.distance}m").append(highlightKeyword(it))
            } else {
                holder.address.text = highlightKeyword(it)
            }
        }
        holder.itemView.setOnClickListener { onItemClick(poiItem, it) }

    }

    @SensorsDataInstrumented
    private fun onItemClick(store: PoiItem, v: View?) {
        // The handler runs before the click is reported to the analytics helper.
        mHandler.invoke(store)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(inflater.inflate(R.layout.adapter_e_commerce_address, parent, false))
    }

    /**
     * The same list object passed to the constructor is cleared and refilled. A null argument
     * leaves it empty. The full refresh redraws every row.
     */
    fun updatePoiItems(poiItems: ArrayList<PoiItem>?) {
        with(this@StoreSelectAdapter.mData) {
            clear()
            poiItems?.let { addAll(it) }
            notifyDataSetChanged()
        }
    }

    /**
     * Only the first match is coloured, ignoring case. Keyword "mall" in "City Mall East" gives
     * indexOf 5, so characters 5 to 9 ("Mall") are coloured. With no match the span runs from 0 to
     * 0, covering no text. A blank keyword adds no span.
     */
    fun highlightKeyword(text: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder(text)
        if (keyword.isNotBlank()) {
            val indexOf = text.indexOf(keyword, ignoreCase = true)
            val start = if (indexOf < 0) 0 else indexOf
            val end = if (indexOf < 0) 0 else indexOf + keyword.length
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.black_50
                    )
                ), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return stringBuilder
    }

    @Synchronized
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    private var keyword: String = ""


    /**
     * Each view is looked up once, on first access, and then cached.
     */
    class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView by lazy { view.findViewById(R.id.name) }
        val address: AppCompatTextView by lazy { view.findViewById(R.id.address) }
    }

}
