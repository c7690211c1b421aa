/*
 * Builds a feed of marketing cards inside a caller-supplied ViewGroup from a list of
 * AmsMktContentData, first filtering the entries by the app's sign-in state. renderMarketContents
 * is the entry point: it cancels earlier subscriptions, removes old views, inflates one card per
 * kept entry through buildView and, for signed-in users, fetches partner status into isPartner.
 * The card image, CTA button and terms sheet all lead to handler, which shares a WeChat mini
 * program, opens a web view or routes through UrlRouteUtil. Click and GIF subscriptions share one
 * CompositeDisposable, so each render drops the previous render's listeners. Product impressions
 * are sent when a card is built, and click events are sent in handler for delivery cart links.
 */
package com.jaldara.cn.core.manager

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.gms.analytics.ecommerce.Product
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.model.TermsAndConditions
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UrlRouteUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.welcome.MarketContentsTermBottomSheetDialogFragment
import com.jaldara.cn.wxapi.WXShare

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pl.droidsonroids.gif.GifImageView

@SuppressLint("RxSubscribeOnError")
class MarketContentsManager (
        private val mPicasso: Picasso,
        private val mDataManager: DataManager,
        private val mAccountRepository: IAccountRepository
) : LoggingProvider, GaProvider {

    /**
     * The application singleton supplies sign-in state and language, and is resolved on first use.
     */
    internal  val mApp: MobileApp by lazy { MobileApp.instance() }
    /**
     * Holds every subscription this manager creates. It is cleared at the start of each render.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * Keeps a strong reference to the thumbnail Target, because Picasso holds targets weakly and
     * the anonymous object could otherwise be collected before the bitmap arrives.
     */
    private var mMiniProgramTarget: Target? = null

    /**
     * Set asynchronously by initPartnerInfo and passed to routeUtil.direct. It stays false for
     * guests, and it keeps its earlier value until the request succeeds.
     */
    private var isPartner: Boolean = false

    /**
     * Returns s unchanged, so titles show in full.
     */
    fun truncatedTitleText(s: String, act: BaseActivity): String {
        return s
    }

    fun truncatedSubtitleText(s: String, act: BaseActivity): String {
        return s
    }

    /**
     * Built on first use from the app and DataManager, and performs the navigation in handler.
     */
    private val routeUtil by lazy { UrlRouteUtil(mApp, mDataManager) }

    fun renderMarketContents(act: BaseActivity, raw: List<AmsMktContentData>, container: ViewGroup) {
        // Drops the previous render's click and GIF subscriptions before the old cards are
        // removed, so those cards no longer react.
        mDisposables.clear()
        container.removeAllViews()

        // Promotions are shown only where they apply to the current sign-in state;
        // links that require login are hidden from guests.
        val filtered = raw.filter { mktContent ->
            val promotion = mktContent.promotion
            // Entries with a promotion are filtered on appliedTo, and a null appliedTo keeps the
            // card for anyone. For example, ["svc-registration"] shows only to guests, while
            // ["svc-reload"] shows only to signed-in users.
            if (promotion != null) {
                if (!mApp.isSignedIn) {
                    promotion.appliedTo == null || promotion.appliedTo!!.contains("svc-registration")
                } else {
                    (promotion.appliedTo == null || promotion.appliedTo!!.contains("svc-purchase"))
                            || (promotion.appliedTo == null || promotion.appliedTo!!.contains("svc-reload"))
                }
            } else {
                // Without a promotion, guests lose cards whose url isRequireLogin flags, and
                // signed-in users keep all of them.
                if (!mApp.isSignedIn) {
                    !UrlRouteUtil.isRequireLogin(mktContent.url)
                } else {
                    true
                }
            }
        }

        // Cards keep the input order. An empty or fully filtered list leaves the container empty.
        filtered.forEachIndexed { _, mktContent ->
            val card = buildView(act, mktContent)
            container.addView(card)
        }

        if (mApp.isSignedIn) {
            // Runs after the cards exist, so a tap made before the response arrives routes with
            // isPartner's earlier value.
            initPartnerInfo()
        }
    }

    private fun  initPartnerInfo() {
        mDisposables.add(mAccountRepository.getPartnerInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // The empty error handler ignores failures and leaves isPartner unchanged.
            partnerInfo -> isPartner = partnerInfo.isPartner
        }, {}))
    }

    private fun buildView(act: BaseActivity, data: AmsMktContentData): View {
        // Inflated without a parent, so the root's XML layout params are ignored and addView
        // applies the container's defaults.
        val card = LayoutInflater.from(act).inflate(R.layout.card_mkcontent, null) as LinearLayout
        val gifImg = card.findViewById<GifImageView>(R.id.image_mkc)
        val title = card.findViewById<TextView>(R.id.text_mkc_title)
        val subtitle = card.findViewById<TextView>(R.id.text_mkc_subtitle)
        val button = card.findViewById<Button>(R.id.button_mkc)

        // The x2 artwork URL chooses the loader: a ".gif" suffix goes to GifUtil, and anything
        // else goes to Picasso.
        val imgUrl = data.artworks.x2

        if (imgUrl!!.endsWith(".gif")) {
            // A loopCount of 0 repeats the animation endlessly. Adding the load to mDisposables
            // lets a re-render cancel it.
            mDisposables.add(GifUtil.loadGif(imgUrl).subscribe ({ gifDrawable ->
                gifDrawable.loopCount = 0
                gifImg.setImageDrawable(gifDrawable)
            }, {}))
        } else {
            // Height 0 lets Picasso keep the aspect ratio at full screen width. The placeholder
            // shows until the image loads.
            mPicasso
                    .load(data.artworks.x2)
                    .resize(UiUtil.getScreenWidth(act), 0)
                    .placeholder(R.drawable.placeholder_gift_card_cover)
                    .into(gifImg)
        }

        // The terms link is set up only when termsAndConditions is present.
        data.termsAndConditions?.let { tc ->
            val termTxt = card.findViewById<TextView>(R.id.text_term)

            handleTermTextView(termTxt, tc)

            mDisposables.add(RxView.clicks(termTxt)
                    .map(VoidToUnit)
                    .subscribe({
                        // Shows a bottom sheet with the localized title, body and CTA label. Its
                        // callback runs the same handler as tapping the card.
                        MarketContentsTermBottomSheetDialogFragment.show(act.supportFragmentManager, mApp.isChinese.let { if (it) { tc.title_zh } else { tc.title_en } }, mApp.isChinese.let { if (it) tc.content_zh else tc.content_en }, mApp.isChinese.let { if (it) data.ctatitle_zh else data.ctatitle_en }, {
                            handler(act, data)
                        })
                    })
            )
        }

        // Sent once per build, so every render logs the impression again.
        trySendHomeFeedEEProductImpression(data)

        // An image tap logs the card title, plays a sound and then runs handler, just like the
        // button.
        mDisposables.add(RxView.clicks(gifImg)
                .map(VoidToUnit)
                .subscribe({
                    sendGaEvent(GaEnum.tap_image_on_marketing_feed_title.invoke(title.text.toString()))
                    SoundUtil.playSound(9)
                    handler(act, data)
                })
        )

        // Each field picks its Chinese or English variant from mApp.isChinese.
        title.text = truncatedTitleText(mApp.isChinese.let { if (it) data.title_zh else data.title_en }, act)
        subtitle.text = truncatedSubtitleText(mApp.isChinese.let { if (it) data.subtitle_zh else data.subtitle_en }, act)
        button.text = mApp.isChinese.let { if (it) data.ctatitle_zh else data.ctatitle_en }
        mDisposables.add(RxView.clicks(button)
                .map(VoidToUnit)
                .subscribe {
                    // Reads the label at tap time, and that label is the localized CTA title set
                    // above.
                    val ctaTitle = button.text.toString()
                    sendGaEvent(GaEnum.tap_cta_name_on_marekting_feed_title.invoke(ctaTitle, title.text.toString()))
                    SoundUtil.playSound(9)
                    handler(act, data)
                }
        )

        return card
    }

    /**
     * Handles every card action. asMiniProgram shares through WXShare once the thumbnail loads.
     * Otherwise a promotion goes to the promotion-rule route with promotionId. In web view mode,
     * other entries open url. Outside it, http or supported deep links go through direct with
     * isPartner, and anything else opens fallbackUrl.
     */
    internal fun handler(act: BaseActivity, data: AmsMktContentData) {
        d("data $data")
        // Logged before routing, whichever path follows.
        trySendHomeFeedEEProductClickEvent(data)
        if (data.asMiniProgram == true) {
            mPicasso.load(data.artworks.x2)
                    .into(object : Target {
                        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        }

                        override fun onBitmapFailed(errorDrawable: Drawable?) {
                            e("get mini program thumb failed:" + data.artworks.x2)
                        }

                        // A null bitmap logs an error instead of sharing.
                        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                            bitmap?.let {
                                WXShare.instance().shareMiniProgram(data, it)
                            } ?: e("get mini program thumb failed:" + data.artworks.x2 + ", return null")
                        }
                    }.also { mMiniProgramTarget = it })
        } else if (data.openInWebview) {
            if (data.promotion != null)
                routeUtil.direct(act, "sbuxcn://promotion-rule", mapOf("id" to data.promotionId))
            else
                routeUtil.directToWebView(act, mApp.isChinese.let { if (it) data.title_zh else data.title_en }, data.url)
        } else {
            if (data.promotion != null) {
                routeUtil.direct(act, "sbuxcn://promotion-rule", mapOf("id" to data.promotionId))
            }
            else if (UrlRouteUtil.isHttpLink(data.url) || UrlRouteUtil.isSupportedDeepLink(data.url)) {
                routeUtil.direct(act, data.url, emptyMap(), isPartner!!)
            }
            else {
                routeUtil.directToWebView(act, mApp.isChinese.let { if (it) data.title_zh else data.title_en }, data.fallbackUrl)
            }
        }
    }

    /**
     * Underlines the whole localized CTA text and makes the view visible.
     */
    private fun handleTermTextView(termTxt: TextView, tc: TermsAndConditions) {
        val ctaTxt = mApp.isChinese.let { if (it) tc.cta_zh else tc.cta_en }
        val content = SpannableString(ctaTxt)
        // The span runs from 0 to the text length, so a 4-character label has all 4 characters
        // underlined.
        content.setSpan(UnderlineSpan(), 0, ctaTxt.length, 0)
        termTxt.isVisible(true)
        termTxt.text = content
    }

    /**
     * Only a url whose lower-cased host is delivery-cart-additem and that carries an id produces
     * an event. For example, host DELIVERY-CART-ADDITEM with ?id=12 logs product "12" with
     * quantity 1 and position 0. Other urls are ignored.
     */
    private fun trySendHomeFeedEEProductClickEvent(data: AmsMktContentData) {
        val uri = Uri.parse(data.url)
        when (uri?.host?.lowercase()) {
            "delivery-cart-additem" -> {
                val id = uri.getQueryParameter("id")
                id?.let { sId ->
                    val product = Product().apply {
                        setId(sId)
                        setQuantity(1)
                        setPosition(0)
                    }
                    d("product $product")
                    sendGaEEProductClickEvent("Home Feed Card","", product)
                }
            }
        }
    }

    /**
     * Matches urls the same way as the click event, but records an impression for the "Home Feed
     * Card" list.
     */
    private fun trySendHomeFeedEEProductImpression(data: AmsMktContentData) {
        val uri = Uri.parse(data.url)
        when (uri?.host?.lowercase()) {
            "delivery-cart-additem" -> {
                val id = uri.getQueryParameter("id")
                id?.let { sId ->
                    val product = Product().apply {
                        setId(sId)
                        setQuantity(1)
                        setPosition(0)
                    }
                    d("product $product")
                    sendGaEEImpression("Home Feed Card", product)
                }
            }
        }
    }

    companion object {
        val LIMITATION = 2
        val TEXT_MARGIN_IN_DP = 20
        val TITLE_SIZE_IN_SP = 16f
        val SUBTITLE_SIZE_IN_SP = 13f
        val TITLE_TEXT_CONSTANT = 1.6f
        val SUBTITLE_TEXT_CONSTANT = 3.5f
    }

}
