package app.startup.core

/**
 * key 对应一组 value 的 Map。
 */
internal class MultiValueMap<K, V> {
    private val map: MutableMap<K, MutableList<V>> = HashMap()
    var size = 0
        private set

    fun hasKey(key: K): Boolean {
        return map.containsKey(key)
    }

    /**
     * 获取 key 对应的 value 列表
     */
    fun getValues(key: K): MutableList<V>? {
        return map[key]
    }

    /**
     * 移除 key 对应的整个列表
     */
    fun removeValues(key: K): MutableList<V>? {
        // Returns null for an absent key. Removing an absent or empty list leaves size unchanged.
        val value = map.remove(key)
        if (value != null && !value.isEmpty()) {
            size -= value!!.size
        }
        return value
    }

    override fun toString(): String {
        return map.toString()
    }
}
