package com.jaldara.cn.ui.inbox

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

/**
 * The inbox screen that replaced InboxActivity: its decorator drives the bottom navigation and
 * the QR button, its executor the navigation, and the view model the unread state.
 */
class NewInboxActivity : BaseActivity() {

    /**
     * The tab to open; NavigationProvider.goToNewInbox passes the ordinal as the "goto" extra.
     */
    enum class GOTO {
        ACTIVITY,
        SYSTEM
    }

    @Inject
    lateinit var decorator: NewInboxDecorator

    @Inject
    lateinit var executor: NewInboxExecutor

    @Inject
    lateinit var vm: InboxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_inbox)
        addLifecycleObservers(executor, vm, decorator)
    }
}
