/*
 * Opens a Realm when the view model is created and keeps it for promotion-config lookups and for
 * marking a config as checked, closing it when the view model is cleared.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.common.extension.findActivePromotionConfig
import com.jaldara.cn.common.extension.findActivePromotionConfigs
import com.jaldara.cn.common.extension.setPromotionConfigChecked
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.core.base.BaseViewModel

import io.realm.Realm

class PromotionDetailsViewModel : BaseViewModel() {

    private val mRealm = RealmInstanceFactory.create()

    fun setPromotionChecked(){
        // Only the first active config is marked; if there is none, nothing changes.
        val config = mRealm.findActivePromotionConfigs().firstOrNull()
        if(config != null){
            mRealm.setPromotionConfigChecked(config.id)
        }
    }

    fun findActivePromotionConfig(id: String): PromotionConfigModel? {
        return mRealm.findActivePromotionConfig(id)
    }

    override fun onCleared() {
        super.onCleared()
        // Closing here ties the Realm's lifetime to this view model.
        mRealm.close()
    }
}
