/*
 * Turns a flat list of widget configs into a tree. Configs are grouped by parent id, with
 * parentless ones filed under "root". The tree is then built recursively from "root", and each
 * node wraps its config, its converted model and its child list.
 */
package app.widget.tree

import app.dynamicui.widget.WidgetGenerator
import app.widget.base.WidgetModelWrapper
import com.jaldara.cn.services.provision.model.WidgetConfig

class WidgetTreeBuilder(private val widgetGenerator: WidgetGenerator) {
  
  fun buildTree(widgets: List<WidgetConfig>?): List<WidgetModelWrapper>? {
    if (widgets == null) {
      return null
    }
    // Only top-level widgets are sorted by sequence; child lists keep their input order.
    return buildChildren("root", groupByParent(widgets)).sortedWith(Comparator { w1, w2 ->
      val sequence1 = w1.widgetConfig.sequence
      val sequence2 = w2.widgetConfig.sequence
      compareValues(sequence1, sequence2)
    })
  }
  
  private fun buildChildren(parentId: String, map: Map<String, List<WidgetConfig>>): List<WidgetModelWrapper> {
    // An id with no children yields an empty list; configs whose parent id matches no config are
    // never reached from "root".
    val configs = map[parentId] ?: return emptyList()
    return configs.map {
      val children = map[it.id]
      val childrenModel = mutableListOf<WidgetModelWrapper>()
      val model = widgetGenerator.convertConfig(it)
      val modelWrapper = WidgetModelWrapper(it, model, childrenModel)
      if (children != null && children.isNotEmpty()) {
        childrenModel.addAll(buildChildren(it.id, map))
      }
      modelWrapper
    }
  }
  
  private fun groupByParent(widgets: List<WidgetConfig>): Map<String, List<WidgetConfig>> =
    widgets.groupBy {
      it.parent ?: "root"
    }
  
}
