/*
 * Activity that inflates the demo layout and hands its UI behaviour to an injected decorator,
 * which it registers as a lifecycle observer. The decorator reads viewPlayerUtil from this
 * activity, so that field must be injected before the decorator sets up its players.
 */
package com.jaldara.cn.ui

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SignInWatcher
import com.jaldara.cn.core.util.ViewPlayerUtil
import javax.inject.Inject

class DemoActivity : BaseActivity(), ProgressOverlayProvider, SignInWatcher {
    @Inject
    lateinit var decorator: DemoDecorator

    @Inject
    lateinit var viewPlayerUtil: ViewPlayerUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo)

        // Called after setContentView, because the decorator's lazy findViewById lookups need the
        // inflated layout.
        addLifecycleObservers(decorator)
    }
}
