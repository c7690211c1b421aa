/*
 * Gson type token for a List of PickupMenuCategory, which keeps the element type available for
 * deserialization.
 */
package com.jaldara.cn.mop.menu.activity

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.mop.common.entry.PickupMenuCategory

class MenuCategoryListTypeToken : TypeToken<List<PickupMenuCategory>>()
