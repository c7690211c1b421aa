/*
 * Carries one coffee card product as shown on a menu card; categoryName ties it to a subcategory
 * by name.
 */
package ordering.coffeecard.menu

/**
 * price is an Int that the adapter multiplies by 100 before formatting.
 */
data class CoffeeCardMenuProductsBean(val name: String,
                                      val categoryName: String,
                                      val id: String,
                                      val sku: String,
                                      val imageUrl: String,
                                      val price: Int,
                                      val isAvailable: Boolean,
                                      val attr: String,
                                      var selectedCount: Int,
                                      val hasCustomization: Boolean,
                                      val type: Int)
