/*
 * Drives the profile screen's star transaction section from loading results. It shows a spinner
 * while loading, and a load prompt plus an error snackbar on failure. On success it shows the
 * list, tabs and spinner text, and gives the adapter the items. For a load-more result, the scroll
 * view is scrolled down after 200 ms by an amount derived from the item count.
 */
package com.jaldara.cn.ui.account.libra

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.data.Resource
import com.jaldara.cn.common.data.State
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.setRoundedStyle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_profile.*
import java.util.concurrent.TimeUnit

internal class StarTransactionsObserver(private val activity: ProfileActivity) : Observer<Resource<List<StarTransactionItem>>> {

    override fun onChanged(resource: Resource<List<StarTransactionItem>>?) {
        resource?.let {
            when (it.status) {
                State.LOADING -> {
                    activity.profile_star_loading.visibility = View.VISIBLE
                }

                State.ERROR -> {
                    activity.profile_star_text_to_loading.visibility = View.VISIBLE
                    activity.profile_star_loading.visibility = View.GONE
                    val snackBar = Snackbar.make(activity.profile_root, activity.getString(R.string.err_general), Snackbar.LENGTH_SHORT)
                    snackBar.setRoundedStyle()
                    snackBar.show()
                }

                State.SUCCESS -> {
                    // The load prompt is shown unless noMoreData is exactly true; null counts as
                    // more to load, and true leaves the prompt's previous visibility as it is.
                    if (true != activity.viewModel.noMoreData.value) {
                        activity.profile_star_text_to_loading.visibility = View.VISIBLE
                    }

                    activity.profile_star_loading.visibility = View.GONE
                    activity.profile_star_transaction_list.visibility = View.VISIBLE
                    activity.profile_star_spinner_text.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the spinner's layout space next to the
                    // spinner text.
                    activity.profile_star_spinner.visibility = View.INVISIBLE
                    activity.profile_star_tab_layout.visibility = View.VISIBLE

                    it.data?.let { data ->
                        activity.sendGaEvent("Account management", "Personal center", "Show star records list")
                        // toMutableList gives the adapter its own copy, separate from the list
                        // held in the resource.
                        activity.transactionListAdapter.setData(data.toMutableList())

                        val size = data.size
                        // An empty result, or a load that is not a load-more, does not scroll.
                        if (size > 0 && activity.viewModel.isInLoadMore) {
                            // Scroll down
                            activity.disposables.add(Observable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Half the item count plus one, times 64 dp: 10 items give
                                        // (10/2+1)*64 = 384 dp, and integer division makes 11
                                        // items give the same.
                                        val scrollHeight = (size / 2 + 1) * UiUtil.dpToPx(64)
                                        activity.profile_scroll_view.scrollBy(0, scrollHeight)
                                    }, {}))
                        }
                    }
                }
            }
        }
    }
}
