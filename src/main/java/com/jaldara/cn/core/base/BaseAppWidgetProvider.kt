/*
 * Pushes a state tag into every placed 2x1 home-screen widget and then asks those widgets to
 * redraw. updateWidgets stores the tag in each widget's options bundle, notifies list-backed views
 * that their data changed, and broadcasts an explicit update to AppWidgetProvider2x1.
 * refreshPartnerWidgets picks the tag: it loads partner info on an io thread, handles the result
 * on the main thread, and chooses partnerTag for partners and brandTag otherwise. A missing
 * account service or a failed request falls back to brandTag. The provider instance itself only
 * exposes the lazily fetched application and passes broadcasts on to the superclass.
 */
package com.jaldara.cn.core.base

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.core.MainApplication
import app.logging.LogSink
import app.util3.DimensionUtils
import app.home.HomeModule
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.ui.widget.AppWidgetProvider2x1
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BaseAppWidgetProvider : AppWidgetProvider(), LogSink {
    companion object {
        val requestCode = DimensionUtils.toPixels(100)
        /**
         * Key in each widget's options bundle under which updateWidgets stores the chosen state
         * tag.
         */
        val stateKey = "BaseAppWidgetProvider.KEY"
        val partnerTag = "libra_partner"
        val brandTag = "libra"

        /**
         * 更新所有桌面组件
         */
        fun updateWidgets(app: MainApplication, state: String) {
            // Explicit component target, so this update broadcast is delivered only to
            // AppWidgetProvider2x1.
            val updateIntent = Intent(app, AppWidgetProvider2x1::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(app)
            val appWidgetIds2x1: IntArray = appWidgetManager
                .getAppWidgetIds(ComponentName(app, AppWidgetProvider2x1::class.java))
            // With no 2x1 widgets placed, the loop does nothing, but the notify and broadcast
            // below still run with an empty id array.
            for (appWidgetId in appWidgetIds2x1) {
                // The existing options bundle is read and extended rather than replaced, so values
                // already stored for the widget survive the write-back.
                val oldOptions = appWidgetManager.getAppWidgetOptions(appWidgetId).apply {
                    putString(stateKey, state)
                }
                appWidgetManager.updateAppWidgetOptions(appWidgetId, oldOptions)
            }
            // This refreshes collection views that have the id android.R.id.list, so their remote
            // factories fetch data again for the new state.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds2x1, android.R.id.list)
            // AppWidgetProvider reads EXTRA_APPWIDGET_IDS on the update action to decide which ids
            // reach onUpdate.
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds2x1)
            app.sendSystemBroadcast(updateIntent)
        }

        /**
         * 根据用户Partner状态更新所有桌面组件
         */
        @SuppressLint("RxLeakedSubscription")
        fun refreshPartnerWidgets(app: MainApplication) {
            // When accountService is null, the run branch applies brandTag at once; otherwise the
            // tag is applied later, when the Single-style callback fires on the main thread.
            HomeModule.get().accountService?.let { accountService ->
                accountService.getPartnerInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onPartnerInfo(app, it)
                    }, {
                        onPartnerError(app, it)
                    })
            } ?: kotlin.run {
                updateWidgets(app, brandTag)
            }
        }

        private fun onPartnerInfo(app: MainApplication, partnerInfo: PartnerInfo) {
            // Only a partner gets partnerTag; for example, isPartner false leads to
            // updateWidgets(app, "libra").
            if (partnerInfo.isPartner)
                updateWidgets(app, partnerTag)
            else
                updateWidgets(app, brandTag)
        }

        /**
         * The error is not rethrown; the widgets fall back to the same state as a non-partner.
         */
        private fun onPartnerError(app: MainApplication, e: Throwable) {
            updateWidgets(app, brandTag)
        }
    }

    /**
     * MainApplication.getInstance() runs on the first getApp() call, and its result is reused for
     * this provider instance.
     */
    private val mainApp by lazy { MainApplication.getInstance() }
    fun getApp(): MainApplication {
        return mainApp
    }

    /**
     * Delegating keeps AppWidgetProvider's dispatch of update, delete and options broadcasts to
     * its callbacks.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }
}
