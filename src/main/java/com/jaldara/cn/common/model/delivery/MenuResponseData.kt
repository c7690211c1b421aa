/*
 * Wraps the menu's categories in a Realm list of DeliveryMenuCategoryModel entries.
 */
package com.jaldara.cn.common.model.delivery

import com.jaldara.cn.common.realm.DeliveryMenuCategoryModel

import io.realm.RealmList

data class MenuResponseData(
        val categories: RealmList<DeliveryMenuCategoryModel>)
