/*
 * Converts Content to and from JSON text, using a new Gson on each call.
 */
package com.jaldara.cn.provision.model

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class MembershipConverter {

    fun fromStringToContent(data: String?): Content? {
        // Null or blank text gives an empty Content, never null, while a null Content turns back
        // into null.
        if (data.isNullOrBlank()) return Content("", "")
        return NBSGsonInstrumentation.fromJson(Gson(), data, Content::class.java)
    }

    fun fromContentToString(data: Content?): String? {
        if (data == null) return null
        return NBSGsonInstrumentation.toJson(Gson(), data, Content::class.java)
    }
}
