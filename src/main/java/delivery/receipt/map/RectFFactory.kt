/*
 * Returns a new empty RectF on each invoke.
 */
package delivery.receipt.map

import android.graphics.RectF

object RectFFactory : () -> RectF {
    override fun invoke() = RectF()
}
