/*
 * A vertical layout that shows its items in a fixed three-column grid and slides a divider view
 * onto whichever item is tapped. initView wires the pieces in order: the spacing decoration, the
 * adapter, the click callback and then the grid layout manager with ComboSpanSizeLookup. The
 * decoration and the span lookup apply the same rule, so a last item left alone on its row gets
 * the full width and no left gap. Each click passes the clicked view to animateTo, which moves and
 * resizes the divider to match it.
 */
package com.jaldara.cn.drarovan.combo.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.combo.adapter.ComboCustomizationAdapter
import app.drarovan.databinding.DraroVanComboCustomizationBinding
import app.drarovan.ext.dpToPxInt
import app.product.decoration.CallbackItemDecoration
import app.util2.intOrZero
import app.util2.toFloatOrZero

class ComboCustomizationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot set to true, the inflated views become children of this layout itself.
     */
    val binding: DraroVanComboCustomizationBinding = DraroVanComboCustomizationBinding
        .inflate(
            LayoutInflater.from(context),
            this, true
        )
    val adapter = ComboCustomizationAdapter()

    init {
        // This runs after binding and adapter are set, because Kotlin runs initializers and init
        // blocks in declaration order.
        initView()
    }

    fun initView() {
        orientation = VERTICAL
        binding.itemsRecycler.addItemDecoration(CallbackItemDecoration { outRect, position ->
            val itemCount = binding.itemsRecycler.layoutManager?.itemCount.intOrZero()
            // Every item but the first of each row gets an 8dp left gap. A last item alone on its row spans
            // the full row (see ComboSpanSizeLookup), so it gets none. Example: with 7 items, 7 %
            // 3 == 1, so position 6 has no left gap.
            if (position % 3 != 0 && (position != itemCount - 1 || itemCount % 3 != 1)) {
                outRect.left = 8.dpToPxInt()
            }
            // Every item gets a bottom gap, including those on the last row.
            outRect.bottom = 8.dpToPxInt()
        })
        binding.itemsRecycler.adapter = adapter

        // The adapter hands over the clicked item's view, whose position and size become the
        // divider's target.
        adapter.onItemClick = {
            animateTo(it)
        }
        binding.itemsRecycler.layoutManager = object : GridLayoutManager(context, 3) {
            // Scrolling is turned off in both directions, so the grid never scrolls by itself.
            override fun canScrollVertically() = false
            override fun canScrollHorizontally(): Boolean = false
        }.also {
            // The lookup reads itemCount from this same manager, so it always matches the
            // decoration's count.
            it.spanSizeLookup = ComboSpanSizeLookup(it)
        }
    }

    // A last item left alone on its row takes the full row width
    class ComboSpanSizeLookup(private val layoutManager: GridLayoutManager) :
        GridLayoutManager.SpanSizeLookup() {
        /**
         * Example: with 4 items, position 3 spans all 3 columns; with 6 items, 6 % 3 == 0, so
         * every item spans 1.
         */
        override fun getSpanSize(position: Int): Int {
            if (position == layoutManager.itemCount - 1 && layoutManager.itemCount % 3 == 1) {
                return 3
            }
            return 1
        }
    }

    /**
     * Start values are read from the divider's current x, y, width and height, so a call during a
     * running animation starts from wherever the divider is at that moment.
     */
    fun animateTo(targetTextView: View) {
        val dividerTextView = binding.dividerView
        val animatorX =
            ValueAnimator.ofFloat(dividerTextView.x, targetTextView.x).apply {
                addUpdateListener {
                    // If the animated value is not a Float, the safe cast gives null and
                    // toFloatOrZero turns it into 0.
                    dividerTextView.x = (it.animatedValue as? Float).toFloatOrZero()
                }
            }

        val animatorY =
            ValueAnimator.ofFloat(dividerTextView.y, targetTextView.y).apply {
                addUpdateListener {
                    dividerTextView.y = (it.animatedValue as? Float).toFloatOrZero()
                }
            }

        val animatorWidth =
            ValueAnimator.ofInt(dividerTextView.width, targetTextView.width).apply {
                addUpdateListener {
                    // Reassigning layoutParams on each frame makes the new width take effect in
                    // the next layout pass.
                    dividerTextView.layoutParams = dividerTextView.layoutParams.also { p ->
                        p.width = (it.animatedValue as? Int).intOrZero()
                    }
                }
            }

        val animatorHeight =
            ValueAnimator.ofInt(dividerTextView.height, targetTextView.height).apply {
                addUpdateListener {
                    dividerTextView.layoutParams = dividerTextView.layoutParams.also { p ->
                        p.height = (it.animatedValue as? Int).intOrZero()
                    }
                }
            }

        AnimatorSet().apply {
            duration = 200L
            // All four animators run together with one shared 200 ms duration.
            play(animatorX).with(animatorY).with(animatorWidth).with(animatorHeight)
        }.start()

    }
}
