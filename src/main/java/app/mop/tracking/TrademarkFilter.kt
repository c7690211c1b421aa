/*
 * Input filter that rejects inserted text containing surrogate or other-symbol characters, except
 * those in TRADEMARK_CHARS.
 */
package app.mop.tracking

import android.text.InputFilter
import android.text.Spanned

/** 过滤掉代理字符和其他符号字符（®除外） */
class TrademarkFilter : InputFilter {
  override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
      dend: Int): CharSequence? {
    var index = start
    while (index < end) {
      val type = Character.getType(source[index])
      if (TRADEMARK_CHARS.contains(source[index])) {
        // 允许输入该字符
      } else if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
        // Returning an empty string drops the whole inserted range, not just this character.
        return ""
      }
      index++
    }
    // Null keeps the input unchanged.
    return null
  }

  companion object {
    private val TRADEMARK_CHARS = arrayOf('®')
  }
}
