/*
 * Turns a list of pickup stores into rows. Each row shows the store name with an optional reserve
 * icon and a theme tag image, the address, a distance and pre-time line, a favorite toggle and an
 * info arrow. Stores arrive through setData and the highlighted store through updateSelectedStore,
 * and both calls redraw every row. Each bind reads the current value of the shared
 * PickupStoreManager.storeListSource to find the tag image. Taps on the favorite icon, the info
 * arrow and the row go to the listener set by setItemListener, and without a listener they only do
 * the analytics call on row taps.
 */
package app.mop.stores

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util3.onNoDoubleClick
import app.store.pickup.PickupStoreManager
import app.pay.view.visibility
import app.util2.getColorValue
import app.util2.toBooleanOrFalse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.drarovan.base.view.ImageTextView
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel

class PickupFavoritesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemListener: FavoriteItemListener? = null
    /**
     * The highlighted row is matched to this by id, not by identity, and it changes only through
     * updateSelectedStore.
     */
    var selectedStore: PickupStoreModel? = null
        private set
    private var stores = mutableListOf<PickupStoreModel>()

    fun setItemListener(itemListener: FavoriteItemListener) {
        this.itemListener = itemListener
    }

    fun setData(data: List<PickupStoreModel>) {
        // Copies the incoming list, so later edits to the caller's list do not shift rows until
        // setData is called again.
        this.stores = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StoreFavoritesViewHolder -> bindStore(holder, position)
            else -> {
                // 不做处理
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pickup_adapter_favorites_address_store, parent, false)
        return StoreFavoritesViewHolder(view)
    }

    private fun bindStore(holder: StoreFavoritesViewHolder, position: Int){
        // If the position is out of range, the holder keeps whatever it showed before.
        val store = stores.getOrNull(position) ?: return

        // A null value or a missing theme entry leaves picUrl null, so no end image URL is passed.
        val storeListModel: PickupStoreListModel? = PickupStoreManager.storeListSource.value

        // 门店 themeId 与主题列表中的 id 相同
        val picUrl = storeListModel?.theme?.find { it.id == store.themeId }?.themes?.find { it.id == "store_list_select_tag_icon" }?.url

        // 如果是reserve Store 添加icon
        val reserveDrawableResId = when (store.isReserveStore) {
            1 -> R.drawable.icon_mop_store_locator_roastery
            else -> null
        }

        holder.nameView.apply {
            setStartDrawableRes(reserveDrawableResId)
            loadEndImage(picUrl)
            setTextWithSpans(store.name)
        }


        // A store that is closed and cannot take a future reservation is drawn at half opacity.
        if (store.inBusiness() || store.canFutureReserve.toBooleanOrFalse()) {
            holder.nameView.alpha = 1f
        } else {
            holder.nameView.alpha = 0.5f
        }

        holder.addressView.text = store.address
        // Null parts become empty, so distanceStr "1.2km" with a null pretimeStr gives "1.2km - ".
        holder.distanceView.text = "${store.distanceStr ?: ""} - ${store.pretimeStr ?: ""}"

        // Listeners are replaced on every bind, so they capture this bind's store and position.
        holder.favoriteView.onNoDoubleClick {
            this@PickupFavoritesAdapter.itemListener?.onFavoriteClicked(store, position)
        }
        holder.infoView.onNoDoubleClick {
            // A null store id is passed on as an empty string.
            this@PickupFavoritesAdapter.itemListener?.onInfoClicked(store.id ?: "")
        }

        holder.itemView.setOnClickListener {
            handleItemClick(position, store, it)
        }

        holder.favoriteView.isSelected = (store.isFavorite == 1)

        // Only the selected row re-reads the text set above and bolds and colors the pre-time
        // inside it.
        if (selectedStore != null && selectedStore?.id == store.id) {
            holder.itemView.setBackgroundColor(getColorValue(R.color.appres_light_green))
            holder.distanceView.text = highlightText(holder.distanceView.text.toString(), store.pretimeStr ?: "")
            holder.distanceView.setTypeface(null, Typeface.NORMAL)
        } else {
            // Non-selected rows are reset to the default background, because recycled holders may
            // still show the highlight.
            holder.itemView.setBackgroundResource(R.drawable.stores_item_bg)
            holder.distanceView.setTypeface(null, Typeface.NORMAL)
        }

        // Passes isFrequent, converted to a boolean, to the visibility extension for the row's
        // rootLayout.
        holder.itemView.findViewById<ConstraintLayout>(R.id.rootLayout).visibility(store.isFrequent.toBooleanOrFalse())
    }

    private fun highlightText(distanceText: String, timeText: String): SpannableStringBuilder {
        val spannableText = SpannableStringBuilder(distanceText)

        if (timeText.isNotBlank()) {
            // Example: for "1.2km - 15min" and "15min", foundIndex is 8 and the span covers 8 to
            // 13. If the time is not found, the span is the empty range 0 to 0.
            val foundIndex = distanceText.indexOf(timeText, ignoreCase = true)
            val startIndex = if (foundIndex < 0) 0 else foundIndex
            // 未找到时使用空区间
            val endIndex = if (foundIndex >= 0) startIndex + timeText.length else 0
            val colorSpan = ForegroundColorSpan(getColorValue(R.color.black_87))
            val boldSpan = StyleSpan(Typeface.BOLD)
            spannableText.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableText.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return spannableText
    }

    @SensorsDataInstrumented
    private fun handleItemClick(position: Int, store: PickupStoreModel, view: View) {
        itemListener?.onItemClicked(position, store)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class StoreFavoritesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once, on first access, and then cached for the life of the
         * holder.
         */
        val nameView by lazy { itemView.findViewById<ImageTextView>(R.id.storeView) }
        val addressView by lazy { itemView.findViewById<TextView>(R.id.titleText) }
        val distanceView by lazy { itemView.findViewById<TextView>(R.id.subtitleText) }
        val favoriteView by lazy { itemView.findViewById<AppCompatImageView>(R.id.favoriteIcon) }
        val infoView by lazy { itemView.findViewById<View>(R.id.arrowIcon) }
    }

    interface FavoriteItemListener {

        fun onFavoriteClicked(store: PickupStoreModel, position: Int)

        fun onItemClicked(position: Int, pickupStoreModel: PickupStoreModel)

        fun onInfoClicked(storeId: String)
    }

    /**
     * Passing null clears the highlight, and every row is redrawn so the old selection loses its
     * background.
     */
    fun updateSelectedStore(store: PickupStoreModel?) {
        selectedStore = store
        notifyDataSetChanged()
    }

}
