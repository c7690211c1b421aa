package app.ui.text

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object JsonSerializer {
    /**
     * One Gson instance is shared by every call.
     */
    @JvmStatic
    val gson: Gson = Gson()

    /**
     * Serializes [obj] with its runtime class; returns an empty string for null or on any failure.
     */
    @JvmStatic
    fun toJson(obj: Any?): String {
        if (obj == null) return ""
        // Passing obj.javaClass serializes the fields of the runtime subclass, not a declared
        // type.
        return runCatching { NBSGsonInstrumentation.toJson(gson, obj, obj.javaClass) }.getOrDefault("")
    }
}
