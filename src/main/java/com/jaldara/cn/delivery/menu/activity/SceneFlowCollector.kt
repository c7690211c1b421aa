/*
 * Collects degrade scenes and shows a popup built from the title and content, for the MOD_MENU
 * scene only. The dialog is created once and stored on the activity through setInactivePopup, then
 * reused.
 */
package com.jaldara.cn.delivery.menu.activity

import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.isNotBlank
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.degrade.entry.Scene
import com.jaldara.cn.baselib.degrade.entry.SceneName
import com.jaldara.cn.mod.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 接收场景流并控制弹窗显示 */
internal class SceneFlowCollector(
    private val activity: DeliveryActivity
) : FlowCollector<Scene> {
    override suspend fun emit(value: Scene) {
        // Each emission first waits 400 ms, which suspends the collector, so a later scene is
        // handled only after this one finishes.
        delay(400)
        if (value.name?.value != SceneName.MOD_MENU.value) {
            return
        }
        // A missing popup, or one whose title and content are both blank, ends the call without
        // touching any dialog.
        val popupInfo = value.popup?.takeIf {
            isNotBlank(it.title) || isNotBlank(it.content)
        } ?: return
        if (DeliveryActivity.getInactivePopup(activity) == null) {
            val dialog = PopupDialog(activity)
            dialog.setTitleText(popupInfo.title)
            dialog.setMessage(popupInfo.content)
            dialog.setNegativeText(getLocalizedString(R.string.common_ok))
            dialog.setTitleGravity(8388611)
            DeliveryActivity.setInactivePopup(activity, dialog)
        }
        // A null popup or a null isShowing counts as not showing, so show is attempted, and a
        // dialog already on screen is not shown twice.
        if (DeliveryActivity.getInactivePopup(activity)?.isShowing.toBooleanOrFalse().not()) {
            DeliveryActivity.getInactivePopup(activity)?.show()
        }
    }
}
