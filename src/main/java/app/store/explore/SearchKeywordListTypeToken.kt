package app.store.explore

import o.m.d.z.a

/**
 * Its type is used when parsing keyword lists already in MMKV.
 */
class SearchKeywordListTypeToken : a<List<String?>?>()
