/*
 * Redeem-flow variant of the pickup customization view model that inherits all behaviour from the
 * base class except one flag.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.SavedStateHandle
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import javax.inject.Inject

class PickupFromRedeemProductCustomizationViewModel @Inject constructor(
    mopDataManager: PickupApi,
    plasterer: ThemeRepository,
    orderTimeRepository: ReserveTimeSelector,
    shoppingCartRepository: ShoppingCartRepository,
    cartRepository: ShoppingCartService,
    stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
    mopDataManager,
    plasterer,
    orderTimeRepository,
    shoppingCartRepository,
    cartRepository,
    stateHandle
) {
    /**
     * This is the only override, and it fixes the badge flag to false.
     */
    override val isBadgeVisible: Boolean = false

}
