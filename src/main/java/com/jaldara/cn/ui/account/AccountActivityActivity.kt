/*
 * Shows a tabbed account screen: injected executor and decorator are registered as lifecycle
 * observers, then a non-swipeable view pager backed by a lazily built adapter is linked to the tab
 * layout before the decorator initialises tabs.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.mop.core.custom.UnswipeableViewPager
import javax.inject.Inject

class AccountActivityActivity : BaseActivity() {

    @Inject lateinit var executor: AccountActivityExecutor
    @Inject lateinit var decorator: AccountActivityDecorator
    @Inject lateinit var msrApiService: MsrApiService

    /**
     * Built lazily on first access, which happens in onCreate after the activity and its fragment
     * manager exist.
     */
    val mAdapter: AccountActivityTabsPagerAdapter by lazy {
        AccountActivityTabsPagerAdapter(this, supportFragmentManager)
    }

    companion object {
        const val REMINDING_TEXT_SHOWING_TIME_IN_SECONDS: Long = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activity)
        addLifecycleObservers(
            executor,
            decorator
        )
        findViewById<UnswipeableViewPager>(R.id.viewpager).adapter = mAdapter
        // Runs after the adapter is set, because the tab layout builds its tabs from the pager's
        // adapter.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<UnswipeableViewPager>(R.id.viewpager))
        // Comes last so the tabs already exist.
        decorator.initTab()
    }
}
