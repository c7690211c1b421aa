/*
 * Result callback for the combo screen that hands the returned intent, possibly null, to the
 * activity's added-combo handler.
 */
package com.jaldara.cn.mop.menu.activity

import android.content.Intent

class ComboResultCallback(
    private val activity: PickupActivity
) : Function2<Boolean, Intent?, Unit> {

    override fun invoke(resultSuccess: Boolean, resultData: Intent?) {
        activity.handleAddedCombo(resultData)
    }
}
