/*
 * Base RecyclerView adapter for rewards that turns a reward's HTML usage text and its expiry date
 * into display strings in Chinese or English, depending on the app's language. The String overload
 * parses a yyyy-MM-dd date and hands it to the Date overload, which formats the date and fills one
 * of the two expiry templates.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.MobileApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

abstract class BaseRewardsAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    companion object {
        const val TEMPLATE_EN = "Expires on %s"
        const val TEMPLATE_CN = "有效期至%s"
    }

    val mApp by lazy {
        MobileApp.instance()
    }

    /**
     * 不同语言下使用不同的数据
     */
    fun convertString(reward: RewardModel): String {
        return if (mApp.isChinese()) {
            // Each description is passed through CompatUtil.fromHtml and then to plain text. Any
            // literal "<br>" that is left becomes a blank line, and a null description yields an
            // empty string.
            reward.alternativeUsageDescription?.let { CompatUtil.fromHtml(it) }?.toString()?.replace("<br>".toRegex(), "\n\n")
        } else {
            reward.usageDescription?.let { CompatUtil.fromHtml(it) }?.toString()?.replace("<br>".toRegex(), "\n\n")
        } ?: ""
    }

    protected fun getExpiresDateText(ctx: Context, date: String): String {
        try {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date = df.parse(date)
            return getExpiresDateText(ctx, date)
        } catch (e: ParseException) {
            // A string that cannot be parsed is shown exactly as it was passed in.
            return date
        }

    }

    protected fun getExpiresDateText(ctx: Context, date: Date): String {
        if (mApp.isChinese()) {
            val df = SimpleDateFormat("yyyy${ctx.getString(R.string.chinese_year)}MM${ctx.getString(R.string.chinese_month)}dd${ctx.getString(R.string.chinese_day)}", Locale.CHINA)
            val ddMMyyyy = df.format(date)
            return String.format(TEMPLATE_CN, ddMMyyyy)
        } else {
            // English output is the month name from monthEn, then "dd, yyyy", all placed inside
            // TEMPLATE_EN.
            val df = SimpleDateFormat("dd, yyyy", Locale.CHINA)
            val ddMMyyyy = df.format(date)
            return String.format(TEMPLATE_EN, "${getEnglishMonthName(ctx, date)} $ddMMyyyy")
        }
    }

    private fun getEnglishMonthName(ctx: Context, d: Date): String {
        val cal = Calendar.getInstance()
        cal.time = d
        // Calendar.MONTH is zero-based, so monthEn needs twelve entries, with the first one for
        // January.
        val month = cal.get(Calendar.MONTH)
        return ctx.resources.getStringArray(R.array.monthEn)[month]
    }


}
