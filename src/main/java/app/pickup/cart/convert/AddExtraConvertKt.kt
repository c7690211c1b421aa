/*
 * Copies the id, extraSku, qty and name of an AddExtra into a new PickupAddExtra, with no
 * conversion.
 */
package app.pickup.cart.convert

import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.mop.common.entry.PickupAddExtra

internal fun AddExtra.toPickupAddExtra(): PickupAddExtra {

    return PickupAddExtra(
            id = this.id,
            extraSku = this.extraSku,
            qty = this.qty,
            name = this.name
    )
}
