/*
 * Holds one top-level menu group: its display name, a list flag and its subcategories.
 */
package ordering.coffeecard.menu

data class CoffeeCardMenuProductCategory(val name: String,
                                         val isShowInList: Boolean,
                                         val coffeeCardMenuProductSubCategory: List<CoffeeCardMenuProductSubCategory>)
