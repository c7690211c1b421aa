/*
 * Open base for product view holders, adding nothing to VisibilityViewHolder.
 */
package app.menu.category.section

import android.view.View
import eu.davidea.flexibleadapter.FlexibleAdapter

open class BaseProductHolder(view: View, adapter: FlexibleAdapter<*>) :
        VisibilityViewHolder(view, adapter)
