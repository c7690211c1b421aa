/*
 * Gson type token for a List of PickupMenuCategory, the same type that MenuCategoryListTypeToken
 * captures.
 */
package com.jaldara.cn.mop.menu.activity

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.mop.common.entry.PickupMenuCategory

class MenuCategoryListTypeTokenCopy : TypeToken<List<PickupMenuCategory>>()
