/*
 * Function object that ignores its input list and always returns the repository's current
 * available card models.
 */
package app.giftcard.navigation

import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.services.giftcard.model.SvcModel

internal object GetGiftCardsFunction: Function1<List<SvcModel>?, List<SvcModel>?> {
    override fun invoke(list: List<SvcModel>?): List<SvcModel>? {
        return GiftCardRepository.getAvailableSvcModels()
    }
}
