/*
 * Holds one inbox message with every field nullable. It derives a display sender name that falls
 * back to a localized string resource, and reports whether its call-to-action should be hidden.
 */
package com.jaldara.cn.home.model

import app.util2.getLocalizedString
import com.jaldara.cn.home.R

data class InboxMessage(
    val id: String?,
    val senderId: String?,
    val senderName: String?,
    val title: String?,
    val content: String?,
    val ctaLabel: String?,
    val ctaUrl: String?,
    val category: String?,
    val createDate: String?,
    val headerIconUrl: String?,
    var isCollapsed: Boolean?,
    val saBase: Map<String, Any>? = null
) {
    val senderNameWithDefault: String?
        get() {
            // Null and empty names are treated alike: both return the localized resource string.
            return if (senderName.isNullOrEmpty()) {
                getLocalizedString(R.string.Starbucks_China)
            } else {
                senderName
            }
        }

    // The call-to-action is hidden unless both its label and its URL are present.
    fun isHidden(): Boolean {
        return ctaLabel.isNullOrEmpty() || ctaUrl.isNullOrEmpty()
    }
}
