/*
 * Keeps the generic list type at runtime so Gson can deserialize JSON into a list of product
 * pools.
 */
package com.jaldara.cn.mop.menu.activity

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.mop.common.entry.PickupMultipleProductPool

class PickupProductPoolListType: TypeToken<List<PickupMultipleProductPool>>() {
}
