/*
 * Full-screen maintenance screen used without a QR code. Each time the screen comes to the
 * foreground, it asks the app's maintenance manager to check state again. The back key goes
 * through the exit watcher's double-check.
 */
package com.jaldara.cn.ui.maintain

import android.os.Bundle
import android.view.WindowManager

import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher

class MaintainNonQrActivity : BaseActivity(), ExitWatcher {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting FLAG_FULLSCREEN as both value and mask hides the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_maintain_when_logoff)
    }

    override fun onResume() {
        super.onResume()
        MobileApp.instance().maintenanceManager.checkState()
    }

    override fun onBackPressed() {
        // The activity is not finished directly on back. ExitWatcher's handler decides.
        doubleCheckOnBackPressed(this)
    }
}
