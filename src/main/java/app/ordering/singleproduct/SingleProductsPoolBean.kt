/*
 * Product bean in which only selectedCount is mutable, so selection changes alter the shared
 * instance unless it is copied first.
 */
package app.ordering.singleproduct

public data class SingleProductsPoolBean(
    val name: String,
    val categoryName: String,
    val id: String,
    val imageUrl: String,
    val price: Int,
    val isAvailable: Boolean,
    val attr: String,
    var selectedCount: Int,
    val hasCustomization: Boolean,
    val type: Int,
    val skuList: List<String>?
)
