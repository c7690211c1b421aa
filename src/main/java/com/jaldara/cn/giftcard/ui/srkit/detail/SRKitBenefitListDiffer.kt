/*
 * Tells ListAdapter how to diff benefit lists: rows match when benefitId is equal, and a matched
 * row is rebound only when equals reports a change.
 */
package com.jaldara.cn.giftcard.ui.srkit.detail

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.giftcard.ui.srkit.data.model.SrkitBenefitModel

class SRKitBenefitListDiffer : DiffUtil.ItemCallback<SrkitBenefitModel>() {
    override fun areItemsTheSame(oldItem: SrkitBenefitModel, newItem: SrkitBenefitModel): Boolean =
        oldItem.benefitId == newItem.benefitId

    override fun areContentsTheSame(
        oldItem: SrkitBenefitModel,
        newItem: SrkitBenefitModel
    ): Boolean =
        oldItem == newItem

}
