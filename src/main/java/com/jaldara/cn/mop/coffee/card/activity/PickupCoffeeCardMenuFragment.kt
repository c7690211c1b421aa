/*
 * Reuses the OrderingCoffeeCardMenuFragment menu and only swaps in the activity-scoped
 * PickupCoffeeCardMenuViewModel, so selections reach the hosting activity's observers.
 */
package com.jaldara.cn.mop.coffee.card.activity

import androidx.fragment.app.activityViewModels
import com.jaldara.cn.drarovan.caffeecard.OrderingCoffeeCardMenuFragment
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardMenuViewModel

class PickupCoffeeCardMenuFragment : OrderingCoffeeCardMenuFragment() {

    companion object {
        fun newInstance(): PickupCoffeeCardMenuFragment {
            return PickupCoffeeCardMenuFragment()
        }
    }

    override val viewModel by activityViewModels<PickupCoffeeCardMenuViewModel>()

}
