/*
 * Builds standalone promotion views one at a time. Each is a fresh inflation of an icon-and-title
 * layout, filled from the promotion at the given position. Icons come from the same type codes 0
 * to 5, and other codes keep the layout's own icon. count tells callers how many positions they
 * can request.
 */
package app.delivery.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2

class PromotionViewFactory(
        private val context: Context,
        private var promotions: List<DeliveryPromotionV2>
) {

    private val layoutInflater: LayoutInflater by lazy {
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * With a null parent, the root's layout attributes are not applied, and the caller attaches
     * the returned view.
     */
    private fun inflate(layoutResId: Int): View = layoutInflater.inflate(layoutResId, null)

    val count: Int
        get() = promotions.size

    /**
     * Each call inflates a new view and nothing is reused. The position must be below count, or
     * the list lookup throws.
     */
    fun getView(position: Int): View {
        val convertView = inflate(R.layout.layout_promotions_image_text)
        val promotionIcon = convertView.findViewById<AppCompatImageView>(R.id.promotion_icon)
        val title = convertView.findViewById<TextView>(R.id.title)

        promotions[position]?.let { dp ->
            when (dp.bffIconType) {
                0 -> promotionIcon.setImageResource(R.drawable.icon_beverage_only)
                1 -> promotionIcon.setImageResource(R.drawable.icon_food_only)
                2 -> promotionIcon.setImageResource(R.drawable.icon_bf)
                3 -> promotionIcon.setImageResource(R.drawable.icon_delivery_fee)
                4 -> promotionIcon.setImageResource(R.drawable.icon_spend_based)
                5 -> promotionIcon.setImageResource(R.drawable.icon_payment)
            }
            title.text = dp.bffTitle ?: ""
        }
        return convertView
    }
}
