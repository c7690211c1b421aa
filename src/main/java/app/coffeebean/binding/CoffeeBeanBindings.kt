/*
 * Binding helpers that put coffee-bean values onto views. A selected flag picks a brown or grey
 * bean icon. A timestamp string is shown as a year/month/day date. A taste type picks a brewing
 * icon or the type's display name.
 */
package app.coffeebean.binding

import android.widget.ImageView
import android.widget.TextView
import app.util3.DateUtils2
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.TasteType
import com.jaldara.cn.obletor.coffeebean.data.model.tasteName

fun ImageView.setBeanIcon(selected: Boolean) {
    val icon = if (selected) R.drawable.icon_bean_brown else R.drawable.icon_bean_grey
    setImageDrawable(resources.getDrawable(icon, null))
}

fun TextView.setDateText(date: String?) {
    // A null date skips parsing, so setText receives null and the view is cleared. A non-null date
    // is parsed with the pattern below, which needs a literal T between the date and the time.
    val formatted = date?.let {
        DateUtils2.formatChinaPattern(
            DateUtils2.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss"),
            "yyyy/MM/dd"
        )
    }
    setText(formatted)
}

fun ImageView.setTasteIcon(type: TasteType?) {
    // A null type, or any type not listed below, falls back to the fresh-filter icon.
    val iconRes =
        when (type) {
            TasteType.HAND_BREWED -> R.drawable.icon_hand_brewed
            TasteType.SIPHON -> R.drawable.icon_siphon
            TasteType.FRENCH_PRESSED -> R.drawable.icon_french_pressed
            TasteType.ITALIAN_ENRICHMENT -> R.drawable.icon_italian_enrichment
            TasteType.ELEGANT_HAND_BREWED -> R.drawable.icon_elegant_hand_brewed
            TasteType.COLD_BREW -> R.drawable.icon_cold_brew
            else -> R.drawable.icon_fresh_filter
        }
    setImageDrawable(resources.getDrawable(iconRes, null))
}

fun TextView.setTasteName(type: TasteType?) {
    setText(type.tasteName(context))
}
