/*
 * Holds a customer's profile fields and derives a display name from the first and last names.
 */
package com.jaldara.cn.account.me.profile.model

import app.core.MainApplication
import app.util3.LanguageManager
import app.util2.getLocalizedString
import com.jaldara.cn.account.R

data class CustomerProfile (
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var optOut: Double? = null,
    val language: String? = null,
    val newCouponCount: Double? = null
    ) {
    /**
     * If either name is null or empty, the other is returned alone. Otherwise a Chinese locale
     * joins last then first with no space (last "Wang", first "Li" gives "WangLi"), and other
     * locales give "Li Wang". A blank result falls back to the default-name string.
     */
    val fullName: String get() {
        return if (lastName.isNullOrEmpty()) firstName ?: "" else if (firstName.isNullOrEmpty()) lastName ?: "" else {
            val name = if (LanguageManager.isChineseLanguage(MainApplication.instance)) String.format("%s%s", lastName, firstName) else String.format("%s %s", firstName, lastName)
            if (name.isBlank()) R.string.account_default_name.getLocalizedString() else name
        }
    }

    fun isBirthdaySet() = !birthday.isNullOrBlank()
}
