/*
 * Inflates the entry card layout and binds an EntryCardItem to it. getContentView must run before
 * bind, which reads the stored view, and a card click posts an Intent with the deep link and a
 * tracking record.
 */
package com.jaldara.cn.services.dynamic.ui.widget.pool

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.MainApplication
import app.gif.GlideLoader as ImageLoader
import app.address.binding.EntryCardBinding
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.services.R

class EntryCardWidget : WidgetBase<Any?>() {
    companion object {
        const val ENTRY_CARD_TRACK = "entry_card_track"
        const val ENTRY_CARD_DEEP_LINK = "deepLink"
        const val ENTRY_CARD_EXPO_EVENT = "ENTRY_CARD_EXPO"
        const val ENTRY_CARD_CLICK_EVENT = "ENTRY_CARD_CLICK"
        const val EC_ENTRY_CLICK = "EC_entry_click"
    }

    private var entryCardItem: EntryCardItem? = null

    private lateinit var widgetView: View

    override fun bind(data: Any?, widgetModelWrapper: WidgetModelWrapper) {
        val binding: EntryCardBinding? = DataBindingUtil.bind(widgetView)
        // A model that is not an EntryCardItem leaves the item null, and the representation is
        // still built with null.
        entryCardItem = widgetModelWrapper.model as? EntryCardItem
        binding?.apply {
            representation = EntryCardRepresentation(MainApplication.getInstance(), entryCardItem) { deepLink ->
                val ec_entry_click = EntryCardTrack(EC_ENTRY_CLICK, emptyMap())
                // The Intent's action is the click event name, and receivers find the deep link
                // and the EntryCardTrack parcel under the two extra keys.
                val intent = Intent(ENTRY_CARD_CLICK_EVENT)
                intent.putExtra(ENTRY_CARD_DEEP_LINK, deepLink)
                intent.putExtra(ENTRY_CARD_TRACK, ec_entry_click)
                eventHandler.post(intent)
            }
            titleView.apply {
                // Setting the fake-bold flag on the paint does not redraw the view, so it is
                // invalidated afterwards.
                paint.isFakeBoldText = true
                postInvalidate()
            }
            // The background image loads only when the item, its content and the image URL are all
            // non-null.
            entryCardItem?.content?.imageUrl?.let {
                ImageLoader.fromContext(widgetView.context).loadString(it).into(backgroundView)
            }
        }
    }

    override fun getContentView(viewGroup: ViewGroup): View {
        widgetView = LayoutInflater.from(viewGroup.context).inflate(R.layout.widget_entry_card, viewGroup, false)
        return widgetView
    }
}
