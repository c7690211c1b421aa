/*
 * Lists room packages in two layouts, chosen per item. Packages that report the enrich display
 * type get an enriched card with a remote image, and all others get a plain select card. Both
 * cards size themselves at bind time, pass taps on their inner content view to
 * PackageClickListener with the package and position, and record the click for analytics.
 * Selection state from the base adapter drives two flags per card: a highlight that is on for
 * every card while the list is selectable, and an enabled or available flag that is on only for
 * the selected card.
 */
package app.home.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.ItemRoomEnrichPackageBinding
import app.home.databinding.RoomPackageSelectItemBinding
import app.image.SbuxImageConfig
import app.util2.dpToPx
import app.util3.DimensionUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.theme.RoomPackage

class RoomPackageAdapter : BaseSelectAdapter<RoomPackage, ViewDataBinding>() {
    var listener: PackageClickListener? = null

    @SensorsDataInstrumented
    private fun onPackageClick(roomPackage: RoomPackage, position: Int, view: View) {
        listener?.onPackageClicked(roomPackage, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPackageItemClick(roomPackage: RoomPackage, position: Int, view: View) {
        listener?.onPackageClicked(roomPackage, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        private const val TYPE_NORMAL = 1
        private const val TYPE_ENRICH_DISPLAY = 2
    }

    /**
     * Bindings of any other type are ignored, so the plain card is bound only when
     * onCreateViewHolder produced the matching layout.
     */
    private fun bindPackageItem(binding: ViewDataBinding, roomPackage: RoomPackage, position: Int) {
        if (binding is RoomPackageSelectItemBinding) {
            binding.apply {
                // A lone package stretches to full width at 173dp tall. With several packages,
                // each card is 256dp wide and 191dp tall.
                val layoutParams = RecyclerView.LayoutParams(
                    if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else 256.dpToPx().toInt(),
                    if (itemCount == 1) 173.dpToPx().toInt() else 191.dpToPx().toInt()
                )
                layoutParams.marginEnd = 12.dpToPx().toInt()
                root.layoutParams = layoutParams

                infoLayout.setOnClickListener {
                    onPackageItemClick(roomPackage, position, it)
                }
                setIsSelected(selectable || position == selectedPosition)
                setIsAvailable(position == selectedPosition)
                setPackage(roomPackage)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list, or a package without the enrich flag, falls back to the
        // plain layout.
        return if (data.getOrNull(position)?.isEnrichDisplayType() == true) TYPE_ENRICH_DISPLAY else TYPE_NORMAL
    }

    override fun onBindItemView(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        val roomPackage = data[position]
        // The view type is recomputed here with the same rule used when the holder was created for
        // this position.
        when (getItemViewType(position)) {
            TYPE_ENRICH_DISPLAY -> bindEnrichedPackage(binding, roomPackage, position)
            else -> bindPackageItem(binding, roomPackage, position)
        }
    }

    private fun bindEnrichedPackage(binding: ViewDataBinding, roomPackage: RoomPackage, position: Int) {
        if (binding is ItemRoomEnrichPackageBinding) {
            binding.apply {
                // This reuses the layout params the parent assigned at inflation, so the cast
                // relies on the card being inflated into a RecyclerView.
                val layoutParams = root.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = DimensionUtils.dpToPixels(236).toInt()
                layoutParams.height = DimensionUtils.dpToPixels(289).toInt()
                layoutParams.marginEnd = DimensionUtils.dpToPixels(16).toInt()
                root.layoutParams = layoutParams
                layoutRoot.setOnClickListener {
                    onPackageClick(roomPackage, position, it)
                }
                imagePackage.apply {
                    // A failed image load shows the package placeholder on a transparent
                    // background.
                    setErrorPlaceholder(R.drawable.room_package_placeholder)
                    setErrorConfig(
                        SbuxImageConfig(
                            drawableRes = R.drawable.room_package_placeholder,
                            backgroundColor = R.color.transparent
                        )
                    )
                    setImageUrl(roomPackage.introducePic)
                }
                setHighlighted(selectable || position == selectedPosition)
                setPackageEnabled(position == selectedPosition)
                setRoomPackage(roomPackage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        return when (viewType) {
            TYPE_ENRICH_DISPLAY -> ItemRoomEnrichPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> RoomPackageSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }.let { BindingViewHolder(it as ViewDataBinding) }
    }
}
