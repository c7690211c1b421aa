/*
 * Function object that returns MobileApp.instance() each time it is invoked.
 */
package com.jaldara.cn.ui.stores

import com.jaldara.cn.core.MobileApp

object MobileAppProvider:() -> MobileApp {
    override fun invoke(): MobileApp {
        return MobileApp.instance()
    }
}
