package app.mop.delivery.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.theme.findThemeOrElse
import app.mop.tracking.bindImage
import app.mop.tracking.bindTextColor
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.mop.R
import com.jaldara.cn.services.startup.ThemeEntity

class DeliveryPromotionAdapter(
    private val context: Context,
    private var promotions: List<DeliveryPromotionV2>,
    private var themes: List<ThemeEntity>
) {

    private val mLayoutInflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    fun getCount(): Int {
        return promotions.size
    }
    fun getLayoutInflater(): LayoutInflater {
        return mLayoutInflater
    }

    fun inflateLayout(layoutID: Int): View {
        return getLayoutInflater().inflate(layoutID, null)
    }

    fun getView(index: Int): View {
        val view = inflateLayout(R.layout.layout_promotions_image_text)
        val imageView = view.findViewById<AppCompatImageView>(R.id.promotion_icon)
        val title = view.findViewById<TextView>(R.id.title)
        // Applied before the index check, so even a view for an out-of-range index gets the themed
        // title colour.
        themes.findThemeOrElse("mop_menu_tips_text") {
            title.bindTextColor(it)
        }
        // An index outside promotions returns the inflated layout with no icon or title set.
        promotions.getOrNull(index)?.let {
            // Types other than 0 to 5 keep the layout's default icon.
            when (it.bffIconType) {
                0 -> {
                    imageView.setImageResource(R.drawable.icon_beverage_only)
                }
                1 -> {
                    imageView.setImageResource(R.drawable.icon_food_only)
                }
                2 -> {
                    // The bundled drawable is set first so an icon shows when the theme has no
                    // matching entry; a themed image then replaces it.
                    imageView.setImageResource(R.drawable.icon_bf)
                    themes.findThemeOrElse("mop_menu_tips_combo_discount_icon") {
                        imageView.bindImage(it)
                    }
                }
                3 -> {
                    imageView.setImageResource(R.drawable.icon_delivery_fee)
                    themes.findThemeOrElse("mop_menu_tips_free_delivery_icon") {
                        imageView.bindImage(it)
                    }
                }
                4 -> {
                    imageView.setImageResource(R.drawable.icon_spend_based)
                    themes.findThemeOrElse("mop_menu_tips_order_discount_icon") {
                        imageView.bindImage(it)
                    }
                }
                5 -> {
                    imageView.setImageResource(R.drawable.icon_payment)
                }
            }
            // A null title clears any text from the layout rather than leaving it.
            title.text = it.bffTitle ?: ""
        }
        return view
    }
}
