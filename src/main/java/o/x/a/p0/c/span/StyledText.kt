/*
 * Pairs a character style with an optional key string.
 */
package o.x.a.p0.c.span

import android.text.style.CharacterStyle

class StyledText(val key: String?, val span: CharacterStyle)
