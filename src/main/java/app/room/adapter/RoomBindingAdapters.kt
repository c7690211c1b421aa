/*
 * Top-level helpers that set up views from plain values. They add a transparent spacing decoration
 * to a list, configure a looping dot-indicator image carousel, pick the confirm button text from
 * order and theme, choose the activities title by location state, and fill a TextView with theme
 * and store names rendered as HTML.
 */
package app.room.adapter

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import ui.extensions.setVisible
import app.permission.hasLocationPermissionsCheck
import app.permission.isLocationServiceEnabled
import app.ui.banner.BaseRecyclerAdapter
import app.ui.divider.SbuxDividerDecoration
import com.jaldara.cn.baseui.carousel.CarouselViewPager
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.theme.ThemeType

fun addSpacingDecoration(recyclerView: RecyclerView, @DimenRes spacingRes: Int) {
    val context = recyclerView.context
    // Any decoration already present stops this, so repeated calls on the same RecyclerView do not
    // stack gaps; a decoration added by other code also blocks it.
    if (recyclerView.itemDecorationCount != 0) {
        return
    }
    val decoration = SbuxDividerDecoration(context)
    // The divider is transparent, so only its thickness shows, as empty space between items.
    decoration.setDividerColor(context.resources.getColor(R.color.transparent, null))
    decoration.setDividerThickness(context.resources.getDimensionPixelOffset(spacingRes))
    recyclerView.addItemDecoration(decoration)
}

fun setupCarousel(
        viewPager: CarouselViewPager<String>,
        list: List<String>?,
        cornerType: CarouselViewPager.CornerType?,
        placeholder: Drawable?,
        onCarouselClick: (() -> Unit)?) {
    // A null corner type falls back to HALFROUND, and a null list below becomes empty.
    viewPager.cornerType = cornerType ?: CarouselViewPager.CornerType.HALFROUND
    viewPager.withEnableLoop(true)
    viewPager.withIndicatorType(CarouselViewPager.IndicatorType.DOT_DOWN)
    // A new adapter is made on each call, so calling again replaces the previous one.
    val adapter = app.ui.banner.BannerCarouselAdapter<String>()
    adapter.scaleType = ImageView.ScaleType.CENTER_CROP
    adapter.placeholder = placeholder
    viewPager.withAdapter(adapter)
    viewPager.placeholder = placeholder
    viewPager.setData(list ?: emptyList())
    viewPager.viewBinding.run {
        shadowImage.setVisible(false)
    }
    // The click listener is attached only when a callback is given; the tapped position is
    // ignored, so every item runs the same callback.
    onCarouselClick?.let {
        viewPager.withItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                onCarouselClick.invoke()
            }
        })
    }
}

fun setConfirmButtonText(textView: TextView, order: RoomOrder?, themeType: Int?) {
    // An existing order wins over the theme; only the reservation theme type picks the reservation
    // text, and a null or any other theme gets the seat reservation text.
    val buttonText = when {
        order != null -> {
            textView.context.getString(R.string.Next)
        }
        themeType != null && themeType == ThemeType.ROOM_RESERVATION.type -> {
            textView.context.getString(R.string.room_reservation_confirm_button)
        }
        else -> {
            textView.context.getString(R.string.room_seat_reservation_confirm_button)
        }
    }
    textView.text = buttonText
}

fun setActivitiesTitle(textView: TextView, nearbyActivitiesTitle: String, recommendActivitiesTitle: String) {
    // Both location permission and location service must be on to use the nearby title; permission
    // is checked through the application instance, service through the view's context.
    val isLocationEnable =
        hasLocationPermissionsCheck(MainApplication.getInstance())
                && isLocationServiceEnabled(textView.context)
    textView.text = if (isLocationEnable) {
        nearbyActivitiesTitle
    } else {
        recommendActivitiesTitle
    }
}

fun setThemeAndStoreInfo(textView: TextView, storeRecommend: StoreRecommend) {
    // The string resource is formatted first and the result parsed as HTML, so markup in the
    // resource or the names is rendered.
    textView.text = Html.fromHtml(
        textView.context.getString(
        R.string.room_theme_and_store_information,
        storeRecommend.theme?.themeName,
        storeRecommend.store?.storeName
    ), Html.FROM_HTML_MODE_LEGACY)
}
