/*
 * Shows a tasting product's description, which can be toggled between three lines and full length,
 * along with a checkbox. bind stores the item in the lazily inflated binding and then uses post to
 * defer the remaining work. That deferred step wires the listeners, measures the full description
 * to decide whether the toggle container is visible, and then applies the item's isShowingMore
 * flag to the line limit and the toggle label.
 */
package com.jaldara.cn.obletor.coffeebean.taste.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.obletor.databinding.TasteProduceBinding
import app.util2.toBooleanOrFalse

import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation

class TasteCoffeeProductView(context: Context, attributeSet: AttributeSet?)
    : ConstraintLayout(context, attributeSet) {
    private val binding by lazy { TasteProduceBinding.inflateProduce(LayoutInflater.from(context), this, true) }

    private fun refreshAfterPost(item: GoTasteProductItemRepresentation) {
        bindListeners()
        updateCollapsedState()
        // This must run after updateCollapsedState, which leaves maxLines unlimited; this call
        // then restores the limit that the shared flag asks for.
        updateExpandedState(item.isShowingMore.get())

    }

    fun bind(item: GoTasteProductItemRepresentation) {
        binding.item = item

        post {
            refreshAfterPost(item)
        }
    }

    fun bindListeners() {
        // Toggles between the full and the shortened description
        binding.container.setOnClickListener {
            var isExpanding = binding.item?.isShowingMore?.get().toBooleanOrFalse()
            binding.item?.isShowingMore?.set(!isExpanding)
            // The flag is reread rather than negated locally, so a null item or flag leaves the
            // view collapsed.
            isExpanding = binding.item?.isShowingMore?.get().toBooleanOrFalse()
            updateExpandedState(isExpanding)
        }

        // Once checked, the box disables itself, so a later tap cannot uncheck it.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.isEnabled = !isChecked
        }
    }

    fun updateExpandedState(isExpanding: Boolean) {
        if (isExpanding) {
            binding.nameText.maxLines = Int.MAX_VALUE
            // priceText shows the toggle label here rather than a price.
            binding.priceText.setText(R.string.obletor_taste_collapse)
        } else {
            binding.nameText.maxLines = 3
            binding.priceText.setText(R.string.obletor_taste_expand_more)
        }
        binding.nameText.text = binding.item?.product?.description
    }

    fun updateCollapsedState() {
        binding.nameText.maxLines = Int.MAX_VALUE
        binding.nameText.text = binding.item?.product?.description
        // The toggle is only shown when the full description needs more than three lines
        if (binding.nameText.lineCount > 3) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.INVISIBLE
        }
    }
}
