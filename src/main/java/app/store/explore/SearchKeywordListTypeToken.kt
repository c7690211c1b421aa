/*
 * Gson type token for keyword lists read back from MMKV.
 */
package app.store.explore

import com.google.gson.reflect.TypeToken

class SearchKeywordListTypeToken : TypeToken<List<String?>?>()
