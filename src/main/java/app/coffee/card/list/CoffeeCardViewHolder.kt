/*
 * Defines the three holder kinds that the coffee-card list adapter creates, each binding its
 * representation into a data-binding layout. Setup needed only once per view sits in init blocks:
 * decorations, layout transitions, the pager adapter and its listener, and footer offsets. bind
 * only hands over data, so reused holders keep that setup. The own-card holder owns a
 * CoffeeCardPagerAdapter whose product list is replaced on each bind.
 */
package app.coffee.card.list

import android.animation.LayoutTransition
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util2.setVisible
import app.pickup.databinding.PickupFriendsCoffeeCardBinding
import app.pickup.databinding.PickupFriendsCoffeeCardTitleBinding
import app.pickup.databinding.PickupMyCoffeeCardItemBinding
import app.product.decoration.SpacingItemDecoration
import app.coffee.card.model.CoffeeCardRepresentation
import app.util2.intOrZero
import com.jaldara.cn.mop.R

sealed class CoffeeCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class FriendsTitleViewHolder(view: View) : CoffeeCardViewHolder(view) {
        private val binding = PickupFriendsCoffeeCardTitleBinding.bind(itemView)

        fun bind(data: CoffeeCardRepresentation.CoffeeCardTitleRepresentation) {
            binding.setTitle(data.title)
        }

        companion object {
            val LAYOUT = R.layout.item_pickup_friends_coffee_card_title
        }
    }

    class FriendsCardViewHolder(view: View) : CoffeeCardViewHolder(view) {
        val binding = PickupFriendsCoffeeCardBinding.bind(itemView)

        init {
            val displayMetrics = view.context.resources.displayMetrics
            // Adds right spacing of 30 dp converted to pixels; at a density of 3.0 that is 90 px.
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(right = (30 * displayMetrics.density).toInt()))

            // Layout transitions are installed 200 ms after creation, so layout changes made
            // before that delay, including those from an early first bind, are not animated.
            binding.contentLayout.postDelayed({
                binding.footerLayout.layoutTransition = LayoutTransition()
                binding.header.nameText.layoutTransition = LayoutTransition()
                binding.contentLayout.layoutTransition = LayoutTransition()
            }, 200)
        }

        fun bind(data: CoffeeCardRepresentation.FriendCoffeeCardRepresentation) {
            binding.item = data
        }

        companion object {
            val LAYOUT = R.layout.item_pickup_friends_coffee_card
        }
    }

    class MyCoffeeCardViewHolder(view: View) : CoffeeCardViewHolder(view) {
        private val binding = PickupMyCoffeeCardItemBinding.bind(itemView)
        private val pagerAdapter = CoffeeCardPagerAdapter()

        init {
            binding.balanceHeader.viewPager.adapter = pagerAdapter
            binding.balanceHeader.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Only while the first page is current does the image move left by the
                    // scrolled pixel offset, so it slides along with that page.
                    if (binding.balanceHeader.viewPager.currentItem == 0) {
                        binding.balanceHeader.imageView.translationX = -positionOffsetPixels.toFloat()
                    }
                }
            })

            binding.cardAction.contentLayout.footerLayout.apply {
                // Posting waits until after layout so that measuredHeight is set; with a height of
                // 41 px the footer shifts down by 20 px.
                post {
                    translationY = (this.measuredHeight - 1F) / 2
                }
            }

            binding.balanceHeader.includedView.footerLayout.apply {
                post {
                    translationY = (this.measuredHeight - 1F) / 2
                }
            }
        }

        fun bind(data: CoffeeCardRepresentation.MyCoffeeCardRepresentation) {
            pagerAdapter.data = data.products
            // The indicator is reattached on each bind after the adapter's data changes; it is
            // shown only for more than one product, and a null list counts as zero.
            binding.balanceHeader.viewPagerIndicator.setupViewPager(binding.balanceHeader.viewPager)
            binding.balanceHeader.viewPagerIndicator.setVisible(data.products?.size.intOrZero() > 1)

            binding.coffeeCard = data
        }

        companion object {
            val LAYOUT = R.layout.item_pickup_my_coffee_card
        }
    }
}
