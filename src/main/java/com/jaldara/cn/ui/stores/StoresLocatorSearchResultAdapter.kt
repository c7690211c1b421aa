/*
 * Shows store search results from a RealmList and colors the part of each store's name and address
 * lines that matches the current keyword. setKeyWord stores the keyword that buildSpannableString
 * reads while binding, so rows already on screen keep their old highlight until they are bound
 * again. Tapping a row sends an analytics event and then passes that store's id to the handler
 * given at construction.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

class StoresLocatorSearchResultAdapter(
  private val mActivity: StoreLocatorActivity,
  private val mData: RealmList<StoreModel>,
  private val mHandler: (String?) -> Unit
) : RecyclerView.Adapter<StoresLocatorSearchResultAdapter.ViewHolder>(),
  ProgressOverlayProvider, LoggingProvider, NavigationProvider, GaProvider {
  private val mApp: MobileApp by lazy { MobileApp.instance() }
  private val mDisposable: CompositeDisposable by lazy { CompositeDisposable() }
  private val mLayoutInflater: LayoutInflater by lazy {
    mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  private var mKeyword: String = ""

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(mLayoutInflater.inflate(R.layout.item_store_search_result, parent, false))
  }

  // Highlights the first case-insensitive match of the keyword
  private fun buildSpannableString(str: String): SpannableStringBuilder {
    val sb = SpannableStringBuilder(str)
    if (!mKeyword.isNullOrBlank()) {
      val found = str.indexOf(mKeyword, ignoreCase = true)
      // When there is no match, found is -1, so idx becomes 0 and the span end is 0, giving an
      // empty span instead of a negative range. For example, keyword "park" in "Central Park"
      // gives found 8 and colors 8 to 12.
      val idx = Math.max(found, 0)
      val fcs = ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.alter_green))
      sb.setSpan(fcs,
        idx,
        if (found < 0) 0 else idx + mKeyword.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return sb
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    (mData[position] as StoreModel).also { store ->
      store.name?.also { holder.name.text = buildSpannableString(it) }
      store.streetAddressLine1?.also { holder.addr1.text = buildSpannableString(it) }
      store.streetAddressLine3?.also { holder.addr3.text = buildSpannableString(it) }
      holder.itemView.setOnClickListener {
        sendGaEvent("Stores", "Store information", String.format("Store search - Tap on search suggestion %s", store.name))
        // The id is passed even when it is null, since the handler takes String?.
        mHandler.invoke(store.id)
      }
    }
  }

  override fun getItemCount(): Int {
    return mData.size
  }

  override fun getItemId(position: Int): Long {
    // The string id is parsed as a Long, so a non-numeric id makes toLong throw, and a missing
    // item or id throws NullPointerException.
    return mData[position]?.id?.toLong() ?: throw NullPointerException()
  }

  fun setKeyWord(keyword: String) {
    // This only stores the new keyword; it does not tell the RecyclerView to redraw anything.
    synchronized(this) {
      mKeyword = keyword
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    // The disposable is created lazily, so the first access here builds an empty one just to clear
    // it.
    mDisposable.clear()
  }

  /**
   * Each view is looked up once, on first access, and then reused for later binds.
   */
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val name: TextView by lazy { view.findViewById<TextView>(R.id.text_name) }
    val addr1: TextView by lazy { view.findViewById<TextView>(R.id.text_address_1) }
    val addr3: TextView by lazy { view.findViewById<TextView>(R.id.text_address_3) }
  }
}
