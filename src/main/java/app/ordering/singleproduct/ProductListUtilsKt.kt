/*
 * Shallow-copies each product with the data-class copy, so changing selectedCount on a result
 * leaves the source beans unchanged.
 */
package app.ordering.singleproduct

fun List<SingleProductsPoolBean>.copyProducts(): List<SingleProductsPoolBean> {
    var result : MutableList<SingleProductsPoolBean> = mutableListOf()
    forEach {
        result.add(it.copy())
    }
    return result
}
