package app.common.base.data.request.util

import java.lang.reflect.Modifier

/**
 * Turns a request object into query parameters (written for this build: the class was missing).
 * Each instance field with a value becomes one entry under the field's name; null fields are left
 * out, so the server applies its defaults for them.
 */
object RequestMapUtils {
    fun objectToMap(obj: Any): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        for (field in obj.javaClass.declaredFields) {
            if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            field.get(obj)?.let { map[field.name] = it }
        }
        return map
    }
}
