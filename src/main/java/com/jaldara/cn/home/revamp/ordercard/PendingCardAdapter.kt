/*
 * Feeds a ViewPager2 with one fragment per pending order, picking the fragment type from the
 * wrapped order model. setData passes each new list through AsyncListDiffer. For two or more
 * orders it pads the list with a copy of the last order in front and a copy of the first at the
 * end, so paging can wrap around. Page ids come from wrapper hash codes. The two helpers check or
 * finish the animations of child fragments that implement ItemAnimationCallback, and both do
 * nothing when the host fragment is detached.
 */
package com.jaldara.cn.home.revamp.ordercard

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.revamp.ordercard.ItemAnimationCallback
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel
import com.jaldara.cn.home.revamp.ordercard.mall.CoffeeMallPendingFragment
import com.jaldara.cn.home.revamp.ordercard.model.PendingOrderModelWrapper
import com.jaldara.cn.home.revamp.ordercard.ordering.delivery.DeliveryPendingOrderFragment
import com.jaldara.cn.home.revamp.ordercard.ordering.pickup.PickupPendingOrderFragment
import com.jaldara.cn.home.revamp.ordercard.parlor.CoffeeParlorPendingOrderFragment
import com.jaldara.cn.home.revamp.ordercard.parlor.ParlorPendingOrderModel

internal class PendingCardAdapter(private val fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    private val diffCallback = PendingCardDiffCallback()
    /**
     * Lists are diffed off the main thread and then dispatched to this adapter. currentList is the
     * source for every count and lookup here.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount() = differ.currentList.size

    /**
     * Ids are hash codes, so equal wrappers share one id and the state adapter treats them as the
     * same page.
     */
    override fun getItemId(position: Int) = differ.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long) =
        differ.currentList.map { it.hashCode().toLong() }.contains(itemId)

    override fun createFragment(position: Int): Fragment {
        return when (val order = differ.currentList[position].orderModel) {
            is PickupPendingOrderModel -> PickupPendingOrderFragment.newInstance(order)
            is DeliveryPendingOrderModel -> DeliveryPendingOrderFragment.newInstance(order)
            is ECommercePendingOrderModel -> CoffeeMallPendingFragment.newInstance(order)
            is ParlorPendingOrderModel -> CoffeeParlorPendingOrderFragment.newInstance(order)
            else -> object : PendingOrderFragment() {}
        }.apply {
            // Flags only the two outer pages when there are several items. Example: 3 orders
            // become 5 items, so positions 0 and 4 are flagged, which are the wraparound copies.
            isHotFix = itemCount > 1 && (position == 0 || position == itemCount - 1)
        }
    }

    private class PendingCardDiffCallback : DiffUtil.ItemCallback<PendingOrderModelWrapper>() {
        override fun areContentsTheSame(
            oldItem: PendingOrderModelWrapper,
            newItem: PendingOrderModelWrapper
        ) = oldItem == newItem

        /**
         * Identity uses full equality, so any changed wrapper is diffed as a removal plus an
         * insertion, not an update in place.
         */
        override fun areItemsTheSame(
            oldItem: PendingOrderModelWrapper,
            newItem: PendingOrderModelWrapper
        ) = oldItem == newItem
    }

    /**
     * Copies because currentList is read-only. A position out of range makes removeAt throw
     * IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        val itemList = differ.currentList.toMutableList()
        itemList.removeAt(position)
        differ.submitList(itemList)
    }

    fun hasHostedFragments(): Boolean {
        // childFragmentManager throws when the fragment has no host, so this reports no animation
        // instead.
        fragment.host?: return false
        return fragment
            .childFragmentManager
            .fragments
            .asSequence()
            .mapNotNull { it as? ItemAnimationCallback }
            .filter(ItemAnimationCallback::isAnimating)
            .count() > 0
    }

    fun dismissHostedFragments() {
        fragment.host?: return
        fragment
            .childFragmentManager
            .fragments
            .asSequence()
            .forEach { (it as? ItemAnimationCallback)?.onAnimationsFinished() }
    }

    /**
     * submitList diffs asynchronously, so current child fragments are told to finish their
     * animations before the new pages are created.
     */
    fun setData(data: List<PendingOrderModelWrapper>) {
        when {
            data.size < 2 -> {
                val itemList = mutableListOf<PendingOrderModelWrapper>().apply {
                    addAll(data)
                }
                differ.submitList(itemList)
                dismissHostedFragments()
            }
            else -> {
                // Surround the items with copies of the last and first ones so the pager can wrap around
                val itemList = mutableListOf<PendingOrderModelWrapper>().apply {
                    // Example: data A,B,C becomes C(-1),A,B,C,A(4). The front copy gets index -1
                    // and the end copy gets size+1, which is 4.
                    add(data.last().copy(index = -1))
                    addAll(data)
                    add(data.first().copy(index = data.size + 1))
                }
                differ.submitList(itemList)
                dismissHostedFragments()
            }
        }
    }
}
