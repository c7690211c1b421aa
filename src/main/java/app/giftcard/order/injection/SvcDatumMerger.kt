/*
 * Merges one Datum into the repository's cached lists: the model sharing its id is updated or
 * created, stamped with the current time and moved to the end, and one artwork model per asset is
 * appended before both lists are saved.
 */
package app.giftcard.order.injection

import app.giftcard.cache.GiftCardRepository
import com.jaldara.cn.services.giftcard.model.Datum
import com.jaldara.cn.services.giftcard.model.SvcArtworkModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import java.util.Date

fun GiftCardRepository.applyDatum(datum: Datum) {
    var models = getSvcModels()
    var artWorks = getSvcArtworkModels()
    val updatedAt = Date()
    val target = models?.find { it.id == datum.id }
    val result = SvcModel.updateOrCreateFromDatum(target, datum).also { it.updatedAt = updatedAt }
    target?.let { models?.remove(it) }
    models?.add(result)
    datum.artworkAssets.forEach {
        val svcArtworkModel = SvcArtworkModel.createFromArtworkAsset(it, result)
        artWorks?.add(svcArtworkModel)
    }
    setSvcModels(models)
    setSvcArtworkModels(artWorks)
}
