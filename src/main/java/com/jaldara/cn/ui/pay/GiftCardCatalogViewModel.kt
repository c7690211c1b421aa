/*
 * Owns one Realm instance, opened when the view model is built, and runs the featured-catalog,
 * gift-card-category and catalogs-by-category queries against it. The instance is closed in
 * onCleared, and the RealmResults returned are tied to it.
 */
package com.jaldara.cn.ui.pay

import com.jaldara.cn.common.extension.findCatalogsByCategoryName
import com.jaldara.cn.common.extension.findFeaturedCatalogs
import com.jaldara.cn.common.extension.findGiftCardCategories
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.common.realm.CategoryModel
import com.jaldara.cn.core.base.BaseViewModel

import io.realm.RealmResults

class GiftCardCatalogViewModel : BaseViewModel() {
  private val mRealm = RealmInstanceFactory.create()

  var fromDeliveryOrder = false

  fun findFeaturedCatalogs(): List<CatalogModel> {
    return mRealm.findFeaturedCatalogs()
  }

  fun findCategories(): RealmResults<CategoryModel> {
    return mRealm.findGiftCardCategories()
  }

  /**
   * Both titles are passed on unchanged to the Realm query.
   */
  fun findCatalogsByCategoryName(titleZh: String, titleEn: String): RealmResults<CatalogModel> {
    return mRealm.findCatalogsByCategoryName(titleZh, titleEn)
  }

  override fun onCleared() {
    // The check keeps onCleared from closing an instance that is already closed.
    if (!mRealm.isClosed) {
      mRealm.close()
    }
    super.onCleared()
  }
}
