package com.jaldara.cn.common.extension

import com.jaldara.cn.common.model.OmsPromotionConfigData
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder

fun Realm.containsNewPromotionConfigs(data: List<OmsPromotionConfigData>): Boolean {
    var contains = false

    data.forEach {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", it.id)
            .findAll()

        // Only ids not yet stored count as new. A stored row with the same id is skipped whatever
        // its dates.
        if (config.isEmpty()) {
            // ISO local date-time followed by an offset id
            val formatter = DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .appendOffsetId()
                .toFormatter()
            val now = LocalDateTime.now()
            // The formatter requires an offset id, but LocalDateTime.parse drops it, so start and
            // end are compared as written against the device's local time. A string without an
            // offset throws DateTimeParseException and ends the whole check.
            val start = LocalDateTime.parse(it.launchStart, formatter)
            val end = LocalDateTime.parse(it.launchEnd, formatter)

            // Both bounds are strict, so a config starting exactly now is not in its window. Empty
            // data returns false.
            if (start.isBefore(now) && end.isAfter(now)) {
                contains = true
            }
        }
    }
    return contains
}

fun Realm.setPromotionConfigShowd(id: String) {
    // The update runs in a transaction on this Realm. An unknown id changes nothing.
    executeTransaction {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", id)
            .findFirst()

        if (config != null) {
            config.isShowed = true
        }
    }
}

fun Realm.setPromotionConfigChecked(id: String) {
    // Same shape as setPromotionConfigShowd, but it sets isChecked instead.
    executeTransaction {
        val config = where(PromotionConfigModel::class.java)
            .equalTo("id", id)
            .findFirst()

        if (config != null) {
            config.isChecked = true
        }
    }
}

fun Realm.findPaymentConfigs(): RealmResults<PaymentConfigModel> = where(PaymentConfigModel::class.java)
    .sort("index", Sort.ASCENDING)
    .findAll()

/**
 * Among featured configs this returns the one with the lowest index, or null if none is featured.
 */
fun Realm.findFeaturedPaymentConfig(): PaymentConfigModel? = where(PaymentConfigModel::class.java)
    .equalTo("featured", true)
    .sort("index", Sort.ASCENDING)
    .findFirst()

fun Realm.findPromotionConfig(id: String): PromotionConfigModel? = where(PromotionConfigModel::class.java)
    .equalTo("id", id)
    .findFirst()

fun Realm.findActivePromotionConfig(id: String): PromotionConfigModel? {
    val now = LocalDate.now()
    // The comparison point is midnight at the start of today in the system zone. A config ending
    // at 08:00 today still matches, but one starting at 09:00 today does not match until tomorrow.
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .equalTo("id", id)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

fun Realm.findPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .findAll()

/**
 * contains is a substring match, so paymentProvider and appliedTo only need to include the given
 * text.
 */
fun Realm.findPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

fun Realm.findUnShowedPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .findAll()

/**
 * The group keeps isShowed applied to both appliedTo alternatives: unshowed and (reload or
 * purchase).
 */
fun Realm.findUnShowedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .and()
    .beginGroup()
    .contains("appliedTo", "svc-reload")
    .or()
    .contains("appliedTo", "svc-purchase")
    .endGroup()
    .findAll()

fun Realm.findUnShowedSignOutPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isShowed", false)
    .contains("appliedTo", "svc-registration")
    .findAll()

fun Realm.findUnShowedPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .equalTo("isShowed", false)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

fun Realm.findUnCheckedPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isChecked", false)
    .findAll()

fun Realm.findUnCheckedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> = where(PromotionConfigModel::class.java)
    .equalTo("isChecked", false)
    .and()
    .beginGroup()
    .contains("appliedTo", "svc-reload")
    .or()
    .contains("appliedTo", "svc-purchase")
    .endGroup()
    .findAll()

fun Realm.findUnCheckedPromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> =
    where(PromotionConfigModel::class.java)
        .equalTo("isChecked", false)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()

/**
 * This uses the same midnight cut-off as findActivePromotionConfig.
 */
fun Realm.findActivePromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findAll()
}

fun Realm.findActiveSignInPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    // No sort is given, so with several matches the one returned follows Realm's result order.
    return where(PromotionConfigModel::class.java)
        .beginGroup()
        .contains("appliedTo", "svc-reload")
        .or()
        .contains("appliedTo", "svc-purchase")
        .endGroup()
        .and()
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

fun Realm.findActiveUnShowedSignInPromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .beginGroup()
        .contains("appliedTo", "svc-reload")
        .or()
        .contains("appliedTo", "svc-purchase")
        .endGroup()
        .and()
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .equalTo("isShowed", false)
        .findAll()
}

fun Realm.findActiveUnShowedSignOutPromotionConfigs(): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .equalTo("isShowed", false)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findAll()
}

fun Realm.findActiveUnShowedSignOutPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .equalTo("isShowed", false)
        .findFirst()
}

fun Realm.findActiveSignOutPromotionConfig(): PromotionConfigModel? {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .contains("appliedTo", "svc-registration")
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .findFirst()
}

fun Realm.findActivePromotionConfigs(provider: String, appliedTo: String): RealmResults<PromotionConfigModel> {
    val now = LocalDate.now()
    val dateNow = DateTimeUtils.toDate(now.atStartOfDay(ZoneId.systemDefault()).toInstant())
    return where(PromotionConfigModel::class.java)
        .greaterThanOrEqualTo("launchEnd", dateNow)
        .lessThanOrEqualTo("launchStart", dateNow)
        .contains("paymentProvider", provider)
        .contains("appliedTo", appliedTo)
        .findAll()
}
