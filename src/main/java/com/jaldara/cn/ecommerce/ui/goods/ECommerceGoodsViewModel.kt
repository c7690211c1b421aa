/*
 * Loads the commodity tabs in viewModelScope and exposes the first returned page through the
 * read-only pageInfo, setting the loading flag on before the request and off after it.
 */
package com.jaldara.cn.ecommerce.ui.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ecommerce.data.ECommerceApi
import ecommerce.viewmodel.BaseViewModel2
import com.jaldara.cn.ecommerce.common.model.PageInfoData
import kotlinx.coroutines.launch

class ECommerceGoodsViewModel(private val dataManager: ECommerceApi) : BaseViewModel2() {

    fun loadCommodityTab() {
        viewModelScope.launch {
            setLoading(true)
            val tabResponse = viewModelScopeResourceOf(false) {
                dataManager.getCommodityTabs()
            }
            if (tabResponse.isSuccessfully) {
                // A successful response with a null or empty page list posts nothing, so pageInfo
                // keeps its previous value. Only a failed response posts null, which the fragment
                // treats as having no widgets.
                tabResponse.data?.pageInfoData?.apply {
                    if (isNotEmpty()){
                        pageInfoModel.postValue(get(0))

                    }
                }
            } else {
                pageInfoModel.postValue(null)
            }
            setLoading(false)
        }
    }

    private val pageInfoModel = MutableLiveData<PageInfoData?>()
    val pageInfo: LiveData<PageInfoData?> = pageInfoModel
}
