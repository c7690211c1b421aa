/*
 * Subcategory with a name, a visibility flag and a product list that may be null.
 */
package app.ordering.singleproduct

public data class OrderingSingleProductSubCategory(val name: String, val isShowInList: Boolean, val products: List<SingleProductsPoolBean>?)
