/*
 * Captures the map of PickupCity lists as a full generic type for Gson, because a plain class
 * literal loses the type arguments.
 */
package com.jaldara.cn.core.data

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.common.model.mop.PickupCity

import java.util.ArrayList
import java.util.HashMap

class PickupCitiesTypeToken : TypeToken<HashMap<String, ArrayList<PickupCity>>>() {
}
