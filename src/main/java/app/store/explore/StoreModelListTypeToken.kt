package app.store.explore

import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import o.m.d.z.a

/**
 * Its type is used when parsing store lists already in MMKV.
 */
class StoreModelListTypeToken : a<List<ExploreStoreModel?>?>()
