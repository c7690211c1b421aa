/*
 * Finds the AppCompatTextView with id pickup_text inside the given SwitchTabLayout on every
 * invocation, acting as a zero-argument view supplier.
 */
package ecommerce.ui.order.pickup.widget.tab.views

import androidx.appcompat.widget.AppCompatTextView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.ui.order.pickup.widget.SwitchTabLayout

class PickupTextLookup(private val tabLayout: SwitchTabLayout) : Function0<AppCompatTextView> {
    override fun invoke(): AppCompatTextView = tabLayout.findViewById(R.id.pickup_text)
}
