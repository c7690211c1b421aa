/*
 * Response wrapper holding the pickup menu's categories as a Realm list, which may be null.
 */
package com.jaldara.cn.common.model.mop

import io.realm.RealmList

data class PickupMenuResponseData(
    val categories: RealmList<PickupMenuCategoryModel>?
)
