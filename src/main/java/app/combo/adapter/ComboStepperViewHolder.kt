/*
 * Gives the combo stepper adapter one holder type with two cases, product and gift. Each case
 * keeps its own generated binding, so bind code can switch on the case.
 */
package app.combo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ItemOptionalComboMenuProductBinding
import app.drarovan.databinding.OptionalComboGiftBinding

sealed class ComboStepperViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * 商品
     */
    class StepperProductViewHolder(val binding: ItemOptionalComboMenuProductBinding) : ComboStepperViewHolder(binding.root)

    /**
     * 赠品
     */
    class StepperGiftViewHolder(val binding: OptionalComboGiftBinding) : ComboStepperViewHolder(binding.root)
}
