/*
 * Derives the display fields of one popup product by mapping the inherited value LiveData through
 * one mapper per field, then exposes each derived stream under an inherited property. Each mapping
 * re-runs whenever value changes, so all six follow the same product.
 */
package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.cart.viewmodel.ConfirmViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class DeliveryCartPromotionCardViewModel : ConfirmViewModel<PopupProduct>() {
  private val image: LiveData<String?> = Transformations.map(value, ImageMapper())
  private val name: LiveData<String?> = Transformations.map(value, NameMapper())
  private val customizationList: LiveData<List<Customization>?> = Transformations.map(value, CustomizationMapper())
  private val discountedPrice: LiveData<Int?> = Transformations.map(value, DiscountedPriceMapper())
  private val price: LiveData<Int?> = Transformations.map(value, PriceMapper())
  private val freeGift: LiveData<Boolean?> = Transformations.map(value, FreeGiftMapper())

  override val customizations: LiveData<List<Customization>?> get() = customizationList

  /**
   * quantityTotal carries the DiscountedPriceMapper result, a price rather than a count.
   */
  override val quantityTotal: LiveData<Int?> get() = discountedPrice

  /**
   * title carries the product's defaultImage, and subtitle below carries its name.
   */
  override val title: LiveData<String?> get() = image

  override val subtitle: LiveData<String?> get() = name

  /**
   * status carries the raw price, and isSubmitEnabled below carries isFreeGift.
   */
  override val status: LiveData<Int?> get() = price

  override val isSubmitEnabled: LiveData<Boolean?> get() = freeGift
}
