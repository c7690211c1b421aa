/*
 * Hosts the reward screens. On creation it reads an integer intent extra to choose the first
 * fragment, sets the collapsing toolbar's title to match, and wires the toolbar's navigation
 * button to back navigation. The injected executor and decorator are registered as lifecycle
 * observers before the fragment transaction. Each start calls lockScreenOnStart with this
 * activity.
 */
package com.jaldara.cn.ui.reward

import android.content.Intent
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.PassCodeWatcher
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class MsrActivity : BaseActivity(), NavigationProvider, PassCodeWatcher {

    @Inject
    lateinit var amsApiService: AmsApiService

    @Inject
    @field:Named("MsrApiRetrofit")
    lateinit var msrApiRetrofit: Retrofit

    @Inject
    lateinit var msrApiService: MsrApiService

    @Inject
    lateinit var executor: MsrExecutor

    @Inject
    lateinit var decorator: MsrDecorator

    companion object {
        const val INTENT_EXTRA_KEY_GOTO_CODE =  "goto_code"
        const val REQUEST_ADD_CARD = 0
    }

    /**
     * Codes callers put under INTENT_EXTRA_KEY_GOTO_CODE to pick the first screen.
     */
    enum class GOTO(val code: Int) {
        STATUS(0),
        CARDS(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr)

        addLifecycleObservers(executor, decorator)

        var fragment: BaseFragment? = null
        // A missing extra defaults to STATUS, so only CARDS (1) picks the cards screen; for
        // example, 1 shows My Cards, while 0 or 7 shows Status.
        val targetFirstFragment = intent?.getIntExtra(INTENT_EXTRA_KEY_GOTO_CODE, GOTO.STATUS.code)
        when (targetFirstFragment) {
            GOTO.CARDS.code -> {
                findViewById<CollapsingAppbar>(R.id.msr_toolbar).setTitle(getString(R.string.My_Cards))
                fragment = MsrCardsFragment.newInstance()
            }
            else -> {
                findViewById<CollapsingAppbar>(R.id.msr_toolbar).setTitle(getString(R.string.Status))
                fragment = MsrStatusFragment.newInstance()
            }
        }

        findViewById<CollapsingAppbar>(R.id.msr_toolbar).toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.msr_main_view, fragment)
        }.commit()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including each return from the background.
        lockScreenOnStart(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            REQUEST_ADD_CARD -> {
            }
        }
    }
}
