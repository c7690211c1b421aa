/*
 * Lists food rewards that can be bought with stars. Each row shows the item, the shared tag text,
 * and whether the session's loyalty points cover the item's star cost. The redeem button and the
 * info icon report taps through separate callbacks. About 200 ms after binding, the info icon
 * appears only if the title's last line is cut off.
 */
package app.account.member.rewards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.ItemUseStarBinding
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.NumberUtils
import app.util3.onNoDoubleClick
import app.pay.view.visible
import com.jaldara.cn.account.revamp.member.data.model.FoodModel

/**
 * tag is read at bind time, so changing it affects only rows bound afterwards.
 */
class FoodAdapter(var tag: String? = null, private val clickRedeemCallback: (food: FoodModel?) -> Unit, private val clickDetailCallback: (food: FoodModel?) -> Unit) : ListAdapter<FoodModel, RecyclerView.ViewHolder>(
    FoodDiffCallback()
) {

    // Shows the info icon when the last line of the title is ellipsized
    private fun ItemUseStarBinding.updateDescriptionInfo() {
        val lineCount = titleView.layout.lineCount
        // Example: a two-line title whose second line hides 5 characters shows the icon.
        val hasMore = (lineCount > 0 && titleView.layout.getEllipsisCount(lineCount - 1) > 0)
        descriptionInfo.visible(hasMore)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is FoodViewHolder -> {
                holder.binding.apply {
                    food = item
                    text = tag
                    selected = LanguageManager.isChineseDefault()
                    // Example: 120 points against a star value of "100" sets checked to true.
                    checked = MainApplication.instance.session.loyaltyPoints >= NumberUtils.parseFloatSafe(item.star)
                    redeem.onNoDoubleClick {
                        clickRedeemCallback.invoke(item)
                    }
                    // The delay waits until the title has a layout to inspect.
                    titleView.postDelayed({
                        updateDescriptionInfo()
                    }, 200)
                    descriptionInfo.onNoDoubleClick {
                        clickDetailCallback.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUseStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FoodViewHolder(binding)
    }

    class FoodViewHolder(val binding: ItemUseStarBinding) : RecyclerView.ViewHolder(binding.root)
}
