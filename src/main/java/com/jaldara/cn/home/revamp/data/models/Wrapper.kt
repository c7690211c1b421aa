/*
 * Holds parcelable label styling (text colour, border, fill, alpha) and text taken either from a
 * string resource or from Chinese or English variants.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import app.core.MainApplication
import app.util2.getLocalizedString
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wrapper(
    val color: String? = null,
    val zh: String? = null,
    val en: String? = null,
    val textResId: Int? = null,
    val borderColor: String? = null,
    val solidColor: String? = null,
    val solidAlpha: Float? = null,
) : Parcelable {
  /**
   * A resource id takes precedence; otherwise the locale flag picks zh or en. If the picked
   * variant is null, the result is "" and the other variant is not used.
   */
  val text: String get() = textResId?.let { getLocalizedString(it) }
      ?: (if (MainApplication.getInstance().isLocaleEnabled()) zh else en)
      ?: ""
}
