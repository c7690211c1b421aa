package mop.search.menu.result.adapter

import app.pickup.databinding.MenuSearchResultRecommendBinding
import t.a.c.b_2

/**
 * A null binding gives the base a null root view.
 */
class MenuSearchResultRecommendViewHolder(
    val binding: MenuSearchResultRecommendBinding?,
    adapter: t.a.b.b_2<*>
): b_2(binding?.root, adapter)
