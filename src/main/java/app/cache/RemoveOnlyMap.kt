/*
 * A HashMap whose values are read only through take, which also removes them. get and getOrDefault
 * throw, while size, keys, values and entries still reach the backing map.
 */
package app.cache

class RemoveOnlyMap<K, V> : HashMap<K, V>() {
    fun take(key: K): V? = remove(key)

    fun rawEntries(): MutableSet<MutableMap.MutableEntry<K, V>> = super.entries

    fun rawKeys(): MutableSet<K> = super.keys

    fun rawSize(): Int = super.size

    fun rawValues(): MutableCollection<V> = super.values

    /**
     * Any lookup that would leave the value in the map fails here.
     */
    override fun get(key: K): V? {
        throw Exception("use pool or remove")
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        throw Exception("use pool or remove")
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = rawEntries()

    override val keys: MutableSet<K>
        get() = rawKeys()

    override val size: Int
        get() = rawSize()

    override val values: MutableCollection<V>
        get() = rawValues()
}
