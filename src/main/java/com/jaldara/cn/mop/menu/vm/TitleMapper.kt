/*
 * Gives the header title: the store's name, or the localized pickup_title string when the store or
 * its name is null.
 */
package com.jaldara.cn.mop.menu.vm

import app.util2.getLocalizedString
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreModel

object TitleMapper : (PickupStoreModel?) -> String {
    override fun invoke(input: PickupStoreModel?): String {
        return input?.name ?: getLocalizedString(R.string.pickup_title)
    }
}
