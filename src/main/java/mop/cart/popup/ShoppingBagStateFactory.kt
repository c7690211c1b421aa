/*
 * Creates a new MopAnimationSourceProvider on each invocation, so callers never share one.
 */
package mop.cart.popup

import app.pickup.manager.MopAnimationSourceProvider

object ShoppingBagStateFactory : () -> MopAnimationSourceProvider {
    override fun invoke(): MopAnimationSourceProvider = MopAnimationSourceProvider()
}
