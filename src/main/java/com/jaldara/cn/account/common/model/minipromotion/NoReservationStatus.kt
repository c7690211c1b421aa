/*
 * Two states for a promotion without reservation: available or expired.
 */
package com.jaldara.cn.account.common.model.minipromotion

enum class NoReservationStatus {
    
    AVAILABLE,
    
    EXPIRED
}
