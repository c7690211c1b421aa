/*
 * Shows the details of one promotion config, looked up by the intent's "id" extra, and wires up
 * the screen's close, join and primary buttons. Content depends on sign-in state: signed-in users
 * see config.rule, others see config.libraRule. The "from_code" extra picks which buttons are
 * visible and where the primary button leads. onCreate renders first and binds clicks afterwards,
 * and every click subscription goes into the inherited disposables. If no active config is found,
 * the scroller is still shown and the clicks still work.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.legacy.widget.Space
import androidx.appcompat.widget.AppCompatImageButton
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.StoreDetailsScrollView
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.pay.GiftCardActivity
import org.sufficientlysecure.htmltextview.HtmlTextView
import pl.droidsonroids.gif.GifImageView

@SuppressLint("RxSubscribeOnError")
class PromotionDetailsDecorator(
  private val mActivity: PromotionDetailsActivity,
  private val mPicasso: Picasso
) : BaseDecorator(), ProgressOverlayProvider {

  /**
   * Each view is found with findViewById on first use, so none may be read before the activity's
   * layout is set. onCreate is the first caller.
   */
  private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
  private val mScroller by lazy { mActivity.findViewById<StoreDetailsScrollView>(R.id.scroller) }
  private val mTextRuleTitle by lazy { mActivity.findViewById<TextView>(R.id.text_rule_title) }
  private val mButtonClose by lazy { mActivity.findViewById<AppCompatImageButton>(R.id.button_close) }

  private val mImage by lazy { mActivity.findViewById<GifImageView>(R.id.image) }
  private val mTextBody by lazy { mActivity.findViewById<HtmlTextView>(R.id.text_body) }
  private val mTextTerms by lazy { mActivity.findViewById<HtmlTextView>(R.id.text_terms) }
  private val mTextTermsLabel by lazy { mActivity.findViewById<TextView>(R.id.text_terms_label) }
  private val mButton by lazy { mActivity.findViewById<Button>(R.id.button_go) }
  private val mSpace by lazy { mActivity.findViewById<Space>(R.id.space_sign_out) }
  private val mFrapJoin by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.frap_join) }
  /**
   * This is read from the intent once. When the extra is missing it defaults to FROM.ELSE's code,
   * which reaches the final else branch in both initRender and the primary-button handler.
   */
  private val mFromCode by lazy { mActivity.intent.getIntExtra("from_code", PromotionDetailsActivity.FROM.ELSE.code) }

  override fun onCreate() {
    initAppbarButton()
    sendGaScreenName(if (app.isSignedIn) "Promotion rules" else "Promotion rules for new user")
    val id = mActivity.intent.getStringExtra("id")
    val vm = mActivity.vm
    // When findActivePromotionConfig returns null, initRender is skipped and the texts, image and
    // button keep their layout defaults.
    vm.findActivePromotionConfig(id)?.also { initRender(it) }
    mScroller.visibility = View.VISIBLE
    initBinding()
    initAppbarButton()
  }

  private fun initRender(config: PromotionConfigModel) {
    // The button label is the modal's primary call-to-action text in the app's language. With no
    // modal it falls back to the OK string.
    val m = config.modal
    if (m != null)
      mButton.text = if (app.isChinese) m.ctaPrimaryZh else m.ctaPrimaryEn
    else
      mButton.text = mActivity.getString(R.string.OK)
    // Signed-in users always get the primary button and never the join pill, whatever the
    // from_code.
    if (app.isSignedIn) {
      val rule = config.rule
      val url = rule?.artworks?.rule2x
      if (url != null) {
        // URLs ending in ".gif" are loaded through GifUtil so they animate. In
        // android-gif-drawable a loopCount of 0 loops forever. Any other URL is loaded through
        // Picasso.
        if (url.endsWith(".gif")) {
          disposables.add(GifUtil.loadGif(url).subscribe({ gif ->
            gif.loopCount = 0
            mImage.setImageDrawable(gif)
          }, {}))
        } else {
          mPicasso
            .load(url)
            .placeholder(R.drawable.placeholder_gift_card_cover)
            .resize(UiUtil.getScreenWidth(mActivity) - UiUtil.dpToPx(16) * 4, 0)
            .into(mImage)
        }
      }
      val rule1 = config.rule
      if (rule1 != null) {
        mTextRuleTitle.text = if (app.isChinese) rule1.titleZh else rule1.titleEn
        mTextBody.setHtml(if (app.isChinese) rule1.bodyZh else rule1.bodyEn)
        mTextTerms.setHtml(if (app.isChinese) rule1.termsZh else rule1.termsEn)
        mTextTermsLabel.text = if (app.isChinese) rule1.termsLabelZh else rule1.termsLabelEn
      }
      mButton.visibility = View.VISIBLE
      mFrapJoin.visibility = View.GONE
      mSpace.visibility = View.GONE
    } else {
      val libraRule = config.libraRule
      val url = libraRule?.artworks?.rule2x
      if (url != null) {
        if (url.endsWith(".gif")) {
          disposables.add(GifUtil.loadGif(url).subscribe({ gif ->
            gif.loopCount = 0
            mImage.setImageDrawable(gif)
          }, {}))
        } else {
          mPicasso
            .load(url)
            .placeholder(R.drawable.placeholder_gift_card_cover)
            .resize(UiUtil.getScreenWidth(mActivity) - UiUtil.dpToPx(16) * 4, 0)
            .into(mImage)
        }
      }
      val rule = config.libraRule
      if (rule != null) {
        mTextRuleTitle.text = if (app.isChinese) rule.titleZh else rule.titleEn
        mTextBody.setHtml(if (app.isChinese) rule.bodyZh else rule.bodyEn)
        mTextTerms.setHtml(if (app.isChinese) rule.termsZh else rule.termsEn)
        mTextTermsLabel.text = if (app.isChinese) rule.termsLabelZh else rule.termsLabelEn
      }
      // For signed-out users, only PROMOTION and JOIN show the primary button. FEED and every
      // other code show the join pill together with its spacer.
      if (mFromCode == PromotionDetailsActivity.FROM.FEED.code) {
        mButton.visibility = View.GONE
        mFrapJoin.visibility = View.VISIBLE
        mSpace.visibility = View.VISIBLE
      } else if (mFromCode == PromotionDetailsActivity.FROM.PROMOTION.code || mFromCode == PromotionDetailsActivity.FROM.JOIN.code) {
        mButton.visibility = View.VISIBLE
        mFrapJoin.visibility = View.GONE
        mSpace.visibility = View.GONE
      } else {
        mButton.visibility = View.GONE
        mFrapJoin.visibility = View.VISIBLE
        mSpace.visibility = View.VISIBLE
      }
    }
  }

  private fun initAppbarButton() {
    // Closing logs a label that depends on sign-in state, then finishes the activity without
    // marking the promotion as checked.
    disposables.add(mButtonClose.clicks().subscribe {
      sendGaEvent(
        "SVC", "Promotion",
        if (app.isSignedIn) "Promotion rules - Tap on close CTA" else "New user promotion rules - Tap on close CTA"
      )
      mActivity.finish()
    })
  }

  private fun initBinding() {
    // The join pill plays a sound, opens sign-in and logs an event. It does not finish this
    // activity.
    disposables.add(mFrapJoin.clicks().subscribe {
      SoundUtil.playSound(8)
      mActivity.executor.goToSignInActivity(mActivity)
      sendGaEvent("MSR", "MSR onboarding", "Home - Join rewards CTA")
    })
    disposables.add(mButton.clicks().subscribe {
      if (app.isSignedIn) {
        sendGaEvent("SVC", "Promotion", "Promotion rules - Tap on got it CTA")
        // When the screen was opened from PROMOTION, the primary button only logs, marks the
        // promotion as checked and closes.
        if (mFromCode == PromotionDetailsActivity.FROM.PROMOTION.code) {
          // nothing to open
        } else if (app.executor.hasGiftCards()) {
          val card = app.executor.findDefaultGiftCard()
          if (card?.isReloadable() == true) {
            mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS, card.id, tryTriggerReloadBottomSheet = true)
          } else {
            val reloadableCard = app.executor.findReloadableGiftCard()
            if (reloadableCard != null) {
              mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS, reloadableCard.id, tryTriggerReloadBottomSheet = true)
            } else {
              mActivity.executor.goToGiftCard(mActivity, tryTriggerReloadBottomSheet = true)
            }
          }
        } else {
          mActivity.executor.goToGiftCard(mActivity)
        }
      } else {
        sendGaEvent("SVC", "Promotion", "New user promotion rules - Tap on got it CTA")
        if (mFromCode == PromotionDetailsActivity.FROM.PROMOTION.code) {
          // nothing to open
        } else
          mActivity.executor.goToVerifyPhoneNumber(mActivity)
      }
      // This runs on every primary-button click in both branches, after any navigation call, so
      // the promotion is marked as checked even when nothing is opened.
      mActivity.vm.setPromotionChecked()
      mActivity.finish()
    })
  }

}
