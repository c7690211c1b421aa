/*
 * Acts as the secret dialog's listener, supplying a customization built from the model's id and
 * custom fields.
 */
package com.jaldara.cn.mop.search.activity

import com.jaldara.cn.mop.common.entry.PickupPruductCustomize
import com.jaldara.cn.mop.ui.PickupSecretDialogFragment
import app.mop.ui.PickupProductCustomizeModel

internal class SecretCustomizeProvider(private val model: PickupProductCustomizeModel) : PickupSecretDialogFragment.Listener {
  override fun getCustomize(): PickupPruductCustomize {
    return PickupPruductCustomize(model.id, model.custom)
  }
}
