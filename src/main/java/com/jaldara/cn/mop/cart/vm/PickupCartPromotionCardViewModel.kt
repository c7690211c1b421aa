/*
 * Exposes the fields of one popup product, held in the inherited value LiveData, as separate
 * LiveData streams for a promotion card. Each stream is built with map, so it updates whenever
 * value changes and gives null fields while the product is null. The base class's generic slots
 * are then bound to these streams.
 */
package com.jaldara.cn.mop.cart.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cart.viewmodel.ConfirmViewModel
import app.common.request.NullSafeMin
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

class PickupCartPromotionCardViewModel : ConfirmViewModel<PopupProduct>() {

    val defaultImage: LiveData<String?> = value.map { it?.defaultImage }

    val name: LiveData<String?> = value.map { it?.name }

    /**
     * A null product or a null customization list both give an empty list here, not null.
     */
    override val customizations: LiveData<List<Customization>?> = value.map { it?.customization ?: emptyList() }

    val discount: LiveData<Int?> = value.map {
        NullSafeMin.minNonNull(it?.discountPrice, it?.price)
    }

    val price: LiveData<Int?> = value.map { it?.price }

    val freeGift: LiveData<Boolean?> = value.map { it?.isFreeGift }

    /**
     * Each override below returns the matching stream above, so the base class reads the product
     * fields through its own slot names.
     */
    override val title: LiveData<String?> get() = defaultImage

    override val subtitle: LiveData<String?> get() = name

    override val quantityTotal: LiveData<Int?> get() = discount

    override val status: LiveData<Int?> get() = price

    override val isSubmitEnabled: LiveData<Boolean?> get() = freeGift

}
