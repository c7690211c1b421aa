/*
 * Hosts the pass-code layout and hands its lifecycle to an injected executor, view model and
 * decorator. The companion defines a target-class intent key and two mode codes.
 */
package com.jaldara.cn.ui

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject

class PassCodeActivity : BaseActivity() {
    companion object {
        const val KEY_TARGET_CLASS_NAME = "KEY_TARGET_CLASS_NAME"
        const val DO_OPEN_PASS_CODE = 0
        const val DO_OPEN_USER_PREFERENCES = 1
    }

    @Inject lateinit var decorator: PassCodeDecorator
    @Inject lateinit var executor: PassCodeExecutor
    @Inject lateinit var vm: PassCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
        addLifecycleObservers(executor, vm, decorator)
    }
}
