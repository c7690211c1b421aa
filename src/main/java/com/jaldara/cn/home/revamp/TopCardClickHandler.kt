/*
 * Click handler for the home top card. It tracks the click under HomePage with the button name,
 * then opens the URL as a deep link.
 */
package com.jaldara.cn.home.revamp

import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.home.revamp.views.RevampHomeTopCard

class TopCardClickHandler(
    private val card: RevampHomeTopCard,
    private val fragment: RevampHomeFragment
) : (String, String) -> Unit {
    override operator fun invoke(url: String, name: String) {
        card.trackClick("HomePage", buttonName = name)
        // The link is skipped when the fragment has no activity, but the click has already been
        // tracked by then.
        fragment.activity?.also { DeepLinkManager.handleDeepLink(it, url) }
    }
}
