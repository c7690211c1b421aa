/*
 * Fills a gift card transaction detail screen from the transaction passed in the launching intent.
 * The decorator's onCreate reads the transaction and then writes the app bar and the detail views.
 * Views are looked up lazily from the activity on first access. Every field shown comes from the
 * transaction or its order, through the card, date and gift card transaction helpers and string
 * resources.
 */
package com.jaldara.cn.ui.pay

import androidx.appcompat.widget.AppCompatImageView
import android.widget.ImageButton
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.util.GiftCardTransactionUtil

/**
 * Holds no state besides the activity, the transaction and the cached view lookups, so all display
 * work happens in the one onCreate pass.
 */
class GiftCardTransactionDetailDecorator(private val mActivity: GiftCardTransactionDetailActivity) : BaseDecorator() {
    private lateinit var
            /**
             * Set only by extractData; reading it earlier throws
             * UninitializedPropertyAccessException, which is why onCreate reads the intent before
             * any view is filled.
             */
            mTransaction: AmsGiftCardTransactionData

    private val
            /**
             * Each lazy view runs findViewById on first use, so the activity's content view must
             * already be set when onCreate touches these views.
             */
            mBackButton: ImageButton by lazy { mActivity.findViewById<ImageButton>(R.id.back_button) }
    private val mAppBarTitleTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.app_bar_title) }

    private val mTypeImageView: AppCompatImageView by lazy { mActivity.findViewById<AppCompatImageView>(R.id.typeImageView) }
    private val mTypeTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.typeTextView) }
    private val mCardNumTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.cardNumberTextView) }
    private val
            mAmountLabelTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.purchaseAmountKeyTextView) }
    private val
            mTimeLabelTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.timeKeyTextView) }

    private val mOrderNumTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.orderNumberTextView) }
    private val mPaymentMethodTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.paymentMethodTextView) }
    private val
            mPurchaseAmountTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.purchaseAmountTextView) }
    private val mTimeTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.timeTextView) }

    private val mTicketNumTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.ticketNumberTextView) }
    private val mAuthNumTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.authNumberTextView) }
    private val mAmountTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.amountTextView) }

    /**
     * Order matters: initAppbar and initView both read mTransaction, which extractData must assign
     * first.
     */
    override fun onCreate() {
        extractData()
        initAppbar()
        initView()
    }

    private fun extractData() {
        // The intent must carry the parcelled transaction under the key "transaction_id"; no other
        // source is consulted.
        mTransaction = mActivity.intent.getParcelableExtra("transaction_id")
    }

    private fun initAppbar() {
        mBackButton.setOnClickListener {
            mActivity.onBackPressed()
        }
        // The title is chosen from the whole transaction, not just its type, by
        // GiftCardTransactionUtil.getTitleByOrder.
        mAppBarTitleTextView.text = mActivity.resources.getString(GiftCardTransactionUtil.getTitleByOrder(mTransaction))
    }

    private fun initView() {
        mTypeImageView.setImageResource(GiftCardTransactionUtil.getBigImageByType(mTransaction.type))
        mTypeTextView.text = mActivity.resources.getString(GiftCardTransactionUtil.getNameByType(mTransaction.type))
        // Only an exact match on the fixed type string picks the reload label; any other type,
        // including an empty one, falls back to the purchase label.
        mAmountLabelTextView.text = mActivity.resources.getString(
                if (mTransaction.type == "\u5145\u503c")
                    R.string.card_transaction_reload_amount
                else
                    R.string.card_transaction_purchase_amount
        )
        // Same type test as the amount label, so both labels always switch together.
        mTimeLabelTextView.text = mActivity.resources.getString(
                if (mTransaction.type == "\u5145\u503c")
                    R.string.card_transaction_reload_time
                else
                    R.string.card_transaction_purchase_time
        )

        val order = mTransaction.order
        mCardNumTextView.text = mActivity.resources.getString(R.string.card_transaction_card_number_text, CardUtil.getFormattedCardNumber(order.cardNum))
        mOrderNumTextView.text = CardUtil.getLast8Digits(order.id)
        // The match is exact and case-sensitive, so "wepay" or a missing provider shows the
        // unknown payment method text.
        mPaymentMethodTextView.text = mActivity.resources.getString(when(order.paymentProvider) {
            "WEPAY" -> R.string.payment_method_wepay
            "UNIONPAY" -> R.string.payment_method_unionpay
            "ALIPAY" -> R.string.payment_method_alipay
            else -> R.string.payment_method_unknown
        })
        // The same transaction amount is formatted with price_text here and again for
        // mAmountTextView.
        mPurchaseAmountTextView.text = mActivity.resources.getString(R.string.price_text, mTransaction.amount)
        mTimeTextView.text = DateTimeUtil.getDateTimeText(mActivity, DateTimeUtil.parse8601Date(order.completeTime))

        // Ticket and auth numbers are shown as stored, without formatting.
        mTicketNumTextView.text = order.ticketNum
        mAuthNumTextView.text = order.authCode
        mAmountTextView.text = mActivity.resources.getString(R.string.price_text, mTransaction.amount)
    }
}
