/*
 * Gives Gson the generic type of a map from strings to string lists.
 */
package com.jaldara.cn.core.data

import com.google.gson.reflect.TypeToken

class CitiesTypeToken : TypeToken<HashMap<String, ArrayList<String>>>() {
}
