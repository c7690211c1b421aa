/*
 * Lays out the order-note rows on an order confirmation list, where each note becomes one of three
 * row kinds: a tableware row, a tips row with an inline icon, or a checkbox row. The row kind is
 * chosen per item in getItemViewType, and onBindViewHolder hands the item to the matching holder's
 * bind. State is shared between the adapter and its inner holders: tableware rows read
 * selectedIndex, and checkbox rows write into checkedStates. Tips rows load an image with Glide,
 * scale it, and then rebuild the title text with the icon attached.
 */
package app.ordernotes.tableware

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.clicks
import app.drarovan.ext.validPosition
import app.pickup.databinding.ConfirmOthersCheckboxBinding
import app.pickup.databinding.ItemMopConfirmOthersWithTipsBinding
import app.pickup.databinding.PickupConfirmOthersBinding
import app.util2.dpToPx
import app.util2.getDrawableCompat
import app.util3.DimensionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.OrderNotes
import com.jaldara.cn.mop.common.entry.OrderNotesTitle

class OrderNotesAdapter(others: List<OrderNotes>) :
    RecyclerView.Adapter<OrderNotesAdapter.ViewHolder>() {

    /**
     * Checkbox state keyed by each note's key, written whenever a checkbox row toggles; notes
     * without a key all share the single entry keyed by an empty string.
     */
    val checkedStates = mutableMapOf<String, Boolean>()
    /**
     * Index into the tableware item list, or -1 when nothing has been chosen; it is only changed
     * through updateSelectedIndex.
     */
    var selectedIndex = -1
        private set

    /**
     * Called with the clicked note when a tableware row is tapped; the default does nothing.
     */
    var onItemClick: (OrderNotes) -> Unit = {}

    private var items: List<OrderNotes> = others

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    private fun hasTableware(orderNotes: OrderNotes) = orderNotes.tableware != null

    // 0: tableware, 2: tips, otherwise a checkbox row
    override fun getItemViewType(position: Int) =
        when {
            // A note with tableware becomes a tableware row even when it is also flagged as tips.
            hasTableware(items[position]) -> 0
            items[position].isTips -> 2
            else -> 1
        }

    override fun getItemCount() =
        items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> {
                val binding = PickupConfirmOthersBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TitleViewHolder(binding).apply {
                    // Clicks arriving while the holder has no valid adapter position are ignored
                    // rather than indexing the list.
                    itemView.clicks {
                        onItemClick(
                            items[this@OrderNotesAdapter.validPosition(adapterPosition) ?: return@clicks]
                        )
                    }
                }
            }
            2 -> {
                val binding = ItemMopConfirmOthersWithTipsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ImageViewHolder(binding)
            }
            else -> {
                val binding = ConfirmOthersCheckboxBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CheckboxViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(orderNotes: OrderNotes)
    }

    inner class TitleViewHolder(
        private val binding: PickupConfirmOthersBinding
    ) : ViewHolder(binding.root) {

        override fun bind(orderNotes: OrderNotes) {
            binding.apply {
                hintText = orderNotes.title?.text ?: ""
                valueText = orderNotes.title?.color
                subtitleText = orderNotes.description?.text ?: ""
                detailText = orderNotes.description?.color

                // A chosen index outside the tableware item list produces an empty title rather
                // than an error.
                titleText = if (selectedIndex != -1) {
                    orderNotes.tableware?.tablewareItem?.getOrNull(selectedIndex)?.text ?: ""
                } else {
                    // With no selection yet, a preference value of 1 shows the first item as if
                    // chosen; otherwise the "not selected" text is shown.
                    val isOnlyOneOption =
                        orderNotes.tableware?.tablewarePreference?.value == 1

                    if (isOnlyOneOption) {
                        orderNotes.tableware.tablewareItem?.getOrNull(0)?.text ?: ""
                    } else {
                        orderNotes.tableware?.noSelected?.text ?: ""
                    }
                }
            }
        }
    }

    inner class CheckboxViewHolder(
        private val binding: ConfirmOthersCheckboxBinding
    ) : ViewHolder(binding.root) {

        override fun bind(orderNotes: OrderNotes) {
            binding.apply {
                price = orderNotes.title?.text ?: ""
                name = orderNotes.description?.text ?: ""
                note = orderNotes.title?.color
                detail = orderNotes.description?.color

                // The listener is attached on every bind and writes under this note's key, so
                // toggles on a recycled row are recorded for the note it is currently bound to.
                checkBox.setOnCheckedChangeListener { button, isChecked ->
                    checkedStates[orderNotes.key ?: ""] = isChecked
                    SensorsDataAutoTrackHelper.trackViewOnClick(button)
                }
            }
        }
    }

    inner class ImageViewHolder(
        val binding: ItemMopConfirmOthersWithTipsBinding
    ) : ViewHolder(binding.root) {

        override fun bind(orderNotes: OrderNotes) {
            binding.apply {
                cityText = orderNotes.description?.text
                titleText = orderNotes.title?.color
                tipsText = orderNotes.description?.color
                // Sets the plain title first, so the text still shows if neither the image nor the
                // fallback icon can be attached.
                tvTipsTitle.text = orderNotes.title?.text ?: ""
            }

            Glide.with(binding.tvTipsTitle.context)
                .asBitmap()
                .load(orderNotes.title?.image ?: "")
                .into(
                    object : CustomTarget<Bitmap>() {
                        // The loaded bitmap is scaled down to a 14dp height before being placed in
                        // the text as an icon.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            setTitleWithIcon(
                                textView = binding.tvTipsTitle,
                                title = orderNotes.title,
                                drawable = BitmapDrawable(scaleBitmap(resource, DimensionUtils.dpToPxInt(14f)))
                            )
                        }

                        // On failure a bundled drawable is used instead; if that cannot be
                        // resolved, the plain title remains.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            val drawable =
                                getDrawableCompat(R.drawable.ic_drarovan_environmental_protection)
                                    ?: return
                            setTitleWithIcon(
                                textView = binding.tvTipsTitle,
                                title = orderNotes.title,
                                drawable = drawable
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Do nothing
                        }
                    }
                )
        }
    }

    /**
     * Scales both axes by the same ratio to reach the target height while keeping the aspect
     * ratio, e.g. a 56px-high bitmap with a 28px target gives a ratio of 0.5.
     */
    private fun scaleBitmap(bitmap: Bitmap, height: Int): Bitmap {
        val scaleRatio = height.toFloat() / bitmap.height
        val matrix = Matrix().apply { postScale(scaleRatio, scaleRatio) }
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    @Suppress("TooGenericExceptionCaught")
    private fun setTitleWithIcon(
        textView: TextView, title: OrderNotesTitle?, drawable: Drawable
    ) {
        title ?: return
        try {
            // The icon is drawn 16dp high and its width follows the drawable's aspect ratio, e.g.
            // at 32px high a 40×20 drawable becomes 64px wide.
            val imageHeight = 16.dpToPx()
            val imageWidth =
                (imageHeight * drawable.intrinsicWidth / drawable.intrinsicHeight).toInt()
            drawable.setBounds(0, 0, imageWidth, imageHeight.toInt())

            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
            val text: SpannableString =
                if (title.imagePosition == null || title.imagePosition != 0) {
                    // Three padding spaces are added, and the span replaces only the last of them,
                    // which leaves two spaces between the text and the icon.
                    val titleText = "${title.text.orEmpty()}   "
                    SpannableString(titleText).apply {
                        setSpan(
                            imageSpan, length - 1, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                } else {
                    // Here the span covers the first padding character, placing the icon ahead of
                    // the text.
                    val titleText = "   ${title.text.orEmpty()}"
                    SpannableString(titleText).apply {
                        setSpan(
                            imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            textView.text = text
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
