/*
 * Wraps a header row of the redeem list. The binding is made once per holder, so the title styling
 * set in init lasts across rebinds.
 */
package app.cache.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.InexpensiveRedeemBinding

class ParentRedeemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: InexpensiveRedeemBinding = InexpensiveRedeemBinding.bind(view)

    init {
        // Adds strike-through to the title's other paint flags.
        binding.titleView.paintFlags = binding.titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
