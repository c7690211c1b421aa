/*
 * Turns a stored-value card model into display strings (masked title, balance, expiry labels,
 * spaced card number) and parses server timestamps. Expiry is shown either as a full
 * year-month-day date with localized markers or as a month name from a resource array followed by
 * "dd, yyyy".
 */
package app.giftcard.download

import android.content.Context
import com.jaldara.cn.common.env.CardEnv.DATE_FORMAT
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object GiftCardTextFormatter {

  // A trailing "Z" is replaced by "+0000" before parsing
  @Throws(ParseException::class)
  fun parseDate(str: String): Date = DATE_FORMAT.parse(str.replace("Z$".toRegex(), "+0000"))

  fun formatMaskedCardTitle(ctx: Context, card: SvcModel): String =
    String.format(ctx.getString(R.string.alvidex_my_card), card.id?.let { lastFourDigits(it) } ?: "0000")

  fun formatBalance(ctx: Context, card: SvcModel): String =
    ctx.getString(R.string.giftcard_current_balance, card.formatBalance())

  fun formatExpiry(ctx: Context, card: SvcModel, showFullDate: Boolean): String {
    val date = card.expiredAt ?: return ""
    val dateFormat = SimpleDateFormat("dd, yyyy", Locale.CHINA)
    val fullDate = SimpleDateFormat(
      "yyyy" + ctx.getString(R.string.chinese_year) + "MM" + ctx.getString(R.string.chinese_month) + "dd" + ctx.getString(R.string.chinese_day),
      Locale.CHINA
    ).format(date)
    return if (showFullDate) fullDate else {
      val dm = dateFormat.format(date)
      val cal = Calendar.getInstance()
      cal.time = date
      // Calendar.MONTH is zero-based, so January picks element 0 of the month name array.
      val month = cal.get(Calendar.MONTH)
      ctx.resources.getStringArray(R.array.month)[month] + ' ' + dm
    }
  }

  /**
   * Ids of four characters or fewer come back unchanged; "1234567" gives "4567".
   */
  fun lastFourDigits(id: String): String = id.takeIf { it.length > 4 }?.run { substring(length - 4, length) } ?: id

  fun lastEightDigits(str: String): String = str.takeIf { it.length > 8 }?.run { substring(length - 8, length) } ?: str

  fun formatExpiresLabel(ctx: Context, card: SvcModel, showFullDate: Boolean): String =
    String.format(ctx.getString(R.string.alvidex_revamp_expires), formatExpiry(ctx, card, showFullDate))

  // Splits the number into groups of four characters separated by spaces
  fun formatCardNumberGroups(cardNumber: String): String {
    var spaced = ""
    // The range includes the length itself, so for "12345678" i takes 0, 4 and 8; the last step
    // adds an empty group and a space, and trim() yields "1234 5678".
    for (i in 0..cardNumber.length step 4) spaced = spaced + cardNumber.substring(i, minOf(i + 4, cardNumber.length)) + " "
    return spaced.trim()
  }

  /**
   * A null model is treated as not available.
   */
  fun isAvailable(model: SvcModel?) = model?.status == SvcModel.CARD_STATUS_AVAILABLE
}
