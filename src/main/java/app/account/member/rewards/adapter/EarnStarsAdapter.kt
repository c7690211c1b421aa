/*
 * Lists ways to earn stars and reports taps on an item's link text to hyperlinkClickCallback.
 * About 300 ms after a row is bound, the description's measured width is recorded once per
 * position. That width then picks which of two rule views the row shows. The thresholds depend on
 * whether the app language is Chinese, and the last row gets a wider threshold.
 */
package app.account.member.rewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.EarnStarsItemBinding
import app.util2.intOrZero
import app.util3.LanguageManager
import app.util3.DimensionUtils
import app.pay.view.visible
import com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel

class EarnStarsAdapter(val hyperlinkClickCallback: (url: String?) -> Unit) : ListAdapter<EarnStarsModel, RecyclerView.ViewHolder>(
    EarnStarsDiffCallback()
) {
    /**
     * Widths are stored at the adapter position and never cleared; unrecorded slots hold 0, and
     * a width recorded once stays for the adapter's lifetime.
     */
    private val measuredWidths = mutableListOf<Int>()

    // Shows the rule text when its measured width reaches the threshold, otherwise the alternative rule
    private fun EarnStarsItemBinding.updateRuleVisibility(position: Int) {
        // Widths are recorded only for positions still inside the list.
        if (position < itemCount) {
            // Pads with zeros so the index at position exists.
            while (measuredWidths.size <= position) measuredWidths.add(0)
            // A stored 0 is overwritten, so a row that measured 0 before layout is measured again
            // on a later bind.
            if (measuredWidths[position] == 0) measuredWidths[position] = descTv.measuredWidth
        }

        // Thresholds are in dp and are converted to pixels below.
        val otherRuleWidthThreshold = if (LanguageManager.isChineseDefault()){
            56
        } else {
            95
        }
        val lastRuleWidthThreshold = if (LanguageManager.isChineseDefault()){
            98
        } else {
            122
        }

        // Example: a middle row in non-Chinese needs at least 95 dp, the last row 122 dp.
        val widthThreshold = if (position == itemCount - 1) lastRuleWidthThreshold else otherRuleWidthThreshold
        // A position with no recorded width reads as 0, so the alternative rule is shown.
        val showValue = measuredWidths.getOrNull(position).intOrZero() >= DimensionUtils.dpToPx(widthThreshold)
        rule.visible(showValue)
        anotherRule.visible(!showValue)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is EarnStarsViewHolder -> {
                holder.binding.apply {
                    // With a blank link, the link text gets no movement method.
                    clearLinkMovementIfEmpty(item.link, this)
                    setEarnStarsModel(item)
                    setIsEnabled(LanguageManager.isChineseDefault())
                    linkText.onLinkClick = {
                        hyperlinkClickCallback.invoke(item.link)
                    }
                    // The delay gives the row time to be measured. The position check skips the
                    // update if the holder has since been reused for another row.
                    descTv.postDelayed({
                        if (holder.adapterPosition == position) updateRuleVisibility(position)
                    }, 300)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EarnStarsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EarnStarsViewHolder(binding)
    }

    fun clearLinkMovementIfEmpty(link: String?, binding: EarnStarsItemBinding) {
        if (link.isNullOrBlank()) {
            binding.linkText.movementMethod = null
        }
    }

    class EarnStarsViewHolder(val binding: EarnStarsItemBinding) : RecyclerView.ViewHolder(binding.root)

}
