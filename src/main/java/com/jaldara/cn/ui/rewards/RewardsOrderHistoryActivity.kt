/*
 * Lists the user's rewards orders in a ListView, one page at a time, asking MsrApiManager for
 * ORDERS_PER_PAGE orders of the current page number. The first page is requested in onCreate, and
 * every pull on the SwipyRefreshLayout asks for the page held in mPageNum. The anonymous listener
 * forwards results to mUiHandler, which stops the refresh spinner. When a page is non-empty, the
 * handler appends it to mOrders, the list the adapter was built on, and moves to the next page.
 */
package com.jaldara.cn.ui.rewards

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetOrderListRequest
import com.jaldara.cn.core.model.msrapi.Order

class RewardsOrderHistoryActivity : BaseActivity(), SwipyRefreshLayout.OnRefreshListener {

    private lateinit var mAdapter: RewardsOrderHistoryAdaper
    /**
     * Holds the next page to request, starting at 1. It advances only after a non-empty page
     * arrives, so a failed or empty fetch asks for the same page again.
     */
    private var mPageNum = 1
    /**
     * The same list object backs mAdapter, so rows reach the ListView by appending here and then
     * calling notifyDataSetChanged.
     */
    private var mOrders = mutableListOf<Order>()
    private var mListener: GetOrderListRequest.OnOrderListListener? = null
    private lateinit var mUiHandler: Handler

    companion object {
        val MSG_WHAT_GET_ORDER_LIST_FAILURE = 0
        val MSG_WHAT_GET_ORDER_LIST_SUCCESS = 1
        val ORDERS_PER_PAGE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewards_order_history_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val actionBarTitle = resources.getString(R.string.rewards_order_history_title)
        super.setActionBar(toolbar, appBarLayout, actionBarTitle, true, null, true, true)


        mAdapter = RewardsOrderHistoryAdaper(mApp, this, mOrders)
        findViewById<ListView>(R.id.list_view).setAdapter(mAdapter)


        mUiHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_WHAT_GET_ORDER_LIST_FAILURE -> {
                        findViewById<SwipyRefreshLayout>(R.id.swipy_refresh_layout).setRefreshing(false)
                    }
                    MSG_WHAT_GET_ORDER_LIST_SUCCESS -> {
                        findViewById<SwipyRefreshLayout>(R.id.swipy_refresh_layout).setRefreshing(false)
                        val list = msg.obj as MutableList<Order>
                        // An empty page leaves the list, the page number and the no-transactions
                        // view as they were. With 10 orders per page, once pages 1 and 2 have
                        // arrived, mOrders holds up to 20 orders and mPageNum is 3.
                        if (list.size > 0) {
                            findViewById<LinearLayout>(R.id.no_transactions_linear_layout)?.visibility = View.GONE
                            mOrders.addAll(list)
                            (findViewById<ListView>(R.id.list_view).getAdapter() as RewardsOrderHistoryAdaper).notifyDataSetChanged()
                            mPageNum++
                        }
                    }
                }
                super.handleMessage(msg)
            }
        }

        mListener = object : GetOrderListRequest.OnOrderListListener {
            override fun onGetOrderListFail(errorCode: Int, message: String?) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_LIST_FAILURE, errorCode, 0, message).sendToTarget()
            }

            override fun onGetOrderListSuccess(orderList: MutableList<Order>?) {
                Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_LIST_SUCCESS, orderList).sendToTarget()
            }
        }

        // Posting defers setRefreshing(true) to the view's message queue, so it runs after
        // onCreate returns.
        findViewById<SwipyRefreshLayout>(R.id.swipy_refresh_layout).post(object : Runnable {
            override fun run() {
                findViewById<SwipyRefreshLayout>(R.id.swipy_refresh_layout).setRefreshing(true)
            }
        })
        findViewById<SwipyRefreshLayout>(R.id.swipy_refresh_layout).setOnRefreshListener(this)
        // This is the only request made from onCreate, for page 1. Every later request comes from
        // onRefresh, whichever direction the swipe went.
        MsrApiManager.INSTANCE.requestOrderList(mListener, mPageNum, ORDERS_PER_PAGE)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is cleared, a later onRefresh passes a null listener to requestOrderList.
        mListener = null
    }

    override fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        MsrApiManager.INSTANCE.requestOrderList(mListener, mPageNum, ORDERS_PER_PAGE)
    }
}
