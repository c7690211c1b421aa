/*
 * Narrows the base provider's adapter to TypedItemAdapter for providers of TypedItem.
 */
package app.list.provider

import app.list.TypedItemAdapter
import app.list.item.data.TypedItem

/**
 * provider with typed Adapter
 */
abstract class TypedItemProvider : BaseItemProvider<TypedItem>() {
    /**
     * Null when no adapter is set, the adapter was collected, or it is another type.
     */
    open fun getTypedAdapter(): TypedItemAdapter? =
            super.getAdapter() as? TypedItemAdapter
}
