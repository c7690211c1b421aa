/*
 * Shows the push messages page of the inbox. It inflates its layout and, once the view exists,
 * registers the injected decorator to follow the fragment's lifecycle.
 */
package com.jaldara.cn.ui.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseFragment
import javax.inject.Inject

class NewInboxPushMessagesFragment : BaseFragment() {

    companion object {
        fun newInstance(): NewInboxPushMessagesFragment {
            return NewInboxPushMessagesFragment()
        }
    }

    /**
     * This must be injected before onViewCreated runs, because reading a lateinit property before
     * it is set throws.
     */
    @Inject lateinit var decorator: InboxDecorator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_inbox_push_messages, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLifecycleObservers(decorator)
    }
}
