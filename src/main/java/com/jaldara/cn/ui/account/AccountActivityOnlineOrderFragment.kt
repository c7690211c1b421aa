/*
 * Shows the user's online delivery orders as a paged list with pull-to-refresh and load-on-scroll,
 * backed by AccountActivityOnlineOrderViewModel. The view model's LiveData drives the UI: the
 * refresh flag toggles the spinner and footer, failures show a toast, and each orders emission
 * either replaces the list or appends to it, depending on the view model's current page. User
 * actions go back the other way: a swipe calls vm.refresh(), and scrolling to the last row calls
 * vm.loadMore().
 */
package com.jaldara.cn.ui.account

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.setRoundedStyle
import com.jaldara.cn.ui.widget.HeaderAndFooterAdapterWrapper

import javax.inject.Inject

class AccountActivityOnlineOrderFragment : BaseFragment(), ProgressOverlayProvider {

  @Inject
  lateinit var factory: NewViewModelFactory

  /**
   * Built lazily through the injected factory, so injection must be done before the first access
   * in onViewCreated.
   */
  val vm by lazy { ViewModelProviders.of(this, factory)[AccountActivityOnlineOrderViewModel::class.java] }

  /**
   * These lookups use view!!, so they throw if touched before onCreateView returns or after the
   * view is destroyed.
   */
  private val mRefresher by lazy { view!!.findViewById<SwipeRefreshLayout>(R.id.refresher) }

  private val mEmptyView by lazy { view!!.findViewById<View>(R.id.emptyContainer) }

  private val mActivityRecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.activityRecyclerView) }

  private val mActivityAdapter by lazy { AccountActivityOnlineOrderAdapter(this) }

  private val mAdapterWrapper by lazy { HeaderAndFooterAdapterWrapper(mActivityAdapter) }

  private val mInflater by lazy { LayoutInflater.from(mActivity) }

  /**
   * Throws ClassCastException if the host activity is not AccountActivityActivity.
   */
  private val mActivity by lazy { activity as AccountActivityActivity }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_activity_all, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers and the adapter are wired before the first refresh, so its result has a list to
    // land in.
    addLifecycleObservers(vm)
    initObserver()
    initRefresher()
    initActivities()
    vm.refresh()
  }

  private fun initObserver() {
    vm.isProgressRefreshing.observe(this, Observer<Boolean> { isRefreshing ->
      mRefresher.isRefreshing = isRefreshing!!
      mAdapterWrapper.footerView.visibility = if (isRefreshing) View.GONE else View.VISIBLE
    })

    vm.refreshFailure.observe(this, Observer<Int> { err ->
      Toast.makeText(mActivity, err!!, Toast.LENGTH_SHORT).show()
    })

    vm.orders.observe(this, Observer<List<DeliveryOrder>> { orders ->
      if (orders != null && orders.isNotEmpty()) {
        // Page 1 or below replaces the whole list; later pages are appended, so page 2 adds to
        // page 1's rows.
        if (vm.mCurrentPage <= 1) {
          showActivities()
          mActivityAdapter.setData(orders)
          mActivityAdapter.notifyDataSetChanged()
        } else {
          mActivityAdapter.appendData(orders)
        }
      } else {
        // A failed refresh (null) or an empty first page shows the empty view; an empty later
        // page keeps what is already shown.
        if (orders == null || vm.mCurrentPage <= 1) {
          showEmptyView()
        }
      }
    })
  }

  private fun initRefresher() {
    // A swipe gesture starts a refresh; the subscription is kept in onDestroyDisposables.
    onDestroyDisposables.add(mRefresher.refreshes().subscribe {
      vm.refresh()
      mActivity.decorator.animRemindingText()
    })
  }

  private fun showActivities() {
    mEmptyView.visibility = View.GONE
    mActivityRecyclerView.visibility = View.VISIBLE
  }

  private fun showEmptyView() {
    mEmptyView.visibility = View.VISIBLE
    mActivityRecyclerView.visibility = View.GONE
  }

  private fun initActivities() {
    mAdapterWrapper.footerView = mInflater.inflate(R.layout.fragment_activity_tip, null)
    mActivityRecyclerView.adapter = mAdapterWrapper
    mActivityRecyclerView.layoutManager = LinearLayoutManager(activity)
    mActivityRecyclerView.isNestedScrollingEnabled = true
    mActivityRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        d("onScrolled")
        // Skips the check while no more pages exist or a request is already running, so requests
        // never overlap.
        if (!vm.mNoMore && !vm.mIsRefreshing && !vm.mIsLoadingMore) {
          val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
          if (layoutManager != null) {
            val totalItems = layoutManager.itemCount
            val visibleItems = layoutManager.childCount
            val firstVisibleItems = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItems = layoutManager.findLastVisibleItemPosition()
            // Load the next page once the last item becomes visible
            if (lastVisibleItems == totalItems - 1) {
              if (!vm.mNoMore) {
                vm.loadMore()
              }
            }
          }
        }
      }
    })
  }

  fun showMessageOnSnackbar(v: View?, msg: String) {
    // A null view shows nothing.
    if (v is View) {
      val bar = Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
      bar.setRoundedStyle()
      val tv = bar.view.findViewById<TextView>(R.id.snackbar_text)
      // Lets long messages wrap to five lines.
      tv.setMaxLines(5)
      bar.show()
    }
  }

  companion object {
    fun newInstance(): AccountActivityOnlineOrderFragment {
      return AccountActivityOnlineOrderFragment()
    }
  }
}
