/*
 * Applies server-supplied ThemeEntity styling to views, tabs and images. Each binder does nothing
 * when the entity, its field, or the parsed color is null, so the view keeps its current look.
 */
package app.mop.tracking

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.gif.GlideLoader
import app.util2.parseColorOrNull
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.services.startup.ThemeEntity

internal fun View.bindBackgroundColor(data: ThemeEntity?) {
    data?.backgroundColor?.let { colors ->
        parseColorOrNull(colors).let { color ->
            if(color != null) {
                this.setBackgroundColor(color)
            }
        }
    }
}

/**
 * A non-empty remote url wins; otherwise the local urlResource is used if set.
 */
internal fun ImageView.bindImage(data: ThemeEntity?) {
    val url = data?.url
    if(!url.isNullOrEmpty()) {
        GlideLoader.with(context).loadString(url).into(this)
    } else data?.urlResource?.let {
        this.setImageResource(it)
    }
}

internal fun TextView.bindTextColor(data: ThemeEntity?) {
    data?.textColor?.let { colors ->
        parseColorOrNull(colors).let { color ->
            if(color != null) {
                this.setTextColor(color)
            }
        }
    }
}

/**
 * toInt drops any fraction, so 14.7 becomes 14 sp.
 */
internal fun TextView.bindTextSize(data: ThemeEntity?) {
    data?.textSize?.let { size ->
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toInt().toFloat())
    }
}

/**
 * The indicator color is applied on its own. Tab text colors need both strings to parse.
 */
internal fun TabLayout.bindTabIndicator(indicatorColorString:String?,unSelectColorString:String?,selectColorString:String?){

    indicatorColorString?.let { colors ->
        parseColorOrNull(colors).let { color ->
            if(color!=null){
                this.setSelectedTabIndicatorColor(color)
            }
        }
    }

    // If either color fails to parse, neither text color changes.
    parseColorOrNull(unSelectColorString)?.let { unSelectColor ->
        parseColorOrNull(selectColorString)?.let { selectColor ->
            this.setTabTextColors(unSelectColor,selectColor)
        }
    }
}
