/*
 * Pairs a widget's config and model with its child wrappers, forming a tree.
 */
package app.widget.base

import com.jaldara.cn.services.provision.model.WidgetConfig

data class WidgetModelWrapper(val widgetConfig: WidgetConfig, val model: Any?, val children: List<WidgetModelWrapper>)
