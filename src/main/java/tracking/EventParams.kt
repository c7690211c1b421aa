/*
 * Supplies fixed tracking parameter maps for show, hide, load and unload events, each holding only
 * an action key, with each getter returning the same shared read-only map, plus a helper that
 * picks a coupon type label.
 */
package tracking

interface EventParams {
    companion object {
        fun getShowParamsMap(): Map<String, String?> {
            return showParams
        }

        fun getHideParamsMap(): Map<String, String?> {
            return hideParams
        }

        fun getLoadParamsMap(): Map<String, String?> {
            return loadParams
        }

        fun getUnloadParamsMap(): Map<String, String?> {
            return unloadParams
        }

        /**
         * Cash is checked first, so when both flags are true the cash label wins, and with both
         * false the discount label is returned.
         */
        fun couponTypeName(isCashCoupon: Boolean, isExchangeCoupon: Boolean): String {
            return if (isCashCoupon) {
                "代金券"
            } else {
                if (isExchangeCoupon) {
                    "兑换券"
                } else {
                    "折扣券"
                }
            }
        }

        private val showParams: Map<String, String?> = mapOf("action" to "show")
        private val hideParams: Map<String, String?> = mapOf("action" to "hide")
        private val loadParams: Map<String, String?> = mapOf("action" to "load")
        private val unloadParams: Map<String, String?> = mapOf("action" to "unload")
    }
}
