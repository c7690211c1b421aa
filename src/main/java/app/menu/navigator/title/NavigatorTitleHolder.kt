/*
 * Renders one row of the menu navigator: title text, an optional count tag, an optional icon and a
 * selection indicator. bind fills the content, sets the title's end margin and waits for a layout
 * pass to size the indicator's margins from the title's line count. applyTagTheme colors the count
 * tag. applyTheme installs a StateListDrawable and a ColorStateList keyed on state_selected. After
 * that, toggling the views' selected state switches between the two themes without another bind.
 */
package app.menu.navigator.title

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.drarovan.ext.dpToPxInt
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.startup.ThemeEntity

open class NavigatorTitleHolder(view: View) : BaseViewHolder2(view) {

    val menuContainer: ConstraintLayout = itemView.findViewById(R.id.menuNavTitleParent)
    val titleView: TextView = itemView.findViewById(R.id.tvNavigatorTitle)
    val indicator: View = itemView.findViewById(R.id.indicator)
    private val placeholderView: View = itemView.findViewById(R.id.placeholderView)
    private val tagView: TextView = itemView.findViewById(R.id.tvTags)
    private val iconView: AppCompatImageView = itemView.findViewById(R.id.ivIcon)

    fun bind(title: String, count: Int = 0, iconRes: Int = 0) {
        titleView.text = title
        // A count of 0 hides the tag, though its text is still set to "0".
        tagView.visibility = if (count > 0) View.VISIBLE else View.GONE
        tagView.text = count.toString()
        iconView.visibility = if (iconRes == 0) View.GONE else View.VISIBLE
        iconView.setImageResource(iconRes)
        // For example, count 3 with no icon gives 20dp, count 0 with no icon gives 8dp, and any
        // icon gives 0.
        val marginEnd = if (count > 0 && iconRes == 0) {
            20
        } else if (iconRes == 0) {
            8

        } else {
            0
        }
        titleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.marginEnd = marginEnd.dpToPxInt()
        }
        // lineCount is only known after layout. The listener removes itself on its first call, so
        // each bind adds one listener that runs once.
        titleView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // titleView单行: 4dp 多行: 8dp
                val marginTopAndBottom = if (titleView.lineCount == 1) 4.dpToPxInt() else 8.dpToPxInt()
                // One line gives 4dp; any other count, including 0 before text is laid out, gives
                // 8dp.
                val indicatorInterval = (indicator.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = marginTopAndBottom
                    bottomMargin = marginTopAndBottom
                }
                // Assigning the params back makes the indicator pick up the new margins.
                indicator.layoutParams = indicatorInterval
                titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }



    /**
     * 应用标签主题。
     *
     * 此函数根据提供的theme实体配置标签的背景色和文字颜色。
     * 它主要用于个性化定制UI，使其符合特定的主题配色方案。
     *
     * @param theme 标签主题的实体，包含背景色和文字颜色信息。
     */
    fun applyTagTheme(theme: ThemeEntity?) {
        // 尝试解析并设置标签的背景颜色
        val backgroundColor = theme?.backgroundColor?.parseColorOrNull()
        // This variable records only whether a parsed color was applied.
        var safeBackgroundColor: Drawable? = null
        backgroundColor?.let { colorInt ->
            val bgDrawable = GradientDrawable()
            bgDrawable.setColor(colorInt)
            // A 14dp square with a 7dp corner radius draws as a circle.
            bgDrawable.setSize(14.dpToPx().toInt(), 14.dpToPx().toInt())
            bgDrawable.cornerRadius = 7.dpToPx()
            tagView.background = bgDrawable
            safeBackgroundColor = bgDrawable
        }
        // 如果背景颜色未设置成功，则使用默认背景资源
        if (safeBackgroundColor == null) {
            // The default shape is used when theme, its color or its parsing is null.
            tagView.setBackgroundResource(R.drawable.shape_menu_navigator_tag)
        }

        // 尝试解析并设置标签的文字颜色，如果解析失败，则使用默认的白色
        val textColor = theme?.textColor?.parseColorOrNull()
        // Without a parsable text color, the tag falls back to white.
        val safeTextColor = textColor ?: getColorValue(R.color.white)
        tagView.setTextColor(safeTextColor)
    }

    fun applyTheme(unselected: ThemeEntity?, selected: ThemeEntity?) {
        // The unselected color falls back to the true-white resource and is shared by the default
        // state and the placeholder.
        val unselectedBgColor = unselected?.backgroundColor?.parseColorOrNull() ?: getColorValue(R.color.appres_true_white)
        val selectedBgColor = selected?.backgroundColor?.parseColorOrNull()
        // A parsed selected color wins and hides the indicator. If the unselected color is absent
        // or unparsable, the bundled selected drawable is used and the indicator is left as it
        // was. Otherwise the unselected color doubles as the selected background and the indicator
        // is hidden.
        val background: Drawable = when {
            selectedBgColor != null -> {
                indicator.visibility = View.GONE
                ColorDrawable(selectedBgColor)
            }
            unselected?.backgroundColor?.parseColorOrNull() == null -> R.drawable.bg_navigator_title_selected.getDrawableCompat()!!
            else -> {
                indicator.visibility = View.GONE
                ColorDrawable(unselectedBgColor)
            }
        }
        // runCatching keeps any exception here from escaping; the container then keeps its
        // previous background.
        StateListDrawable().runCatching {
            addState(intArrayOf(android.R.attr.state_selected), background)
            // The empty state set matches every state and the first match wins, so it must be
            // added after state_selected.
            addState(intArrayOf(), ColorDrawable(unselectedBgColor))
            menuContainer.background = this
        }
        placeholderView.background = ColorDrawable(unselectedBgColor)

        // Missing or unparsable text colors fall back to the primary label color when selected and
        // the secondary label color when not.
        val selectedTextColor = selected?.textColor?.parseColorOrNull() ?: getColorValue(R.color.appres_primary_label_color)
        val unselectedTextColor = unselected?.textColor?.parseColorOrNull() ?: getColorValue(R.color.appres_secondary_label_color)
        // The order matters as in the background list: the selected entry precedes the empty
        // catch-all set.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                selectedTextColor,
                unselectedTextColor
            )
        )
        titleView.setTextColor(colorStateList)
    }

}
