/*
 * Maps SKU type strings to enum entries and to localized display names.
 */
package com.jaldara.cn.account.common.model.srkitoms

import com.jaldara.cn.account.R
import app.util2.getLocalizedString

enum class SVcSkuType(val type: String) {
    SR_KIT("srkit"),
    SVC_PURCHASE("svcPurchase"),
    SVC_RECHARGE("svcRecharge"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Compares the raw string with each entry's type in turn; null, "unknown" and any
         * unmatched string all fall back to the same name as srkit.
         */
        fun getNameByType(type: String?): String {
            if (type == SR_KIT.type) {
                return getLocalizedString(R.string.srkit_srkit)
            } else if (type == SVC_PURCHASE.type) {
                return getLocalizedString(R.string.account_srkit_svc_1301)
            } else if (type == SVC_RECHARGE.type) {
                return getLocalizedString(R.string.account_srkit_svc_1302)
            } else {
                return getLocalizedString(R.string.srkit_srkit)
            }
        }
    }
}
