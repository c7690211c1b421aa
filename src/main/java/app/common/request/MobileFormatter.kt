/*
 * Formats a phone number that passes validation as 3-4-4 groups, e.g. "13812345678" becomes "138
 * 1234 5678"; other input is returned unchanged.
 */
@file:JvmName("MobileFormatter")

package app.common.request

import app.util3.AppInstallChecker

/**
 * 手机号格式化
 * 将有效手机号按 3-4-4 分组显示
 */
fun formatMobile(mobile: String): String {
    return if (AppInstallChecker.isValidPhone(mobile)) {
        "${mobile.substring(0, 3)} ${mobile.substring(3, 7)} ${mobile.substring(7)}"
    } else mobile
}
