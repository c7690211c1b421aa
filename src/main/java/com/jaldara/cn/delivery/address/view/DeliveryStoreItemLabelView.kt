/*
 * A scrollable list of plain string labels: each item inflates a StoreLabelBinding and wraps it in
 * a LabelViewHolder, and all other behaviour is inherited from ScrollableLabelView.
 */
package com.jaldara.cn.delivery.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.delivery.binding2.StoreLabelBinding
import app.account.order.ext.inflater
import o.x.a.h0.label.LabelViewHolder
import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

class DeliveryStoreItemLabelView(context: Context, attrs: AttributeSet?)
    : ScrollableLabelView<String>(context, attrs) {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = StoreLabelBinding.inflate(parent.inflater, parent, false)
        return LabelViewHolder(binding)
    }

}
