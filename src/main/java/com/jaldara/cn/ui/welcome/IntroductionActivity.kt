/*
 * Shows the introduction screen: it inflates the layout and registers the injected decorator as a
 * lifecycle observer.
 */
package com.jaldara.cn.ui.welcome

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class IntroductionActivity : BaseActivity() {

    @Inject
    lateinit var decorator: IntroductionDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)
        addLifecycleObservers(decorator)
    }

}
