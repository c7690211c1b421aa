/*
 * Hosts the cup animation screen: it inflates the layout and registers the injected
 * MsrCupAnimDecorator, which does all binding.
 */
package com.jaldara.cn.account.ui.reward

import android.os.Bundle
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsrCupAnimActivity : Hilt_MsrCupAnimActivity() {
    @Inject
    lateinit var decorator: MsrCupAnimDecorator

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr_cup_anim)
        // The layout is set first because the decorator's views are found by id.
        addLifecycleObservers(decorator)
    }

    /**
     * Without the super call, no fragment or view state goes into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is not saved.
    }

}
