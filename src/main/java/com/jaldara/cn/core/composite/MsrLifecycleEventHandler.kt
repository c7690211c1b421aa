package com.jaldara.cn.core.composite

/** Receives the member-lifecycle pushes that MsrLifecycleEventRelayReceiver relays. */
interface MsrLifecycleEventHandler {
    fun onMsrLifeCycleEvent(templateId: String, templateVars: String, timestamp: Long)
}
