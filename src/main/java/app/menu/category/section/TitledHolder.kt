/*
 * Header holder that shows a title followed by a count, with an optional icon.
 */
package app.menu.category.section

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter

open class TitledHolder(view: View, adapter: FlexibleAdapter<*>, enableDpadSelection: Boolean) :
        VisibilityViewHolder(view, adapter, enableDpadSelection) {

    private val titleView: TextView = view.findViewById(R.id.tvTitle)
    private val iconView: AppCompatImageView? = view.findViewById(R.id.icon)

    open fun bindTitle(title: String, adapterSize: Int, iconResId: Int = 0) {
        // The count goes in parentheses, so "Drinks" with 12 gives "Drinks (12)".
        titleView.text = String.format("%s (%d)", title, adapterSize)

        // If the layout has no icon view, iconResId is ignored; an id of 0 hides the icon.
        iconView?.let {
            if (iconResId == 0) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setImageResource(iconResId)
            }
        }
    }

}
