/*
 * Fills an overlay view group with a server-supplied lifecycle message and wires up its buttons.
 * renderMsrLifecycle reads a response JsonObject and a JSON string of template variables from the
 * given map. It picks Chinese or English fields through MobileApp.isChinese(), substitutes the
 * variables into the HTML content and loads the artwork with Picasso. The overlay becomes visible
 * only once that image loads. Attaching the overlay to the activity's root view is done by
 * addMsrLifeCycleOverlay, and every button action detaches it through removeMsrLifeCycleOverlay.
 */
package com.jaldara.cn.core.manager

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.UrlRouteUtil
import org.sufficientlysecure.htmltextview.HtmlTextView

class MsrLifecycleManager(
        private val mAct: BaseActivity,
        private val mPicasso: Picasso
) : LoggingProvider {

    /**
     * Resolved on first access, so constructing the manager does not touch the application
     * singleton.
     */
    private val mApp: MobileApp by lazy { MobileApp.instance() }

    /**
     * Replaces each "{{key}}" in the template with that key's value, for example vars
     * {"name":"Li"} and "Hi {{name}}" give "Hi Li"; placeholders with no matching key stay as
     * written.
     */
    private fun formatMsrLifeCycleContent(vars: JsonObject, template: String): String {
        var content = template

        for (x in vars.entrySet()) {
            val key = "{{" + x.key + "}}"
            // JsonElement.toString() serializes a string primitive with surrounding quotes, so
            // they are trimmed; a number such as 3 has none and is used as is.
            val value = x.value.toString().removePrefix("\"").removeSuffix("\"")
            d("Template key " + key)
            d("Template value " + value)
            content = content.replace(key, value)
        }
        return content
    }

    fun renderMsrLifecycle(
            overlay: ViewGroup,
            map: Map<String, Any?>,
            cb: ()-> Unit
    ) {
        // The overlay must contain all five of these ids, as the non-null types make a missing one
        // fail here.
        val msrLifecycleLeftButton: Button = overlay.findViewById<Button>(R.id.msr_lifecycle_left_button)
        val msrLifecycleImageView: ImageView = overlay.findViewById<ImageView>(R.id.msr_lifecycle_image_view)
        val msrLifecycleTitleTextView: TextView = overlay.findViewById<TextView>(R.id.msr_lifecycle_title_text_view)
        val msrLifecycleContentTextView: HtmlTextView =
                overlay.findViewById<HtmlTextView>(R.id.msr_lifecycle_content_text_view)
        val msrLifecycleRightButton: Button = overlay.findViewById<Button>(R.id.msr_lifecycle_right_button)

        // Hidden by default and shown again only when a second action exists.
        msrLifecycleLeftButton.visibility = View.GONE

        // The map must hold a JsonObject under "res" and a String under "vars"; any other type or
        // a missing key throws at these casts.
        val res = map["res"] as JsonObject
        val data = res["data"].asJsonObject;

        val varsStr = map["vars"] as String
        val artworks = data["artworks"].asJsonObject;
        val actions = data["actions"].asJsonArray
        // With two or more actions, index 0 goes left and index 1 right; with exactly one, it goes
        // right and the left button stays hidden; an empty array throws on actions[0].
        val rightAction = if (actions.size() > 1) actions[1].asJsonObject else actions[0].asJsonObject
        val leftAction = if (actions.size() > 1) actions[0].asJsonObject else null

        mPicasso?.let{
            it.load(artworks["x2"].asString)
                    .fit()
                    .into(msrLifecycleImageView, object : Callback {
                        // The overlay is only shown after the artwork loads, so on a load error it
                        // keeps whatever visibility it had.
                        override fun onSuccess() {
                            overlay?.let {
                                it.visibility = View.VISIBLE
                            }
                        }

                        override fun onError() {
                        }
                    })
        }


        msrLifecycleTitleTextView.text = if(mApp.isChinese()) data["title_zh"].asString else data["title_en"].asString;
        msrLifecycleContentTextView.setHtml(
                if(mApp.isChinese()) {
                    // If "vars" fails to parse or is not a JSON object, the raw template is shown
                    // with its placeholders left in place.
                    try{
                        val jsonVal = JsonParser().parse(varsStr).asJsonObject
                        formatMsrLifeCycleContent(jsonVal, data["content_zh"].asString);
                    }catch (e :Exception) {
                        data["content_zh"].asString;
                    }
                } else  {
                    try{
                        val jsonVal = JsonParser().parse(varsStr).asJsonObject
                        formatMsrLifeCycleContent(jsonVal, data["content_en"].asString);
                    }catch (e :Exception) {
                        data["content_en"].asString;
                    }
                }
        )
        msrLifecycleRightButton.text = if(mApp.isChinese()) rightAction["text_zh"].asString else rightAction["text_en"].asString

        // Action ids: 11 = share, 12 = open destination, 13 = close
        if (leftAction is JsonObject) {
            msrLifecycleLeftButton.visibility = View.VISIBLE;
            msrLifecycleLeftButton.text = if(mApp.isChinese()) leftAction["text_zh"].asString else leftAction["text_en"].asString
            // Dispatches on the action id; an id other than the three handled leaves the overlay
            // up and does nothing.
            msrLifecycleLeftButton.setOnClickListener {
                when (leftAction["id"].asInt) {
                    11 -> {
                        overlay?.let {
                            it.visibility = View.GONE
                            // The overlay is detached before the chooser opens, so returning from
                            // sharing does not bring it back.
                            removeMsrLifeCycleOverlay(it)
                        }
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        // Both the shared text and the chooser title are the localized message
                        // title.
                        shareIntent.putExtra(Intent.EXTRA_TEXT,if(mApp.isChinese()) data["title_zh"].asString else data["title_en"].asString)
                        mAct.startActivity(Intent.createChooser(shareIntent,if(mApp.isChinese()) data["title_zh"].asString else data["title_en"].asString))
                    }
                    12 -> {
                        overlay?.let {
                            it.visibility = View.GONE
                            removeMsrLifeCycleOverlay(it)
                        }
                        val urlRouteUtil = UrlRouteUtil()
                        val x = urlRouteUtil.getIntent(leftAction["destination"].asString)
                        // Flags the routed intent so the destination screen can tell it was opened
                        // from this overlay.
                        x.putExtra("isFromMsrLifecycle",true)
                        mAct.startActivity(x)
                        overlay?.let {
                            it.visibility = View.GONE
                            removeMsrLifeCycleOverlay(it)
                        }
                    }
                    13 -> {
                        overlay?.let {
                            it.visibility = View.GONE
                            removeMsrLifeCycleOverlay(it)
                        }
                    }
                }
            }
        }

        msrLifecycleRightButton.setOnClickListener {
            // Uses the same id dispatch as the left button, applied to the right action.
            when (rightAction["id"].asInt) {
                11 -> {
                    overlay?.let {
                        it.visibility = View.GONE
                        removeMsrLifeCycleOverlay(it)
                    }
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT,if(mApp.isChinese()) data["title_zh"].asString else data["title_en"].asString)
                    mAct.startActivity(Intent.createChooser(shareIntent,if(mApp.isChinese()) data["title_zh"].asString else data["title_en"].asString))
                }
                12 -> {
                    overlay?.let {
                        it.visibility = View.GONE
                        removeMsrLifeCycleOverlay(it)
                    }
                    val urlRouteUtil = UrlRouteUtil()
                    val x = urlRouteUtil.getIntent(rightAction["destination"].asString)
                    x.putExtra("isFromMsrLifecycle",true)
                    overlay?.let {
                        it.visibility = View.GONE
                        removeMsrLifeCycleOverlay(it)
                    }
                    mAct.startActivity(x)

                }
                13 -> {
                    overlay?.let {
                        it.visibility = View.GONE
                        removeMsrLifeCycleOverlay(it)
                    }
                }
            }

        }
    }

    fun addMsrLifeCycleOverlay(overlay: ViewGroup) {
        // Android's ViewGroup.addView throws if the overlay already has a parent, so this should
        // run once per overlay before it is shown.
        mAct.rootView.addView(overlay)
    }

    fun removeMsrLifeCycleOverlay(overlay: ViewGroup) {
        // ViewGroup.removeView does nothing for a view that is not a child, so calling this again
        // for the same overlay has no further effect.
        mAct.rootView.removeView(overlay)
    }
}
