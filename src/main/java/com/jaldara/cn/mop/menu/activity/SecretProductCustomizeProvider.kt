/*
 * Dialog listener that answers each getCustomize call with a new PickupPruductCustomize built from
 * the held product's id and custom value.
 */
package com.jaldara.cn.mop.menu.activity

import app.mop.ui.PickupProductCustomizeModel
import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.ui.PickupSecretDialogFragment

class SecretProductCustomizeProvider(
    private val product: PickupProductCustomizeModel
) : PickupSecretDialogFragment.Listener {

    override fun getCustomize(): PickupPruductCustomize {
        return PickupPruductCustomize(product.id, product.custom)
    }
}
