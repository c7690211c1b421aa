/*
 * Supplies one page per product for the own-card header pager, inflating the product binding
 * without attaching it to the container; createPage needs a non-null data list and indexes it by
 * page position.
 */
package app.coffee.card.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.adapter.ListPagerAdapter
import app.coffee.card.model.FriendCoffeeCardProductRepresentation
import app.pickup.databinding.PickupMyCoffeeCardProductBinding

class CoffeeCardPagerAdapter : ListPagerAdapter<FriendCoffeeCardProductRepresentation>() {
    override fun createPage(container: ViewGroup, position: Int): View {
        val product = data!![position]
        val binding = PickupMyCoffeeCardProductBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.product = product
        return binding.root
    }
}
