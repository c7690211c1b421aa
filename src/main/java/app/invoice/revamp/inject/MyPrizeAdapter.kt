/*
 * Shows a paged list of prizes in a RecyclerView, one ItemMyPrizeBinding row per Prize.
 * PagedListAdapter diffs items with the crmId-based callback, onCreateViewHolder inflates a row
 * and onBindViewHolder fills it from the prize's viewInfo. Tapping the action button sends a
 * tracking event through the current activity. It then either asks the view model for
 * qualifications or opens the button's deep link.
 */
package app.invoice.revamp.inject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.ItemMyPrizeBinding
import app.account.navigation2.DeepLinkManager
import app.core.MainApplication
import com.bumptech.glide.Glide
import com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel
import com.jaldara.cn.account.invoice.revamp.model.Prize

/**
 * The view model is used only from the action button's click handler.
 */
class MyPrizeAdapter(val viewModel: MyPrizeViewModel) : PagedListAdapter<Prize, MyPrizeAdapter.BindingViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Rows are filled only while an activity is current, and that activity also scopes the
        // Glide loads.
        MainApplication.instance.currentBaseActivity?.let {
            val info = getItem(position)?.viewInfo

            Glide.with(it)
                .load(info?.rewardImageUrl)
                .into(holder.binding.prizeImage)

            holder.binding.codeText.text = info?.rewardName
            holder.binding.titleText.text = info?.activityName
            holder.binding.subtitleText.text = info?.dateTitle
            holder.binding.dateText.text = info?.dateContent

            // An empty watermark URL shows the action button with its text. Any other value, null
            // included, hides the button and loads the URL into the status icon.
            if (info?.watermarkUrl == "") {
                holder.binding.actionButton.visibility = View.VISIBLE
                holder.binding.actionButton.text = info?.buttonText
                holder.binding.statusIcon.visibility = View.GONE
            } else {
                holder.binding.actionButton.visibility = View.GONE
                holder.binding.statusIcon.visibility = View.VISIBLE
                Glide.with(it)
                    .load(info?.watermarkUrl)
                    .into(holder.binding.statusIcon)
            }

            holder.binding.actionButton.setOnClickListener {
                // The activity is looked up again at click time
                MainApplication.instance.currentBaseActivity?.let { activity ->
                    val prize = currentList?.getOrNull(holder.adapterPosition)
                    activity.trackEvent(
                        "MyReward_Click",
                        activity.preScreenProperties + mapOf(
                            "campaign_id" to (prize?.crmId ?: ""),
                            "campaign_name" to (prize?.crmName ?: ""),
                            "reward_status" to (prize?.describeStatus ?: ""),
                            "button_name" to holder.binding.actionButton.text.toString(),
                            "reward_name" to (info?.rewardName ?: "")
                        )
                    )

                    if (info != null) {
                        val describeStatus = prize?.describeStatus
                        val buttonAction = info.buttonAction
                        // A reserved reward with an empty button action requests qualifications by
                        // crmId instead of following a link.
                        if (describeStatus == "RESERVED_REWARD" && buttonAction == "") {
                            viewModel.getQualificationsId(prize?.crmId ?: "")
                        } else {
                            // Plus signs are percent-encoded so they are not decoded as spaces
                            // when the link is parsed.
                            DeepLinkManager.handleDeepLink(activity, buttonAction.replace("+", "%2B"))
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder = BindingViewHolder(ItemMyPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class BindingViewHolder(val binding: ItemMyPrizeBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        // Rows count as the same prize when crmId matches, and their content is compared with
        // equals.
        val diffCallback = object : DiffUtil.ItemCallback<Prize>() {
            override fun areItemsTheSame(oldPrize: Prize, newPrize: Prize): Boolean = oldPrize.crmId == newPrize.crmId
            override fun areContentsTheSame(oldPrize: Prize, newPrize: Prize): Boolean = oldPrize == newPrize
        }
    }
}
