/*
 * Shows member rights as a RecyclerView list. Each row's background comes from the student flag or
 * from the member tier read from MemberInfoStore. updateRights swaps in a whole new list. When a
 * row sits inside MemberCenterActivity, tapping its link either opens a channel picker built from
 * the coupon's channel list or follows the coupon link directly. Tapping its info icon opens a
 * bottom sheet with the title and content, and both taps send tracking events.
 */
package app.account.member.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.RightsListItemBinding
import member.benefits.tracking.MemberBenefitsTracker
import member.benefits.tracking.MemberInfoStore
import member.benefits.tracking.MemberStarTextBuilder
import app.channel.ChannelType
import app.channel.ChosenChannel
import app.account.navigation2.DeepLinkManager
import app.util2.isNotBlank
import ui.extensions.orFalse
import app.ui.dialog.DialogInfo2
import app.image.SbuxImageConfig as ImageLoadConfig
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.data.model.RightsData
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.alvidex.dialog.sheet.ChannelSheetDialogFragment

/**
 * isStudentRight is handed to every holder. When true, it forces the silver background and stops
 * the rights dialog from reopening after the info sheet closes.
 */
class RightsListAdapter(private val isStudentRight: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private val rights = arrayListOf<RightsData>()

	override fun getItemCount(): Int = rights.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is RightsViewHolder -> {
				val data = rights[position]
				holder.bind(data)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return RightsViewHolder(
			binding = RightsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            isStudentRight = this.isStudentRight
        )
	}

	/**
	 * Replaces the whole contents and redraws every row, so an empty list leaves the adapter with
	 * no items.
	 */
	fun updateRights(data: List<RightsData>) {
		rights.clear()
		rights.addAll(data)
		notifyDataSetChanged()
	}

	class RightsViewHolder(
		private val binding: RightsListItemBinding,
		private val isStudentRight: Boolean?
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(data: RightsData) {
			binding.rightsData = data
			binding.valueText.text = MemberStarTextBuilder.buildStarSpan(data.subTitle.orEmpty())
			val details = MemberInfoStore.getMemberDetails()
			// Experience gold is checked before gold, so a member for whom both are true gets the
			// white background. Null details fall through to green.
			binding.itemLayout.setBackgroundResource(
				if (isStudentRight.orFalse()) {
					R.drawable.account_member_image_silver_bg
				} else when {
					details?.isExperienceGold() == true -> R.drawable.account_member_image_sheet_white_bg
					details?.isGold() == true -> R.drawable.account_member_image_gold_bg
					details?.isWelcome() == true -> R.drawable.account_member_image_sheet_white_bg
					else -> R.drawable.account_member_image_green_bg
				}
			)
			binding.rightsImage.run {
				setErrorPlaceholder(R.drawable.account_member_rights_placeholder)
				setErrorConfig(ImageLoadConfig(R.drawable.account_member_rights_placeholder, R.color.transparent))
				setImageUrl(data.pic)
			}
			// Only inside MemberCenterActivity are the link and info visibility and click handlers
			// set here; in any other context these views are left as they were.
			val activity = binding.root.context as? MemberCenterActivity
			if (activity != null) {
				binding.rootLayout.apply {
					// Example: coupon id "A1" with enable false and a non-blank linkText gives
					// hasCoupon false and hasLinkText false (the id is not blank), so the entry is
					// hidden.
					val hasCoupon = data.coupon?.id.isNotBlank() && data.coupon?.enable == true
					// Without a coupon the entry is still shown when a link text is given
					val hasLinkText = data.coupon?.id.isNullOrBlank() && data.linkText.isNotBlank()
					visibility = if (hasCoupon || hasLinkText) View.VISIBLE else View.GONE
					setOnClickListener {
						onLinkClick(details, activity, data, hasCoupon)
					}
				}
				binding.iconImage.run {
					visibility = if (data.title.isNotBlank() && data.content.isNotBlank()) View.VISIBLE else View.GONE
					setOnClickListener {
						showRightsInfoDialog(activity, data, details, isStudentRight)
					}
				}
			}
		}

		/**
		 * Any flag other than the three listed, including the empty text used when channelFlag is
		 * null, maps to E_COM.
		 */
		fun parseChannelType(type: String): ChannelType {
			return when (type) {
				"pos" -> ChannelType.STORE
				"mop" -> ChannelType.MOP
				"mod" -> ChannelType.MOD
				else -> ChannelType.E_COM
			}
		}

		private fun showRightsInfoDialog(
			activity: MemberCenterActivity,
			data: RightsData,
			details: MemberDetailsModel?,
			isStudentRight: Boolean?
		) {
			// The rights dialog is always closed first. On dismissal it is reopened only when
			// isStudentRight is exactly false and the member is experience gold; a null flag does
			// not reopen it.
			activity.dismissMemberRightsDialog()
			MemberBenefitsTracker.trackMyBenefitInfoClick(data.title)
			MemberBenefitsTracker.trackBenefitDetailPopupExpo(data.title, data.coupon?.id, data.title)
			val dialog = SbuxBottomInfoDialog.createInstance(DialogInfo2(
				title = data.title.orEmpty(),
				content = data.content.orEmpty()
			))
			dialog.onDismissListener = {
				when {
					isStudentRight == false && details?.isExperienceGold() == true -> activity.showMemberRightsDialog()
					else -> Unit
				}
				MemberBenefitsTracker.trackBenefitDetailPopupClick(data.title, data.coupon, "关闭")
			}
			dialog.show(activity.supportFragmentManager, "BottomInfoDialog")
		}

		private fun onLinkClick(
			details: MemberDetailsModel?,
			activity: MemberCenterActivity,
			data: RightsData,
			hasCoupon: Boolean
		) {
			// Only experience-gold members have the rights dialog closed before navigating.
			when {
				(details?.isExperienceGold() == true) -> activity.dismissMemberRightsDialog()
				else -> Unit
			}
			MemberBenefitsTracker.trackHomePageClick(data.linkText)
			MemberBenefitsTracker.trackMyBenefitClick(
				data.title,
				data.coupon?.id,
				data.title,
				data.linkText
			)
			// Without an enabled coupon, the coupon's own link is followed, or empty text when
			// coupon or link is null.
			when {
				hasCoupon -> {
					// Each coupon channel becomes one ChosenChannel. A null channelList leaves the
					// list empty, and the sheet is still shown.
					val channels = arrayListOf<ChosenChannel>()
					data.coupon?.channelList?.forEach {
						channels.add(
							ChosenChannel(
								parseChannelType(it.channelFlag.orEmpty()),
								it.icon,
								it.title,
								it.subtitle,
								it.deeplink.orEmpty()
							)
						)
					}
					val dialog = ChannelSheetDialogFragment.newInstance(channels, data.coupon?.title.orEmpty())
					// Picking a channel follows its deep link, then closes the sheet without
					// requiring saved state.
					dialog.onChannelSelected = { _, deepLink ->
						DeepLinkManager.handleDeepLink(activity, deepLink)
						dialog.dismissAllowingStateLoss()
					}
					dialog.show(activity.supportFragmentManager, "ChannelSheetDialogFragment")
				}
				else -> DeepLinkManager.handleDeepLink(activity, data.coupon?.link.orEmpty())
			}
		}
	}
}
