package com.jaldara.cn.home.revamp.data.models

import com.jaldara.cn.home.R

/**
 * The star-present cards shown when the home response carries none: pickup, delivery and the
 * online mall, with local texts and the same links as the default business entrances.
 */
enum class DefaultStarPresent(val starPresent: StarPresent) {
    MOP(defaultPresent(R.string.home_star_present_mop_title, R.string.home_star_present_mop_desc, R.string.home_star_present_mop_button, "shopapp://pickup")),
    MOD(defaultPresent(R.string.home_star_present_mod_title, R.string.home_star_present_mod_desc, R.string.home_star_present_mod_button, "shopapp://delivery")),
    OCM(defaultPresent(R.string.home_star_present_ocm_title, R.string.home_star_present_ocm_desc, R.string.home_star_present_ocm_button, "shopapp://e-commerce"));
}

private fun defaultPresent(title: Int, description: Int, button: Int, deeplink: String) = StarPresent(
    deeplink = deeplink,
    title = Wrapper(textResId = title),
    description = Wrapper(textResId = description),
    button = Wrapper(textResId = button)
)
