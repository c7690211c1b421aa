/*
 * A fragment that adds nothing of its own to BaseFragment and only wraps its lifecycle callbacks
 * with NBSFragmentSession and NBSTraceEngine calls keyed by the class name. Most hooks call a
 * begin marker before the super call and an end marker after it, so the measured span covers the
 * base class work. The view, state and behaviour all come from BaseFragment, so layout or logic
 * changes belong there rather than here.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.base.BaseFragment

@NBSInstrumented
class ECommerceStoreFragment : BaseFragment() {

    /**
     * The view comes from BaseFragment unchanged; this override only brackets that call with the
     * view-creation begin and end markers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ECommerceStoreFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment", container)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        NBSFragmentSession.fragmentOnCreateViewEnd(ECommerceStoreFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment")
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the base class's creation work falls inside the
        // traced span, and the end marker follows it.
        NBSTraceEngine.startTracingInFragment(ECommerceStoreFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ECommerceStoreFragment::class.java.name)
    }

    override fun onPause() {
        // Pause is reported before super.onPause, passing whether the fragment is visible at that
        // moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(ECommerceStoreFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ECommerceStoreFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ECommerceStoreFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(ECommerceStoreFragment::class.java.name,
                        "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ECommerceStoreFragment::class.java.name,
                "com.jaldara.cn.ecommerce.ui.bag.ECommerceStoreFragment")
    }

    /**
     * The visibility hint is handed to the session first, then passed on to the framework
     * unchanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ECommerceStoreFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
