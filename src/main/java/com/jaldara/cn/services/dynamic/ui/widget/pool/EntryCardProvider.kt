/*
 * Supplies EntryCardWidget views for EntryCardItem data under the component ID "EntryCardWidget".
 * getWidget ignores its parent and event handler and returns a new widget on each call.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

import android.view.ViewGroup
import com.jaldara.nuwa.router.annotation.DynamicUiProvider
import app.dynamicui.widget.WidgetProvider
import app.melrizo.IntentBroadcaster
import app.widget.base.WidgetView

@DynamicUiProvider
class EntryCardProvider : WidgetProvider<EntryCardItem>() {
    override fun getWidget(parent: ViewGroup, eventHandler: IntentBroadcaster): WidgetView<*> {
        return EntryCardWidget()
    }

    override val componentID: String = "EntryCardWidget"
}
