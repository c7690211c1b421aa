/*
 * Popup instructions: two plain classes wrap a CartPopup to show and compare by identity, while
 * the CartPopupNone singleton means no popup.
 */
package app.delivery.confirm.state

import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup

sealed interface CartPopupEvent {
    /**
     * 展示 Cart Popup
     */
    class ShowCartPopup(val cartPopup: CartPopup) : CartPopupEvent

    class ShowCartPopupAlt(val cartPopup: CartPopup) : CartPopupEvent

    /**
     * 不展示 Cart Popup
     */
    object CartPopupNone : CartPopupEvent
}
