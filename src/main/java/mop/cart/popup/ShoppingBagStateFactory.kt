package mop.cart.popup

import kotlin.jvm.functions.Function0
import app.pickup.manager.MopAnimationSourceProvider

object ShoppingBagStateFactory : Function0<MopAnimationSourceProvider> {
    /**
     * Each call builds a new provider, so nothing is shared between callers.
     */
    override fun invoke(): MopAnimationSourceProvider = MopAnimationSourceProvider()
}
