package app.store.explore

import o.m.d.z.a

/**
 * Its type is used when parsing keyword lists migrated from SharedPreferences.
 */
class SearchKeywordListPrefToken : a<List<String?>?>()
