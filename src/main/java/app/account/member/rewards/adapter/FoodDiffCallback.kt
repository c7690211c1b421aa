/*
 * Matches items by full equality. An edited item counts as a different item and is removed and
 * inserted rather than updated in place.
 */
package app.account.member.rewards.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.account.revamp.member.data.model.FoodModel

class FoodDiffCallback : DiffUtil.ItemCallback<FoodModel>() {
    override fun areItemsTheSame(oldItem: FoodModel, newItem: FoodModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: FoodModel,
        newItem: FoodModel
    ): Boolean = oldItem == newItem
}
