/*
 * Reads the live card number from Realm, or an empty string when none is found.
 */
package com.jaldara.cn.core.maintenance.impl

import com.jaldara.cn.common.extension.findLiveMsrCard
import com.jaldara.cn.core.maintenance.MaintenanceRepository
import dagger.Lazy
import io.realm.Realm
import javax.inject.Inject

class MaintenanceRepositoryImpl @Inject constructor(
    private val lazyRealm: Lazy<Realm>
) : MaintenanceRepository {

    override fun getLiveCardNo(): String {
        // The Realm is created on first use, not at injection.
        val realm = lazyRealm.get()
        return realm.findLiveMsrCard()?.cardNumber ?: ""
    }
}
