/*
 * Says no two items are ever the same. DiffUtil then removes and reinserts every row on each new
 * list and never asks whether contents match.
 */
package app.account.member.rewards.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.account.revamp.member.data.model.EarnStarsModel

class EarnStarsDiffCallback : DiffUtil.ItemCallback<EarnStarsModel>() {
    override fun areItemsTheSame(oldItem: EarnStarsModel, newItem: EarnStarsModel): Boolean = false

    override fun areContentsTheSame(
        oldItem: EarnStarsModel,
        newItem: EarnStarsModel
    ): Boolean = oldItem == newItem
}
