/*
 * Shows one rewards order. The store name, date and total come from intent extras and appear at
 * once, while the order's items are fetched by order id through MsrApiManager behind a progress
 * overlay. The activity is itself the result listener, and both callbacks only wrap the result in
 * a Message for mUiHandler, so all view changes run on the thread that ran onCreate. On success
 * each item row is built by RewardsOrderDetailsAdapter and appended to a plain LinearLayout; on
 * failure a generic error snackbar is shown.
 */
package com.jaldara.cn.ui.rewards

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.google.android.material.appbar.AppBarLayout
import androidx.appcompat.widget.Toolbar
import android.widget.LinearLayout
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.msrapi.MsrApiManager
import com.jaldara.cn.core.manager.msrapi.requests.GetOrderItemsRequest
import com.jaldara.cn.core.model.msrapi.OrderItem

class RewardsOrderDetailsActivity : BaseActivity(), GetOrderItemsRequest.OnOrderItemsListener {

    private lateinit var mUiHandler: Handler
    private lateinit var mOrderId: String
    private lateinit var mStore: String
    private lateinit var mAmount: String
    private lateinit var mOrderDate: String

    /**
     * The two what codes only need to differ from each other inside this activity's handler.
     */
    companion object {
        val MSG_WHAT_GET_ORDER_ITEM_FAILURE = 1
        val MSG_WHAT_GET_ORDER_ITEM_SUCCESS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rewards_order_details_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar_layout)
        val actionBarTitle = resources.getString(R.string.rewards_order_details_title)
        super.setActionBar(toolbar, appBarLayout, actionBarTitle, true, null, true, true)

        // Handler() with no argument binds to the looper of the creating thread, here the main
        // thread, so handleMessage runs there whichever thread delivers the API callbacks.
        mUiHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_WHAT_GET_ORDER_ITEM_FAILURE -> {
                        hideProgressOverlay()
                        // The error code and message carried in arg1 and obj are not read; a fixed
                        // error string is shown instead.
                        showMessageOnSnackbar(findViewById<LinearLayout>(R.id.content_linear_layout), mApp.getString(R.string.error))
                    }
                    MSG_WHAT_GET_ORDER_ITEM_SUCCESS -> {
                        hideProgressOverlay()
                        val list = msg.obj as MutableList<OrderItem>
                        val adapter = RewardsOrderDetailsAdapter(this@RewardsOrderDetailsActivity,
                                mApp, list)
                        // The adapter is used only as a row factory: each position is inflated
                        // with no convertView and appended. An empty list adds nothing, because
                        // IntRange(0, -1) is empty.
                        IntRange(0, adapter.getCount() - 1).forEach {
                            findViewById<LinearLayout>(R.id.history_detail_linear_layout)
                                    ?.addView(adapter.getView(it, null, findViewById<LinearLayout>(R.id.history_detail_linear_layout)))
                        }
                    }
                }
            }
        }


        // All four extras must be present; a missing one throws at the !! and onCreate fails.
        mOrderId = intent.extras!!.getString("orderId")!!
        mStore = intent.extras!!.getString("store")!!
        mAmount = intent.extras!!.getString("amount")!!
        mOrderDate = intent.extras!!.getString("orderDate")!!

        // The store text holds both names; the Chinese one precedes the parenthesis, the other sits inside it
        if (mApp.isChineseLocale()) {
            try {
                // For "Name (Other)" the "(" is at index 5, and subSequence(0, 4) gives "Name"
                // without the space. With no "(", indexOf gives -1 and the end becomes -2, so
                // subSequence throws and the catch shows the full text.
                val startIndex = this.mStore.indexOf("(", 0, false)
                findViewById<TextView>(R.id.store_text_view).setText(mStore.subSequence(0, startIndex - 1))
            } catch (exception: Exception) {
                findViewById<TextView>(R.id.store_text_view).setText(this.mStore)
            } finally {
                // The finally sets the date however the store text was resolved.
                findViewById<TextView>(R.id.date_text_view).setText(this.mOrderDate)
            }
        } else {
            try {
                // For "Name (Other)" the indices are 5 and 11, which gives "Other". With neither
                // parenthesis both are -1, so subSequence(0, -1) throws and the full text is
                // shown.
                val startIndex = this.mStore.indexOf("(", 0, false)
                val endIndex = this.mStore.indexOf(")", 0, false)
                findViewById<TextView>(R.id.store_text_view).setText(mStore.subSequence(startIndex + 1, endIndex))
            } catch (exception: Exception) {
                findViewById<TextView>(R.id.store_text_view).setText(this.mStore)
            } finally {
                findViewById<TextView>(R.id.date_text_view).setText(this.mOrderDate)
            }
        }

        findViewById<TextView>(R.id.total_price).setText(this.mAmount)


        // The overlay stays up until one of the two handler branches hides it.
        showProgressOverlay()
        MsrApiManager.INSTANCE.requestOrderItems(this.mOrderId, this)
    }

    /**
     * Both callbacks only forward to mUiHandler. Here errorCode travels in arg1 and the message in
     * obj.
     */
    override fun onGetOrderItemsFail(errorCode: Int, message: String?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_ITEM_FAILURE, errorCode, 0, message).sendToTarget()
    }

    override fun onGetOrderItemsSuccess(orderItems: MutableList<OrderItem>?) {
        Message.obtain(mUiHandler, MSG_WHAT_GET_ORDER_ITEM_SUCCESS, orderItems).sendToTarget()
    }


    /**
     * After the default back handling, the right-slide transition is applied and finish is called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        finish()
    }
}
