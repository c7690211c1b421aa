/*
 * Holds one subtitle tab's text view and styles it from optional theme colours, falling back to
 * app colour resources. applyThemeColors builds state-based text and background colours, so the
 * adapter only has to toggle isSelected. setVisibilityState hides a row by dropping its height to
 * 0 and later restores the height it had before.
 */
package app.menu.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.startup.ThemeEntity

class SubtitleNavigatorHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val titleView: TextView = itemView.findViewById<AppCompatTextView>(R.id.tvNavTitle)

    /**
     * Height to restore when the row is shown again; starts as wrap content.
     */
    var savedHeight = ViewGroup.LayoutParams.WRAP_CONTENT
    var lastVisibility = View.VISIBLE

    private fun createBackground(@ColorInt color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8.dpToPx().toFloat()
        }
    }

    fun applyThemeColors(
        defaultTheme: ThemeEntity?,
        selectedTheme: ThemeEntity?
    ) {
        // A null theme, a null colour string or a failed parse each fall back to the resource
        // colour.
        val normalTextColor = defaultTheme?.textColor?.parseColorOrNull() ?: R.color.appres_secondary_label_color.getColorValue()
        val selectedTextColor = selectedTheme?.textColor?.parseColorOrNull() ?: R.color.appres_starbucks_app_green.getColorValue()
        val textColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                selectedTextColor,
                normalTextColor)
        )
        titleView.setTextColor(textColorStateList)

        val normalBackColor = defaultTheme?.backgroundColor?.parseColorOrNull() ?: R.color.appres_cool_neutral.getColorValue()
        val selectedBackColor = selectedTheme?.backgroundColor?.parseColorOrNull() ?: R.color.appres_lightest_green.getColorValue()
        val backgroundDrawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), createBackground(selectedBackColor))
            // Each state gets its own rounded rectangle with an 8dp corner radius.
            addState(intArrayOf(), createBackground(normalBackColor))
        }
        titleView.background = backgroundDrawable
    }

    fun setVisibilityState(state: Int) {
        // The height is saved only when going from VISIBLE to GONE, so hiding twice does not save
        // a height of 0.
        if (lastVisibility == View.VISIBLE && state == View.GONE) {
            savedHeight = itemView.layoutParams.height
        }
        if (state != lastVisibility) {
            // Height is changed only when the state changes: a row 120 high that goes GONE keeps
            // 120 saved and is set to 0, and back to VISIBLE it gets 120 again; INVISIBLE also
            // gets the saved height.
            itemView.layoutParams.height = when (state) {
                View.GONE -> 0
                else -> savedHeight
            }
        }
        itemView.visibility = state
        lastVisibility = state
    }
}
