/*
 * Wraps an order's third-party equity config entries as bindable list items with their layout
 * binding and divider spacing, routing each item's click to itemClickListener.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.app.Activity
import app.di.BR
import app.ui.decoration.DividerItemDecoration
import app.util2.intDpToPx
import com.jaldara.cn.account.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class Srkit3rdPartyRepresentation(
    val context: Activity,
    val data: SkuOrderDetailV2? = null,
    val itemClickListener: (Srkit3rdPartyConfigData) -> Unit = {}
) {

    val itemBinding: ItemBinding<Srkit3rdPartyConfigDataRepresentation> =
        ItemBinding.of(BR.model, R.layout.account_srkit_third_party_equity)

    val dividerLine = DividerItemDecoration(dividerSize = 10.intDpToPx(), leadingSkip = 1)

    // Empty when data, srkit3rdParty or its config list is null; each item gets the order's id,
    // and a null click payload is dropped rather than passed to itemClickListener.
    val itemLists: List<Srkit3rdPartyConfigDataRepresentation> =
        data?.srkit3rdParty?.srkit3rdPartyConfigData
            ?.map { item ->
                Srkit3rdPartyConfigDataRepresentation(
                    orderId = data.orderId,
                    data = item,
                ) { configData ->
                    configData?.let { itemClickListener.invoke(it) }
                }
            } ?: emptyList()

}
