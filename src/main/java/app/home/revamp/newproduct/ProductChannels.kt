/*
 * Turns a product's channel list into display models, with each text resolved through
 * getDisplayText. Only channels whose type equals "MOD", ignoring case, carry the product's
 * modPromotion. A null channel list gives an empty list.
 */
package app.home.revamp.newproduct

import app.util2.toArrayList
import com.jaldara.cn.home.revamp.data.models.NewProduct

fun NewProduct.toChannels(): ArrayList<RevampHomeProductChannel> {
    return channel?.map {
        if (it.type.equals("MOD", true)) {
            RevampHomeProductChannel(
                type = it.type,
                icon = it.icon,
                productId = it.productID,
                title = it.title?.getDisplayText(),
                subTitle = it.subTitle?.getDisplayText(),
                promotion = modPromotion?.getDisplayText()
            )
        } else {
            RevampHomeProductChannel(
                type = it.type,
                icon = it.icon,
                productId = it.productID,
                title = it.title?.getDisplayText(),
                subTitle = it.subTitle?.getDisplayText()
            )
        }
    }.orEmpty().toArrayList()
}
