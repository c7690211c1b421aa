/*
 * Shows the landing screen for the svc section inside the drawer layout, with a bottom bar button
 * that opens SvcNewCardActivity. While mApp.isSvcIntroduced() is false, each start inflates an
 * intro overlay holding a view pager and a row of indicator pins. Page changes recolor the pins,
 * and the last page swaps them for an indefinite "get started" snackbar. The close icon and the
 * snackbar action both call removeIntroOverlay, which undoes the listener and drawer changes that
 * addIntroOverlay made. mGetStartedSnackbar is shared state, so any path that leaves the last page
 * or closes the overlay can dismiss it.
 */
package com.jaldara.cn.ui.svc

import kotlinx.android.synthetic.main.include_svc_introduction_overlay.view.*

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.view.View

import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseMainActivity
import com.jaldara.cn.core.widget.CustomTwinActionSnackbar
import com.jaldara.cn.ui.LoginActivity
import com.jaldara.cn.ui.register.RegisterMsrActivity

import kotlinx.android.synthetic.main.include_svc_introduction_overlay.*
import kotlinx.android.synthetic.main.svc_landing_main_activity.*

class SvcLandingMainActivity : BaseMainActivity(), View.OnClickListener, ViewPager.OnPageChangeListener {

    // Colors are kept as hex strings and parsed with Color.parseColor at each use. The private
    // setters mean only this companion can change them.
    companion object {
        var COLOR_INDICATOR_ACTIVE_PIN = "#BD9C5C"
            private set
        var COLOR_INDICATOR_INACTIVE_PIN = "#D7DADD"
            private set
        var COLOR_GET_STARTED_ACTION_TEXT = "#FFFFFF"
            private set
    }

    private val mUiHandler = Handler()
    var mGetStartedSnackbar: Snackbar? = null
    var mIntroOverlay: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.svc_landing_main_activity)
        super.setDrawerLayout(
                drawer_layout, nav_view, toolbar, appbar_layout, "", 0f, false, false)
        // Both the toolbar and the app bar are made transparent, so the screen content shows
        // behind them.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        appbar_layout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        setActive(BaseMainActivity.SVC_MENU_ITEM_ID)
        setMenuItemActive(BaseMainActivity.SVC_MENU_ITEM_ID)
        showBottombar()
        // Window.statusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#FF312D29")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so this check repeats each time.
        // addIntroOverlay calls setSvcIntroduced, which is what lets later starts skip the
        // overlay.
        if (!mApp.isSvcIntroduced()) addIntroOverlay()
    }

    override fun onClick(v: View?) {
        // The overlay close icon and the bottom bar button are the only views given this listener,
        // so any other view is treated as unsupported.
        when (v) {
            // The "get started" snackbar may still be showing from the last page, so it is
            // dismissed together with the overlay.
            intro_close_image_view -> {
                removeIntroOverlay()
                mGetStartedSnackbar?.dismiss()
            }
            bottom_bar_button -> {
                val intent = Intent(this, SvcNewCardActivity::class.java)
                startActivity(intent)

            }
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        when (position) {
            // The last page index is count - 1; with 3 pages, position 2 takes this branch. The
            // adapter is set in addIntroOverlay before this listener is registered.
            intro_view_pager.adapter!!.count - 1 -> {
                intro_indicators_linear_layout.visibility = View.GONE
                // This assumes there is one indicator child per page.
                var indicator = intro_indicators_linear_layout
                        .getChildAt(position) as IconicsTextView
                indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
                // The snackbar is kept in a field so that the close icon and the other pages can
                // dismiss it.
                mGetStartedSnackbar = Snackbar
                        .make(drawer_layout, "", Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.parseColor(COLOR_GET_STARTED_ACTION_TEXT))
                        .setAction(getString(R.string.home_get_started), View.OnClickListener {
                            mGetStartedSnackbar?.dismiss()
                            removeIntroOverlay()
                        })
                mGetStartedSnackbar!!.show()
            }
            else -> {
                // Leaving the last page dismisses the snackbar and shows the pins again. With 3
                // pins at position 1, pin 1 turns active and pins 0 and 2 turn inactive.
                mGetStartedSnackbar?.dismiss()
                var indicator: IconicsTextView
                for (i in 0..(intro_indicators_linear_layout.childCount - 1)) {
                    indicator = intro_indicators_linear_layout.getChildAt(i) as IconicsTextView
                    if (i == position) {
                        indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
                    } else {
                        indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_INACTIVE_PIN))
                    }
                }
                intro_indicators_linear_layout.visibility = View.VISIBLE
            }
        }
    }

    private fun addIntroOverlay() {
        // The overlay is inflated with no parent and then added to drawer_layout, so the intro_*
        // view lookups that follow resolve inside it.
        mIntroOverlay = layoutInflater.inflate(
                R.layout.include_svc_introduction_overlay, null)
        drawer_layout.addView(mIntroOverlay)
        intro_view_pager.adapter = SvcLandingIntroOverlayPagerFragmentAdapter(
                this.supportFragmentManager)
        intro_view_pager.addOnPageChangeListener(this)
        intro_close_image_view.setOnClickListener(this)
        // onPageSelected does not fire for the initial page, so pin 0 is colored active here.
        var indicator = intro_indicators_linear_layout.getChildAt(0) as IconicsTextView
        indicator.setTextColor(Color.parseColor(COLOR_INDICATOR_ACTIVE_PIN))
        // Drawer swipes are turned off while the overlay is shown so that horizontal swipes reach
        // the pager. removeIntroOverlay turns them back on.
        disableDrawerSwipeGesture()
        mApp.setSvcIntroduced()
    }

    fun removeIntroOverlay() {
        intro_view_pager.removeOnPageChangeListener(this)
        drawer_layout.removeView(mIntroOverlay)
        enableDrawerSwipeGesture()
    }

    private fun showBottombar() {
        // The bar's text and image are hidden, leaving only the add button, whose click is handled
        // in onClick.
        bottom_bar_relative_layout.setBackgroundColor(Color.parseColor("#3D3935"))
        bottom_bar_text_view.visibility = View.GONE
        bottom_bar_image_view.visibility = View.GONE
        bottom_bar_button.text = getString(R.string.svc_landing_add)
        bottom_bar_button.setOnClickListener(this)
    }

    private fun showAddSvcSnackbar() {
        // A logged-in user is offered the add action. Otherwise a two-action snackbar offers sign
        // in or sign up.
        if (mApp.isUserLoggedIn()) {
            Snackbar.make(drawer_layout, "", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.svc_landing_add), View.OnClickListener {
                        val intent = Intent(this, SvcNewCardActivity::class.java)
                        this.startActivity(intent)
                    }).setActionTextColor(Color.parseColor("#FFFFFF")).show()
        } else {
            CustomTwinActionSnackbar.make(coordinator_layout, Snackbar.LENGTH_INDEFINITE)
                    .setLeftAction("SIGN IN", {
                        startActivity(Intent(this, LoginActivity::class.java))
                    })
                    .setRightAction("SIGN UP", {
                        startActivity(Intent(this, RegisterMsrActivity::class.java))
                    })
                    .show()
        }
    }

}
