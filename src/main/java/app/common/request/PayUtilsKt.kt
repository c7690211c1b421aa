/*
 * Small numeric and string checks used in pay flows.
 */
package app.common.request

import com.jaldara.cn.drarovan.model.PayWay

// Non-negative value divided by 4000 for SVC pay, by 5000 otherwise.
internal fun Int.svcPayRate(extraDiscount: Int?) =
        if (extraDiscount == null) {
            // A null discount takes the 5000 path; for example, 10000 gives 2.0, or 2.5 with
            // SVCPAY, and -300 gives 0.
            Math.max(this, 0) / 5000f
        } else {
            if (extraDiscount == PayWay.SVCPAY.code) {
                Math.max(this, 0) / 4000f
            } else {
                Math.max(this, 0) / 5000f
            }
        }

internal fun isLoadingType(type: String) = type == "loading"

internal fun Int.isStatusSix() = this == 6
