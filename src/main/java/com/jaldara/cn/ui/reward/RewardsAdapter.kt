/*
 * Binds reward entries from the fragment's view model into RecyclerView rows. On construction the
 * adapter observes the view model's rewards LiveData for the activity's lifecycle, copies each
 * emission into mData and redraws the whole list. Each bind fills a row with a title chosen by
 * language, an expiry text, a channel badge picked from the reward's flags, an icon fetched
 * through the view model, and click listeners for redeem and details.
 */
package com.jaldara.cn.ui.reward

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.delivery.BaseRewardsAdapter
import io.reactivex.disposables.CompositeDisposable

class RewardsAdapter(
        internal val ctx: RewardsActivity,
        internal val fragment: RewardsFragment,
        internal val disposables: CompositeDisposable,
        internal val accountRepository: IAccountRepository,
        private val mData: MutableList<RewardModel> = mutableListOf()
) : BaseRewardsAdapter<RewardsAdapter.ViewHolder>(), LoggingProvider, GaProvider, NavigationProvider {

    init {
        // Observation follows ctx's lifecycle; a null emission clears the list rather than keeping
        // the previous rows.
        fragment.vm.rewards.observe(ctx, Observer { rewards ->
            if (rewards != null) {
                setData(rewards)

            } else {
                setData(listOf())
            }
            notifyDataSetChanged()
        })
    }

    /**
     * Replaces mData's contents in place without notifying the adapter; callers must signal the
     * change themselves, as the observer does right after calling it.
     */
    fun setData(newData: List<RewardModel>) {
        mData.clear()
        mData.addAll(newData)
    }

    override fun getItemCount(): Int = fragment.vm.findRewards().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_reward, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reward = mData[position]
        d("Reward $reward")

        // The chosen description is parsed as HTML, so markup in it renders as styled text.
        holder.textTitle.text = Html.fromHtml(if (mApp.isChinese()) reward.alternativeDescription else reward.description)
        // expiryDate must be set; the !! throws on null.
        holder.textExpiresDate.text = getExpiresDateText(ctx, reward.expiryDate!!)

        // Badge image for rewards limited to a single channel
        val rid: Int = when {
            // A flag counts only when it equals "Y": MODFlag "Y", MOPFlag "N", POSFlag null gives
            // delivery-only, while all three "Y" match neither branch and rid stays 0.
            isDeliveryOnly(reward) -> {
                if (mApp.isChinese()) R.drawable.reward_delivery_cn else R.drawable.reward_delivery_en
            }
            isPickupOnly(reward) -> {
                if (mApp.isChinese()) R.drawable.reward_pickcp_cn else R.drawable.reward_pickup_en
            }
            else -> 0
        }
        // Rows are recycled, so visibility is set on every bind to hide a badge left from an
        // earlier reward.
        holder.imageOnly.isVisible(rid != 0)
        if (rid != 0) holder.imageOnly.setImageResource(rid)

        d("[$position] getRewardIcon1, id:${reward.benefitId}")
        // benefitId must be non-null. The icon URL arrives through a callback; on null nothing is
        // loaded, otherwise Picasso resizes the image to a 129dp square.
        fragment.vm.getRewardIcon(reward.benefitId!!) { iconUrl ->
            d("[$position] getRewardIcon2, iconUrl:$iconUrl")
            if (iconUrl != null) ctx.picasso.load(iconUrl)
                    .resize(UiUtil.dpToPx(129), UiUtil.dpToPx(129))
                    .into(holder.image)
        }

        // Listeners are recreated on each bind so a recycled holder acts on the current reward and
        // position.
        holder.buttonRedeem.setOnClickListener(RedeemClickListener(reward, this, holder, position))
        holder.buttonViewDetails.setOnClickListener(ViewDetailsClickListener(this, holder, position))
    }

    internal fun isDeliveryOnly(reward: RewardModel) =
            reward.MODFlag == "Y" && reward.MOPFlag != "Y" && reward.POSFlag != "Y"

    internal fun isPickupOnly(reward: RewardModel) =
            reward.MOPFlag == "Y" && reward.MODFlag != "Y" && reward.POSFlag != "Y"

    @Suppress("unused")
    internal fun isInStoreOnly(reward: RewardModel) =
            reward.POSFlag == "Y" && reward.MODFlag != "Y" && reward.MOPFlag != "Y"

    /**
     * Each view property is resolved once, on first access, by the initializer it is given with
     * itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView by lazy(ViewHolderTextTitleLambda(itemView))
        val textExpiresDate: TextView by lazy(ViewHolderTextExpiresDateLambda(itemView))
        val image: ImageView by lazy(ViewHolderImageLambda(itemView))
        val imageOnly: ImageView by lazy(ViewHolderImageOnlyLambda(itemView))
        val buttonRedeem: Button by lazy(ViewHolderButtonRedeemLambda(itemView))
        val buttonViewDetails: Button by lazy(ViewHolderButtonViewDetailsLambda(itemView))
    }
}
