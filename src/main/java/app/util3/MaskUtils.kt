/*
 * Masks phone and card numbers by putting asterisks in place of their leading or middle digits.
 */
package app.util3

object MaskUtils {
    // 脱敏电话号码
    fun maskPhoneNumber(phoneNumber: String): String {
        return phoneNumber.replace("(\\d{3})\\d+(\\d{4})".toRegex(), "$1****$2")
    }
    // 脱敏银行卡号
    fun maskCardNumber(plain: String): String {
        return plain.replaceRange(0..6, "*** **** ")
    }
}
