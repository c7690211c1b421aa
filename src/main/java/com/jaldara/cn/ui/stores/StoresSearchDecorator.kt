/*
 * Drives a store search screen: each change to the edit text restarts a search on the activity's
 * view model, refills a list the adapter renders, and switches between the results and an
 * empty-state panel with a subtitle. The views are looked up lazily on first use, so the
 * activity's layout must contain them before onCreate runs. onCreate wires the app bar streams
 * before the recycler. Every stream goes into the inherited disposables, while the search
 * subscription also sits in its own composite so that a new keyword can drop the old search.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

class StoresSearchDecorator(val mActivity: StoresSearchActivity) : BaseDecorator(), ProgressOverlayProvider {

    override fun onCreate() {
        initAppbar()
        initRecycler()

        sendGaScreenName(GaProvider.SCREEN_STORE_SEARCH)
    }

    private val mEditText: EditText by lazy {
        mActivity.findViewById<EditText>(R.id.edit_text)
    }

    private val mButtonBack: AppCompatImageButton by lazy {
        mActivity.findViewById<AppCompatImageButton>(R.id.button_back)
    }

    private val mButtonClear: AppCompatImageButton by lazy {
        mActivity.findViewById<AppCompatImageButton>(R.id.button_clear)
    }

    /**
     * The single list the adapter holds. It is cleared and refilled in place rather than replaced,
     * so the adapter shows new contents only after notifyDataSetChanged.
     */
    internal val mStores = RealmList<StoreModel>()
    /**
     * Holds only the current search subscription. Because it is also added to disposables,
     * disposing the decorator ends any search that is still running.
     */
    private val mSearchResultDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    internal val mAdapter: StoresSearchResultAdapter by lazy {
        StoresSearchResultAdapter(mActivity, mStores)
    }
    internal val mRecycler: RecyclerView by lazy {
        mActivity.findViewById<RecyclerView>(R.id.recycler)
    }

    internal val mLinearEmpty: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.linear_empty)
    }

    internal val mTextSubtitle: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_subtitle)
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(mActivity as Context)
        // Auto-measure, a non-fixed size and disabled nested scrolling let the list size itself to
        // however many results the last search returned.
        manager.isAutoMeasureEnabled = true

        mRecycler.layoutManager = manager
        mRecycler.isNestedScrollingEnabled = false
        mRecycler.adapter = mAdapter
        mRecycler.setHasFixedSize(false)
    }

    private fun initAppbar() {
        disposables.add(mSearchResultDisposable)
        // With LATEST backpressure, if keywords arrive faster than they are handled, the older
        // ones are dropped and only the newest is searched.
        disposables.add(RxTextView.textChanges(mEditText).toFlowable(BackpressureStrategy.LATEST).onBackpressureLatest()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { keyword ->
                    sendGaEvent(GaProvider.CATEGORY_STORES, GaProvider.ACTION_STORE_INFORMATION, String.format(GaProvider.LABEL_STORE_SEARCH_QUERY, keyword.toString()))

                    // Disposing the previous search before clearing the list stops an older,
                    // slower query from appending its results to the list built for the new
                    // keyword.
                    mSearchResultDisposable.clear()
                    mStores.clear()
                    mAdapter.setKeyWord(keyword.toString())

                    mSearchResultDisposable.add(mActivity
                            .vm
                            .findStoresByNameOrAddressAsObs(keyword.toString())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ stores: List<StoreModel> ->
                                // show at most the first 50 results
                                mStores.addAll(if (stores.size > 50) stores.slice(0..49) else stores)

                                // For no results, the subtitle shows R.string.ss_s1_0 only for a
                                // non-blank keyword. A keyword such as "  " counts as blank, so
                                // the subtitle is hidden but keeps its space.
                                if (mStores.isEmpty()) {
                                    mRecycler.visibility = View.GONE
                                    mLinearEmpty.visibility = View.VISIBLE

                                    if (!keyword.isBlank()) {
                                        mTextSubtitle.visibility = View.VISIBLE
                                        mTextSubtitle.text = mActivity.getString(R.string.ss_s1_0)
                                    } else {
                                        mTextSubtitle.visibility = View.INVISIBLE
                                    }
                                } else {
                                    mRecycler.visibility = View.VISIBLE
                                    mLinearEmpty.visibility = View.GONE
                                    mTextSubtitle.visibility = View.VISIBLE

                                    // Picks the singular or plural format string. The count is the
                                    // capped list size, so a search with 120 matches reports 50.
                                    if (mStores.size == 1) {
                                        mTextSubtitle.text = java.lang.String.format(mActivity.getString(R.string.T_Store_Search_Result), mStores.size)
                                    } else {
                                        mTextSubtitle.text = java.lang.String.format(mActivity.getString(R.string.T_Store_Search_Result_s), mStores.size)
                                    }
                                }

                                // The whole data set is announced because the list was cleared and
                                // refilled rather than edited item by item.
                                mAdapter.notifyDataSetChanged()
                            }, {
                                // errors are ignored here
                            }))
                })

        disposables.add(RxView.clicks(mButtonClear).map(VoidToUnit).subscribe {
            // Clearing the text fires a text change, so the search runs again with an empty
            // keyword.
            mEditText.text.clear()
        })

        disposables.add(RxView.clicks(mButtonBack).map(VoidToUnit).subscribe{
            // The event is logged before the activity handles back, so it is sent even if the
            // screen closes.
            sendGaEvent(GaProvider.CATEGORY_STORES, GaProvider.ACTION_STORE_INFORMATION, GaProvider.LABEL_STORE_SEARCH_GO_BACK)
            mActivity.onBackPressed()
        })
    }

}
