package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import com.google.gson.reflect.TypeToken

/**
 * Carries the generic list type for Gson deserialization.
 */
class ListVerticalItemNova5ListTypeToken : TypeToken<List<ListVerticalItemNova5>>()
