/*
 * Hosts the promotion details screen: it sets the layout and then registers the injected executor
 * and decorator as lifecycle observers, so both receive this activity's lifecycle callbacks; the
 * view model is injected but not registered.
 */
package com.jaldara.cn.ui

import androidx.lifecycle.LifecycleObserver
import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class PromotionDetailsActivity : BaseActivity() {

    @Inject
    lateinit var decorator: PromotionDetailsDecorator

    @Inject
    lateinit var executor: PromotionDetailsExecutor

    @Inject
    lateinit var vm: PromotionDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_details)

        val observer: Array<LifecycleObserver> = arrayOf(executor, decorator)
        addLifecycleObservers(*observer)
    }

    companion object {
        const val INTENT_EXTRA_KEY_ID = "id"
        const val INTENT_EXTRA_KEY_FROM_CODE = "from_code"
    }

    /**
     * Each origin carries a fixed integer code from 0 to 3.
     */
    enum class FROM(val code: Int){
        FEED(0),
        JOIN(1),
        PROMOTION(2),
        ELSE(3)
    }
}
