/*
 * Realm-stored record of one member reward, with its texts, dates, status and three string flags,
 * plus read-only flag aliases and an expiry-window check.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class RewardModel() : RealmObject() {

    var postId: String? = null
    var memberBenefitId: String? = null
    var benefitId: String? = null
    var description: String? = null
    var alternativeDescription: String? = null
    var usageDescription: String? = null
    var alternativeUsageDescription: String? = null
    var status: String? = null
    var expiryDate: Date? = null
    var issueDate: Date? = null
    var mOPFlag: String? = null
    var mODFlag: String? = null
    var pOSFlag: String? = null

    // The older rewards list reads the three flags under their API names.
    val MOPFlag: String?
        @JvmName("mopFlagOfApi") get() = mOPFlag

    /**
     * The JvmName keeps this getter from clashing on the JVM with mODFlag's, since both would
     * otherwise be named getMODFlag.
     */
    val MODFlag: String?
        @JvmName("modFlagOfApi") get() = mODFlag

    val POSFlag: String?
        @JvmName("posFlagOfApi") get() = pOSFlag
    var redeemedDate: String? = null
    var startDate: String? = null
    var quantity: String? = null
    var manuallyAddedUserName: String? = null
    var manuallyAddedReason: String? = null

    // True when the reward expires within the given number of days from now.
    fun isExpiresInDays(days: Long = EXPIRE_DAYS) = when(expiryDate) {
        // A missing expiry date never counts as expiring, and a date already past yields true.
        null -> false
        else -> (expiryDate!!.time - Date().time) < days * 24 * 3600 * 1000
    }

    companion object {
        /**
         * With this default, the window is 3 * 24 * 3600 * 1000 = 259,200,000 ms, computed in
         * Long.
         */
        const val EXPIRE_DAYS: Long = 3
    }
}
