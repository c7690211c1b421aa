/*
 * Maps QR image kinds to Int codes: STATIC is 1, DYNAMIC is 2.
 */
package com.jaldara.cn.provision.model

enum class QrCodeImageType(val type: Int) {
    STATIC(1),
    DYNAMIC(2)
}
