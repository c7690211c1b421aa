/*
 * Shows a full-screen intro pager with no title bar, whose pages come from
 * IntroPagerFragmentAdapter, and records on the application object that the intro was shown. The
 * activity registers itself for page changes, but all three page callbacks are empty.
 */
package com.jaldara.cn.ui.intro

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.view.Window
import android.view.WindowManager
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication

class IntroActivity : FragmentActivity(), ViewPager.OnPageChangeListener {
    private lateinit var mAdapter: IntroPagerFragmentAdapter
    private lateinit var mApp: StarbucksApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.intro_activity)
        mApp = applicationContext as StarbucksApplication
        mAdapter = IntroPagerFragmentAdapter(supportFragmentManager)
        (findViewById(R.id.intro_pager) as ViewPager).adapter = mAdapter
        (findViewById(R.id.intro_pager) as ViewPager).addOnPageChangeListener(this)
        // This runs on every creation, before the user has paged anywhere, so the intro counts as
        // shown as soon as it opens.
        mApp.setV4Introduced()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float,
                                positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    override fun onResume() {
        super.onResume()
    }

}
