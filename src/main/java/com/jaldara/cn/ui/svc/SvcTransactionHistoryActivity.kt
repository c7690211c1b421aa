/*
 * Shows a paged list of transactions for one stored-value card, appending each page fetched from
 * the gateway to a list adapter. onCreate reads the card id from the intent, loads the card from
 * Realm and requests the first page. Each gateway callback posts a Message to mUiHandler, created
 * on the thread running onCreate, which stops the refresh spinner and then shows an error or
 * appends the page. Pulling the SwipyRefreshLayout calls onRefresh, which requests the page at
 * mCurrentOffset while more remain. onDestroy closes the Realm, and the handler ignores messages
 * that arrive after that.
 */
package com.jaldara.cn.ui.svc

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonObject
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.model.SvcTransactionModel

import io.realm.Realm

class SvcTransactionHistoryActivity : BaseActivity(), GatewayApiManager.GetCardTransactionHistoryListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Read only for its sku, which goes into the analytics label.
     */
    private lateinit var mCard: SvcModel

    private lateinit var mRealm: Realm
    private lateinit var mCardId: String
    private lateinit var mAdapter: com.jaldara.cn.ui.svc.SvcTransactionsAdapter
    private lateinit var mUiHandler: Handler

    // Pagination
    var mCurrentOffset: Int = 0
    /**
     * Total count from the latest response's meta. onRefresh compares it with mCurrentOffset, the
     * offset of the next request, to decide whether another page exists.
     */
    var mTotal: Int = 0

    private var mNext: String? = null

    private var mLastVisibleItem: Int = 0
    private var mLastFirstVisibleItem: Int = 0

    /**
     * The adapter holds this same list, so adding items and then calling notifyDataSetChanged
     * updates the screen.
     */
    val mList = ArrayList<SvcTransactionModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.svc_transaction_history_activity)
        val toolbar = findViewById<android.view.View>(R.id.toolbar) as Toolbar
        val appBarLayout = findViewById<android.view.View>(R.id.appbar_layout) as AppBarLayout
        val title = getString(R.string.svc_transaction_title)
        super.setActionBar(toolbar, appBarLayout, title, true, null, true, true)

        // Opened here and closed in onDestroy; mUiHandler checks isClosed before it touches
        // anything.
        mRealm = Realm.getInstance(mApp.realmConfig)

        val extras = intent.extras
        // The intent must carry extras; extras!! throws if it has none.
        mCardId = extras!!.getString("cardId")
        // Throws if no SvcModel with this id is stored.
        mCard = mRealm.where(SvcModel::class.java).equalTo("id", mCardId).findFirst()!!

        mAdapter = SvcTransactionsAdapter(mApp, this, mList, mPicasso)

        mUiHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                // Drops results that arrive after onDestroy.
                if (mRealm.isClosed) return

                (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).post(Runnable { (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).setRefreshing(false) })

                val what = msg.what
                when (what) {
                    MSG_WHAT_GET_CARD_TRANSACTION_EXCEPTION -> {
                        handleNetworkException(findViewById<android.view.View>(R.id.coordinator_layout) as CoordinatorLayout)
                    }
                    MSG_WHAT_GET_CARD_TRANSACTION_FAILURE -> {
                        val statusCode = msg.arg1

                        // Only 404 and 500 show a message; any other status just stops the
                        // spinner.
                        when (statusCode) {
                            404 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.coordinator_layout) as CoordinatorLayout, getString(R.string.err_ams_transaction_history_204))
                            500 -> showMessageOnSnackbar(findViewById<android.view.View>(R.id.coordinator_layout) as CoordinatorLayout, getString(R.string.err_status_500))
                        }
                    }
                    MSG_WHAT_GET_CARD_TRANSACTION_SUCCESS -> {
                        // The response must hold a "meta" object with "total" and a "data" array,
                        // or these calls throw.
                        val `object` = msg.obj as JsonObject
                        val meta = `object`.get("meta").asJsonObject
                        val items = `object`.get("data").asJsonArray

                        mTotal = meta.get("total").asInt

                        // The empty-state view is hidden only when total is above zero; otherwise
                        // it stays as laid out.
                        if (mTotal > 0) {
                            mApp.tracker.send(HitBuilders.EventBuilder()
                                    .setCategory("BaiduMobileAssistant_SVC")
                                    .setAction("BaiduMobileAssistant_Get svc transaction")
                                    .setLabel("${mCard.sku}-${mTotal}")
                                    .build())

                            val noTransactionsLinearLayout = findViewById<android.view.View>(R.id.no_transactions_linear_layout) as LinearLayout?
                            noTransactionsLinearLayout?.visibility = View.GONE
                        }

                        // Items are appended, so each new page adds to the ones already shown.
                        for (item in items) {
                            mList.add(SvcTransactionModel.createFromJsonObject(item.asJsonObject))
                        }

                        mAdapter.notifyDataSetChanged()
                        // Advances by a full page even if fewer items arrived. With a total of 45,
                        // requests go to offsets 0, 20 and 40, and then 60 is past 45, so
                        // onRefresh stops.
                        mCurrentOffset += TRANSACTIONS_PER_PAGE
                    }
                }
            }
        }

        // Requests the first page, at offset 0.
        mApp.gatewayApiManager.getCardTransactionHistory(mApp.getUserAccessToken(), mCardId, mCurrentOffset, TRANSACTIONS_PER_PAGE, this@SvcTransactionHistoryActivity)

        registerTokenExpiredNotificationService()

        (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).post(Runnable { (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).setRefreshing(true) })

        val transactionsListView = this.findViewById<android.view.View>(R.id.list_view) as ListView
        transactionsListView.adapter = mAdapter

        (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).setOnRefreshListener(this@SvcTransactionHistoryActivity)
    }

    override fun onDestroy() {
        super.onDestroy()

        mRealm.close()

        unregisterTokenExpiredNotificationService()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Get card transaction history
     */
    override fun onGetCardTransactionHistoryException(exception: Exception) {
        // Only the message type is passed on; the exception itself is not.
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_TRANSACTION_EXCEPTION).sendToTarget()
    }

    override fun onGetCardTransactionHistoryFailure(statusCode: Int, response: JsonObject) {
        // arg1 carries the status code that the handler switches on.
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_TRANSACTION_FAILURE, statusCode, 0, response).sendToTarget()
    }

    override fun onGetCardTransactionHistorySuccess(response: JsonObject) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_CARD_TRANSACTION_SUCCESS, response).sendToTarget()
    }

    /**
     * Loads the next page while more transactions remain
     */
    override fun onRefresh(direction: SwipyRefreshLayoutDirection) {
        // Requests again when nothing has loaded yet (offset 0, total 0) or pages remain. After a
        // success reporting total 0, the offset is 20, so 20 < 0 fails and only the spinner stops.
        if (0 == mCurrentOffset && 0 == mTotal || mCurrentOffset < mTotal) {
            mApp.gatewayApiManager.getCardTransactionHistory(mApp.getUserAccessToken(), mCardId, mCurrentOffset, TRANSACTIONS_PER_PAGE, this@SvcTransactionHistoryActivity)
        } else {
            (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).post(Runnable { (findViewById<android.view.View>(R.id.swipy_refresh_layout) as SwipyRefreshLayout).setRefreshing(false) })
        }
    }

    /**
     * The three message codes choose the handler branch. TRANSACTIONS_PER_PAGE is both the page
     * size sent to the gateway and the step added to mCurrentOffset.
     */
    companion object {
        val MSG_WHAT_GET_CARD_TRANSACTION_FAILURE = 0
        var MSG_WHAT_GET_CARD_TRANSACTION_SUCCESS = 1
        var MSG_WHAT_GET_CARD_TRANSACTION_EXCEPTION = 2
        var TRANSACTIONS_PER_PAGE = 20
    }
}
