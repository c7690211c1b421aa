/*
 * Fills a gift card transaction detail screen from a transaction parcelled into the hosting
 * activity's intent. onCreate first loads that transaction. If it is missing, the decorator shows
 * an error toast, finishes the activity and skips all binding. Otherwise bindHeader wires the back
 * button and sets the title, then bindDetails fills the type, labels, time and the fields taken
 * from the order. Views are lazy lookups against the activity, so they are only resolved when the
 * bind methods first touch them.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import app.giftcard.download.GiftCardTextFormatter
import app.giftcard.download.GiftCardTypeMapper
import app.util3.DateUtils2 as DateTimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseDecorator
import com.jaldara.cn.giftcard.common.model.AmsGiftCardTransactionDataV2
import com.jaldara.cn.giftcard.common.model.OrderV2

class GiftCardTransactionDetailDecorator(activityContext: Context) : BaseDecorator() {
    /**
     * The context is cast directly, so constructing this with any other Context type throws
     * ClassCastException.
     */
    private val activity = activityContext as GiftCardTransactionDetailActivity
    /**
     * Each view is looked up by id only on first access, which here happens only after a
     * transaction has been loaded.
     */
    private val backButton: ImageButton by lazy { activity.findViewById<ImageButton>(R.id.back_button) }
    private val appBarTitle: TextView by lazy { activity.findViewById<TextView>(R.id.app_bar_title) }
    private val typeImageView: AppCompatImageView by lazy { activity.findViewById<AppCompatImageView>(R.id.typeImageView) }
    private val typeTextView: TextView by lazy { activity.findViewById<TextView>(R.id.typeTextView) }
    private val cardNumberTextView: TextView by lazy { activity.findViewById<TextView>(R.id.cardNumberTextView) }
    private val purchaseAmountKeyTextView: TextView by lazy { activity.findViewById<TextView>(R.id.purchaseAmountKeyTextView) }
    private val timeKeyTextView: TextView by lazy { activity.findViewById<TextView>(R.id.timeKeyTextView) }
    private val orderNumberTextView: TextView by lazy { activity.findViewById<TextView>(R.id.orderNumberTextView) }
    private val paymentMethodTextView: TextView by lazy { activity.findViewById<TextView>(R.id.paymentMethodTextView) }
    private val purchaseAmountTextView: TextView by lazy { activity.findViewById<TextView>(R.id.purchaseAmountTextView) }
    private val timeTextView: TextView by lazy { activity.findViewById<TextView>(R.id.timeTextView) }
    private val ticketNumberKeyTextView: TextView by lazy { activity.findViewById<TextView>(R.id.ticketNumberKeyTextView) }
    private val ticketNumberTextView: TextView by lazy { activity.findViewById<TextView>(R.id.ticketNumberTextView) }
    private val authNumberKeyTextView: TextView by lazy { activity.findViewById<TextView>(R.id.authNumberKeyTextView) }
    private val authNumberTextView: TextView by lazy { activity.findViewById<TextView>(R.id.authNumberTextView) }
    private val amountTextView: TextView by lazy { activity.findViewById<TextView>(R.id.amountTextView) }

    /**
     * Only loadTransaction sets this, and reading it before then throws, which is why onCreate
     * checks isInitialized first.
     */
    private lateinit var mTransaction: AmsGiftCardTransactionDataV2

    /**
     * Goes back through the activity, then reports the click to the Sensors Data auto-track
     * helper.
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindHeader() {
        backButton.setOnClickListener { view ->
            onBackClick(view)
        }
        // The title resource is chosen from the whole transaction rather than only its type.
        appBarTitle.text = activity.resources.getString(GiftCardTypeMapper.getTransactionLabel(mTransaction))
    }

    private fun bindDetails() {
        // A null type reaches the icon and label mappers as an empty string.
        typeImageView.setImageResource(GiftCardTypeMapper.getLargeIcon(mTransaction.type ?: ""))
        typeTextView.text = activity.resources.getString(GiftCardTypeMapper.getTypeLabel(mTransaction.type ?: ""))
        // Only a type exactly equal to this literal gets the reload wording for both amount and
        // time; every other type, null included, gets the purchase wording.
        purchaseAmountKeyTextView.text = activity.resources.getString(if (mTransaction.type == "充值") {
            R.string.card_transaction_reload_amount
        } else {
            R.string.card_transaction_purchase_amount
        })
        timeKeyTextView.text = activity.resources.getString(if (mTransaction.type == "充值") {
            R.string.card_transaction_reload_time
        } else {
            R.string.card_transaction_purchase_time
        })
        // The date is parsed as ISO 8601 and then reformatted for display; a null date reaches the
        // parser as an empty string.
        timeTextView.text = DateTimeUtils.formatDateTime(DateTimeUtils.parseIso8601(mTransaction.date ?: ""))
        val order = mTransaction.order
        // With no order, the card number, order number, payment method, amounts and ticket rows
        // keep whatever the layout holds.
        if (order != null) {
            cardNumberTextView.text = activity.resources.getString(R.string.card_transaction_card_number_text, GiftCardTextFormatter.formatCardNumberGroups(order.cardNum ?: ""))
            orderNumberTextView.text = GiftCardTextFormatter.lastEightDigits(order.id ?: "")
            // Provider codes must match exactly, so null or any other code, such as a lowercase
            // "alipay", shows the unknown label.
            paymentMethodTextView.text = activity.resources.getString(when (order.paymentProvider ?: "") {
                "ALIPAY" -> R.string.payment_method_alipay
                "WEPAY" -> R.string.payment_method_wepay
                "UNIONPAY" -> R.string.payment_method_unionpay
                else -> R.string.payment_method_unknown
            })
            purchaseAmountTextView.text = activity.resources.getString(R.string.price_text, mTransaction.amount)
            // The ticket number alone controls all four ticket and auth views, so a null or empty
            // ticket hides the auth code even when one exists.
            if (TextUtils.isEmpty(order.ticketNum ?: "")) {
                ticketNumberKeyTextView.visibility = View.GONE
                ticketNumberTextView.visibility = View.GONE
                authNumberKeyTextView.visibility = View.GONE
                authNumberTextView.visibility = View.GONE
            } else {
                ticketNumberKeyTextView.visibility = View.VISIBLE
                ticketNumberTextView.visibility = View.VISIBLE
                authNumberKeyTextView.visibility = View.VISIBLE
                authNumberTextView.visibility = View.VISIBLE
            }
            // These texts are set whether or not their rows are visible.
            ticketNumberTextView.text = order.ticketNum ?: ""
            authNumberTextView.text = order.authCode ?: ""

            amountTextView.text = activity.resources.getString(R.string.price_text, mTransaction.amount)
        }
    }

    private fun loadTransaction() {
        // Despite its key, this extra holds the whole parcelled transaction, not an id.
        val transaction = activity.intent.getParcelableExtra<AmsGiftCardTransactionDataV2>("transaction_id")
        if (transaction != null) {
            this.mTransaction = transaction
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_general), Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }

    override fun onCreate() {
        // This must run before binding, because both bind methods read mTransaction.
        loadTransaction()
        // Without a transaction the activity is already finishing
        if (!::mTransaction.isInitialized) return
        bindHeader()
        bindDetails()
    }
}
