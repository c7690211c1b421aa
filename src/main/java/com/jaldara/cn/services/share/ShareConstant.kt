/*
 * Gathers the string keys and numeric shared-type codes used when sharing.
 */
package com.jaldara.cn.services.share

object ShareConstant
{
    const val SHARE_KEY_TYPE = "type"
    const val SHARE_KEY_IMAGE_URL = "imgUrl"
    const val SHARE_KEY_LINK = "link"
    const val SHARE_KEY_CHANNEL = "channel"
    const val SHARE_KEY_TITLE = "title"
    const val SHARE_KEY_DESC = "desc"

    // These codes equal the type values of the SharedType entries.
    const val SHARED_TYPE_H5 = 1
    const val SHARED_TYPE_MINI_PROGRAM = 2
    const val SHARED_TYPE_H5_QRCODE = 3

    // This holds the same string as SHARE_KEY_IMAGE_URL.
    const val IMAGE_URL = "imgUrl"
}
