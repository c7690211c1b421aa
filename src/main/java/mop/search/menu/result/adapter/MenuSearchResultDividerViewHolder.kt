package mop.search.menu.result.adapter

import android.view.View
import t.a.c.b_2

/**
 * Only passes the view and adapter on; nothing is bound here.
 */
class MenuSearchResultDividerViewHolder(val view: View, adapter: t.a.b.b_2<*>) :
    b_2(view, adapter)
