/*
 * A card counts as usable only when the QR open id, seed token and expiry date are all present and
 * the expiry is later than the current time.
 */
package com.jaldara.cn.core.extension

import com.jaldara.cn.common.manager.SeedManager
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.AppPrefsUtil

import java.util.Calendar
import java.util.Date

fun SvcModel.isCardUsable(manager: SeedManager): Boolean {
  val qrSeedexpiredAt = qrSeedexpiredAt
  if (qrOpenId !is String || qrSeedToken !is String || qrSeedexpiredAt !is Date) {
    return false
  }
  val expiredCal = Calendar.getInstance()
  expiredCal.time = qrSeedexpiredAt
  // The current time comes from the seed manager, adjusted by the stored network time offset.
  return expiredCal.timeInMillis > manager.getCurrentTimeMills(AppPrefsUtil.getNetworkTimeOffset(MobileApp.instance()))
}
