/*
 * Copies a fetched Customer into the app's session and cache, or wipes the stored session when the
 * customer is null. Names, username and email are always overwritten and fall back to empty; most
 * other fields are written only when the customer supplies them, so earlier session values survive
 * a partial response. The cache's customer live data is updated partway through, after the
 * profile, border, emoji and avatar fields.
 */
package app.account.profile

import app.core.MainApplication
import app.util2.intOrZero
import app.util2.toBooleanOrTrue
import app.util2.toDoubleOrZero
import com.jaldara.cn.baselib.user.Customer
import java.time.LocalDate

object CustomerProfileUpdater {
    /**
     * Locks on this object, so two calls cannot interleave their writes to the session.
     */
    @Synchronized
    fun applyCustomer(app: MainApplication, customer: Customer?) {
        if (customer == null) {
            try {
                app.session.clearPrefs()
            } catch (e : Exception){
                e.printStackTrace()
            } finally {
                // Runs in finally so the passcode is reset even when clearing preferences throws.
                app.session.resetPasscode("secret")
            }
            return
        }

        app.session.firstName = customer.firstName ?: ""
        app.session.lastName = customer.lastName ?: ""
        app.session.username = customer.extra?.userName ?: ""
        app.session.bindPhone = customer.extra?.bindFlag.intOrZero()
        app.session.email = customer.extra?.email ?: ""
        // LocalDate.parse throws if expire does not match expireDateFormat; nothing here catches
        // it, so the fields after this line would not be written.
        app.session.expire = LocalDate.parse(customer.expire, app.session.expireDateFormat)
        app.session.birthday = customer.birthday
        customer.language?.let { app.session.language = it }
        // A blank tier is ignored and the stored one is kept.
        customer.loyaltyTier?.takeIf { it.isNotBlank() }?.let { app.session.loyaltyTier = it }
        customer.customerId?.let { app.session.customerId = it }
        customer.loyaltyPoints?.let { app.session.loyaltyPoints = it.toFloat() }
        customer.gender?.let { app.session.gender = it }
        customer.cellPhone?.let { app.session.cellphone = it }
        app.session.b10G1PurchasesMade = customer.b10G1purchasesMade.toDoubleOrZero().toFloat()
        app.session.inboxUnread = customer.inboxUnread.intOrZero()
        // A missing opt-out value is stored as 1.0.
        app.session.optout = (customer.optOut ?: 1.0).toFloat()
        customer.primaryCountry?.let { app.session.primaryCountry = it }
        customer.primaryState?.let { app.session.primaryState = it }
        customer.primaryCity?.let { app.session.primaryCity = it }
        customer.primaryZip?.let { app.session.primaryZip = it }
        customer.primaryAddress?.let { app.session.primaryAddress = it }
        // Both notification flags change only when a preference object is present.
        customer.notifyPreference?.let { np ->
            app.session.notificationCouponEnabled = np.couponEnabled.toBooleanOrTrue()
            app.session.notificationProductEnabled = np.productEnabled.toBooleanOrTrue()
        }
        app.session.rewardsPoint = customer.rewardPoints.toFloat()
        customer.tasteOfGoldFlag?.let { app.session.tasteofGoldFlag = it }
        customer.upgradeToGreenCoupon?.let { app.session.upgradeGreenCoupons = it }
        customer.upgradeToGoldCoupon?.let { s ->
            app.session.upgradeGoldCoupons = LocalDate.parse(s, app.session.upgradeGoldCouponsFormat)
        }
        customer.pendingExpiredPoint?.let {
            app.session.expiringGoldPoints = it.toDouble().toFloat()
        }
        customer.isPointPendingExpired?.let { app.session.isPointPendingExpired = it }
        // Unlike the fields around it, accountDetail is set even when extra is null.
        app.session.accountDetail = customer.extra
        customer.border?.activity?.let { app.session.activityBorderUrl = it }
        customer.border?.birthday?.let { app.session.birthdayBorderUrl = it }
        // A null or empty emoji clears the cached one instead of keeping the old value.
        customer.emoji.let {
            if (it.isNullOrEmpty()) app.cache.emoji = null else app.cache.emoji = it
        }
        customer.avatar?.let { app.cache.userAvatar = it }

        app.cache.customerLiveData.value = customer
        customer.experienceLevel?.let { app.session.experienceLevel = it }
        customer.experienceCardExpireTime?.let { app.session.experienceCardExpireTime = it.toLong() }
        customer.tierBeforeTrial?.let { app.session.tierBeforeTrial = it }
        customer.experienceCardExpireTip?.let { app.session.experienceCardExpireTip = it }
        customer.tierQualified?.let { app.session.tierQualified = it }
        customer.isStudent?.let { app.session.isStudent = it }
    }
}
