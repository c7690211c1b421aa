/*
 * Shows the mini promotion poster screen once ensuredSignedIn passes, inflating its layout and
 * registering the injected decorator and executor as lifecycle observers. The decorator gets every
 * intent, the launch one from onCreate and later ones from onNewIntent, plus every key press.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.SignInWatcher
import javax.inject.Inject

class MiniPromotionPosterActivity : BaseActivity(), SignInWatcher {
    @Inject lateinit var miniPromotionApiService: MiniPromotionApiService
    @Inject lateinit var decorator: MiniPromotionPosterDecorator
    @Inject lateinit var executor: MiniPromotionPosterExecutor


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // When this check returns false, onCreate stops before any layout, observers or decorator
        // call.
        if (!ensuredSignedIn(intent)) return

        setContentView(R.layout.activity_mini_promotion_poster)
        addLifecycleObservers(
                decorator, executor
        )
        decorator.onNewIntent(getIntent())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        decorator.onNewIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The decorator's handling does not change the result, which always comes from the
        // superclass.
        decorator.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }
}
