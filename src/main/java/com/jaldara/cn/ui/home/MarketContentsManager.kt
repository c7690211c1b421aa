/*
 * Builds the home screen's marketing cards from a JSON array fetched through the gateway API
 * manager. The get method only passes a listener to that manager, and the caller then hands the
 * returned array to renderMarketContents. That method drops login-only entries for signed-out
 * users, keeps at most LIMITATION items, and inflates one card per item into the container. A
 * single card width from UiUtil.getCardWidth sets the card size, the image height and the
 * character budgets used to shorten titles and subtitles. Tapping a card's image or its
 * call-to-action label logs an analytics event and opens the item's url, either in a web view or
 * through a routed intent.
 */
package com.jaldara.cn.ui.home

import android.content.Context
import android.graphics.Point
import androidx.cardview.widget.CardView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.analytics.HitBuilders
import com.google.gson.JsonArray
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.utils.UrlRouteUtil

class MarketContentsManager(val mApp: StarbucksApplication) {
    /**
     * Safe-area/margin is taken into account.
     * The # of characters is estimated by getCardWidth(act)/spToPx(TITLE_SIZE_IN_SP)*TITLE_TEXT_CONSTANT.
     * This is only an estimation as the actual width of a character depends on the content.
     * */
    fun truncatedTitleText(s: String, act: BaseActivity): String {
        // The usable text width is the card width minus the side margin on both edges, in pixels.
        // For example, a 1000 px card with 60 px per margin leaves 880 px.
        val charWidth = UiUtil.getCardWidth(act) - UiUtil.dpToPx(TEXT_MARGIN_IN_DP) * 2
        val charHeight = UiUtil.spToPx(TITLE_SIZE_IN_SP, act)
        // The pivot is an estimated character count: the usable width times a tuning constant,
        // divided by the glyph size in pixels. For example, 880 * 1.6 / 48 gives about 29.3.
        val pivot = charWidth * TITLE_TEXT_CONSTANT / charHeight

        // The range 0 until pivot.toInt() is exclusive, so pivot.toInt() characters are kept. With
        // pivot 29.3, a 30-character title keeps 29 and gains "...".
        return if (s.length > pivot) s.substring(0 until pivot.toInt()) + "..." else s
    }

    /**
     * Same as above for sub title.
     * */
    fun truncatedSubtitleText(s: String, act: BaseActivity): String {
        val charWidth = UiUtil.getCardWidth(act) - UiUtil.dpToPx(TEXT_MARGIN_IN_DP) * 2
        val charHeight = UiUtil.spToPx(SUBTITLE_SIZE_IN_SP, act)
        // A smaller text size and a larger constant give the subtitle a bigger budget. If 13 sp
        // maps to 39 px, 880 * 3.5 / 39 gives about 79.0 characters.
        val pivot = charWidth * SUBTITLE_TEXT_CONSTANT / charHeight

        // The Int length is compared against the Float pivot, so a text whose length does not
        // exceed the pivot is returned unchanged. With a pivot of 79.0, a 79-character subtitle is
        // kept whole.
        return if (s.length > pivot) s.substring(0 until pivot.toInt()) + "..." else s
    }

    /**
     * Choose image loading quality based on screen width.
     * */
    fun chooseImageCodeScreenWidth(context: Context): String {
        // The display size is read in pixels, and only its width is used to choose the code.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)

        // Widths above 1080 px give "x3", widths from 721 to 1080 give "x2", and 720 or less gives
        // "x1". The result is used as a key into each item's artworks object.
        return if (size.x > 1080) "x3" else if (size.x <= 1080 && size.x > 720) "x2" else "x1"
    }

    /**
     * The private setters mean these sizing and limit values can only be changed from inside this
     * class. LIMITATION caps how many cards renderMarketContents shows.
     */
    companion object {
        val IMAGE_RATION = 0f
        var LIMITATION = 2
            private set
        var TEXT_MARGIN_IN_DP = 20
            private set
        var TITLE_SIZE_IN_SP = 16f
            private set
        var TITLE_TEXT_CONSTANT = 1.6f
            private set
        var SUBTITLE_SIZE_IN_SP = 13f
            private set
        var SUBTITLE_TEXT_CONSTANT = 3.5f
            private set
    }

    /**
     * Nothing is returned here; results arrive through the listener's callbacks.
     */
    fun get(listener: GatewayApiManager.GetMarketContentsListener) {
        mApp.gatewayApiManager.getMarketContents(listener)
    }

    fun renderMarketContents(act: BaseActivity, raw: JsonArray, container: ViewGroup) {
        // Clearing the container first makes a repeated render replace the old cards instead of
        // adding to them.
        container.removeAllViews()
        // if user is not logged in
        // filter out contents which require login
        val filteredArray = raw.filter {
            val content = it.asJsonObject
            // A logged-in user keeps every item. Otherwise an item is dropped when its url is one
            // that requires login.
            if (mApp.isUserLoggedIn()) true
            else !UrlRouteUtil.isRequireLogin(content.get("url").asString)
        }.let {
            // The first LIMITATION survivors are kept in their order. With LIMITATION 2 and five
            // surviving items, only indices 0 and 1 remain.
            if (it.size > LIMITATION) it.filterIndexed { index, _ ->
                index < LIMITATION
            } else it
        }

        // forEachIndexed yields Unit, so this return only ends the method after the loop.
        return filteredArray.forEachIndexed { index, jsonObj ->
            val content = jsonObj.asJsonObject
            val inflater = LayoutInflater.from(act)
            // The layout is inflated without a parent, so the layout params assigned below are
            // what size the card.
            val cardView = inflater.inflate(R.layout.template_market_content, null) as CardView
            val imageView = cardView.findViewById<android.view.View>(R.id.market_content_image_view) as ImageView
            val titleTextView = cardView.findViewById<android.view.View>(R.id.market_content_title_text_view) as TextView
            val subTitleTextView = cardView.findViewById<android.view.View>(R.id.market_content_subtitle_text_view) as TextView
            val actionTextView = cardView.findViewById<android.view.View>(R.id.market_content_cta_text_view) as TextView

            val cardWidth = UiUtil.getCardWidth(act)
            val cardLayoutParams = (LinearLayout.LayoutParams(cardWidth, LinearLayout.LayoutParams.WRAP_CONTENT))
            // when takes the first matching branch, so index 0 wins even when it is also the last
            // index. A lone card gets an 8 dp bottom margin. With two cards, the first has no top
            // or bottom margin and the second has 8 dp on every side, which leaves an 8 dp gap
            // between them.
            when (index) {
                0 -> {
                    if (filteredArray.size == 1) {
                        cardLayoutParams.setMargins(
                                UiUtil.dpToPx(8),
                                UiUtil.dpToPx(0),
                                UiUtil.dpToPx(8),
                                UiUtil.dpToPx(8))
                    } else {
                        cardLayoutParams.setMargins(
                                UiUtil.dpToPx(8),
                                UiUtil.dpToPx(0),
                                UiUtil.dpToPx(8),
                                UiUtil.dpToPx(0))
                    }
                }
                filteredArray.size - 1 -> {
                    cardLayoutParams.setMargins(
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(8))
                }
                else -> {
                    cardLayoutParams.setMargins(
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(8),
                            UiUtil.dpToPx(0))
                }
            }

            cardView.layoutParams = cardLayoutParams

            // The image height is 9/16 of the card width using integer division. For example, a
            // 1000 px width gives 562 px.
            imageView.layoutParams = RelativeLayout.LayoutParams(
                    cardWidth,
                    cardWidth * 9 / 16)

            // The artwork url is picked by the screen-width code computed from the application
            // context.
            val imageUrl = content.get("artworks").asJsonObject.get(chooseImageCodeScreenWidth(mApp)).asString
            mApp.imageLoader.load(imageUrl).into(imageView)

            // The analytics action separates deeplinks from external links, and the label is the
            // title in the current locale.
            imageView.setOnClickListener {
                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_Landing")
                        .setAction(UrlRouteUtil.isDeeplink(content.get("url").asString).let {
                            if (it) "in app content" else "external link"
                        })
                        .setLabel(if (mApp.isChineseLocale()) content.get("title_zh").asString
                        else content.get("title_en").asString)
                        .build())

                // openInWebview is optional. When the field is absent, the item is opened through
                // the routed intent instead of a web view.
                val openInWebview = content.get("openInWebview")?.asBoolean?: false
                if (openInWebview) {
                    // The web view path also receives the localized title; the other path builds
                    // its intent from the url alone.
                    act.startActivity(UrlRouteUtil(mApp).getWebViewIntent(
                            act,
                            if (mApp.isChineseLocale()) content.get("title_zh").asString
                            else content.get("title_en").asString,
                            content.get("url").asString))
                } else {
                    act.startActivity(UrlRouteUtil(mApp).getIntent(content.get("url").asString))
                }
            }

            // The title follows the locale and is shortened by the estimated character budget
            // before display.
            val title = if (mApp.isChineseLocale()) {
                content.get("title_zh").asString
            } else {
                content.get("title_en").asString
            }
            titleTextView.text = truncatedTitleText(title, act)

            val subtitle = if (mApp.isChineseLocale()) {
                content.get("subtitle_zh").asString
            } else {
                content.get("subtitle_en").asString
            }
            subTitleTextView.text = truncatedSubtitleText(subtitle, act)

            // The call-to-action text is shown untruncated.
            actionTextView.text = if (mApp.isChineseLocale()) {
                content.get("ctatitle_zh").asString
            } else {
                content.get("ctatitle_en").asString
            }

            // This listener repeats the image's tracking and navigation, so both tap targets
            // behave the same way.
            actionTextView.setOnClickListener {
                mApp.tracker.send(HitBuilders.EventBuilder()
                        .setCategory("BaiduMobileAssistant_Landing")
                        .setAction(UrlRouteUtil.isDeeplink(content.get("url").asString).let {
                            if (it) "in app content" else "external link"
                        })
                        .setLabel(if (mApp.isChineseLocale()) content.get("title_zh").asString
                        else content.get("title_en").asString)
                        .build())

                val openInWebview = content.get("openInWebview")?.asBoolean?: false
                if (openInWebview) {
                    act.startActivity(UrlRouteUtil(mApp).getWebViewIntent(
                            act,
                            if (mApp.isChineseLocale()) content.get("title_zh").asString
                            else content.get("title_en").asString,
                            content.get("url").asString))
                } else {
                    act.startActivity(UrlRouteUtil(mApp).getIntent(content.get("url").asString))
                }
            }

            // Cards are appended in the same order as the filtered list.
            container.addView(cardView)
        }
    }
}
