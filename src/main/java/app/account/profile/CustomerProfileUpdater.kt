package app.account.profile

import app.core.MainApplication
import app.util2.intOrZero
import app.util2.toBooleanOrTrue
import app.util2.toDoubleOrZero
import com.jaldara.cn.baselib.user.Customer
import java.time.LocalDate

object CustomerProfileUpdater {
    /**
     * Calls are synchronized on this object, so two updates never interleave their session writes.
     */
    @Synchronized
    fun applyCustomer(app: MainApplication, customer: Customer?) {
        if (customer == null) {
            // If clearPrefs throws, the error is only printed. The passcode reset in finally still
            // runs before returning.
            try {
                app.session.clearPrefs()
            } catch (e : Exception){
                e.printStackTrace()
            } finally {
                app.session.resetPasscode("secret")
            }
            return
        }

        // Missing name and contact fields are stored as empty strings. Fields applied with let
        // below keep their previous session value when null.
        app.session.firstName = customer.firstName ?: ""
        app.session.lastName = customer.lastName ?: ""
        app.session.userName = customer.extra?.userName ?: ""
        app.session.bindFlag = customer.extra?.bindFlag.intOrZero()
        app.session.email = customer.extra?.email ?: ""
        // Parsing throws if expire does not match expireFormatter, and every field after this line
        // is then left unapplied.
        app.session.expire = LocalDate.parse(customer.expire, app.session.expireFormatter)
        app.session.birthday = customer.birthday
        customer.language?.let(app.session::setLanguage)
        customer.loyaltyTier?.takeIf { it.isNotBlank() }?.let(app.session::setLoyaltyTier)
        customer.customerId?.let(app.session::setCustomerId)
        customer.loyaltyPoints?.let { app.session.setLoyaltyPoints(it.toFloat()) }
        customer.gender?.let(app.session::setGender)
        customer.cellPhone?.let(app.session::setCellPhone)
        app.session.b10G1purchasesMade = customer.b10G1purchasesMade.toDoubleOrZero().toFloat()
        app.session.inboxUnread = customer.inboxUnread.intOrZero()
        // A missing optOut is stored as 1.0.
        app.session.optOut = (customer.optOut ?: 1.0).toFloat()
        customer.primaryCountry?.let(app.session::setPrimaryCountry)
        customer.primaryState?.let(app.session::setPrimaryState)
        customer.primaryCity?.let(app.session::setPrimaryCity)
        customer.primaryZip?.let(app.session::setPrimaryZip)
        customer.primaryAddress?.let(app.session::setPrimaryAddress)
        customer.notifyPreference?.let { np ->
            app.session.couponEnabled = np.couponEnabled.toBooleanOrTrue()
            app.session.productEnabled = np.productEnabled.toBooleanOrTrue()
        }
        app.session.rewardPoints = customer.rewardPoints.toFloat()
        customer.tasteOfGoldFlag?.let(app.session::setTasteOfGoldFlag)
        customer.upgradeToGreenCoupon?.let(app.session::setUpgradeToGreenCoupon)
        customer.upgradeToGoldCoupon?.let { s ->
            app.session.upgradeToGoldCoupon = LocalDate.parse(s, app.session.upgradeFormatter)
        }
        customer.pendingExpiredPoint?.let {
            app.session.pendingExpiredPoint = it.toDouble().toFloat()
        }
        customer.isPointPendingExpired?.let(app.session::setPointPendingExpired)
        app.session.extra = customer.extra
        customer.border?.activity?.let(app.session::setActivity)
        customer.border?.birthday?.let(app.session::setBorderBirthday)
        customer.emoji.let {
            // An empty emoji is stored as null, so the cache never holds "".
            if (it.isNullOrEmpty()) app.cache.emoji = null else app.cache.emoji = it
        }
        customer.avatar?.let(app.cache::setUserAvatarCache)

        // Observers may run during this call, before the experience and student fields below are
        // written.
        app.cache.customerLiveData.value = customer
        customer.experienceLevel?.let { app.session.setExperienceLevel(it) }
        customer.experienceCardExpireTime?.let { app.session.setExperienceCardExpireTime(it.toLong()) }
        customer.tierBeforeTrial?.let { app.session.setTierBeforeTrial(it) }
        customer.experienceCardExpireTip?.let { app.session.setExperienceCardExpireTip(it) }
        customer.tierQualified?.let { app.session.setTierQualified(it) }
        customer.isStudent?.let { app.session.isStudent = it }
    }
}
