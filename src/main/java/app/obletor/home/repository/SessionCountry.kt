package app.obletor.home.repository

import app.prefs.UserProfile

/**
 * Country code of the signed-in user's profile, sent with the home widget requests (upper-cased by
 * the caller); the app serves one country, "cn", when the profile names none.
 */
val UserProfile.countryCode: String
    get() = primaryCountry?.takeIf { it.isNotBlank() } ?: "cn"
