/*
 * Decides whether a card's QR seed can still be used. The model must be valid and have an open id,
 * a seed token and an expiry, and that expiry must lie strictly after the current time that the
 * seed manager computes from the saved network time offset; an expiry equal to that time already
 * counts as unusable.
 */
@file:JvmName("MsrCardModelKt")

package com.jaldara.cn.core.extension

import com.jaldara.cn.common.manager.SeedManager
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.AppPrefsUtil

import java.util.Calendar
import java.util.Date

fun MsrCardModel.isCardUsable(seedManager: SeedManager): Boolean {

    if (isValid && qrOpenId is String
            && qrSeedToken is String && qrSeedexpiredAt is Date) {
        val expirationDate = Calendar.getInstance()
        expirationDate.time = qrSeedexpiredAt!!

        return if (expirationDate.timeInMillis >
                seedManager.getCurrentTimeMills(
                        AppPrefsUtil.getNetworkTimeOffset(MobileApp.instance()))) {
            true
        } else {
            false
        }
    } else {
        return false
    }

}
