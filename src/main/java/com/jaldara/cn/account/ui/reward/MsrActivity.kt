/*
 * Hosts the cards screen: a collapsing app bar titled with the My_Cards string, whose navigation
 * icon routes through onBackPressed, and MsrCardsFragment placed in msr_main_view. Each back
 * press, from toolbar or system, also records a page-back event with the same title.
 */
package com.jaldara.cn.account.ui.reward

import android.content.Intent
import android.os.Bundle
import api.AccountBffApi
import api.CardsApi
import app.util2.getLocalizedString
import com.jaldara.cn.account.R
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsrActivity : Hilt_MsrActivity() {
    @Inject
    lateinit var unifiedBffApiService: AccountBffApi
    @Inject
    lateinit var bFFApiService: CardsApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr)
        findViewById<CollapsingAppbar>(R.id.msr_toolbar).setTitle(getString(R.string.My_Cards))
        findViewById<CollapsingAppbar>(R.id.msr_toolbar).toolbar.
            setNavigationOnClickListener {
                onBackPressed()
            }
        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.msr_main_view, MsrCardsFragment.create()).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        trackPageBack(getLocalizedString(R.string.My_Cards))
    }
}
