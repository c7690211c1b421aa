/*
 * Holds one template id string for the MSR lifecycle reach-gold case.
 */
package com.jaldara.cn.common.env

object MsrLifecycleEnv {
    const val MSR_LIFECYCLE_REACH_GOLD_TEMPLATE_ID = "28"
}
