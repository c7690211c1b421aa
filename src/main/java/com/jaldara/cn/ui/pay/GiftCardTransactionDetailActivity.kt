/*
 * Hosts the gift card transaction detail screen by inflating its layout and registering an
 * injected decorator as a lifecycle observer.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class GiftCardTransactionDetailActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the id of the transaction to show.
         */
        const val INTENT_EXTRA_KEY_TRANSACTION_ID = "transaction_id"
    }

    @Inject
    lateinit var decorator: GiftCardTransactionDetailDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_transaction_detail)
        addLifecycleObservers(decorator)
    }
}
