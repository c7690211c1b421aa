/*
 * Holds the cart products marked unavailable, optional group ids and a review-error flag for one
 * dialog.
 */
package com.jaldara.cn.delivery.cart.model

import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

data class DeliveryUpdateAddProductDialogData(
  val unavailableProducts: List<DeliveryProductInCart>,
  val groupIdList: List<String>?,
  val reviewError: Boolean
)
