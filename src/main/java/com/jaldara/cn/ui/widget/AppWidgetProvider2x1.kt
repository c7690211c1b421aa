package com.jaldara.cn.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.core.MainApplication
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseAppWidgetProvider

/**
 * The 2x1 home-screen widget. Its options carry the partner or brand state that
 * BaseAppWidgetProvider pushes into every placed 2x1 widget.
 */
class AppWidgetProvider2x1 : BaseAppWidgetProvider() {

    companion object {
        /** Re-reads the partner state and redraws every placed 2x1 widget (after sign-in, language change). */
        fun updateWidget(context: Context) {
            refreshPartnerWidgets(context.applicationContext as? MainApplication ?: MainApplication.getInstance())
        }
    }

    /** Draws each widget in the state its options carry (brand until one was pushed); a tap opens the app. */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val launch = PendingIntent.getActivity(
            context, requestCode, context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        for (appWidgetId in appWidgetIds) {
            val state = appWidgetManager.getAppWidgetOptions(appWidgetId).getString(stateKey) ?: brandTag
            val views = RemoteViews(context.packageName, R.layout.app_widget_2x1).apply {
                setImageViewResource(
                    R.id.app_widget_2x1_image,
                    if (state == partnerTag) R.drawable.app_widget_2x1_partner else R.drawable.app_widget_2x1_brand
                )
                setOnClickPendingIntent(R.id.app_widget_2x1_root, launch)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
