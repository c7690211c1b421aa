/*
 * Shows the coffee bean home screen, wiring the app bar's back action to back handling and its
 * operation action to a deep-link bean search that also logs a click event and screen transition.
 * Back presses log a screen transition before the default handling runs.
 */
package com.jaldara.cn.obletor.coffeebean.home

import android.os.Bundle
import android.view.MotionEvent
import app.core.base.common.analytics.track.screen.trackScreenTransition
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.obletor.R

class CoffeeBeanHomeActivity: Hilt_CoffeeBeanHomeActivity() {

    override fun onBackPressed() {
        trackScreenTransition()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coffee_bean_home)
        // Must run after setContentView, because the app_bar lookup needs the inflated layout.
        initListener()
    }

    fun initListener() {
        val appBar = findViewById<SbuxLightAppBar>(R.id.app_bar)
        appBar.onNavigationBackClick = {
            onBackPressed()
        }
        appBar.onNavigationOperationClick = { _, _ ->
            openBeanSearch()
        }
    }

    fun openBeanSearch() {
        DeepLinkManager.handleDeepLink(this, "beanapp://h5-webview?url=https://artwork.example/mobile/bean/searchList/index.html&refererScreenName=BeanHomePage")
        // With Kotlin map plus, this screen_name overrides any screen_name already in
        // preScreenProperties.
        trackEvent("Bean_AllBean_Click", preScreenProperties + mapOf("screen_name" to "BeanHomePage"))
        trackScreenTransition("BeanHomePage")
    }

    // The home fragment may consume the touch before the normal dispatch happens
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment)
        // If no CoffeeBeanHomeFragment is found, the safe cast gives null, the check fails and
        // normal dispatch runs; returning true drops the event.
        if ((fragment as? CoffeeBeanHomeFragment)?.isAnimationReady() == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
