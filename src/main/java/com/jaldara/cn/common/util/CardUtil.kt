/*
 * Stateless helpers that turn card data into display text and status checks. Date parsing and
 * formatting share CardEnv.DATE_FORMAT. The text builders read localized templates and strings
 * through the given Context. The availability checks compare an SvcModel's status and balance
 * against fixed values. The object holds no fields of its own.
 */
package com.jaldara.cn.common.util

import android.content.Context
import com.jaldara.cn.common.R
import com.jaldara.cn.common.env.CardEnv
import com.jaldara.cn.common.realm.SvcModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CardUtil {

    @Throws(ParseException::class)
    fun parseDateStr(str: String): Date {
        // Only a Z at the very end is rewritten, so a UTC timestamp such as "...T10:00:00Z"
        // reaches the shared format as "...T10:00:00+0000" with a numeric offset.
        return CardEnv.DATE_FORMAT.parse(str.replace("Z$".toRegex(), "+0000"))
    }

    fun formatDate(date: Date): String {
        return CardEnv.DATE_FORMAT.format(date)
    }


    /**
     * For example, "123456" gives "3456", and a string of four or fewer characters, such as "12",
     * comes back unchanged.
     */
    fun getLast4Digits(id: String): String {
        if (id.length > 4) {
            return id.substring(id.length - 4, id.length)
        }
        return id
    }

    /**
     * 获取最后八位
     *
     * @param str
     */
    fun getLast8Digits(str: String): String {
        if (str.length > 8) {
            return str.substring(str.length - 8, str.length)
        }
        return str
    }

    /**
     * Splits the number into groups of four joined by single spaces, with a shorter last group
     * kept as is.
     */
    fun getFormattedCardNumber(cardNumber: String): String {
        var formattedCard = ""
        var i = 0
        // The loop runs while i equals the length too, so "12345678" yields "1234 5678  ". The
        // trailing empty group and its spaces are removed by trim.
        while (i <= cardNumber.length) {
            val tmp = cardNumber.substring(i, if (i + 4 < cardNumber.length) i + 4 else cardNumber.length)
            formattedCard += tmp
            formattedCard += " "

            i += 4
        }
        return formattedCard.trim()
    }

    fun getYuanBalanceText(ctx: Context, card: SvcModel): String {
        // The balance is appended with its default toString after the resource prefix, while the
        // next function hands it to a format placeholder instead.
        return ctx.getString(R.string.yuan_money) + card.balance
    }

    fun getYuanBalanceWithText(ctx: Context, card: SvcModel): String {
        return ctx.getString(R.string.T_My_Card_Balance, card.balance.toString())
    }

    fun getMyCardText(ctx: Context, card: SvcModel): String {
        // When id is null, the text is built from the literal "0000".
        return if (card.id is String) {
            String.format(ctx.getString(R.string.T_My_Card), getLast4Digits(card.id!!))
        } else {
            String.format(ctx.getString(R.string.T_My_Card), getLast4Digits("0000"))
        }
    }

    fun isGiftCardAvailable(card: SvcModel): Boolean {
        return card.status == SvcModel.CARD_STATUS_AVAILABLE
    }

    fun isGiftCardAvailableAndReloadable(card: SvcModel): Boolean {
        // The limit is inclusive: a balance of 50.0 passes, while 50.01 does not.
        return card.status == SvcModel.CARD_STATUS_AVAILABLE && card.balance <= 50.0
    }

    fun isGiftCardValid(card: SvcModel): Boolean {
        // Validity is membership in a list of statuses, unlike the single-status equality above.
        return CardEnv.GIFT_CARD_VALID_STATUS_LIST.contains(card.status)
    }

    fun isGiftCardValidAndReloadable(card: SvcModel): Boolean {
        return CardEnv.GIFT_CARD_VALID_STATUS_LIST.contains(card.status) && card.balance <= 50.0
    }

    fun getGiftCardExpiredDateText(ctx: Context, card: SvcModel, isChinese: Boolean): String {
        val df = SimpleDateFormat("dd, yyyy", Locale.CHINA)
        val dfc = SimpleDateFormat("yyyy" + ctx.getString(R.string.chinese_year) + "MM" + ctx.getString(R.string.chinese_month) + "dd" + ctx.getString(R.string.chinese_day), Locale.CHINA)
        val date: String
        if (isChinese) {
            date = dfc.format(card.expiredAt)
        } else {
            val ddyyyy = df.format(card.expiredAt)
            val cal = Calendar.getInstance()
            cal.time = card.expiredAt
            // Calendar.MONTH is zero-based, so a March date picks index 2. The month array
            // therefore needs twelve entries.
            val month = cal.get(Calendar.MONTH)
            date = ctx.resources.getStringArray(R.array.month)[month] + " " + ddyyyy
        }

        return String.format(ctx.getString(R.string.T_Expires), date)
    }
}
