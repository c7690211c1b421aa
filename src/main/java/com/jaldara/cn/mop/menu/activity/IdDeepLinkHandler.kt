/*
 * Deep-link entry for plain combos: a non-empty "id" query parameter goes to the view model's
 * combo fetch, and ComboSelectionHandler opens the combo screen with the result.
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent

class IdDeepLinkHandler(
    private val intent: Intent?,
    private val activity: PickupActivity
) : Function0<Unit> {

    override fun invoke() {
        intent?.data?.let { uri ->
            uri.getQueryParameter("id")?.let { id ->
                if (id.isNotEmpty()) {
                    val cartUpdateHandler = ComboSelectionHandler(activity)
                    activity.pickupViewModel.fetchCombo(id, cartUpdateHandler)
                }
            }
        }
    }
}
