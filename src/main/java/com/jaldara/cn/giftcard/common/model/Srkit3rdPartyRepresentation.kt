/*
 * Turns an order's third-party config entries into a list of item models that a bound list view
 * can show. itemBinding ties each item to the layout's model variable, and the click callback is
 * passed down to each item.
 */
package com.jaldara.cn.giftcard.common.model

import android.app.Activity
import app.di.BR
import com.jaldara.cn.giftcard.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class Srkit3rdPartyRepresentation constructor(val context: Activity, val data: SkuOrderDetail? = null,
                                              val itemClickListener: (Srkit3rdPartyConfigData) -> Unit = {}) {

    val itemBinding: ItemBinding<Srkit3rdPartyConfigDataRepresentation> =
        ItemBinding.of<Srkit3rdPartyConfigDataRepresentation>(BR.model, R.layout.giftcard_srkit_third_party_equity)

    // If the order, its third-party block or its config list is null, the result is an empty list.
    // The click lambda forwards a value to itemClickListener only when that value is non-null.
    val itemLists: List<Srkit3rdPartyConfigDataRepresentation> = data?.srkit3rdParty?.srkit3rdPartyConfigData?.map {
        Srkit3rdPartyConfigDataRepresentation(data.orderId, it) {
            it?.let(itemClickListener)
        }
    } ?: emptyList()

}
