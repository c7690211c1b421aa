/*
 * Shows one inbox message by inflating its layout and then registering the injected executor, view
 * model and decorator as lifecycle observers.
 */
package com.jaldara.cn.ui.inbox

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class InboxMessageActivity : BaseActivity() {
    companion object {
        const val INTENT_EXTRA_KEY_MESSAGE_ID = "message_id"
    }

    @Inject
    lateinit var decorator: InboxMessageDecorator

    @Inject
    lateinit var executor: InboxMessageExecutor

    @Inject
    lateinit var vm: InboxMessageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_message)
        // Reading a lateinit field before injection has set it throws, so injection must happen
        // before this call.
        addLifecycleObservers(executor, vm, decorator)
    }
}
