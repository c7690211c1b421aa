/*
 * Runs a gift card purchase inside one fragment container. The amount fragment comes first, and
 * its listener routes each of its four actions. A purchase opens the pay fragment, back opens the
 * catalog, cancel finishes the activity, and info starts the add-physical-card screen. The pay
 * fragment is added on top of the hidden amount fragment with a back stack entry. Both a pay
 * result and a successful card binding lead to the success fragment, and closing that fragment
 * finishes with RESULT_OK and the id it was given.
 */
package com.jaldara.cn.giftcard.ui.payment.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity
import com.jaldara.cn.services.giftcard.model.Datum
import o.x.a.l0.f.nav.openCatalog

@NBSInstrumented
class PaymentBuyCardActivity : Hilt_PaymentBuyCardActivity() {

    /**
     * Read from the intent once, on first use; it is null when the intent has no "extra_sku"
     * string.
     */
    private val sku by lazy { intent.getStringExtra("extra_sku") }

    /**
     * One instance, the restored one or one created on first use, is both added in onCreate and
     * hidden later in showPayFragment, so both calls act on the same fragment.
     */
    private val chooseAmountFragment by lazy {
        (supportFragmentManager.findFragmentByTag(CHOOSE_AMOUNT_TAG) as? BuyCardChooseAmountFragment) ?: BuyCardChooseAmountFragment.newInstance(sku, amountSelectionListener)
    }

    /**
     * It is declared after chooseAmountFragment, which uses it, but that lazy block first runs in
     * onCreate, after every property initializer has run, so the listener is never null there.
     */
    private val amountSelectionListener = object :BuyCardChooseAmountFragment.AmountSelectionListener {
        override fun onPurchase(sku: String, amount: Long) {
            showPayFragment(sku, amount)
        }

        override fun onBack() {
            openCatalog(this@PaymentBuyCardActivity)
        }

        override fun onCancel() {
            finish()
        }

        override fun onInfo() {
            launchAddPhysicalCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_buy_card)

        // The optional lookup means a layout without root_layout just skips the click handler.
        findViewById<View>(R.id.root_layout)?.setOnClickListener{
            finish()
        }

        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores the tagged fragment itself, and adding it again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, chooseAmountFragment, CHOOSE_AMOUNT_TAG)
                show(chooseAmountFragment)
            }.commit()
        } else {
            // The restored fragment lost the listener that newInstance gave it.
            chooseAmountFragment.listener = amountSelectionListener
        }
    }

    /**
     * The value is returned under "EXTRA_CARD_NUMBER". It is either the cardNumber from
     * onOrderIdReady or the bound card's id from launchAddPhysicalCard.
     */
    private fun finishWithCardNumber(orderId: String?) {
        val data = Intent().apply {
            putExtra("EXTRA_CARD_NUMBER", orderId)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun launchAddPhysicalCard() {
        val data = Intent(this, AddPhysicalGiftCardActivity::class.java).apply {
            putExtra("extra_normal_back", true)
        }
        // A failed result does nothing. A success without an "extra_card" parcelable still shows
        // the success fragment, because orEmpty turns the missing id into "".
        this.startForResultFromActivity(data) { isSuccess, intent ->
            val bindCardId = intent?.getParcelableExtra<Datum>("extra_card")?.id
            if (isSuccess) {
                showBindCardSuccess(bindCardId.orEmpty())
            }
        }
    }

    /**
     * The back stack entry lets a back press pop this transaction, which removes the pay fragment
     * and shows the amount fragment again; onDismissed uses that same path.
     */
    private fun showPayFragment(sku: String, amount: Long) {
        val payFragment = BuyCardPayFragment.newInstance(sku, amount, object :BuyCardPayFragment.PaymentResultListener {
            override fun onOrderIdReady(cardNumber: String) {
                showBindCardSuccess(cardNumber)
            }

            override fun onDismissed() {
                onBackPressed()
            }
        })
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left)
            add(R.id.fragment_container, payFragment)
            hide(chooseAmountFragment)
            addToBackStack(null)
        }.commit()
    }

    private fun showBindCardSuccess(orderId: String) {
        // Returns early when a success fragment with this tag already exists, so repeated
        // callbacks show it only once.
        if (supportFragmentManager.findFragmentByTag(PaymentBindCardSuccessFragment.logTag) != null) {
            return
        }
        // The close listener captures orderId, so the id that opened this fragment is the one
        // handed back to the caller.
        val fragment = PaymentBindCardSuccessFragment.newInstance(object :PaymentBindCardSuccessFragment.CloseListener {
            override fun onClose() {
                finishWithCardNumber(orderId)
            }
        })
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            // Replace removes every fragment in the container, including the amount and pay
            // fragments, and this transaction is not added to the back stack.
            replace(R.id.fragment_container, fragment, PaymentBindCardSuccessFragment.logTag)
        }.commit()
    }

    private companion object {
        const val CHOOSE_AMOUNT_TAG = "choose_amount_fragment"
    }
}
