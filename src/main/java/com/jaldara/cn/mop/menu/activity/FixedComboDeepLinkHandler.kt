/*
 * Takes the "id" query parameter from the launching intent's URI and, when it is present and
 * non-empty, asks the view model to fetch that fixed-price combo, with FixedComboSelectionHandler
 * receiving the result.
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent

class FixedComboDeepLinkHandler(
    private val intent: Intent?,
    private val activity: PickupActivity
) : Function0<Unit> {

    override fun invoke() {
        intent?.data?.let { uri ->
            uri.getQueryParameter("id")?.let { id ->
                if (id.isNotEmpty()) {
                    val cartUpdateHandler = FixedComboSelectionHandler(activity)
                    activity.pickupViewModel.fetchFixedPriceCombo(id, cartUpdateHandler)
                }
            }
        }
    }
}
