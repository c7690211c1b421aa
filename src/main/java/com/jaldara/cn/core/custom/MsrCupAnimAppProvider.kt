/*
 * A function object that returns the MobileApp singleton on each call.
 */
package com.jaldara.cn.core.custom

import com.jaldara.cn.core.MobileApp

internal object MsrCupAnimAppProvider : () -> MobileApp {
    override fun invoke(): MobileApp {
        return MobileApp.instance()
    }
}
