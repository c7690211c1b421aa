/*
 * Shows a list of delivery promotions, each row with a type-specific icon, a title and an info
 * icon that opens a dialog with the promotion's content. setData replaces the rows and setTheme
 * replaces the theme entries, and both rebind every row. onBindViewHolder sets the bundled
 * drawables first and then looks up theme entries by key from the stored themes. Tapping the info
 * icon sends tracking data through the listener before the dialog is shown.
 */
package app.mop.pickup2

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.request.InfoDialogs
import app.mop.tracking.bindImage
import app.mop.tracking.bindTextColor
import app.theme.MutableThemeWatcher
import app.theme.findThemeOrElse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.drarovan.model.clickTrackInfo
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.base.BaseActivity
import com.jaldara.cn.services.startup.ThemeEntity

class DeliveryPromotionAdapter(
    private val activity: BaseActivity,
    private val listener: (Map<String, Any?>) -> Unit
) : RecyclerView.Adapter<DeliveryPromotionAdapter.PromotionViewHolder>(), MutableThemeWatcher {

    /**
     * Resolved from the activity on first use, which is the first onCreateViewHolder call.
     */
    private val inflater: LayoutInflater by lazy {
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private var promotions: List<DeliveryPromotionV2> = listOf()

    @SensorsDataInstrumented
    private fun onPromotionClick(promotion: DeliveryPromotionV2, v: View) {
        // The map keeps every key from clickTrackInfo and adds operation_button_name; if
        // clickTrackInfo already has that key, the right-hand map wins, so the title (or "" when
        // it is null) replaces it.
        listener(promotion.clickTrackInfo + mapOf("operation_button_name" to (promotion.bffTitle ?: "")))
        // A null title, content or call-to-action text is passed as an empty string rather than as
        // null.
        InfoDialogs.showInfoDialog(
            activity.supportFragmentManager,
            promotion.bffTitle ?: "",
            promotion.bffContent ?: "",
            promotion.bffCta ?: ""
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Starts empty and is replaced by a copy in setTheme; each bind looks up entries in it by key.
     */
    private var themes: MutableList<ThemeEntity> = mutableListOf()

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        // getOrNull leaves the holder untouched for a position outside the current list instead of
        // throwing.
        promotions.getOrNull(position)?.let { promotion ->
            when (promotion.bffIconType) {
                // Icon types 0 to 5 map to bundled drawables. Types 2, 3 and 4 also look up a
                // theme key, and any image it yields is bound over the drawable. For example, type
                // 3 sets icon_delivery_fee and then tries mop_menu_tips_free_delivery_icon.
                0 -> holder.promotionIcon.setImageResource(R.drawable.icon_beverage_only)
                1 -> holder.promotionIcon.setImageResource(R.drawable.icon_food_only)
                2 -> {
                    holder.promotionIcon.setImageResource(R.drawable.icon_bf)
                    themes.findThemeOrElse("mop_menu_tips_combo_discount_icon") {
                        holder.promotionIcon.bindImage(it)
                    }
                }
                3 -> {
                    holder.promotionIcon.setImageResource(R.drawable.icon_delivery_fee)
                    themes.findThemeOrElse("mop_menu_tips_free_delivery_icon") {
                        holder.promotionIcon.bindImage(it)
                    }
                }
                4 -> {
                    holder.promotionIcon.setImageResource(R.drawable.icon_spend_based)
                    themes.findThemeOrElse("mop_menu_tips_order_discount_icon") {
                        holder.promotionIcon.bindImage(it)
                    }
                }
                5 -> holder.promotionIcon.setImageResource(R.drawable.icon_payment)
            }
            holder.title.text = promotion.bffTitle ?: ""

            themes.findThemeOrElse("mop_menu_tips_info_icon") {
                holder.imgToggle.bindImage(it)
            }
            themes.findThemeOrElse("mop_menu_tips_text") {
                holder.title.bindTextColor(it)
            }

            // The listener is set again on each bind, so a recycled holder opens the dialog for
            // the promotion it now shows, not the one it held before.
            holder.imgToggle.setOnClickListener { v ->
                onPromotionClick(promotion, v)
            }
            // TextUtils.isEmpty is true for both null and empty content, so the info icon is
            // hidden whenever the dialog would have no content.
            if (TextUtils.isEmpty(promotion.bffContent)) {
                holder.imgToggle.visibility = View.GONE
            } else {
                holder.imgToggle.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(inflater.inflate(R.layout.item_delivery_menu_promotion, parent, false))
    }

    override fun getItemCount(): Int {
        return promotions.size
    }

    /**
     * Keeps a reference to the caller's list and rebinds all rows; getItemCount follows the size
     * of this list.
     */
    fun setData(data: List<DeliveryPromotionV2>) {
        promotions = data
        notifyDataSetChanged()
    }

    /**
     * Each call stores a copy of the given list and rebinds every row, so themed icons and text
     * colors are applied to rows already on screen.
     */
    override fun setTheme(themes: List<ThemeEntity>) {
        this.themes = themes.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Each view is found on first access and then cached for the life of the holder.
     */
    class PromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val promotionIcon: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.promotion_icon) }
        val title: TextView by lazy { view.findViewById<TextView>(R.id.title) }
        val imgToggle: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.img_toggle) }
    }
}
