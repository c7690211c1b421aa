/*
 * Hosts the add-card screen: it inflates its layout, registers the injected view model and
 * decorator as lifecycle observers, and calls the base class's lockScreenOnStart each time the
 * activity starts.
 */
package com.jaldara.cn.ui.reward

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.PassCodeWatcher
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

class MsrAddCardActivity : BaseActivity(), PassCodeWatcher {
    @Inject
    lateinit var vm: MsrAddCardViewModel

    @Inject
    lateinit var amsApiService: AmsApiService

    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var decorator: MsrAddCardDecorator

    @field:[Inject Named("MsrApiRetrofit")]
    lateinit var msrApiRetrofit: Retrofit

    @Inject
    lateinit var executor: MsrAddCardExecutor

    companion object {
        const val RESULT_INTENT_KEY_IS_LIVE = "is_live"
        const val RESULT_INTENT_KEY_CARD_NUMBER = "card_number"
    }

    override fun lockScreenOnStart(activity: BaseActivity, isFromLauncher: Boolean) {
        super.lockScreenOnStart(activity, isFromLauncher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr_add_card)
        // vm and decorator are lateinit, so they must be injected before this line runs, or
        // accessing them throws.
        addLifecycleObservers(vm, decorator)
    }

    override fun onStart() {
        super.onStart()
        // Called on every start rather than only on creation, so lockScreenOnStart runs again
        // whenever the activity returns to the foreground.
        lockScreenOnStart(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
