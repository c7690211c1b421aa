/*
 * Forwards three optional label strings, in order, to the view's setLabels.
 */
package app.ordertime.picker

import com.jaldara.cn.ui.view.SbuxTitleLabels

fun bindLabels(
    view: SbuxTitleLabels,
    labelFirst: String?,
    labelSecond: String?,
    labelThird: String?)
{
    view.setLabels(labelFirst, labelSecond, labelThird)
}
