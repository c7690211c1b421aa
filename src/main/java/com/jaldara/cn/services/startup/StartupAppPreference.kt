/*
 * Exposes two preference-backed strings through property delegates, and derives from the first
 * whether startup terms have been recorded.
 */
package com.jaldara.cn.services.startup

import app.prefs.base2.AppPreferences

object StartupAppPreference : AppPreferences(){

    /**
     * Stored under the has_shown_terms key with an empty-string default, which
     * hasShownStartupTerms reports as false.
     */
    var agreedVersion: String by default(string(HasShownTermsKey), "")

    var giftcardTabBadgeVersion: String? by default(string(GiftcardTabBadgeVersion), null)

    fun hasShownStartupTerms(): Boolean = agreedVersion.isNotEmpty()

    private const val HasShownTermsKey = "has_shown_terms"
    private const val GiftcardTabBadgeVersion = "giftcard_tab_badge_version"
}
