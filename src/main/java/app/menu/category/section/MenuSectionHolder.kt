/*
 * Binds one menu section: a header with title and count, optional description, icon and promotion
 * line, above a horizontal strip of subtitle items. Each bind call rewrites the header views and
 * reconfigures the single contentAdapter created with the holder, so a recycled holder shows only
 * what the latest call supplied. A tap on a strip item is passed to
 * StickyHeaderAdapter.dispatchClick, whose callback feeds positionListener and then
 * onContentClick. A tap on the promotion line reports currentIndex to onTitleClick. Both indices
 * are read when the tap happens, not when bind runs.
 */
package app.menu.category.section

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.StickyHeaderAdapter
import app.menu.adapter.SubtitleNavigatorAdapter
import app.menu.adapter.SubtitleNavigatorHolder
import app.drarovan.ext.dpToPxInt
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.obletor.coffeebean.tasterecords.layoutmanager.CenterLayoutManager
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.MenuPromotion
import eu.davidea.flexibleadapter.FlexibleAdapter

open class MenuSectionHolder(
    view: View,
    adapter: FlexibleAdapter<*>,
    visibilityPercentsListener: Boolean,
    private var onContentClick: ((p: SubtitleNavigatorHolder, v: Int, i: Int) -> Unit)?,
    private var onTitleClick: ((position: Int) -> Unit)?
) : VisibilityViewHolder(view, adapter, visibilityPercentsListener) {

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    val layoutManager = CenterLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
    /**
     * Taps are dropped unless the holder's adapter is a StickyHeaderAdapter, because both safe
     * casts then yield null.
     */
    val contentAdapter = SubtitleNavigatorAdapter(0, null) { v, i ->
        (adapter as? StickyHeaderAdapter)?.dispatchClick(selectedIndex, { i2, sub, pos ->
            (adapter as? StickyHeaderAdapter)?.positionListener?.invoke(i2, i)
            onContentClick?.invoke(v, i2, i)
        })
    }
    val promotionView: TextView = view.findViewById(R.id.tvPromotion)
    private val titleLayout: LinearLayout = view.findViewById(R.id.titleLayout)

    /**
     * Both indices start at -1 and are only read inside click callbacks.
     */
    var currentIndex: Int = -1
    var selectedIndex: Int = -1

    fun bind(
        title: String?,
        itemCount: Int,
        titleCount: Int, // 实际数量
        iconRes: Int = 0,
        description: String? = null,
        onBindSubtitle: (p: SubtitleNavigatorHolder, i: Int) -> String,
        afterClickListener: ((v: SubtitleNavigatorHolder, i: Int) -> Unit)? = null,
        promotion: MenuPromotion? = null
    ) {
        title?.let {
            // For example, "Coffee" with titleCount 12 gives "Coffee (12)". A null title leaves
            // the text from the previous bind in place.
            val titleText = String.format("%s (%d)", it, titleCount)
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = titleText
        }
        // Both null and "" hide the description.
        if (description.isNullOrEmpty()) {
            view.findViewById<AppCompatTextView>(R.id.tvDescription).visibility = View.GONE
        } else {
            view.findViewById<AppCompatTextView>(R.id.tvDescription).visibility = View.VISIBLE
            view.findViewById<AppCompatTextView>(R.id.tvDescription).text = description
        }
        // The default iconRes of 0 clears the image.
        view.findViewById<AppCompatImageView>(R.id.icon).setImageResource(iconRes)
        // The value is true only when content is non-null and non-empty. The nullable Boolean is
        // reduced by toBooleanOrFalse.
        val hasPromotion = promotion?.content?.isNotEmpty().toBooleanOrFalse()
        if (hasPromotion) {
            promotionView.visibility = View.VISIBLE
            promotionView.text = promotion?.content
            (promotion?.color)?.parseColorOrNull()?.let {
                promotionView.setTextColor(it)
            }
            // With a promotion, the bottom padding is 0. Without one, it is 7dp, so the padding is
            // 7dp top and bottom.
            titleLayout.setPadding(
                titleLayout.paddingLeft,
                7.dpToPxInt(),
                titleLayout.paddingRight,
                0
            )
        } else {
            promotionView.visibility = View.GONE
            titleLayout.setPadding(
                titleLayout.paddingLeft,
                7.dpToPxInt(),
                titleLayout.paddingRight,
                7.dpToPxInt()
            )
        }

        // The adapter is shared across binds, so count, textProvider and afterClickListener must
        // all be replaced before notifyDataSetChanged.
        contentAdapter.count = itemCount
        contentAdapter.textProvider = onBindSubtitle
        contentAdapter.afterClickListener = afterClickListener
        contentAdapter.notifyDataSetChanged()
        // An itemCount of 0 hides the strip entirely.
        recyclerView.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
    }

    init {
        recyclerView.apply {
            // Inside apply, a bare layoutManager would mean the RecyclerView's own property, so
            // the qualifier selects the holder's CenterLayoutManager.
            layoutManager = this@MenuSectionHolder.layoutManager
            this.adapter = contentAdapter
        }
        // The debounced listener drops rapid repeat taps.
        promotionView.setDebouncedClickListener {
            onTitleClick?.invoke(currentIndex)
        }
    }

}
