/*
 * Holds one row and shows a single string label by writing it into the bound layout's label view.
 */
package o.x.a.h0.label

import app.delivery.binding2.StoreLabelBinding
import app.shoppingbag.viewmodel.BaseViewHolder2

class LabelViewHolder(val binding: StoreLabelBinding) : BaseViewHolder2<String>(binding.root) {
    override fun bind(position: Int, label: String) {
        binding.label.text = label
    }
}
