package com.jaldara.cn.core.service

import com.jaldara.cn.common.model.MiniPromotionPosterBody
import io.reactivex.functions.Consumer

class NewPromotionPosterConsumer(private val handler: NewPromotionDetailHandler) : Consumer<List<MiniPromotionPosterBody>> {
  override fun accept(it: List<MiniPromotionPosterBody>) {
    // Go to the poster if the targeted promotion ID exists on the unread poster list.
    val miniPromotionIdList = it.map { it.id }
    // The ID must match exactly. An empty or unmatched list leads to no navigation at all.
    if (miniPromotionIdList.contains(handler.entity.promotionId)) {
      handler.service.goToMiniPromotionsPoster(handler.service, handler.entity.promotionId, "post")
    }
  }
}
