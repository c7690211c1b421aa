/*
 * Shows a gift card's transactions by inflating the list layout and handing the screen to an
 * injected decorator registered as a lifecycle observer.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class GiftCardTransactionActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra holding the card id that the decorator pages through.
         */
        const val INTENT_EXTRA_KEY_CARD_ID = "card_id"
    }

    @Inject
    lateinit  var amsApiService: AmsApiService
    @Inject
    lateinit  var decorator: GiftCardTransactionDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_transaction)
        addLifecycleObservers(decorator)
    }
}
