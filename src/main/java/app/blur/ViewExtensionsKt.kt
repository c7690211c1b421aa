/*
 * View extension helpers: activated and visibility toggles, debounced click handling, Glide image
 * loading, and setup of a reversed horizontal avatar list with pixel spacing.
 */
@file:JvmName("ViewExtensionsKt")

package app.blur

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.decoration.SpacingItemDecoration
import app.ui.avatar.AvatarAdapter
import com.bumptech.glide.Glide
import com.jaldara.cn.baseui.R

fun View.setViewActivated(isActivated: Boolean) {
    this.isActivated = isActivated
}

fun View.setViewVisible(isVisible: Boolean) {
    // A hidden view uses GONE, so it also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

inline fun View.setOnSingleClickListener(
    intervalMillis: Long = 1000,
    crossinline onSingleClick: () -> Unit
) {
    // Each call installs a new listener with its own click clock, replacing any earlier listener
    // on the view.
    setOnClickListener(object : DebouncedOnClickListener(intervalMillis) {
        override fun onDebouncedClick() {
            onSingleClick()
        }
    })
}

fun ImageView.loadImage(
    url: Any?,
    placeholderResId: Int?,
    size: Int
) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholderResId ?: R.drawable.icon_default_starbucks)
        .override(size)
        .into(this)
}

fun RecyclerView.setupHorizontalAdapter(
    list: List<String>?,
    avatarLayoutResId: Int,
    moreLayoutResId: Int?,
    isShowMocha: Boolean,
    spaceDp: Int,
    onItemClick: ((Int) -> Unit)?
) {
    val density = resources.displayMetrics.density
    // The value is truncated, not rounded: 3 dp at density 2.75 gives 8.25, which becomes 8 px.
    val spaceSizePx = (spaceDp * density).toInt()
    // Spacing is added only when the list has no decoration yet, so repeated calls don't stack
    // gaps; a later, different spaceDp is not applied to the spacing decoration.
    if (itemDecorationCount == 0) {
        addItemDecoration(SpacingItemDecoration(left = spaceSizePx))
    }
    // With reverseLayout set to true, position 0 sits at the end edge and the items run toward the
    // start.
    layoutManager = LinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        true
    )
    adapter = AvatarAdapter(
        list,
        avatarLayoutResId,
        if (isShowMocha) moreLayoutResId else null,
        spaceSizePx
    ) { position ->
        onItemClick?.invoke(position)
    }
}
