/*
 * Shows the gift card manage and detail screen. It registers the view model and the injected
 * decorator as lifecycle observers, records page views, and on back press logs a click event for
 * the card named in the intent.
 */
package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.pay.injection.GiftCardManageActivityInjector
import android.os.Bundle
import androidx.activity.viewModels
import app.analytics.tracking.trackPage
import app.giftcard.recharge.api.SrkitApi
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.giftcard.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class GiftCardManageActivity : RevampGiftCardBaseActivity() {
    override fun inject(component: Any) = (component as GiftCardManageActivityInjector).inject(this)

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    val mViewModel: GiftCardManageViewModel by viewModels()
    @Inject
    lateinit var decorator: GiftCardManageDecorator

    /**
     * Builds a new CommonProperty on every read, pairing the detail page name with the home page
     * name.
     */
    override val commonProperty: CommonProperty get() {
        return CommonProperty(
            "SVCDetailPage",
            "SVCHomePage"
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_revamp_giftcard_manage)
        // Hilt fills the @Inject fields during super.onCreate, so decorator is already set when it
        // is registered here.
        addLifecycleObservers(mViewModel, decorator)
        trackPage("SVCHomePage")
    }

    override fun onBackPressed() {
        // A missing card_id extra becomes an empty string and is still looked up. The click event
        // is sent only when the repository finds a card, and a null sku is sent as an empty
        // string.
        val cardId = intent.getStringExtra("card_id") ?: ""
        val model = mViewModel.findSvcById(cardId)
        if (model != null) {
            trackEvent(
                "SVC_Detail_Click",
                mapOf(
                    "svc_id" to model.id,
                    "svc_card_id" to (model.sku ?: ""),
                    "button_name" to "返回"
                )
            )
        }
        trackPage("SVCDetailPage")
        super.onBackPressed()
        finish()
    }
}
