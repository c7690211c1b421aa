/*
 * On each Unit event, asks the decorator to open promotion details for this promotion's id with
 * the PROMOTION origin, casting the decorator's mActivity to BaseActivity, which throws if it is
 * not one.
 */
package com.jaldara.cn.ui.order

import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.PromotionDetailsActivity
import io.reactivex.functions.Consumer

class PromotionClickConsumer(
  private val promotion: PromotionConfigModel,
  private val config: PaymentConfigModel,
  private val decorator: OrderPurchaseDecorator
) : Consumer<Unit> {
  override fun accept(it: Unit) {
    decorator.goToPromotionDetails(
      decorator.mActivity as BaseActivity,
      promotion.id,
      PromotionDetailsActivity.FROM.PROMOTION)
  }
}
