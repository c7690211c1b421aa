/*
 * Shows the mini promotion list screen. After a sign-in check it sets the layout and registers the
 * injected decorator and executor as lifecycle observers, and it passes later intents to the
 * decorator.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.SignInWatcher
import javax.inject.Inject

class MiniPromotionListActivity : BaseActivity(), SignInWatcher, NavigationProvider {
    @Inject
    lateinit var decorator: MiniPromotionListDecorator
    @Inject
    lateinit var executor: MiniPromotionListExecutor
    @Inject
    lateinit var miniPromotionApiService: MiniPromotionApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the check returns false, onCreate stops here, so no layout is set and neither
        // observer is registered.
        if (!ensuredSignedIn(intent)) return
        setContentView(R.layout.activity_mini_promotion_list)
        addLifecycleObservers(decorator, executor)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        decorator.onNewIntent(intent)
    }

    /**
     * These are string constants for other code to use; nothing in this class reads them.
     */
    companion object {
        const val FROM = "flag_from"
        const val FROM_POP = "pop"
        const val FROM_DETAIL = "detail"
        const val FROM_RECOMMEND = "recommend"
        const val FROM_POST = "post"
        const val FROM_POSTER = "poster"
        const val FROM_NOTIFICATION = "notification"
        const val FROM_CARD_FEED = "cardfeed"
    }
}
