/*
 * Exposes the router's gift cards as checkable items for a list screen. Each item's check flag is
 * read from checkedCardIds when the card list is mapped, and every item carries onPickGiftCard as
 * its tap handler. Picking a card makes it the only checked item and rewrites checkedCardIds to
 * hold just that id.
 */
package app.payment.passcode

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.payment.router.PaymentRouter
import app.util2.map2
import com.jaldara.cn.services.payment.model.GiftCard
import com.jaldara.cn.services.payment.model.GiftCardRepresentation

class GiftCardListViewModel(
    private val paymentRepository: PaymentRouter
) : ViewModel() {

    val giftCards: LiveData<List<GiftCard>> = paymentRepository.giftCards
    val checkedCardIds = mutableListOf<String>()
    /**
     * Items are rebuilt for each new card list, so check flags come from checkedCardIds rather
     * than from the previous items.
     */
    val giftCardItems: LiveData<List<GiftCardRepresentation>> = giftCards.map2 { source: List<GiftCard> ->
        source.map { giftCard ->
            GiftCardRepresentation(
                giftCard,
                ObservableBoolean(checkedCardIds.contains(giftCard.id)),
                ::onPickGiftCard
            )
        }
    }
    val addGiftCardUrl = paymentRepository.getAddGiftCardUrl()

    fun addDefaultCheckedCardIds(defaultCheckedCardIds: List<String>) {
        this.checkedCardIds.addAll(defaultCheckedCardIds)
    }

    private fun onPickGiftCard(giftCardRepresentation: GiftCardRepresentation) {
        // Picking an already checked card does nothing, so a tap never leaves the list with no
        // selection.
        if (giftCardRepresentation.isChecked.get()) return
        giftCardItems.value?.forEach { representation ->
            representation.isChecked.set(representation.giftCard.id == giftCardRepresentation.giftCard.id)
        }
        giftCardItems.value?.filter {
            it.isChecked.get()
        }?.map { it.giftCard.id }?.let { selected ->
            checkedCardIds.clear()
            checkedCardIds.addAll(selected)
        }
    }
}
