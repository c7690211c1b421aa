/*
 * Limits an EditText's content to a weighted length in which a character with a code of at most
 * 255 counts 1 and any other character counts 2. filter first weighs the existing text outside the
 * range being replaced, then adds the incoming characters one at a time, and cuts the input before
 * the character that pushes the total past maxLength.
 */
package o.x.a.s0.f.address.util

import android.text.InputFilter
import android.text.Spanned

class MaxLengthFilter(var maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var keep = 0
        if (dest == null) {
            keep += 0
        } else {
            var i=0
            // Characters in the replaced range dstart until dend are not counted.
            while (keep <= maxLength && i<dest.length) {
                keep += if (i in dstart until dend) {
                    0
                } else if (dest[i].code and 0XFFFF <= 255) {
                    1
                } else {
                    2
                }
                i++
            }
            // If the text being kept already weighs more than the limit, every insertion is
            // rejected by returning an empty string.
            if (keep > maxLength) {
                return ""
            }
        }
        if (source != null) {
            var i=0
            while (keep <= maxLength && i<source.length) {
                keep += if (source[i].code and 0xFFFF <= 255) {
                    1
                } else {
                    2
                }
                i++
            }
            if (keep > maxLength) {
                // At least one character was counted to get here, so i is 1 or more, and dropping
                // the last counted character brings the total back within maxLength. Example:
                // maxLength 4 and kept text "ab" weigh 2; two incoming characters of weight 2 each
                // reach 6, so only the first one is kept.
                return source.subSequence(0, i - 1)
            }
        }
        // null tells the framework to accept the input unchanged.
        return null
    }
}
