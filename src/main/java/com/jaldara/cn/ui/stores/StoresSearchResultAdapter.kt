/*
 * Shows store search results from a Realm list as rows, coloring the first case-insensitive match
 * of the current keyword in each store's name and two address lines. The keyword is set through
 * setKeyWord and read during binding, so rows only change color once they are rebound. Tapping a
 * row sends an analytics event, then opens store details. For one hard-coded store id the details
 * come from CampaignUtil. For any other store they come from the activity's store API, fetched on
 * the IO scheduler and handled on the main thread while a progress overlay is shown.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.jaldara.cn.core.util.CampaignUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

class StoresSearchResultAdapter(internal val mActivity: StoresSearchActivity, private val mData: RealmList<StoreModel>): RecyclerView.Adapter<StoresSearchResultAdapter.ViewHolder>(), ProgressOverlayProvider, LoggingProvider, NavigationProvider, GaProvider {

    internal val mApp by lazy { MobileApp.instance() }
    /**
     * Looked up from the activity on first use and used as the anchor for error snackbars.
     */
    internal val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    /**
     * Empty or blank means no highlighting.
     */
    private var mKeyword = ""

    /**
     * Each lazy lookup runs once per holder, so recycled holders reuse the found views.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val name by lazy { view.findViewById<TextView>(R.id.text_name) }
        val addr1 by lazy { view.findViewById<TextView>(R.id.text_address_1) }
        val addr3 by lazy { view.findViewById<TextView>(R.id.text_address_3) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_store_search_result, parent, false)
        return ViewHolder(v)
    }

    /**
     * Only stores the keyword; callers must trigger a rebind for visible rows to change.
     */
    @Synchronized
    fun setKeyWord(keyword: String) {
        mKeyword = keyword
    }

    /**
     * For "Main Street" with keyword "street", idx is 5, so characters 5 to 11 turn green; later
     * matches stay plain.
     */
    private fun buildSpannableString(str: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(str)
        if (!mKeyword.isBlank()) {
            // Locate the index of the keyword
            val idx = str.indexOf(mKeyword, ignoreCase = true)

            // Apply different color to the span
            val fcs = ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.alter_green))
            // With no match the span is zero-length at 0, so nothing is colored.
            val start = if (idx < 0) 0 else idx
            val end = if (idx < 0) 0 else start + mKeyword.length
            ssb.setSpan(fcs, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return ssb
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = mData[position] as StoreModel
        // A null field leaves that view's text untouched.
        store.name?.let { holder.name.setText(buildSpannableString(it)) }
        store.streetAddressLine1?.let { holder.addr1.setText(buildSpannableString(it)) }
        store.streetAddressLine3?.let { holder.addr3.setText(buildSpannableString(it)) }

        // The listener captures this row's store, so each rebind replaces it.
        holder.itemView.setOnClickListener {
            sendGaEvent(
                    GaProvider.CATEGORY_STORES,
                    GaProvider.ACTION_STORE_INFORMATION,
                    String.format(GaProvider.LABEL_STORE_SEARCH_TAP_ON_SUGGESTION, store.name)
            )

            // The roastery store's details come from campaign data, others from the store API
            if (store.id == "1206-624-0173") {
                // A null result from CampaignUtil does nothing and shows no overlay.
                CampaignUtil.getRoasteryStoreDetailsV2(mActivity)?.also { goToStoreDetails(mActivity, it) }
            } else {
                // Shown before the request; both the success and error callbacks dismiss it.
                showProgressOverlay(mActivity)
                // The region code sent follows the app's language: "CN" when Chinese, otherwise
                // "US".
                mActivity.storeApi.getDetails(
                        store.id!!,
                        if (mApp.isChinese()) "CN" else "US"
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ res ->
                            dismissProgressOverlay(mActivity)
                            // A non-2xx response shows a general error instead of navigating.
                            if (res.isSuccessful) {
                                goToStoreDetails(mActivity, res.body()!!.data)
                            } else {
                                mActivity.decorator.showGeneralErrorOnSnackbar(mRoot)
                            }
                        }, { err ->
                            dismissProgressOverlay(mActivity)
                            e(err)
                            // Failures such as no connection are logged and then passed to the
                            // activity's decorator.
                            mActivity.decorator.handleNetworkException(mActivity, mRoot)
                        })
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Requires every id to be a numeric string; a null id or any other character throws.
     */
    override fun getItemId(position: Int): Long = mData[position]!!.id!!.toLong()
}
