/*
 * Private function object that returns MobileApp.instance() on each call.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.MobileApp

private object OnlineChatMAppProvider : () -> MobileApp {
    override fun invoke(): MobileApp = MobileApp.instance()

}
