/*
 * Gives each colon-named subprocess its own WebView data directory by using the full process name
 * as the suffix, because processes cannot share one directory.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.webkit.WebView

internal class SubProcessInitializer(application : Context) : Initializer{

    private fun setWebViewSuffix()
    {
        val processName = Application.getProcessName()
        if(processName.contains(":")) {
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }

    override fun onCreate() {
        setWebViewSuffix()
    }

}
