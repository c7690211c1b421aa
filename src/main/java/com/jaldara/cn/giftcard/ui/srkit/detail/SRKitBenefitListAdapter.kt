/*
 * Renders benefit models as rows in a RecyclerView, showing each row through data binding plus two
 * texts built in code. ListAdapter keeps the current list and uses SRKitBenefitListDiffer to work
 * out which rows changed when a new list is submitted. onBindViewHolder passes the item at a
 * position to the holder's bind, which joins the channel names into one line and builds a quantity
 * line with its digit runs colored.
 */
package com.jaldara.cn.giftcard.ui.srkit.detail

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.databinding.ItemSrkitBenefitsBinding
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.srkit.data.model.SrkitBenefitModel

class SRKitBenefitListAdapter :
    ListAdapter<SrkitBenefitModel, SRKitBenefitListAdapter.SRKitBenefitViewHolder>(
        SRKitBenefitListDiffer()
    ) {

    class SRKitBenefitViewHolder(val binding: ItemSrkitBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the binding variable and the two code-built texts. executePendingBindings then
         * applies them at once, so a recycled row does not show the previous item's values until
         * the next frame.
         */
        fun bind(benefitModel: SrkitBenefitModel) {
            binding.benefit = benefitModel
            binding.channelText.text = getUseChannel(benefitModel.channelList)
            binding.quantityText.text = getQuantityColoredText(benefitModel)
            binding.executePendingBindings()
        }

        /**
         * A null channel list gives null text; otherwise names are joined, e.g. ["A", "B"] becomes
         * "A | B".
         */
        private fun getUseChannel(list: List<String>?): String? {
            return list?.joinToString(" | ")
        }

        private fun getQuantityColoredText(model: SrkitBenefitModel): SpannableString {
            // Missing quantities fall back to "0", so the format always receives two numbers; e.g.
            // quantity 5 with no usedQuantity formats as if 5 and 0 were given.
            val quantity = model.quantity ?: "0"
            val quantityUsed = model.usedQuantity ?: "0"
            return highlightNumberInText(
                binding.root.context.getString(R.string.giftcard_srkit_quantity_text).format(
                    quantity,
                    quantityUsed
                ), R.color.appres_starbucks_app_green
            )
        }

        private fun highlightNumberInText(
            text: String,
            numberColor: Int
        ): SpannableString {
            val spannable = SpannableString(text)
            val numberColorValue: Int = ContextCompat.getColor(binding.root.context, numberColor)

            // Colors every run of digits in the text
            for (match in Regex("\\d+").findAll(text)) {
                // Regex ranges are inclusive while setSpan's end is exclusive, hence the +1: "12"
                // starting at index 4 has range 4..5 and its span covers 4 until 6. Any digits in
                // the resource text itself are colored too.
                val start = match.range.first
                val end = match.range.last + 1
                spannable.setSpan(
                    ForegroundColorSpan(numberColorValue),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view to itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SRKitBenefitViewHolder = SRKitBenefitViewHolder(
        ItemSrkitBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: SRKitBenefitViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }
}
