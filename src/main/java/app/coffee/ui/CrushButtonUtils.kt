/*
 * Styles and wires a status button for a crush item and reports its clicks. bindCrushButton sets
 * the button text, picks the background and colors from buttonStatus, and attaches a debounced
 * click handler. Unless the status is "0", a click records a tracking event and then opens the
 * item's url through DeepLinkManager. trackCrushClick merges the activity's previous-screen
 * properties with the item's fields. It maps the status code to a label through
 * mapButtonStatusText.
 */
package app.coffee.ui

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.account.navigation2.DeepLinkManager
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.network.data.CrushContent

/**
 * "0" and "1" each get their own label, and any other value falls to the third.
 */
fun String.mapButtonStatusText(): String {
    return when (this) {
        "0" -> "售完"
        "1" -> "正常"
        else -> "预热"
    }
}

fun CrushContent.bindCrushButton(
    it: BaseActivity,
    ab: AppCompatTextView,
    tag: String,
    position: Int,
    star: String,
    form: String,
) {
    ab.onNoDoubleClick {
        // Clicks with status "0" do nothing, while a null status still proceeds.
        if (!buttonStatus.equals("0")) {
            trackCrushClick(it, tag, position, star, form)
            DeepLinkManager.handleDeepLink(it, url ?: "")
        }
    }
    // mutate keeps the color and stroke changes from reaching other users of the same drawable
    // resource.
    var gradientDrawable =
        ContextCompat.getDrawable(ab.context, R.drawable.bg_radius_14)?.mutate() as GradientDrawable
    ab.text = buttonText
    when (buttonStatus) {
        "0" -> {
            gradientDrawable.setColor(ab.resources.getColor(R.color.appres_light_label_color))
            ab.setTextColor(ab.resources.getColor(R.color.appres_tertiary_label_color))
            // A stroke width of 0 draws no border.
            gradientDrawable.setStroke(0, ab.resources.getColor(R.color.gray_F7F7F7))
        }

        "1" -> {
            gradientDrawable.setColor(ab.resources.getColor(R.color.appres_light_green))
            ab.setTextColor(ab.resources.getColor(R.color.appres_starbucks_app_green))
            gradientDrawable.setStroke(0, ab.resources.getColor(R.color.gray_F7F7F7))
        }

        "2" -> {
            // Status "2" switches to the smaller background with a 1dp gold border and 9sp text.
            // Any other status keeps the plain drawable and the current text color.
            gradientDrawable = ContextCompat.getDrawable(
                ab.context,
                R.drawable.bg_radius_14_small
            )?.mutate() as GradientDrawable
            gradientDrawable.setColor(ab.resources.getColor(R.color.appres_true_white))
            gradientDrawable.setStroke(
                DimensionUtils.dpToPx(1),
                ab.resources.getColor(R.color.baseui_rewards_gold)
            )
            ab.setTextColor(ab.resources.getColor(R.color.baseui_rewards_gold))
            ab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        }
    }
    ab.setBackgroundDrawable(gradientDrawable)
}

fun CrushContent.trackCrushClick(
    activity: BaseActivity,
    tag: String,
    position: Int,
    star: String,
    form: String,
    buttonName: String? = "",
) {
    // The item's keys are added after the previous-screen properties, so they win on any clash.
    val preProperties = activity.preScreenProperties
    activity.trackEvent(
        "StarCrushShelf_Prod_Click",
        preProperties.plus(
            mapOf(
                "screen_name" to "ObleTorHomePage",
                "redeem_star" to star,
                "display_form" to form,
                "prod_status" to (buttonStatus ?: "").mapButtonStatusText(),
                "button_name" to if (buttonName.isNullOrEmpty()) buttonText ?: "" else buttonName,
                "sequence" to position.toString(),
                "tag_name" to tag,
            )
        )
    )
}
