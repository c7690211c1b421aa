/*
 * Hides the cart fragment on every search text change, whatever the new text is.
 */
package com.jaldara.cn.delivery.search.activity

internal class SearchTextChangedCallback(
    private val activity: DeliverySearchActivity
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        activity.hideCartFragment()
    }
}
