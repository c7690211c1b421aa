/*
 * Renders the gold-card experience banner from CardAndRightsData, showing two tip icons, expiry
 * text and tap targets that open dialogs. setupViewModelDelegate must run before bind, because
 * bind hands the lateinit delegate to the binding and throws if it is unset. The tip icons open an
 * info bottom sheet, while the benefits and level areas open MemberRightsDialogFragment. Dialogs
 * appear only when the view's context is a BaseActivity that is neither destroyed nor finishing.
 */
package com.jaldara.cn.account.revamp.member.ui.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.account.databinding.GoldExperienceBannerBinding
import app.account.membercenter.viewmodel.MemberBenefitsContract
import app.member.binding.MemberCardBinding
import member.benefits.tracking.MemberStarTextBuilder
import app.util2.isNotBlank
import app.util3.onNoDoubleClick
import app.ui.dialog.DialogInfo2
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.ui.dialog.MemberRightsDialogFragment
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog

class GoldExperienceBannerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true on first access, which happens in bind, so the view has no
     * children before bind is called.
     */
    private val viewBinding: GoldExperienceBannerBinding by lazy { GoldExperienceBannerBinding.inflate(LayoutInflater.from(context), this, true) }
    private lateinit var viewModelDelegate: MemberBenefitsContract

    init {
        // Defaults to filling the parent; a parent that adds this view with its own params
        // replaces these.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun bind(cardAndRights: CardAndRightsData?) {
        viewBinding.cardAndRights = cardAndRights
        viewBinding.setBannerData(viewModelDelegate)
        // setup image
        viewBinding.closeIcon.setImageResource(R.drawable.account_pic_goldcard)
        // Moves cardView to the last child position so it draws above its siblings.
        viewBinding.cardView.bringToFront()

        val card = cardAndRights?.memberCard
        // Each icon is visible only when both its title and its tip text are non-blank.
        bindTipView(viewBinding.iconImage, card?.cardStarTypeTipTitle, card?.cardStarTypeTip) { title, content ->
            showInfoDialog(title, content)
        }
        bindTipView(viewBinding.actionIcon, card?.progressLevelStarTipTitle, card?.progressLevelStarTip) { title, content ->
            showInfoDialog(title, content)
        }
        if (card != null) {
            val goldExpireStar = card.goldExpireStar
            if (goldExpireStar != null) {
                // A goldExpireStar of 12 gives 12f, which shows the convert text with clickable
                // links; 0 or less shows cardTips instead. When card or goldExpireStar is null,
                // expiryText keeps whatever it held before.
                if (goldExpireStar.toFloat() > 0f) {
                    // 设置文本
                    viewBinding.expiryText.text = MemberCardBinding.instance.buildConvertText(card)
                    // 启用链接点击
                    viewBinding.expiryText.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    viewBinding.expiryText.text = MemberStarTextBuilder.replacePlaceholderWithNewline(card.cardTips)
                }
            }
        }

        // The benefits area and the level area both open the same rights dialog.
        viewBinding.benefitsLayout.onNoDoubleClick {
            showMemberRightsDialog()
        }

        viewBinding.levelLayout.onNoDoubleClick {
            showMemberRightsDialog()
        }
    }

    fun showMemberRightsDialog() {
        // If the context is not itself a BaseActivity, the safe cast yields null and no dialog is
        // shown.
        val activity = context as? BaseActivity
        activity?.let { baseActivity ->
            if (!baseActivity.isDestroyed && !baseActivity.isFinishing) {
                MemberRightsDialogFragment.newInstance().apply {
                    show(baseActivity.supportFragmentManager, "MemberRightsDialogFragment")
                }
            }
        }
    }

    fun showInfoDialog(title: String, content: String) {
        val activity = context as? BaseActivity
        activity?.let { baseActivity ->
            if (!baseActivity.isDestroyed && !baseActivity.isFinishing) {
                // The title also serves as the fragment tag.
                SbuxBottomInfoDialog.createInstance(DialogInfo2(title, content)).show(baseActivity.supportFragmentManager, title)
            }
        }
    }

    fun bindTipView(view: View, title: String?, content: String?, click: (String, String) -> Unit) {
        view.visibility = if (title.isNotBlank() && content.isNotBlank()) View.VISIBLE else View.GONE
        // The listener is set even when the view is GONE; the empty-string fallbacks only satisfy
        // the non-null parameter types, since a visible icon always has both texts.
        view.onNoDoubleClick {
            click.invoke(
                title ?: "",
                content ?: "",
            )
        }
    }

    fun setupViewModelDelegate(delegate: MemberBenefitsContract) {
        // Has to be called before bind, which passes this delegate to the binding.
        viewModelDelegate = delegate
    }

}
