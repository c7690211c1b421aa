/*
 * Gson type token for keyword lists moved over from SharedPreferences.
 */
package app.store.explore

import com.google.gson.reflect.TypeToken

class SearchKeywordListPrefToken : TypeToken<List<String?>?>()
