/*
 * Removes the reorder products extra from the launch intent, but only when the activity holds
 * reorder products.
 */
package com.jaldara.cn.delivery.menu.activity

class ReorderExtraClearer(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        if (activity.reorderProducts != null) {
            activity.getIntent().removeExtra("reorder_products")
        }
    }
}
