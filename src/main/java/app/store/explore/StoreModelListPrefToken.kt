/*
 * Gson type token for store lists moved over from SharedPreferences.
 */
package app.store.explore

import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import com.google.gson.reflect.TypeToken

class StoreModelListPrefToken : TypeToken<List<ExploreStoreModel?>?>()
