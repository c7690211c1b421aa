/*
 * Screen that only inflates activity_inbox and registers no executor, view model or decorator as
 * lifecycle observers.
 */
package com.jaldara.cn.ui.inbox

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

@Deprecated("Replaced by NewInboxActivity")
class InboxActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox)
    }
}
