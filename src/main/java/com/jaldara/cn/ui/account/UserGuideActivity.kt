/*
 * Hosts the user guide screen by enabling full screen before inflating its layout, then
 * registering the injected decorator as a lifecycle observer.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class UserGuideActivity : BaseActivity() {

    @Inject
    lateinit var decorator: UserGuideDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableFullScreenBeforeContent()
        setContentView(R.layout.activity_user_guide)
        addLifecycleObservers(decorator)
    }

}
