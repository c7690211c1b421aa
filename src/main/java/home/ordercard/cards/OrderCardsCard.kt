/*
 * Reports exposure and click analytics for pending order cards shown in a RecyclerView.
 * addVisibilityListener turns visible adapter positions into card indexes. onItemExposed then
 * looks up each index in the order list. All events merge preScreenProperties with their own map,
 * except the page action event.
 */
package home.ordercard.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exposure.trackVisiblePositions
import app.util2.intOrZero
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderModelWrapper
import o.x.a.home.revamp.exposure.BaseExposureTracker

private const val CARD_ID = "ORDER_CARDS"

class OrderCardsCard : BaseExposureTracker<List<PendingOrderModelWrapper>>(CARD_ID) {
    override fun addVisibilityListener(recyclerView: View, result: (Boolean, Int) -> Unit) {
        val rv = recyclerView as? RecyclerView ?: return
        // The count is read only once, so positions are mapped against the size at registration,
        // not against later adapter changes.
        val itemCount = rv.adapter?.itemCount.intOrZero()
        if (itemCount == 0)
            return
        rv.trackVisiblePositions { position ->
            val isEdge = position == 0 || position == itemCount - 1
            // With two or more items, the first and last adapter positions are skipped and the
            // rest shift down by one. For example, with 4 items, positions 1 and 2 report cards 0
            // and 1, while positions 0 and 3 report nothing. A single item reports position 0
            // unchanged.
            if (itemCount >= 2 && isEdge) return@trackVisiblePositions
            val cardPos = if (itemCount >= 2) position - 1 else position
            result(true, cardPos)
        }
    }

    override fun onItemExposed(data: List<PendingOrderModelWrapper>, index: Int) {
        // An index beyond the list, such as a stale one after the list shrinks, sends no event.
        if (data.isNotEmpty() && index < data.size) {
            val wrapper = data.getOrNull(index)
            // Wrapper keys come after preScreenProperties in the sum, so they override equal keys.
            val expoProps = wrapper?.expoProperties ?: mapOf()
            trackEvent("PickUP_Card_Expo", preScreenProperties + expoProps)
            trackSharePasswordExposure(wrapper)
        }
    }


    override fun onExposed(data: List<PendingOrderModelWrapper>) {
    }

    fun trackInfoBarClick() {
        trackEvent("INFORM_ACTION", preScreenProperties + mapOf("ELEMENT_TYPE" to "INFO_BAR",
                "ELEMENT_NAME" to "MOD风味提醒",
                "ACTION_ELEMENT_NAME" to "风味提醒ICON",
                "ACTION_TYPE" to "CLICK"))
    }

    /**
     * Sends only when the wrapper carries share code properties.
     */
    fun trackSharePasswordExposure(wrapper: PendingOrderModelWrapper?) {
        val props = wrapper?.mopShareCodeExpoProperties
        if (props != null) {
            trackEvent("SharePassword_Expo", preScreenProperties + props)
        }
    }

    fun trackCardClick(isGoodCoffee: Boolean, isSecretOrder: Boolean, isFlavorInform: Boolean, orderId: String, buttonName: String) {
        trackEvent(
            "PickUP_Card_Click",
            preScreenProperties + mapOf(
                "is_goodcoffee" to isGoodCoffee,
                "is_secretorder" to isSecretOrder,
                "IS_FLAVORINFORM" to isFlavorInform,
                "order_id" to orderId,
                "button_name" to buttonName
            )
        )
    }

    /**
     * Unlike the other events, this one omits preScreenProperties.
     */
    fun trackPageAction(elementName: String) {
        trackEvent("PAGE_ACTION", mapOf(
            "PAGE_TYPE" to "功能页",
            "ACTION_ELEMENT_NAME" to elementName,
            "ACTION_TYPE" to "CLICK"
        ))
    }

}
