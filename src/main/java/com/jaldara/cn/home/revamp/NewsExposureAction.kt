/*
 * Records a News_Expo tracking event for the home page, then sets the fragment's animated flag
 * through setSelreRexAnimated.
 */
package com.jaldara.cn.home.revamp

class NewsExposureAction(
    private val fragment: RevampHomeFragment
) : () -> Unit {
    override operator fun invoke() {
        val initProperties = fragment.getPreScreenProperties()
        val featureData = fragment.viewModel.observeNews().getValue()?.getSaBase()
        val exposureRecords = mapOf(
            "screen_name" to "HomePage",
            "news_position" to "首页",
        )
        // Map plus keeps the right-hand value when keys clash, so exposureRecords override the
        // news data, which in turn override the pre-screen properties. A null news value adds
        // nothing.
        val properties = initProperties + (featureData ?: mapOf()) + exposureRecords
        fragment.trackEvent("News_Expo", properties)
        fragment.setSelreRexAnimated(true)
    }
}
