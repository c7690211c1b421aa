/*
 * Reacts to a Unit event by showing a yes/no dialog about the picked order. Only the positive
 * button is wired, to PickupOrderPickedDialogCallback, so choosing No triggers no further action.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.functions.Consumer

import kotlin.Unit

class PickupOrderSubHandler(
    val decorator: HomeDecorator,
    val order: PickupOrder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        UiUtil.getMdBuilder(decorator.mActivity)
                .content(R.string.picked_dialog_content)
                .positiveText(R.string.Yes)
                .negativeText(R.string.No)
                .onPositive(PickupOrderPickedDialogCallback(this))
                .show()
    }
}
