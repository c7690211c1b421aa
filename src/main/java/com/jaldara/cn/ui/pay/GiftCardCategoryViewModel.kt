/*
 * Holds one Realm instance for the screen's lifetime and runs the category queries against it,
 * closing it in onCleared. The results it returns are bound to that instance, so they cannot be
 * used after the view model is cleared.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.extension.findCategoryByTitles
import com.jaldara.cn.common.extension.findGiftCardCategories
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.core.base.BaseViewModel

import io.realm.Realm
import io.realm.RealmResults

class GiftCardCategoryViewModel : BaseViewModel() {
  private val mRealm: Realm = RealmInstanceFactory.create()

  fun getRealm(): Realm {
    return mRealm
  }

  fun findCategoreis(): RealmResults<CategoryModel> {
    return mRealm.findGiftCardCategories()
  }

  fun findCategory(titleZh: String, titleEn: String): CategoryModel? {
    return mRealm.findCategoryByTitles(titleZh, titleEn)
  }

  override fun onCleared() {
    super.onCleared()
    mRealm.close()
  }
}
