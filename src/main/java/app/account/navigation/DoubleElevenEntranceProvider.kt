/*
 * Maps the current page type, read from the shared PageSourceState, to an entrance label: menu and
 * payment pages of each ordering flow share one label, and every other page gets "other".
 */
package app.account.navigation

import com.jaldara.cn.services.jsbridge.IDoubleElevenEntranceTypeProvider
import com.jaldara.nuwa.router.annotation.RouterService
import o.x.a.appservice.PageSourceState
import o.x.a.appservice.PageType

@RouterService
class DoubleElevenEntranceProvider : IDoubleElevenEntranceTypeProvider {
  /**
   * The custom getter runs on every read, so the result follows PageSourceState as it changes.
   */
  override val doubleElevenEntranceType: String get() {
    return when (PageSourceState.pageType) {
      PageType.MOP_MENU, PageType.MOP_PAYMENT -> {
        "mop"
      }
      PageType.MOD_MENU, PageType.MOD_PAYMENT -> {
        "mod"
      }
      else -> {
        "other"
      }
    }
  }

}
