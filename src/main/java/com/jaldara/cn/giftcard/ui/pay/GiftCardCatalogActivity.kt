/*
 * Hosts the gift card catalog fragment declared in its layout and puts that fragment into a
 * loading state on creation. When a screen opened with request 34 or 35 returns RESULT_OK, it
 * passes RESULT_OK back to its own caller and closes.
 */
package com.jaldara.cn.giftcard.ui.pay

import app.giftcard.pay.injection.GiftCardCatalogActivityInjector
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.analytics.tracking.AnalyticsContext
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.revamp.RevampGiftCardCatalogFragment
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class GiftCardCatalogActivity : RevampGiftCardBaseActivity(), AnalyticsContext {
    override fun inject(component: Any) = (component as GiftCardCatalogActivityInjector).inject(this)

    /**
     * Lazy, so the lookup runs only after setContentView has inflated R.id.fragment; before that
     * the cast to a non-null fragment type would throw.
     */
    private val catalogFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment) as RevampGiftCardCatalogFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_catalog)
        loadCatalog()
    }

    private fun loadCatalog() {
        catalogFragment.setLoading(true)
    }

    /**
     * A non-OK result for 34 or 35 is ignored and the catalog stays open; every other request code
     * goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // Requests 34 and 35 close the catalog when they come back with RESULT_OK
            34, 35 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
