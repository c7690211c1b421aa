/*
 * Shows a member's rights section in a frame layout, filled from a member details model through a
 * data-binding class. bindMemberDetails passes the model and two visibility flags to the binding,
 * then sets click handlers on the clause link, the upgrade entry and the indicator item. The link
 * and upgrade clicks act only when the view's context is a MemberCenterActivity. The getters and
 * setTitleVisible use the same binding.
 */
package com.jaldara.cn.account.revamp.member.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.account.databinding.MemberCenterRightsBinding
import member.benefits.tracking.MemberBenefitsTracker
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity

class MemberRightsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout on first access, so calling any getter or
     * setTitleVisible before binding also inflates the layout.
     */
    private val viewBinding: MemberCenterRightsBinding by lazy {
        MemberCenterRightsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindMemberDetails(
        memberDetailsModel: MemberDetailsModel?,
        showRights: Boolean = false,
        showBenefits: Boolean? = false,
        notStudentTipClickCallback: () -> Unit = {},
        certificationButtonClickCallback: () -> Unit = {},
    ) {
        viewBinding.apply {
            setMemberDetails(memberDetailsModel)
            setShowRights(showRights)
            setShowBenefits(showBenefits)
            // With a null model or no clause, the title and highlight become empty strings, and a
            // click opens an empty link with an empty title.
            val clauseStarClub = memberDetailsModel?.rightsModel?.clauseStarClub
            linkText.text = clauseStarClub?.title ?: ""
            linkText.linkText = clauseStarClub?.highlightKeywords ?: ""
            linkText.onNoDoubleClick {
                (context as? MemberCenterActivity)?.openLink(
                    clauseStarClub?.link ?: "", clauseStarClub?.title ?: ""
                )
            }
            val upgradeChannel = memberDetailsModel?.rightsModel?.memberRights?.upgradeChannel
            rightsItem.root.apply {
                // The entry is hidden when there is no upgrade channel, but its click handler is
                // still set and uses the channel captured at bind time.
                visibility = if (upgradeChannel != null) View.VISIBLE else View.GONE
                onNoDoubleClick {
                    MemberBenefitsTracker.trackHomePageClick(upgradeChannel?.button)
                    MemberBenefitsTracker.trackMyBenefitClick(
                        upgradeChannel?.title,
                        "",
                        "",
                        upgradeChannel?.button
                    )
                    (context as? MemberCenterActivity)?.also { activity ->
                        DeepLinkManager.handleDeepLink(activity, upgradeChannel?.link ?: "")
                    }
                }
            }
            // Both callbacks default to no-ops, so a caller that omits them gets taps that do
            // nothing.
            indicatorItem.actionButton.onNoDoubleClick {
                certificationButtonClickCallback()
            }
            indicatorItem.titleText.onNoDoubleClick { notStudentTipClickCallback() }
        }
    }

    /**
     * Returns null when the binding's text is null.
     */
    fun getStudentRightsTitle() = viewBinding.titleText.text?.toString()

    fun getTitle() = viewBinding.subtitleText.text?.toString()

    fun setTitleVisible(visible: Boolean) {
        viewBinding.headerLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
