/*
 * Extension helpers that color a TextView from color strings, with resource colors as fallbacks,
 * and load banners into the banner pager starting at its middle.
 */
package app.room.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.util2.toBooleanOrFalse
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.TopBanner
import com.jaldara.cn.home.room.widget.viewpager.SbuxViewPager

fun TextView.setBackgroundColorFromString(colorString: String?) {
    // Null or empty strings use white; any other text goes to Color.parseColor, which throws on
    // unparseable input.
    val backgroundColor = if (colorString?.isNotEmpty().toBooleanOrFalse()) {
        Color.parseColor(colorString)
    } else {
        context.getColor(R.color.appres_true_white)
    }
    (this.background as? GradientDrawable)?.setColor(backgroundColor)
}

fun TextView.setTextColorFromString(colorString: String?) {
    val textColor = if (colorString?.isNotEmpty().toBooleanOrFalse()) {
        Color.parseColor(colorString)
    } else {
        context.getColor(R.color.appres_primary_label_color)
    }

    setTextColor(textColor)
}

fun SbuxViewPager.setBanners(list: List<TopBanner>?) {
    // An empty or null list returns early, so the adapter keeps its previous banners.
    if (list.isNullOrEmpty()) {
        return
    }
    (adapter as? BannerPagerAdapter)?.setBanners(list)
    // Starts in the middle of the virtual pages so swiping works both ways: 3 banners give 600
    // pages, start 300, and 300 % 3 = 0 shows the first banner.
    setCurrentItem(0 + (list ?: emptyList()).size*200/2)
    setOffscreenPageLimit(4)
}
