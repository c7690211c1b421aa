/*
 * Shows delivery promotions in a RecyclerView, each row with an icon picked by type code, a title
 * and an info button. setData replaces the whole list and redraws every row. Binding wires the
 * info button so a tap first reports tracking data through the listener, then opens an info dialog
 * with the promotion's title, content and call-to-action text. The button is hidden when a
 * promotion has no content.
 */
package app.delivery.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.request.InfoDialogs
import com.jaldara.cn.delivery.base.BaseActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.model.DeliveryPromotionV2
import com.jaldara.cn.drarovan.model.clickTrackInfo

class PromotionAdapter(
        private val activity: BaseActivity,
        private val listener: (map: Map<String, Any>) -> Unit
) : RecyclerView.Adapter<PromotionAdapter.PromotionViewHolder>() {
    private var promotions: List<DeliveryPromotionV2> = emptyList()

    /**
     * The inflater is fetched from the activity on first use and then reused for every row.
     */
    private val layoutInflater: LayoutInflater by lazy {
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder(layoutInflater.inflate(R.layout.item_delivery_menu_promotion, parent, false))
    }

    override fun getItemCount(): Int = promotions.size

    fun setData(data: List<DeliveryPromotionV2>) {
        promotions = data
        // No diff is computed, so every row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        promotions[position]?.let { dp ->
            when (dp.bffIconType) {
                0 -> holder.promotionIcon.setImageResource(R.drawable.icon_beverage_only)
                1 -> holder.promotionIcon.setImageResource(R.drawable.icon_food_only)
                2 -> holder.promotionIcon.setImageResource(R.drawable.icon_bf)
                3 -> holder.promotionIcon.setImageResource(R.drawable.icon_delivery_fee)
                4 -> holder.promotionIcon.setImageResource(R.drawable.icon_spend_based)
                5 -> holder.promotionIcon.setImageResource(R.drawable.icon_payment)
            }
            holder.title.text = dp.bffTitle ?: ""
            holder.imgToggle.setOnClickListener {
                // The map is clickTrackInfo plus the button name set to the title. If
                // clickTrackInfo already has that key, the title wins, because the right-hand map
                // of + takes precedence.
                listener.invoke(dp.clickTrackInfo + mapOf("operation_button_name" to (dp.bffTitle ?: "")))
                // The dialog gets empty strings for any missing title, content or call-to-action
                // text.
                InfoDialogs.showInfoDialog(
                        activity.supportFragmentManager,
                        dp.bffTitle ?: "",
                        dp.bffContent ?: "",
                        dp.bffCta ?: "",
                        false
                )
            }
            // isEmpty is true for both null and empty content, so the button shows only when there
            // is text for the dialog.
            if (TextUtils.isEmpty(dp.bffContent)) {
                holder.imgToggle.visibility = View.GONE
            } else {
                holder.imgToggle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each view is looked up on first access and then cached in its holder.
     */
    class PromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val promotionIcon: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.promotion_icon) }
        val title: TextView by lazy { itemView.findViewById<TextView>(R.id.title) }
        val imgToggle: AppCompatImageView by lazy { itemView.findViewById<AppCompatImageView>(R.id.img_toggle) }
    }
}
