/*
 * Abstract ConstraintLayout for share-bill views; each subclass fills its views from a GroupBill
 * in setupViews.
 */
package com.jaldara.cn.drarovan.group.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldara.cn.drarovan.group.entry.GroupBill

abstract class GroupOrderShareBillView(context: Context) : ConstraintLayout(context) {

    /**
     * customize functions
     */
    abstract fun setupViews(billResponse: GroupBill)
}
