/*
 * Shows the gift card transaction screen by inflating its layout and registering the injected
 * decorator as a lifecycle observer, the only observer this activity adds.
 */
package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.pay.injection.GiftCardTransactionActivityInjector
import android.os.Bundle
import app.giftcard.recharge.api.SrkitApi
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.giftcard.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class GiftCardTransactionActivity : RevampGiftCardBaseActivity() {
    override fun inject(component: Any) = (component as GiftCardTransactionActivityInjector).inject(this)

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    @Inject
    lateinit var decorator: GiftCardTransactionDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_transaction)
        // Hilt injects decorator during super.onCreate, so it must be used only after that call.
        addLifecycleObservers(decorator)
    }
}
