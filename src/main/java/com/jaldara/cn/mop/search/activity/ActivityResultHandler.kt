/*
 * Reacts to a finished child screen: on a true flag it reads two optional parcelable extras and,
 * for each one present, has the search activity show the secret dialog or the added popup.
 */
package com.jaldara.cn.mop.search.activity

import android.content.Intent
import app.mop.ui.PickupAddToOrderStatusData
import app.mop.ui.PickupProductCustomizeModel

internal class ActivityResultHandler(private val activity: PickupSearchActivity) : Function2<Boolean, Intent?, Unit> {
  override fun invoke(resultCode: Boolean, data: Intent?) {
    if (resultCode) {
      data?.getParcelableExtra<PickupProductCustomizeModel>("key_custom")?.let {
        activity.showSecretDialog(it)
      }
      data?.getParcelableExtra<PickupAddToOrderStatusData>("key_status_data")
        ?.let {
          activity.showAddedPopup(it.name, it.image, it.type)
        }
    }
  }
}
