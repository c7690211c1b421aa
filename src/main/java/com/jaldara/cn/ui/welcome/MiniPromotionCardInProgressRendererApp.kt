/*
 * Function object that returns MobileApp.instance() on every call.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.core.MobileApp

internal object MiniPromotionCardInProgressRendererApp : () -> MobileApp {
    override operator fun invoke(): MobileApp {
        return MobileApp.instance()
    }
}
