/*
 * The screen shows the cup animation: it inflates its layout, initializes ShareSDK, and then
 * registers the injected decorator as a lifecycle observer.
 */
package com.jaldara.cn.ui.reward

import android.os.Bundle
import cn.sharesdk.framework.ShareSDK
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject

class MsrCupAnimActivity : BaseActivity() {

    @Inject
    lateinit var decorator: MsrCupAnimDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr_cup_anim)

        ShareSDK.initSDK(this)

        addLifecycleObservers(decorator)
    }

    /**
     * Because super is not called, the framework saves no view state here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // do nothing
    }
}
