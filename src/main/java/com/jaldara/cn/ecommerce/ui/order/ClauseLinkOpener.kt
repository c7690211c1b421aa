/*
 * Callable that opens the pay response's clause link through the activity's product notice screen.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse

class ClauseLinkOpener(
    val response: ECommercePayResponse?,
    val activity: ECommerceOrderSettleActivity
) : () -> Unit {
    override fun invoke() {
        // Any null along the chain returns early and nothing opens; a missing clause title later
        // becomes an empty string.
        val clauseLink = response?.bffCopywriting?.clauseLink ?: return
        activity.gotoProductNotice(activity.binding.root.context, response.bffCopywriting?.clauseTitle ?: "", clauseLink)
    }
}
