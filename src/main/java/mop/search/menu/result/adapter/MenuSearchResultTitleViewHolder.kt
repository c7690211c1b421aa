/*
 * Holds the title row's binding; the third constructor argument, true, makes FlexibleViewHolder
 * treat this holder as a sticky header.
 */
package mop.search.menu.result.adapter

import app.pickup.databinding.SearchResultTitleBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultTitleViewHolder(
    val binding: SearchResultTitleBinding?,
    adapter: FlexibleAdapter<*>
) : FlexibleViewHolder(binding?.root, adapter, true)
