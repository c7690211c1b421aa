/*
 * Shows mini promotion detail once the user is signed in, and registers the injected decorator and
 * executor as lifecycle observers. Each intent, both the launching one and any later one, goes to
 * the decorator, which also sees every touch event before the default handling.
 */
package com.jaldara.cn.ui.minipromotion

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.SignInWatcher
import javax.inject.Inject

/**
 * Displays mini promotion detail information.
 */
class MiniPromotionDetailActivity : BaseActivity(), SignInWatcher {

  @Inject
  lateinit var decorator: MiniPromotionDetailDecorator

  @Inject
  lateinit var executor: MiniPromotionDetailExecutor

  @Inject
  lateinit var miniPromotionApiService: MiniPromotionApiService

  @Inject
  lateinit var msrApiService: MsrApiService


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val intent = intent
    // Returns before the layout and observers are set up when sign-in is not ensured, so nothing
    // reaches the decorator.
    if (!this.ensuredSignedIn(intent)) {
      return
    }
    setContentView(R.layout.activity_mini_promotion_detail)
    addLifecycleObservers(
      decorator,
      executor
    )
    decorator.onNewIntent(intent)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    decorator.onNewIntent(intent)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    decorator.onTouchEvent(event!!)
    return super.onTouchEvent(event)
  }

  companion object {
    const val EXTRA_ID = "promotion_id"
  }
}
