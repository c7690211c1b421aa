/*
 * Describes one artwork image (URL, label, code, pixel size) together with the cards that use it.
 * The companion builds one from an asset and picks image codes from the device's screen width in
 * pixels. The three code pickers use different breakpoints and boundary rules, so one screen width
 * can fall into different tiers for each.
 */
package com.jaldara.cn.services.giftcard.model

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import app.util2.toLongOrZero

data class SvcArtworkModel(
    var url: String? = null,
    var label: String? = null,
    var code: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var cards: ArrayList<SvcModel> = ArrayList()
) {
    companion object {

        /**
         *  Converts an [ArtworkAsset] into a [SvcArtworkModel] holding the given card.
         */
        fun createFromArtworkAsset(asset: ArtworkAsset?, card: SvcModel): SvcArtworkModel {
            // Always returns a new model holding exactly the given card; with a null asset the
            // string fields stay null.
            val svcArtworkModel = SvcArtworkModel()
            svcArtworkModel.url = asset?.url
            svcArtworkModel.code = asset?.code
            svcArtworkModel.label = asset?.label
            // The width goes through toLongOrZero and is then narrowed to Int, which keeps only
            // the low 32 bits if the value exceeds the Int range; height follows the same rule.
            svcArtworkModel.width = asset?.width.toLongOrZero().toInt()
            svcArtworkModel.height = asset?.height.toLongOrZero().toInt()
            svcArtworkModel.cards.add(card)
            return svcArtworkModel
        }

        /**
         * Choose an image code by the screen width.
         */
        fun chooseMainCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Lower bounds are inclusive here: a width of 1080 gives "svc_main@3x", 720 gives
            // "svc_main@2x", 480 gives "svc_main@hdpi", and 479 gives "svc_main".
            return when {
                size.x >= 1080 -> "svc_main@3x"
                size.x < 1080 && size.x >= 720 -> "svc_main@2x"
                size.x < 720 && size.x >= 480 -> "svc_main@hdpi"
                else -> "svc_main"
            }
        }

        /**
         * Choose an image code by the screen width.
         */
        fun chooseHomeCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Lower bounds are exclusive here, unlike the main picker: 1080 gives "svc_home@2x",
            // 720 gives "svc_home@hdpi", and 480 falls through to "svc_home".
            return when {
                size.x > 1080 -> "svc_home@3x"
                size.x <= 1080 && size.x > 720 -> "svc_home@2x"
                size.x <= 720 && size.x > 480 -> "svc_home@hdpi"
                else -> "svc_home"
            }
        }

        /**
         * Choose an image code by the screen width.
         */
        fun chooseCoverCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            // Only three tiers: 829 and above give "cover@3x", 415 to 828 give "cover@2x", and 414
            // or less give "cover".
            return when {
                size.x > 828 -> "cover@3x"
                size.x <= 828 && size.x > 414 -> "cover@2x"
                else -> "cover"
            }
        }
    }
}
