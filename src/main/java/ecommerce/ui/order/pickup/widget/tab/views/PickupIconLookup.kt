/*
 * Finds the AppCompatImageView with id pickup_icon inside the given SwitchTabLayout on every
 * invocation, acting as a zero-argument view supplier.
 */
package ecommerce.ui.order.pickup.widget.tab.views

import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.order.pickup.widget.SwitchTabLayout

class PickupIconLookup(private val tabLayout: SwitchTabLayout) : Function0<AppCompatImageView> {
    override fun invoke(): AppCompatImageView = tabLayout.findViewById(R.id.pickup_icon)
}
