/*
 * Fills a promotion details screen from the promotion config named by the intent's "id" extra, and
 * handles its buttons. onCreate looks the config up through the activity's view model, renders it,
 * then subscribes click handlers into the inherited disposables. Logged-in users see the rule
 * block with a go button. Guests see libraRule with a join pill whose visibility depends on which
 * tab opened the screen. Title, body and terms are picked in Chinese or English by the current
 * language. The go handler may route a logged-in user into the gift card reload flow, then marks
 * the promotion checked and closes.
 */
package com.jaldara.cn.account.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.legacy.widget.Space
import o.x.a.appservice.FeedTab
import account.service.AccountEntry
import app.account.navigation.AccountNavigator
import app.util2.startForResultFromActivity
import app.gif.GlideLoader
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.giftcard.recharge.GiftCardCategory
import app.giftcard.cache.GiftCardRepository
import app.progressoverlay.ProgressOverlay
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.data.local.model.PromotionConfigModel
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.alvidex.custom.StoreDetailsScrollView
import org.sufficientlysecure.htmltextview.HtmlTextView

@SuppressLint("RxSubscribeOnError")
class PromotionDetailsDecorator(activityContext: Context,
                                private val mImageLoader: GlideLoader
) : BaseDecorator(), ProgressOverlay {

    /**
     * The cast ties this decorator to PromotionDetailsActivity: any other Context throws
     * ClassCastException at construction.
     */
    private val activity = activityContext as PromotionDetailsActivity

    /**
     * Views are looked up lazily on first access, so none of them may be touched before the
     * activity has set its layout.
     */
    private val scroller by lazy {
        activity.findViewById<StoreDetailsScrollView>(R.id.scroller)
    }

    private val titleView by lazy {
        activity.findViewById<TextView>(R.id.text_rule_title)
    }

    private val closeButton by lazy {
        activity.findViewById<AppCompatImageButton>(R.id.image_close)
    }

    private val imageView by lazy {
        activity.findViewById<ImageView>(R.id.image)
    }

    private val bodyView by lazy {
        activity.findViewById<HtmlTextView>(R.id.text_body)
    }

    private val termsView by lazy {
        activity.findViewById<HtmlTextView>(R.id.text_terms)
    }

    private val termsLabelView by lazy {
        activity.findViewById<TextView>(R.id.text_terms_label)
    }

    private val goButton by lazy {
        activity.findViewById<Button>(R.id.button_go)
    }

    private val signOutSpace by lazy {
        activity.findViewById<Space>(R.id.space_sign_out)
    }

    private val joinPill by lazy {
        activity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_join)
    }

    /**
     * from_code tells which tab opened the screen; without the extra it falls back to
     * FeedTab.ELSE.code, which takes the else branch in renderPromotion and counts as not
     * PROMOTION in onGoClicked.
     */
    private val fromCode by lazy {
        activity.intent.getIntExtra("from_code", FeedTab.ELSE.code)
    }

    override fun onCreate() {
        bindCloseClick()
        val id = activity.intent.getStringExtra("id")
        // With no id nothing is rendered and the scroller keeps its layout visibility, but the
        // click handlers below are still bound.
        if (id != null) {
            val promotion = activity.viewModel.findPromotionConfig(id)
            if (promotion != null) {
                renderPromotion(promotion)
            }
            // The scroller is shown whenever an id is present, even if no active promotion matched
            // it; the views then keep their layout content.
            scroller.visibility = View.VISIBLE
        }
        bindActionClicks()
        // The close button is bound once more after the action buttons
        bindCloseClick()
    }

    private fun renderPromotion(rule: PromotionConfigModel) {

        // Button
        val modal = rule.modal
        // Without a modal the button falls back to the plain OK string.
        if (modal == null) {
            goButton.text = activity.getString(R.string.OK)
        } else {
            goButton.text = if (LanguageManager.isChineseLanguage(app)) modal.ctaPrimaryZh else modal.ctaPrimaryEn
        }

        val isOpeningPromotionLogin = app.isLoggedIn()
        // The login state at render time decides which text block is shown and whether the go
        // button or the join pill is visible.
        if (isOpeningPromotionLogin) {
            // Promotion image
            rule.rule?.artworks?.rule2x?.let {
                // GIFs load without a placeholder or size override. Static images get the gift
                // card placeholder and a width of screen width minus four times 16dp; on a 1080px
                // screen at density 3 that is 1080 - 48 * 4 = 888px, with 0 passed as height.
                if (it.endsWith(".gif")) {
                    mImageLoader.loadString(it).into(imageView)
                } else {
                    mImageLoader.loadString(it).apply {
                        placeholderRes(R.drawable.placeholder_gift_card_cover)
                        overrideSize(DimensionUtils.instance.screenWidth() - DimensionUtils.dpToPx(16) * 4, 0)
                        into(imageView)
                    }
                }
            }

            // Promotion text
            rule.rule?.apply {
                titleView.text = if (LanguageManager.isChineseLanguage(app)) this.titleZh else this.titleEn
                bodyView.setHtml(if (LanguageManager.isChineseLanguage(app)) this.bodyZh else this.bodyEn)
                termsView.setHtml(if (LanguageManager.isChineseLanguage(app)) this.termsZh else this.termsEn)
                termsLabelView.text = if (LanguageManager.isChineseLanguage(app)) this.termsLabelZh else this.termsLabelEn
            }

            goButton.visibility = View.VISIBLE
            joinPill.visibility = View.GONE
            signOutSpace.visibility = View.GONE
        } else {
            // Promotion image
            rule.libraRule?.artworks?.rule2x?.let {
                if (it.endsWith(".gif")) {
                    mImageLoader.loadString(it).into(imageView)
                } else {
                    mImageLoader.loadString(it).apply {
                        placeholderRes(R.drawable.placeholder_gift_card_cover)
                        overrideSize(DimensionUtils.instance.screenWidth() - DimensionUtils.dpToPx(16) * 4, 0)
                        into(imageView)
                    }
                }
            }

            // Promotion text
            rule.libraRule?.apply {
                titleView.text = if (LanguageManager.isChineseLanguage(app)) this.titleZh else this.titleEn
                bodyView.setHtml(if (LanguageManager.isChineseLanguage(app)) this.bodyZh else this.bodyEn)
                termsView.setHtml(if (LanguageManager.isChineseLanguage(app)) this.termsZh else this.termsEn)
                termsLabelView.text = if (LanguageManager.isChineseLanguage(app)) this.termsLabelZh else this.termsLabelEn
            }

            // Only guests reach this: the join pill and its spacer stay hidden when opened from
            // the PROMOTION or JOIN tab, and are shown for FEED and every other code.
            when (fromCode) {
                FeedTab.FEED.code -> {
                    joinPill.visibility = View.VISIBLE
                    signOutSpace.visibility = View.VISIBLE
                }
                FeedTab.PROMOTION.code, FeedTab.JOIN.code -> {
                    joinPill.visibility = View.GONE
                    signOutSpace.visibility = View.GONE
                }
                else -> {
                    joinPill.visibility = View.VISIBLE
                    signOutSpace.visibility = View.VISIBLE
                }
            }

            // Guests cannot press go after a promotion is rendered; they sign in through the join
            // pill instead.
            goButton.visibility = View.GONE
        }
    }

    private fun bindCloseClick() {
        disposables.add(closeButton.clicks().subscribe(this::onCloseClicked))
    }

    private fun bindActionClicks() {
        disposables.add(joinPill.clicks().subscribe(this::onJoinClicked))
        disposables.add(goButton.clicks().subscribe(this::onGoClicked))
    }

    private fun onCloseClicked(v: Unit) {
        activity.finish()
    }

    private fun onGoClicked(v: Unit) {
        // A logged-in user opened from any tab but PROMOTION is sent to gift cards. With no cards,
        // the plain gift card screen opens. If the default card is missing or not reloadable, the
        // reload opens on the card found for amount 100.0, or without a card if none matches.
        // Otherwise the reload opens on the default card.
        if (app.isLoggedIn() && fromCode != FeedTab.PROMOTION.code) {
            if (GiftCardRepository.getSvcModelsOrEmpty().isNotEmpty()) {
                val svcModel = GiftCardRepository.getDefaultSvcModel()
                if (svcModel == null || !svcModel.isReloadable) {
                    val model = GiftCardRepository.findSvcModelForAmount(100.0)
                    if (model != null) {
                        AccountNavigator.openGiftCard(activity, GiftCardCategory.CARDS, model.id, openReload = true)
                    } else {
                        AccountNavigator.openGiftCard(activity, openReload = true)
                    }
                } else {
                    AccountNavigator.openGiftCard(activity, GiftCardCategory.CARDS, svcModel.id, openReload = true)
                }
            } else {
                AccountNavigator.openGiftCard(activity)
            }
        }
        // Runs on every go click, whatever the login state or tab, before the screen closes.
        activity.viewModel.markPromotionConfigChecked()
        activity.finish()
    }

    private fun onJoinClicked(v: Unit) {
        // If the login service or its sign-in intent is null, the click does nothing. Once sign-in
        // returns, the home page opens whatever the result code, since both callback arguments are
        // ignored.
        val intent = AccountEntry.getInstance().loginService?.getSignInIntent(activity) ?: return
        activity.startForResultFromActivity(intent) { _, _ ->
            AccountEntry.getInstance().homeService?.goToHomePage(activity)
        }
    }
}
