package app.model.convert

import java.lang.reflect.Modifier

/**
 * Turns a plain data object into a map of its fields (by field name), for query maps. Fields that
 * are null are left out, since a query map takes no null values.
 */
object ObjectMapConverter {

    fun toMap(obj: Any): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        var type: Class<*>? = obj.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                field.isAccessible = true
                val value = field.get(obj) ?: continue
                map.putIfAbsent(field.name, value)
            }
            type = type.superclass
        }
        return map
    }
}
