/*
 * Receives the best-drinking popup when a product row's hint is tapped.
 */
package app.delivery.drinkhint

import com.jaldara.cn.delivery.common.model.BestDrinkingPopup

interface DrinkHintCallback {
    fun onPopupClick(item: BestDrinkingPopup)
}
