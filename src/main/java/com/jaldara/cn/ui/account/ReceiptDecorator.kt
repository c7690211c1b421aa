/*
 * Renders a purchase receipt for ReceiptActivity, copying the order id, amount and star count from
 * the launching intent into the activity's view model. onCreate runs its steps in a fixed order:
 * the extras are copied first, showOrder draws the star and amount lines at once, then
 * loadOrderData fetches the order items off the main thread and calls showOrder again to reveal
 * card layouts and add cart rows. Views are looked up lazily, so each resolves on first use, after
 * the activity has its layout. A progress overlay covers the screen while the request is in
 * flight.
 */
package com.jaldara.cn.ui.account

import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.jaldara.cn.R
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiptDecorator(internal val mActivity: ReceiptActivity) : BaseDecorator(), ProgressOverlayProvider {
    /**
     * An item's description is compared exactly against these two pairs to decide whether it is a
     * membership card, a gift card, or a cart row.
     */
    companion object {
        const val VIP_CARD_DESCRIPTION_1 = "MSR虚拟卡"
        const val VIP_CARD_DESCRIPTION_2 = "虚拟星享卡"

        const val GIFT_CARD_DESCRIPTION_1 = "SVC虚拟卡"
        const val GIFT_CARD_DESCRIPTION_2 = "虚拟星礼卡"
    }

    private val mBackButton: ImageButton by lazy {
        mActivity.findViewById<ImageButton>(R.id.back_button)
    }

    private val mDateTextView: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.dateTextView)
    }

    private val mStoreTextView: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.storeTextView)
    }

    private val mStartLayout: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.starLayout)
    }

    private val mStarMessageTextView: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.starMessageTextView)
    }

    private val mCartLayout: LinearLayout by lazy {
        mActivity.findViewById<LinearLayout>(R.id.cartLayout)
    }

    private val mVipLayout: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.vipCardLayout)
    }

    private val mGiftLayout: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.giftCardLayout)
    }

    private val mAmountTextView: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.amountTextView)
    }

    /**
     * Read once at construction and passed to the date formatter for every cart row.
     */
    private val mIsChinese: Boolean = MobileApp.instance().isChinese()

    override fun onCreate() {
        initAppbar()
        extractData()
        showOrder()
        loadOrderData()
        sendGaScreenName(GaProvider.SCREEN_ACCOUNT_PURCHASE_RECEIPT)
    }

    private fun initAppbar(){
        mBackButton.setOnClickListener {
            mActivity.onBackPressed()
            sendGaEvent(GaProvider.CATEGORY_MSR,
                    GaProvider.ACTION_MANAGEMENT,
                    GaProvider.LABEL_ACCOUNT_RECEIPT_GO_BACK)
        }
    }

    private fun extractData() {
        // Must run before loadOrderData, which sends vm.orderId; a missing extra leaves the field
        // null.
        mActivity.vm.orderId = mActivity.intent.getStringExtra("order_id")
        mActivity.vm.amount = mActivity.intent.getStringExtra("amount")
        mActivity.vm.star = mActivity.intent.getStringExtra("star")
    }

    private fun loadOrderData() {
        showProgressOverlay(mActivity)
        disposables.add(mActivity.msrApiServer.getOrderItems(mActivity.vm.orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
            if (res.isSuccessful) {
                mActivity.vm.orderItems = res.body()
                showOrder()
            } else {
                Toast.makeText(mActivity, R.string.receipt_load_error_message, Toast.LENGTH_SHORT).show()
            }
            // Both result paths dismiss the overlay; an unsuccessful HTTP response or a thrown
            // error only shows a toast and leaves vm.orderItems as it was.
            dismissProgressOverlay(mActivity)
        }, {
            Toast.makeText(mActivity, R.string.receipt_load_error_message, Toast.LENGTH_SHORT).show()
            dismissProgressOverlay(mActivity)
        }))
    }

    internal fun showOrder() {
        val viewModel = mActivity.vm
        // Only the exact string "0" leaves the star layout untouched; any other value, null
        // included, fills the message and shows it.
        if (viewModel.star != "0") {
            mStarMessageTextView.text = mActivity.resources.getString(R.string.receipt_star_text, viewModel.star)
            mStartLayout.visibility = View.VISIBLE
        }
        mAmountTextView.text = mActivity.resources.getString(R.string.receipt_price_text, viewModel.amount)
        // Position among the cart rows only; card items are not added to the cart layout
        var itemIndex = 0
        // Card items only reveal their layouts; every other item becomes a cart row. For items [A,
        // gift card, B], A goes in at index 0 and B at index 1, and the date and store lines end
        // up showing B's values, because each row overwrites them.
        viewModel.orderItems?.forEach {
            if (it.description == VIP_CARD_DESCRIPTION_1 || it.description == VIP_CARD_DESCRIPTION_2) {
                mVipLayout.visibility = View.VISIBLE
            } else if (it.description == GIFT_CARD_DESCRIPTION_1 || it.description == GIFT_CARD_DESCRIPTION_2) {
                mGiftLayout.visibility = View.VISIBLE
            } else {
                mDateTextView.text = DateTimeUtil.getDateText(mActivity, DateTimeUtil.parseDate(it.transactionDate), true, mIsChinese)
                mStoreTextView.text = it.store
                // Inflated with attachToRoot false so the row gets layout params from mCartLayout
                // but is added explicitly at itemIndex below.
                val view = LayoutInflater.from(mActivity).inflate(R.layout.item_receipt_cart, mCartLayout, false)
                view.findViewById<TextView>(R.id.itemTextView).text = it.description
                view.findViewById<TextView>(R.id.quantityTextView).text = mActivity.resources.getString(R.string.receipt_quantity_text, it.quantity)
                view.findViewById<TextView>(R.id.priceTextView).text = mActivity.resources.getString(R.string.receipt_price_text, it.price)
                mCartLayout.addView(view, itemIndex)
                itemIndex++
            }
        }
    }
}
