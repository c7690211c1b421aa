/*
 * Fills a ChipGroup with one text label per string, rebuilding it on every call.
 */
@file:JvmName("SpecLabelBinder")

package app.ecommerce.refund

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.chip.ChipGroup
import com.jaldara.cn.ecommerce.R

fun bind(chipGroup: ChipGroup, list: List<String>?) {
    // Old labels are cleared first, so a null or empty list leaves the group empty.
    chipGroup.removeAllViews()
    list?.forEach {
        chipGroup.addView(
            (LayoutInflater.from(chipGroup.context)
                .inflate(R.layout.item_e_commerce_spec_label, null) as AppCompatTextView).apply {
                text = it
            }
        )
    }
}
