/*
 * Copies a Customer into the app's session and cache, or clears the session when there is none.
 * Fields fall into two groups: some are always written, with null replaced by a default, while
 * most are written only when non-null, so a null leaves the earlier stored value in place. Writes
 * happen in order with no rollback, so an exception partway through leaves earlier fields updated
 * and later ones stale.
 */
package app.login.util

import app.core.MainApplication
import app.util2.intOrZero
import app.util2.toDoubleOrZero
import com.jaldara.cn.baselib.user.Customer
import java.time.LocalDate

object CustomerSync {
    /**
     * Locks on the CustomerSync object, so two syncs never interleave their writes.
     */
    @Synchronized
    fun syncCustomer(app: MainApplication, customer: Customer?) {
        if (customer == null) {
            // No customer: clear the stored session data
            try {
                app.session.clearPrefs()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Sitting in finally, this runs even when clearPrefs throws, whose exception is
                // only printed.
                app.session.resetPasscode("secret")
            }
            return
        }

        app.session.firstName = (customer.firstName ?: "")
        app.session.lastName = (customer.lastName ?: "")
        app.session.username = (customer.extra?.userName ?: "")
        app.session.bindPhone = (customer.extra?.bindFlag.intOrZero())
        app.session.email = (customer.extra?.email ?: "")
        // A null expire, or one not matching expireDateFormat, throws here. The fields after this
        // line are then left unwritten.
        app.session.expire = (LocalDate.parse(customer.expire, app.session.expireDateFormat))
        // birthday is copied as is, null included.
        app.session.birthday = (customer.birthday)
        if (customer.language != null) {
            app.session.language = customer.language!!
        }
        customer.loyaltyTier?.let {
            // A blank tier is skipped as well as a null one, keeping the stored tier.
            if (it.isNotBlank()) {
                app.session.loyaltyTier = it
            }
        }

        customer.customerId?.let {
            app.session.customerId = it
        }
        customer.loyaltyPoints?.let {
            app.session.loyaltyPoints = it.toFloat()
        }
        customer.gender?.let {
            app.session.gender = it
        }
        customer.cellPhone?.let {
            app.session.cellphone = it
        }
        app.session.b10G1PurchasesMade = customer.b10G1purchasesMade.toDoubleOrZero().toFloat()
        app.session.inboxUnread = customer.inboxUnread.intOrZero()
        // A missing opt-out value is stored as 1f.
        app.session.optout = customer.optOut?.toFloat() ?: 1f
        customer.primaryCountry?.let {
            app.session.primaryCountry = it
        }
        customer.primaryState?.let {
            app.session.primaryState = it
        }
        customer.primaryCity?.let {
            app.session.primaryCity = it
        }
        customer.primaryZip?.let {
            app.session.primaryZip = it
        }
        customer.primaryAddress?.let {
            app.session.primaryAddress = it
        }
        customer.notifyPreference?.let {
            // Either flag being null throws here; a null couponEnabled also leaves productEnabled
            // and all later fields unwritten.
            app.session.notificationCouponEnabled = it.couponEnabled!!
            app.session.notificationProductEnabled = it.productEnabled!!
        }
        app.session.rewardsPoint = customer.rewardPoints.toFloat()
        customer.tasteOfGoldFlag?.let {
            app.session.tasteofGoldFlag = it
        }
        customer.upgradeToGreenCoupon?.let {
            app.session.upgradeGreenCoupons = it
        }
        customer.upgradeToGoldCoupon?.let {
            // This uses upgradeGoldCouponsFormat, not expireDateFormat. A parse failure throws and skips
            // everything after it.
            app.session.upgradeGoldCoupons =
                LocalDate.parse(
                    it,
                    app.session.upgradeGoldCouponsFormat
                )
        }
        customer.pendingExpiredPoint?.let {
            app.session.expiringGoldPoints = it.toDouble().toFloat()
        }

        customer.isPointPendingExpired?.let {
            app.session.isPointPendingExpired = it
        }

        // accountDetail takes the whole extra object, null included, overwriting the earlier
        // value.
        app.session.accountDetail = customer.extra

        customer.border?.let {
            it.activity?.let { activityBorderUrl ->
                app.session.activityBorderUrl = activityBorderUrl
            }
        }

        customer.border?.let {
            it.birthday?.let { birthdayBorderUrl ->
                app.session.birthdayBorderUrl = birthdayBorderUrl
            }
        }


        // An empty emoji is stored as null, so it clears the cached one, unlike avatar, which is
        // kept when null.
        app.cache.emoji = (customer.emoji?.takeIf {
            it.isNotEmpty()
        })

        customer.avatar?.let {
            app.cache.userAvatar = it
        }
        // The LiveData gets the customer before the experience and student fields below are
        // written to the session.
        app.cache.customerLiveData.value = (customer)

        customer.experienceLevel?.let {
            app.session.experienceLevel = it
        }

        // Expire time is converted to a Long before storing.
        customer.experienceCardExpireTime?.let {
            app.session.experienceCardExpireTime = it.toLong()
        }
        customer.tierBeforeTrial?.let {
            app.session.tierBeforeTrial = it
        }
        customer.experienceCardExpireTip?.let {
            app.session.experienceCardExpireTip = it
        }
        customer.tierQualified?.let {
            app.session.tierQualified = it
        }
        customer.isStudent?.let {
            app.session.isStudent = it
        }
    }
}
