/*
 * Chooses which StarLevelViewProvider subclass to build from the loyalty tier stored in
 * UserPrefsUtil, passing the same app and context to it.
 */
package com.jaldara.cn.ui.reward.libra

import android.content.Context

import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil

class StarLevelFactory(private val app: MobileApp, private val context: Context) {
    /**
     * The stored tier is upper-cased before matching, so letter case is ignored; a tier matching
     * none of the three levels throws IllegalArgumentException.
     */
    fun create(): StarLevelViewProvider =
            when (UserPrefsUtil.getCustomerLoyaltyTier(app).uppercase()) {
                MsrEnv.LEVEL.WELCOME.upperCaseName ->
                    WelcomeStarViewProvider(app, context)
                MsrEnv.LEVEL.GREEN.upperCaseName ->
                    GreenStarViewProvider(app, context)
                MsrEnv.LEVEL.GOLD.upperCaseName ->
                    GoldStarViewProvider(app, context)
                else ->
                    throw IllegalArgumentException()
            }
}
