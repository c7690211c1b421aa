package com.jaldara.cn.delivery.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.cart.viewmodel.ConfirmViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

/**
 * Every field is a view of value, mapped once at construction.
 */
class DeliveryCartPromotionCardViewModel : ConfirmViewModel<PopupProduct>() {
  /**
   * Each override therefore returns the same LiveData instance on every call.
   */
  private val image: LiveData<String?> = Transformations.map(value, ImageMapper())
  private val name: LiveData<String?> = Transformations.map(value, NameMapper())
  private val customizations: LiveData<List<Customization>> = Transformations.map(value, CustomizationMapper())
  private val discountedPrice: LiveData<Int?> = Transformations.map(value, DiscountedPriceMapper())
  private val price: LiveData<Int?> = Transformations.map(value, PriceMapper())
  private val freeGift: LiveData<Boolean?> = Transformations.map(value, FreeGiftMapper())

  override fun getCustomizations(): LiveData<List<Customization>> = customizations

  override fun getQuantityTotal(): LiveData<Int?> = discountedPrice

  override fun getTitle(): LiveData<String?> = image

  override fun getSubtitle(): LiveData<String?> = name

  override fun getStatus(): LiveData<Int?> = price

  override fun isSubmitEnabled(): LiveData<Boolean?> = freeGift
}
