/*
 * Renders discount entrance rows in one of three layouts, picked per item from its btnAvailable
 * type, and redraws every row whenever items is assigned. Holders look up their item in the
 * adapter's items at click time and pass its type and benefitStatus to clickListener. The shared
 * base holder owns a short-lived popup hint that each bind opens when the item has retention tips,
 * and closes it when the row leaves the window. Set clickListener before rows are clicked; clicks
 * made while it is null do nothing.
 */
package app.cache.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.drarovan.databinding.ConfirmAvailableSubtotalBinding
import app.drarovan.databinding.TextPairBinding3
import app.drarovan.databinding.UnavailableSubtotalBinding
import app.drarovan.databinding.UsedAmountSubtotalBinding
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import app.util3.DimensionUtils.dpToPx
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.CouponAndStarAvailable
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceType
import com.jaldara.cn.drarovan.confirm.entry.uimodel.DiscountEntranceUiModel
import kotlin.math.max
import kotlin.properties.Delegates

class DiscountEntryAdapter :
    RecyclerView.Adapter<DiscountEntryAdapter.DiscountEntryViewHolder>() {

    /**
     * Receives the clicked item's type and benefitStatus from whichever holder was tapped.
     */
    internal var clickListener: ((entranceType: DiscountEntranceType, rewardStatus: String?) -> Unit)? =
        null

    /**
     * Every assignment, even of an equal list, rebinds all rows, so every row with retention tips
     * opens its hint again.
     */
    internal var items: List<DiscountEntranceUiModel> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountEntryViewHolder, position: Int) {
        // A position past the end of items leaves the holder showing whatever it last bound.
        items.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountEntryViewHolder {
        // viewType comes from getItemViewType; anything other than UNAVAILABLE or
        // AVAILABLE_WITH_BACKGROUND, USED_AMOUNT included, gets the used-amount layout.
        return when (viewType) {
            CouponAndStarAvailable.UNAVAILABLE.type -> {
                val binding =
                    UnavailableSubtotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                            parent,
                        false
                    )
                UnavailableViewHolder(binding)
            }
            CouponAndStarAvailable.AVAILABLE_WITH_BACKGROUND.type -> {
                val binding =
                    ConfirmAvailableSubtotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BackgroundViewHolder(binding)
            }
            else -> {
                val binding =
                    UsedAmountSubtotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                UsedViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A missing item or a null btnAvailable falls back to USED_AMOUNT, which lands in the else
        // branch of onCreateViewHolder.
        return items.getOrNull(position)?.btnAvailable?.type ?: CouponAndStarAvailable.USED_AMOUNT.type
    }

    /**
     * containerView is the row root, used both as the popup anchor and as the handler for the
     * posted show and dismiss steps.
     */
    abstract class DiscountEntryViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        abstract fun bind(data: DiscountEntranceUiModel)

        /**
         * The latest popup this row created, or null before the first hint; the posted show step
         * compares against it to detect replacement.
         */
        private var retentionPopup: PopupWindow? = null

        init {
            containerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // Closes the hint when the row is scrolled off or removed, so the popup does not
                // stay on screen without its row.
                override fun onViewDetachedFromWindow(v: View) {
                    retentionPopup?.dismiss()
                }
            })
        }

        /**
         * Each call opens a new popup, replacing any earlier one from this row. Since every bind()
         * calls this when tips are present, the hint reappears whenever a row is rebound, for
         * example after items changes or a row scrolls back into view.
         */
        fun showRetentionHint(retentionCouponHintText: String) {
            val popupContentBinding: TextPairBinding3 =
                DataBindingUtil.inflate(LayoutInflater.from(containerView.context), R.layout.drarovan_layout_coupon_not_received_hint, null, false)
            popupContentBinding.title = retentionCouponHintText
            popupContentBinding.subtitle = "right"

            retentionPopup?.dismiss()
            val popupWindow = PopupWindow(popupContentBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            retentionPopup = popupWindow
            // If dpToPx returned its input unchanged, text measuring 150 px would give max(181,
            // 204) = 204, so 204 acts as the minimum width.
            val textWidth = popupContentBinding.hintText.paint.measureText(retentionCouponHintText).toInt()
            val popupSize = max(textWidth + dpToPx(31), dpToPx(204))
            // The x offset is measured from the anchor's left edge; with the same 1:1 dpToPx, a
            // 1080 px screen and a 204 px popup, the offset is 1080 - 204 - 80 = 796.
            val xOff = containerView.context.resources.displayMetrics.widthPixels - popupSize - dpToPx(80)
            // The show step is deferred, and the check skips it if a newer hint has replaced this
            // popup or the row was detached in the meantime.
            containerView.post {
                if (retentionPopup === popupWindow && containerView.isAttachedToWindow) {
                    popupWindow.showAsDropDown(containerView, xOff, 0)
                }
            }

            // Closes the popup after 5000 ms. Only this instance is touched, so a replacement
            // popup keeps its own timer.
            containerView.postDelayed({
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }, 5000)
        }
    }

    inner class UnavailableViewHolder(private val binding: UnavailableSubtotalBinding) :
        DiscountEntryViewHolder(binding.root) {

        init {
            // The listener is attached once per holder, and it reads the item at click time, so it
            // follows whatever item the row currently shows.
            bindClickListener()
        }

        override fun bind(data: DiscountEntranceUiModel) {
            binding.badge.setImageResource(data.type.icon)
            binding.unavailableLabel = data.title
            binding.subtotal = data.entranceText
            if (isNotEmptyString(data.retentionCouponStatusTips)) {
                showRetentionHint(data.retentionCouponStatusTips.orEmpty())
            }
            binding.executePendingBindings()
        }

        private fun bindClickListener() {
            binding.container.setDebouncedClickListener {
                // Only reward and star entries react to clicks here.
                val item = items.getOrNull(adapterPosition)
                if (item != null && (item.type == DiscountEntranceType.Reward
                    || item.type == DiscountEntranceType.Star)) {
                    clickListener?.invoke(item.type, item.benefitStatus)
                }
            }
        }
    }

    inner class BackgroundViewHolder(private val binding: ConfirmAvailableSubtotalBinding) :
        DiscountEntryViewHolder(binding.root) {

        init {
            bindClickListener()
        }

        override fun bind(data: DiscountEntranceUiModel) {
            binding.arrowIcon.setImageResource(data.type.icon)
            binding.discountText = data.title
            binding.subtotalValue = data.entranceText
            binding.subtotalLabel = data.entranceHint
            // A null colour string, or one that does not parse, becomes 0.
            binding.quantity = data.textBackgroundColor?.parseColorOrNull() ?: 0
            binding.currencyCode = data.experienceLevelPromotionText
            if (isNotEmptyString(data.retentionCouponStatusTips)) {
                showRetentionHint(data.retentionCouponStatusTips.orEmpty())
            }
            // Tightens the text spacing by 0.04 em unless the locale check returns true, in which
            // case the spacing is left at 0.
            binding.totalText.letterSpacing = if (MainApplication.getInstance().isLocaleEnabled()) 0f else -0.04f
            binding.executePendingBindings()
        }

        private fun bindClickListener() {
            binding.container.setDebouncedClickListener {
                // Unlike the unavailable row, this row forwards clicks for every entrance type.
                items.getOrNull(adapterPosition)?.let { clickListener?.invoke(it.type, it.benefitStatus) }
            }
        }
    }

    inner class UsedViewHolder(private val binding: UsedAmountSubtotalBinding) :
        DiscountEntryViewHolder(binding.root) {

        init {
            bindClickListener()
        }

        override fun bind(data: DiscountEntranceUiModel) {
            binding.icon.setImageResource(data.type.icon)
            binding.title = data.title
            binding.subtitle = data.entranceText
            // Only the used-amount layout shows the star count and the dot badge state.
            binding.count = data.usedStarNum
            binding.isSelected = data.hasUsedDotBadge
            if (isNotEmptyString(data.retentionCouponStatusTips)) {
                showRetentionHint(data.retentionCouponStatusTips.orEmpty())
            }
            binding.executePendingBindings()
        }

        private fun bindClickListener() {
            binding.container.setDebouncedClickListener {
                items.getOrNull(adapterPosition)?.let { clickListener?.invoke(it.type, it.benefitStatus) }
            }
        }
    }
}
