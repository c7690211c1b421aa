/*
 * Names the shared-type codes 1 to 3 as enum entries.
 */
package com.jaldara.cn.services.share

enum class SharedType(val type: Int)
{
    H5 (1),
    MINI_PROGRAM (2),
    H5_QRCODE (3)
}
