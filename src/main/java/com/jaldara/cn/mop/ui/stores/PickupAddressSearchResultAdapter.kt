/*
 * A RecyclerView adapter that lists map place search results for the pickup store locator, showing
 * each item's title and snippet with the current keyword colored. Tapping a row passes that item
 * to the handler given at construction. Callers set the keyword with setKeyWord and replace the
 * rows with setData, and neither calls a notify method, so the caller must refresh the view
 * afterwards.
 */
package com.jaldara.cn.mop.ui.stores

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

class PickupAddressSearchResultAdapter(val mActivity: PickupStoreLocatorActivity,
                                       val mData: ArrayList<PoiItem>, private val mHandler: (PoiItem) -> Unit) :
        RecyclerView.Adapter<PickupAddressSearchResultAdapter.ViewHolder>(),
        ProgressOverlayProvider, LoggingProvider, NavigationProvider{

    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    /**
     * Read on every bind, so a new keyword shows only on rows bound after the change.
     */
    private var mKeyword = ""

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder =
            ViewHolder(mLayoutInflater.inflate(R.layout.item_address_search_result, parent, false))

    // Colors the first case-insensitive occurrence of the keyword
    private fun buildSpannableString(str: String): SpannableStringBuilder {
        val sb = SpannableStringBuilder(str)
        if (!mKeyword.isBlank()) {
            var start = 0
            var end = 0
            val i = str.indexOf(mKeyword, 0, true)
            // With keyword "cafe" in "My Cafe", the match is case-insensitive at i=3, so the span
            // covers 3 to 7; with no match it stays 0 to 0 and colors nothing.
            if (i >= 0) {
                start = i
                end = i + mKeyword.length
            }
            val fcs = ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.black_50))
            sb.setSpan(fcs, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return sb
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = mData[position]
        holder.name.text = store.title?.let { buildSpannableString(it) } ?: ""
        holder.address.text = store.snippet?.let { buildSpannableString(it) } ?: ""

        // Set again on each bind, so a recycled row reports its current item, not the old one.
        holder.itemView.setOnClickListener { mHandler.invoke(store) }
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemId(position: Int): Long {
        val item = mData[position]
        // The id is poiId parsed as a number; a null or non-numeric id throws here.
        return item.poiId!!.toLong()
    }

    fun setKeyWord(keyword: String) = synchronized(this) {
        mKeyword = keyword
    }

    /**
     * Clears and refills the same list passed to the constructor, so the caller's list changes
     * too; null leaves it empty.
     */
    fun setData(data: ArrayList<PoiItem>?) {
        mData.clear()
        data?.let {
            mData.addAll(it)
        }
    }

    /**
     * Each view is looked up once per holder, on first use.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val name: TextView by lazy {
            view.findViewById(R.id.text_name) as TextView
        }
        val address: TextView by lazy {
            view.findViewById(R.id.text_address_1) as TextView
        }
    }
}
