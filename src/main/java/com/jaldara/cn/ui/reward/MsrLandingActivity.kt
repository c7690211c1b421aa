/*
 * Hosts a four-tab pager and closes through the back action. Selecting a tab, by tap or swipe,
 * plays a sound and recolors the tab indicator for that position. On each resume, the pager jumps
 * to the page named by an intent extra. Separate sounds play when the screen is created and when
 * it is destroyed.
 */
package com.jaldara.cn.ui.reward

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.SoundUtil
import kotlinx.android.synthetic.main.activity_msr_landing.*

class MsrLandingActivity : BaseActivity(), NavigationProvider {

    companion object {
        /**
         * The int stored under this key picks the page shown in onResume; a missing extra gives
         * page 0.
         */
        const val INTENT_EXTRA_KEY_GOTO_CODE = "goto_code"
    }

    // The codes match the tab positions handled in onTabSelected, e.g. GOLD(2) is the third tab,
    // which gets the gold indicator.
    enum class GOTO(val code: Int) {
        WELCOME(0),
        GREEN(1),
        GOLD(2),
        FAQ(3)
    }

    private lateinit var mAdapter: MsrLandingTabsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msr_landing)

        button_cup.visibility = View.GONE
        mAdapter = MsrLandingTabsPagerAdapter(this, supportFragmentManager)
        viewpager.adapter = mAdapter
        // Linking the tabs to the pager keeps swipes and tab taps in step, so the listener below
        // fires for either.
        tab_layout.setupWithViewPager(viewpager)

        button_close.setOnClickListener {
            onBackPressed()
        }

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                SoundUtil.playSoundWhenResumed(this@MsrLandingActivity, 9)
                // A null tab or a position outside 0–3 leaves the indicator color unchanged.
                when (tab?.position) {
                    0 -> {
                        tab_layout.setSelectedTabIndicatorColor(
                                ContextCompat.getColor(this@MsrLandingActivity, R.color.msr_welcome))
                    }
                    1 -> {
                        tab_layout.setSelectedTabIndicatorColor(
                                ContextCompat.getColor(this@MsrLandingActivity, R.color.msr_green))
                    }
                    2 -> {
                        tab_layout.setSelectedTabIndicatorColor(
                                ContextCompat.getColor(this@MsrLandingActivity, R.color.msr_gold))
                    }
                    3 -> {
                        tab_layout.setSelectedTabIndicatorColor(
                                ContextCompat.getColor(this@MsrLandingActivity, R.color.white_100))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        SoundUtil.playSound(8)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the screen moves the pager back to the
        // intent's page; false skips the scroll animation.
        viewpager.setCurrentItem(intent?.getIntExtra(INTENT_EXTRA_KEY_GOTO_CODE, 0) ?: 0, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundUtil.playSound(7)
    }
}
