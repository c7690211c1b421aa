/*
 * Reads a menu category from the launching intent's URI and posts it to the activity's pending
 * category.
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent
import app.util3.LanguageManager

class CategoryDeepLinkHandler(
    private val intent: Intent?,
    private val activity: PickupActivity
) : Function0<Unit> {

    override fun invoke() {
        intent?.data?.let { uri ->
            val category = if (LanguageManager.isChineseLanguage(activity)) {
                uri.getQueryParameter("categoryZH")
            } else {
                uri.getQueryParameter("categoryEN")
            }
            activity.pendingCategory.postValue(category ?: "")
        }
    }
}
