/*
 * Android helpers that parse HTML with the call suited to the running API level and build a styled
 * HTML page from entity-escaped text. They also measure a view's on-screen rectangle measured from
 * below the status bar and tint an ImageView's drawable. Each function stands alone.
 * getViewLocation is the only user of the private status bar lookup.
 */
package com.jaldara.cn.common.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.DrawableCompat
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView

object CompatUtil {

    fun fromHtml(html: String): Spanned {
        val result: Spanned
        // From API 24 the two-argument overload is required, and FROM_HTML_MODE_LEGACY keeps the
        // older block-spacing behavior. Earlier versions have only the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // from 24

            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

        } else {
            result = Html.fromHtml(html)
        }

        return result
    }

    fun sanitizeHtmlString(content: String, isChinese: Boolean): String {
        var content = content
        content = content.replace("&quot;", "\"")
        // Double &nbsp; pairs must become a tab before single ones become spaces, or every pair
        // would turn into two spaces.
        content = content.replace("&nbsp;&nbsp;", "\t")
        content = content.replace("&nbsp;", " ")
        content = content.replace("&lt;", "<")
        content = content.replace("&gt;".toRegex(), ">")
        // &amp; is decoded last, so an escaped entity such as "&amp;lt;" ends as the literal
        // "&lt;" rather than "<". The regex forms here match the same literal text.
        content = content.replace("&amp;".toRegex(), "&")
        // Newlines are deleted rather than turned into spaces, so "a\nb" becomes "ab". Line breaks
        // must come from HTML tags in the content.
        content = content.replace("\n".toRegex(), "")

        val htmlData: String
        val headResource:String
        // Only the font differs between the two heads. The Chinese one names a font family with no
        // source, while the other loads an .otf file from the app's assets. Size, margins and
        // colors match.
        if (isChinese) {
            headResource = "<head><style type=\"text/css\">" +
                    "@font-face " +
                    "{" +
                    "font-family: 'STHeitiSC-Light';" +
                    "}" +
                    "body " +
                    "{" +
                    "font-family: 'STHeitiSC-Light';" +//中文字体
                    "font-size: 14px; line-height: 24px;"+
                    " margin-top: 30px; margin-left: 60px; margin-right: 30px; " +
                    "background-color: #FAF9F7; " +
                    "color: #70706F" +
                    "}" +
                    "</style></head>"
        } else {
            headResource = "<head><style type=\"text/css\">" +
                    "@font-face " +
                    "{" +
                    "font-family: 'AvenirNextLTPro-Regular';" +
                    "src: url('file:///android_asset/fonts/" +
                    "AvenirNextLTPro-Regular.otf');" + // if the .otf file is in asset/fonts folder

                    "} body " +
                    "{" +
                    "font-family: 'AvenirNextLTPro-Regular'; " +
                    "font-size: 14px; line-height: 24px; " +
                    "margin-top: 30px; margin-left: 60px; margin-right: 30px; " +
                    "background-color: #FAF9F7; " +
                    "color: #70706F" +
                    "}" +
                    "</style></head>"
        }
        // The decoded content is placed inside body as is, so any tags it contains are rendered as
        // markup.
        htmlData = "<html>" + headResource + "<body>" + content + "</body></html>"
        return htmlData
    }

    private fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the system dimension is missing, leaving the height at 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取控件在屏幕中的位置

     */
    fun getViewLocation(context: Context, view: View): Rect {
        //获取view在整个屏幕中的位置
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)

        //考虑status bar的高度
        val left = location[0]
        // For example, a view at screen y 100 with a 24-pixel status bar gets top 76.
        val top = location[1] - getStatusBarHeight(context)
        val right = left + view.width
        val bottom = top + view.height
        return Rect(left, top, right, bottom)
    }

    fun tintColor(imageView: ImageView, colorResId: Int) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        var drawable: Drawable = imageView.drawable.mutate()
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, colorResId)
        // SRC_IN keeps the image's alpha shape but replaces its colors with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
    }

}
