/*
 * Event naming the chosen share channel; toString serializes the object to JSON with Gson through
 * the NBSGsonInstrumentation wrapper.
 */
package com.jaldara.cn.baselib.jsbridge.model

import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.google.gson.Gson

@NBSInstrumented
class ShareChannelClickEvent(
    val channel: String
) {
  override fun toString(): String = NBSGsonInstrumentation.toJson(Gson(), this)
}
