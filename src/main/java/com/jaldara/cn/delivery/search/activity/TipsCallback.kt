/*
 * Shows any tips text it receives as a toast on the search activity.
 */
package com.jaldara.cn.delivery.search.activity

internal class TipsCallback(
    private val activity: DeliverySearchActivity
) : Function1<String, Unit> {
    override fun invoke(tips: String) {
        activity.showToast(tips)
    }
}
