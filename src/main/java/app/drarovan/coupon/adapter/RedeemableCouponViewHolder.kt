/*
 * A toggle row for a collapsible list whose load-more binding shows a loading state taken from the
 * constructor flag.
 */
package app.drarovan.coupon.adapter

import app.cache.adapter.CollapsibleAdapter
import app.drarovan.databinding.AvailableCouponsLoadMoreBinding

class RedeemableCouponViewHolder(
    binding: AvailableCouponsLoadMoreBinding,
    private val exchangeable: Boolean
) :
    CollapsibleAdapter.CollapsibleViewHolder(binding) {
    override fun bindToggle(position: Int) {
        (binding as? AvailableCouponsLoadMoreBinding)?.apply {
            // The loading state ignores position and always comes from exchangeable.
            setLoading(exchangeable)
            executePendingBindings()
        }
    }
}
