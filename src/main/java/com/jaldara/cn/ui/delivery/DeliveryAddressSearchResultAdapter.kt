/*
 * Shows POI search results in a RecyclerView, one row per PoiItem with its title and snippet, and
 * tints the first case-insensitive match of the current keyword in each text. The caller supplies
 * the list and a click handler; onBindViewHolder reads mData by position and passes the clicked
 * PoiItem back to mHandler. setKeyWord and setData only change state and never notify the adapter,
 * so a refresh must follow them for rows to change.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

class DeliveryAddressSearchResultAdapter(val mActivity: DeliveryAddressActivity,
                                         val mData: ArrayList<PoiItem>,
                                         private val mHandler: (PoiItem) -> Unit):
        RecyclerView.Adapter<DeliveryAddressSearchResultAdapter.ViewHolder>(),
        ProgressOverlayProvider,
        LoggingProvider,
        NavigationProvider,
        GaProvider {

    /**
     * A blank keyword means no span is added; buildSpannableString checks it again on every bind.
     */
    private var mKeyword = ""

    private val mLayoutInflater by lazy {
                                    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_address_search_result, parent, false)

        return ViewHolder(view)
    }

    private fun buildSpannableString(str: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(str)

        if (mKeyword.isNotBlank()) {
            // Only the first occurrence is tinted, matched ignoring case; for keyword "rd" in "Oak
            // Road" indexOf returns 4 and the span covers 4 to 6, which is "Ro".
            val index = str.indexOf(mKeyword, 0, true)
            val indexStart = if (index < 0) 0 else index

            // An empty span is set when the keyword is not found
            val indexEnd = if (index < 0) 0 else indexStart + mKeyword.length

            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black_50))
            spannableString.setSpan(foregroundColorSpan, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannableString
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val delivery = mData[position]

        val name = delivery.title
        if (name != null) {
          holder.name.text = buildSpannableString(name)
        } else {
          holder.name.text = ""
        }

        val address = delivery.snippet
        if (address != null) {
            holder.address.text = buildSpannableString(address)
        } else {
            holder.address.text = ""
        }

        // The listener is replaced on each bind so a recycled row reports its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener({
            mHandler(delivery)
        })
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemId(position: Int): Long {
        return mData[position]?.poiId!!.toLong()
    }

    @Synchronized
    fun setKeyWord(keyword: String) {
        mKeyword = keyword
    }

    /**
     * Replaces the contents of the list object passed to the constructor rather than swapping in a
     * new reference; null leaves the list empty.
     */
    fun setData(data: ArrayList<PoiItem>?) {
        mData.clear()
        if (data != null) {
            mData.addAll(data)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access and then kept, so each holder searches its view tree once per
         * field.
         */
        val name by lazy {
            view.findViewById<TextView>(R.id.text_name)
        }

        val address by lazy {
            view.findViewById<TextView>(R.id.text_address_1)
        }
    }
}
