package app.giftcard.navigation

import app.giftcard.cache.GiftCardRepository

/**
 * Keeps the stored default gift card (GiftCardRepository.defaultGiftCardId) on a card the user
 * holds; reached through the shared instance `binding`.
 */
class SvcModelManager private constructor() {

    /** Without a default card, the first available card becomes the default. */
    fun ensureDefaultSvcModel() {
        if (GiftCardRepository.getDefaultSvcModel() != null) return
        GiftCardRepository.getAvailableSvcModels().firstOrNull()?.let {
            GiftCardRepository.defaultGiftCardId = it.id
        }
    }

    /** When the default card is not a gold card, the first gold card becomes the default. */
    fun ensureGoldSvcModelAsDefault() {
        if (GiftCardRepository.getDefaultSvcModel()?.type == "gold") return
        GiftCardRepository.getGoldSvcModels().firstOrNull()?.let {
            GiftCardRepository.defaultGiftCardId = it.id
        }
    }

    companion object {
        val binding = SvcModelManager()
    }
}
