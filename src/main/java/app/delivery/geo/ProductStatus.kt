/*
 * Maps a menu product to a string resource id saying why it can't be ordered.
 */
package app.delivery.geo

import com.jaldara.cn.delivery.common.model.DeliveryMenuProduct
import com.jaldara.cn.mod.R

/**
 * shelf() is checked first, so an off-shelf product shows the off-shelf text even when it is also
 * unavailable.
 */
fun DeliveryMenuProduct.getShelfStatusText() = when {
            !this.shelf() -> {
                R.string.delivery_product_out_of_shelf
            }
            !this.available() -> {
                R.string.delivery_product_out_of_inventory
            }
            else -> {
                R.string.delivery_product_out_of_inventory
            }
        }
