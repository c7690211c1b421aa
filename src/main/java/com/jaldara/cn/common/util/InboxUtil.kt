/*
 * Prepares inbox message content for display: it unescapes HTML entities in the text and wraps it
 * in a full HTML page with an inline stylesheet chosen by locale. It also formats a message's post
 * time. The post time is always rendered in GMT+8, whatever the device's zone.
 */
package com.jaldara.cn.common.util

import android.content.Context
import com.jaldara.cn.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object InboxUtil {

    fun getHtmlString(content: String, isChineseLocale: Boolean): String {
        var htmlString = content
        // Only these six entities are handled.
        htmlString = htmlString.replace("&quot;", "\"")
        // The double "&nbsp;" has to be replaced before the single one. Otherwise each pair would
        // become two spaces instead of a tab.
        htmlString = htmlString.replace("&nbsp;&nbsp;", "\t")
        htmlString = htmlString.replace("&nbsp;", " ")

        htmlString = htmlString.replace("&lt;", "<")
        htmlString = htmlString.replace("&gt;", ">")
        // `&amp;` is decoded last, so "&amp;lt;" ends as the literal text "&lt;" instead of
        // becoming "<".
        htmlString = htmlString.replace("&amp;", "&")
        // Newlines are removed entirely rather than turned into spaces.
        htmlString = htmlString.replace("\n".toRegex(), "")
        val head: String
        if (isChineseLocale) {
            head = "<head><style type=\"text/css\">@font-face {font-family: 'STHeitiSC-Light';}body {font-family: 'STHeitiSC-Light';" +
                    "font-size: 15px; line-height: 24px; margin-top: 10px; margin-left: 30px; margin-right: 30px; color: #4E4E4E; background-color: #F9F8F5}" +
                    " a:link { color: #4E4E4E; }</style></head>"
        } else {
            // Unlike the Chinese style, this one loads its font from the app's assets folder.
            head = "<head><style type=\"text/css\">@font-face {font-family: 'AvenirNextLTPro-Regular';" +
                    "src: url('file:///android_asset/fonts/AvenirNextLTPro-Regular.otf');} " +
                    "body {font-family: 'AvenirNextLTPro-Regular'; font-size: 15px; line-height: 24px; " +
                    "margin-top: 10px; margin-left: 30px; margin-right: 30px; color: #4E4E4E;" +
                    " background-color: #F9F8F5} " +
                    "a:link { color: #4E4E4E; }<</style></head>"
        }

        val htmlData: String
        htmlData = "<html>$head<body>$htmlString</body></html>"

        return htmlData
    }

    // 中文格式 2017/12/12 12:12，其他格式 as of <月份> 12, 2017 at 12:12
    fun getPostTimeText(ctx: Context, date: Date, isChinese: Boolean): String {
        // Both branches fix the zone to GMT+8, so the same instant shows the same text on every
        // device.
        if (isChinese) {
            val sf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")

            return sf.format(date)
        } else {
            // The calendar uses the same GMT+8 zone as the formatter, so the month name agrees
            // with the formatted day near midnight.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            cal.time = date
            // The leading space lets the month name be joined directly, giving "as of <month> 05,
            // <year> at 09:30".
            val sf = SimpleDateFormat(" dd, yyyy 'at' HH:mm", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            val ddyyyyhhmmss = sf.format(date)

            val month = cal.get(Calendar.MONTH)
            val monthNames = ctx.resources.getStringArray(R.array.month)
            return "as of ${monthNames[month]}$ddyyyyhhmmss"
        }
    }
}
