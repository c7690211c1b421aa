package app.util3

import android.content.Intent
import android.net.Uri
import app.core.MainApplication

object AppStoreIntent {
    /**
     * Built once, when the object is first used, so MainApplication.instance must already be
     * set. All callers share this one Intent.
     */
    private val marketIntent: Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=${MainApplication.instance.packageInfo.packageName}")
    )

    fun getMarketIntent() = marketIntent
}
