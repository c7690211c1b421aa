/*
 * Supplies the shared MobileApp instance through a no-argument function object.
 */
package com.jaldara.cn.ui.minipromotion

import com.jaldara.cn.core.MobileApp

/**
 * Provides app instance
 */
internal object MiniPromotionAchievedDialogAppProvider: () -> MobileApp {
  override fun invoke() = MobileApp.instance()
}
