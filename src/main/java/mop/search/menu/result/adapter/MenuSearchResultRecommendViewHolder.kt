/*
 * Holds the recommendation row's binding for FlexibleAdapter; a null binding passes a null root
 * view to FlexibleViewHolder.
 */
package mop.search.menu.result.adapter

import app.pickup.databinding.MenuSearchResultRecommendBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultRecommendViewHolder(
    val binding: MenuSearchResultRecommendBinding?,
    adapter: FlexibleAdapter<*>
): FlexibleViewHolder(binding?.root, adapter)
