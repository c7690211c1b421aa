package com.jaldara.cn.ui.widget

import android.content.Context
import app.core.MainApplication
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
}
