/*
 * Describes a menu subcategory, whose name products match by categoryName, along with cart and
 * product counts.
 */
package ordering.coffeecard.menu

data class CoffeeCardMenuProductSubCategory(val name: String,
                                            var countInCart: Int,
                                            val productCount: Int,
                                            val isShowInList: Boolean)
