/*
 * Supplies the MobileApp singleton as a zero-argument function.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.MobileApp

internal object MobileAppProvider : (() -> MobileApp) {
    override fun invoke() = MobileApp.instance()
}
