/*
 * Top-level category with a name, a visibility flag and its subcategories.
 */
package app.ordering.singleproduct

public data class OrderingSingleProductCategory(val name: String, val isShowInList: Boolean, val orderingSingleProductSubCategory: List<OrderingSingleProductSubCategory>)
