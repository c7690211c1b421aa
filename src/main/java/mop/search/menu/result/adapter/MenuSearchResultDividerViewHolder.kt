/*
 * Holds a divider row's view for FlexibleAdapter and exposes it as a public property.
 */
package mop.search.menu.result.adapter

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultDividerViewHolder(val view: View, adapter: FlexibleAdapter<*>) :
    FlexibleViewHolder(view, adapter)
