/*
 * Drives the member-centre card carousel: a RecyclerView adapter holds the card-and-rights items
 * given to setData and chooses one of two row types for each, a custom experience-card view or a
 * data-bound banner. Both row types receive the same MemberBenefitsContract when they are created,
 * so their layouts can call back into it. The banner holder picks its text layout from two tiers:
 * the session's tier, mapped through MemberTierConfig, selects the bind method, and the card's own
 * tier selects the branch inside it. Click handlers live in a companion object so they can be
 * passed as function references, and each one opens a screen or deep link from the current
 * activity and then reports the click to the analytics helper.
 */
package app.account.member.banner

import android.annotation.SuppressLint
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.MemberCenterBannerBinding3
import app.member.binding.MemberCardBinding
import member.benefits.tracking.MemberBenefitsTracker
import member.benefits.tracking.MemberInfoStore
import member.benefits.tracking.MemberStarTextBuilder
import app.account.membercenter.viewmodel.MemberBenefitsContract
import app.core.MainApplication
import app.util3.LanguageManager
import app.account.navigation2.DeepLinkNavigator
import app.util2.getColorValue
import app.util2.toBooleanOrFalse
import app.service.config.MemberTierConfig
import app.pay.view.ViewVisibilityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.data.model.MemberCard
import com.jaldara.cn.account.revamp.member.ui.view.GoldExperienceBannerCardView
import com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionActivity
import com.bumptech.glide.Glide

/**
 * Cards arrive only through setData, so until the first call the adapter reports zero rows.
 */
class MemberCardAdapter(private val viewModelDelegate: MemberBenefitsContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_VIEW_TYPE_GOLD_CARD = 0
        const val ITEM_VIEW_TYPE_EXPERIENCE_CARD = 1
    }

    /**
     * This is null until setData runs, and getItemCount counts null as an empty list.
     */
    private var cards: List<CardAndRightsData>? = null

    override fun getItemCount(): Int = cards?.size ?: 0

    /**
     * Only an explicit true experience flag gives the experience type. A null list, a null card,
     * or a false or null flag all fall back to the gold banner type.
     */
    override fun getItemViewType(position: Int): Int = if (cards?.get(position)?.memberCard?.isExperienceCard == true) {
        ITEM_VIEW_TYPE_EXPERIENCE_CARD
    } else {
        ITEM_VIEW_TYPE_GOLD_CARD
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_EXPERIENCE_CARD -> {
                // The experience view is built in code rather than inflated, and it gets the
                // delegate before RecyclerView binds it.
                BannerViewHolder(GoldExperienceBannerCardView(parent.context).apply {
                    setupViewModelDelegate(this@MemberCardAdapter.viewModelDelegate)
                })
            }

            else -> {
                // attachToRoot is false because RecyclerView adds the row itself, and rights
                // passes the delegate to the layout's bindings.
                MemberCenterBannerBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { rights = this@MemberCardAdapter.viewModelDelegate }
                        .let { MemberCardViewHolder(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The banner holder indexes the list directly, while the experience view is given
        // getOrNull and so may receive null.
        when (holder) {
            is MemberCardViewHolder -> cards?.let { holder.bind(it[position]) }
            is BannerViewHolder -> holder.view.bind(cards?.getOrNull(position))
        }
    }

    /**
     * This replaces the whole list and redraws every row. Nothing is diffed, so each call rebinds
     * all visible cards.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CardAndRightsData>) {
        cards = data
        notifyDataSetChanged()
    }

    class MemberCardViewHolder(val binding: MemberCenterBannerBinding3) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is the card's tier, read by loadCardImage and the tier branches. It is reset at the
         * start of each bind and defaults to welcome when the item has no card.
         */
        private var loyaltyTier: String = ""
        /**
         * These colours are captured once at construction, before any bind changes them, so the
         * welcome branch can restore the layout's own upgrade colours after a disabled state.
         */
        private val upgradeDefaultTextColors = binding.itemMemberCenterBannerUpgradeTv.textColors
        /**
         * This is read from the session once per holder, not once per item. The uppercased session
         * tier must match a MemberTier constant name, because valueOf throws otherwise, and its
         * upperLevelName then selects the bind method.
         */
        val levelType: String =
            MemberTierConfig.MemberTier.valueOf(MainApplication.getInstance().session.loyaltyTier.uppercase()).upperLevelName

        /**
         * Order matters here, because loyaltyTier must be set before loadCardImage and the tier
         * binders read it. With no memberCard, only the image step and the listeners run, and a
         * levelType other than GOLD, GREEN or WELCOME leaves the text untouched. For example,
         * levelType GREEN with a card tier of gold shows the title with loyaltyTierStart and the
         * card tips.
         */
        fun bind(item: CardAndRightsData) {
            binding.cardAndRights = item
            binding.expanded = LanguageManager.isChineseDefault()
            loyaltyTier = item.memberCard?.loyaltyTier ?: "welcome"
            // load card image
            loadCardImage(item.memberCard, binding.itemMemberCenterBannerBgIv)

            // bind text
            item.memberCard?.let { card ->
                when (levelType) {
                    "GOLD" -> bindGoldCard(card)
                    "GREEN" -> bindGreenCard(card)
                    "WELCOME" -> bindWelcomeCard(card)
                }
            }

            binding.itemMemberCenterBannerCurrentSubTitleIv.setOnClickListener(::onBenefitsLinkClick)
            // A lambda is used because onUpgradeClick also needs the holder so it can read the
            // texts it reports.
            binding.itemMemberCenterBannerUpgradeTv.setOnClickListener {
                onUpgradeClick(this, it)
            }

            binding.itemMemberCenterBannerStarDetail.setOnClickListener(::onTransactionHistoryClick)
            binding.itemMemberCenterBannerStarDetail.setOnClickListener(::onStarTransactionClick)
        }

        /**
         * Only an explicit false useCdnCardImg picks a bundled drawable by tier. A null card or a
         * null or true flag loads cardImg with Glide instead. In the bundled branch an unknown
         * tier sets no image, so the view keeps what it showed before.
         */
        private fun loadCardImage(card: MemberCard?, view: AppCompatImageView) {
            if (card?.useCdnCardImg == false) {
                when (loyaltyTier) {
                    "gold" -> view.setImageResource(R.drawable.account_pic_goldcard)
                    "green" -> view.setImageResource(R.drawable.account_pic_jadecard)
                    "welcome" -> view.setImageResource(R.drawable.account_pic_silvercard)
                }
            } else {
                Glide.with(view.context).load(card?.cardImg).into(view)
            }
        }

        /**
         * This runs when the session maps to GOLD. A gold card shows the gold-star block, and its
         * subtitle and icon follow whether expire is non-empty. Green and welcome cards only hide
         * points and tips and show the tier title.
         */
        @SuppressLint("SetTextI18n")
        private fun bindGoldCard(card: MemberCard) {
            when (loyaltyTier) {
                "gold" -> {
                    ViewVisibilityUtils.setVisible(binding.itemMemberCenterBannerCurrentSubTitleIv, card.expire?.isNotEmpty().toBooleanOrFalse())
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.expire
                    binding.itemMemberCenterBannerGoldStarLayout.visibility = View.VISIBLE
                    ViewVisibilityUtils.setVisible(binding.itemMemberCenterBannerCurrentSubTitleTv, card.expire?.let { it.isNotEmpty() }.toBooleanOrFalse())
                    binding.itemMemberCenterBannerCurrentSubTitleTv.setTextColor(getColorValue(R.color.appres_coffee_brown))
                    binding.itemMemberCenterBannerGoldStarTv.text = card.goldStarTxt
                    // A positive expiring amount, say 5, shows the convert text, while 0 or less
                    // shows the card tips. A null value leaves the previous text in place.
                    card.goldExpireStar?.let { goldExpireStar ->
                        if (goldExpireStar.toFloat() > 0) {
                            binding.itemMemberCenterBannerGoldExpireStarTv.text = MemberCardBinding.instance.buildConvertText(card)
                            // LinkMovementMethod lets any clickable spans in this text respond to
                            // taps.
                            binding.itemMemberCenterBannerGoldExpireStarTv.movementMethod = LinkMovementMethod.getInstance()
                        } else {
                            binding.itemMemberCenterBannerGoldExpireStarTv.text = MemberStarTextBuilder.replacePlaceholderWithNewline(card.cardTips)
                        }
                    }
                }
                "green" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.loyaltyTierTitle
                }
                "welcome" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.loyaltyTierTitle
                }
            }
        }

        /**
         * This runs when the session maps to GREEN. A gold card shows its title with the tier
         * start value plus the tips, a green card shows points, expiry and the points-to-next-tier
         * span in the green subtitle colour, and a welcome card shows only the title.
         */
        private fun bindGreenCard(card: MemberCard) {
            when (loyaltyTier) {
                "gold" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = MemberStarTextBuilder.buildSizedAwardSpan(card.loyaltyTierTitle.orEmpty(), card.loyaltyTierStart.orEmpty())
                    binding.itemMemberCenterBannerTipsTv.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerTipsTv.text = MemberStarTextBuilder.replacePlaceholderWithNewline(card.cardTips)
                }
                "green" -> {
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.expire
                    binding.itemMemberCenterBannerCurrentSubTitleTv.setTextColor(getColorValue(R.color.account_green_level_card_sub_title))
                    binding.itemMemberCenterBannerCurrentSubTitleIv.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerPointsTv.text = card.loyaltyPointsTxt
                    binding.itemMemberCenterBannerNextTierTv.text = MemberStarTextBuilder.buildSizedAwardSpan(card.loyaltyTierTitle.orEmpty(), card.pointsToNextTierTxt.orEmpty())
                }
                "welcome" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.loyaltyTierTitle
                }
            }
        }

        /**
         * This runs when the session maps to WELCOME. The gold and green branches are identical,
         * and only a welcome card shows points, expiry and the upgrade button.
         */
        private fun bindWelcomeCard(card: MemberCard) {
            when (loyaltyTier) {
                "gold" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = MemberStarTextBuilder.buildSizedAwardSpan(card.loyaltyTierTitle.orEmpty(), card.loyaltyTierStart.orEmpty())
                    binding.itemMemberCenterBannerTipsTv.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerTipsTv.text = MemberStarTextBuilder.replacePlaceholderWithNewline(card.cardTips)
                }
                "green" -> {
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = MemberStarTextBuilder.buildSizedAwardSpan(card.loyaltyTierTitle.orEmpty(), card.loyaltyTierStart.orEmpty())
                    binding.itemMemberCenterBannerTipsTv.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerTipsTv.text = MemberStarTextBuilder.replacePlaceholderWithNewline(card.cardTips)
                }
                "welcome" -> {
                    binding.itemMemberCenterBannerTipsTv.visibility = View.GONE
                    binding.itemMemberCenterBannerPointsLayout.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerCurrentSubTitleTv.text = card.expire
                    binding.itemMemberCenterBannerCurrentSubTitleTv.setTextColor(getColorValue(R.color.appres_secondary_label_color))
                    binding.itemMemberCenterBannerCurrentSubTitleIv.visibility = View.VISIBLE
                    binding.itemMemberCenterBannerPointsTv.text = card.loyaltyPointsTxt
                    binding.itemMemberCenterBannerNextTierTv.text = MemberStarTextBuilder.buildSizedAwardSpan(card.loyaltyTierTitle.orEmpty(), card.pointsToNextTierTxt.orEmpty())
                    binding.itemMemberCenterBannerUpgradeTv.text = card.upgradeChannelText
                    // Only a true flag greys out and disables the upgrade button. Null or false
                    // restores its original colour and enabled state.
                    if (card.upgradeChannelEffectiveDateEnable == true) {
                        binding.itemMemberCenterBannerUpgradeTv.setTextColor(getColorValue(R.color.color_gray_c3c3c3))
                        binding.itemMemberCenterBannerUpgradeTv.isEnabled = false
                    } else {
                        binding.itemMemberCenterBannerUpgradeTv.setTextColor(upgradeDefaultTextColors)
                        binding.itemMemberCenterBannerUpgradeTv.isEnabled = true
                    }
                }
            }
        }

        /**
         * These handlers are static so bind can pass them as function references. Each one needs a
         * current base activity to navigate, but it reports the click either way.
         */
        companion object {
            @JvmStatic
            @SensorsDataInstrumented
            fun onStarTransactionClick(view: View) {
                // When there is no current activity, the tap is tracked without navigating.
                MainApplication.getInstance().currentBaseActivity?.let {
                    it.startActivity(Intent(it, StarTransactionActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            @JvmStatic
            @SensorsDataInstrumented
            fun onBenefitsLinkClick(view: View) {
                MainApplication.getInstance().currentBaseActivity?.let {
                    // Navigation happens only when every step of the member-details chain down to
                    // the link is non-null.
                    MemberInfoStore.getMemberDetails()?.rightsModel?.clauseStarClub?.link?.let { link ->
                        DeepLinkNavigator.openLink(it, link)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            @JvmStatic
            @SensorsDataInstrumented
            fun onUpgradeClick(viewHolder: MemberCardViewHolder, view: View) {
                MainApplication.getInstance().currentBaseActivity?.let {
                    MemberInfoStore.getMemberDetails()?.rightsModel?.memberRights?.upgradeChannel?.link?.let { link ->
                        DeepLinkNavigator.openLink(it, link)
                    }
                }

                // The texts are read from the holder's views at click time, so the reported values
                // are whatever the last bind wrote.
                MemberBenefitsTracker.trackHomePageClick(
                        buttonName = viewHolder.binding.itemMemberCenterBannerUpgradeTv.text.toString(),
                )
                MemberBenefitsTracker.trackMemberCardClick(
                        cardTier = viewHolder.binding.itemMemberCenterBannerCurrentTitleTv.text.toString(),
                        cardContent = viewHolder.binding.itemMemberCenterBannerNextTierTv.text.toString(),
                        buttonName = viewHolder.binding.itemMemberCenterBannerUpgradeTv.text.toString()
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            @JvmStatic
            @SensorsDataInstrumented
            fun onTransactionHistoryClick(view: View) {
                MainApplication.getInstance().currentBaseActivity?.let {
                    it.startActivity(Intent(it, StarTransactionActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * This holder does no binding of its own, because the view's own bind fills it in.
     */
    class BannerViewHolder(val view: GoldExperienceBannerCardView) : RecyclerView.ViewHolder(view)
}
