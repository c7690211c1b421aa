/*
 * Placeholder widget for a type with no registered provider; it inflates a fixed layout and
 * ignores binding.
 */
package app.dynamicui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.widget.base.WidgetBase
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.services.R

class UnknownWidget : WidgetBase<Any?>() {
    override fun getContentView(parent: ViewGroup): View {
        // attachToRoot is false, so the caller adds the view to its parent.
        return LayoutInflater.from(parent.context).inflate(R.layout.platformui_floor_unknown_id, parent, false)
    }

    override fun bind(model: Any?, widgetModelWrapper: WidgetModelWrapper) {

    }
}
