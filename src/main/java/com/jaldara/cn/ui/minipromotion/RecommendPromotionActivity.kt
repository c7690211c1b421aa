/*
 * Shows the recommend promotion screen for a RecommendResponseBody. launch turns the body into a
 * JSON string in an intent extra. The activity parses it back on first use of
 * recommendResponseBody. Sign-in gating, observer setup and forwarding of intents and key presses
 * to the decorator work as on the poster screen.
 */
package com.jaldara.cn.ui.minipromotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.view.KeyEvent
import cn.taltatix.fmpaysdk.util.GsonUtil
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MiniPromotionApiService
import com.jaldara.cn.common.model.RecommendResponseBody
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.SignInWatcher
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class RecommendPromotionActivity : BaseActivity(), SignInWatcher {
    @Inject lateinit var miniPromotionApiService: MiniPromotionApiService
    @Inject lateinit var decorator: RecommendPromotionDecorator
    @Inject lateinit var executor: RecommendPromotionExecutor

    /**
     * Parsed only once, from the intent held at first access; it is cached afterwards, so a body
     * in a later intent does not replace it. NONE mode has no locking, so reads are expected from
     * one thread.
     */
    val recommendResponseBody : RecommendResponseBody? by lazy(LazyThreadSafetyMode.NONE) {
        // Without the extra, the value is null instead of a parse attempt.
        if (intent.getStringExtra(KEY_BODY) != null)
            GsonUtil.GsonToBean(intent.getStringExtra(KEY_BODY), RecommendResponseBody::class.java)
        else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        if (!ensuredSignedIn(intent)) return

        setContentView(R.layout.activity_recommend_promotion)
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
        decorator.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val KEY_BODY = "RecommendPromotionActivity.KEY"
        fun launch(recommendResponseBody: RecommendResponseBody, context: Context) {
            val recommendResponseBodyStr = GsonUtil.GsonString(recommendResponseBody)
            val intent = Intent(context, RecommendPromotionActivity::class.java)
            // A context that is not an Activity, such as the application, has no task to join, so
            // the new activity needs its own task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(KEY_BODY, recommendResponseBodyStr)
            ActivityCompat.startActivity(context, intent, null)
        }
    }
}
