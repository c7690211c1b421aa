/*
 * Maps each kind of share content to its string value.
 */
package com.jaldara.cn.services.share

enum class ShareConfigurationType(val value: String)
{
    IMAGE ("image"),
    LINK ("link"),
    MINI_PROGRAM ("miniProgram")
}
