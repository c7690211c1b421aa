/*
 * Backs a screen for editing and submitting one taste record. loadRecord must run first: it stores
 * the record and fills two LiveData lists from it, taste-type choices with one selected and the
 * per-dimension scores. The view then edits scores through updateSpeciesValue. addTasteRecord
 * packs the record's member and bean, the selected type and the current scores into a request, and
 * reports progress through uiState.
 */
package com.jaldara.cn.obletor.coffeebean.tasterecords.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.resourceOfRevamp
import app.util2.intOrZero
import app.coffeebean.data.CoffeeBeanApi
import app.starbucks.taste.model.TasteDimension
import app.starbucks.taste.model.TasteSpeciesItem
import app.starbucks.taste.model.TasteTypeItem
import app.starbucks.taste.model.dimensionLabel
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.obletor.base.BaseViewModel
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordResponseBody
import com.jaldara.cn.obletor.coffeebean.data.model.Species
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord
import com.jaldara.cn.obletor.coffeebean.data.model.TasteType
import kotlinx.coroutines.launch

class TasteRecordViewModel(
    private val coffeeBeanRepository: CoffeeBeanApi
) : BaseViewModel() {

    /**
     * Set by loadRecord; supplies memberId and beanSku for the request and the starting scores
     * read by getSpeciesValue.
     */
    var record: TasteRecord? = null

    private val mutableTasteTypes = MutableLiveData<List<TasteTypeItem>>()
    val tasteTypes: LiveData<List<TasteTypeItem>> = mutableTasteTypes

    private val mutableSpeciesItems = MutableLiveData<List<TasteSpeciesItem>>()
    val speciesItems: LiveData<List<TasteSpeciesItem>> = mutableSpeciesItems

    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    fun addTasteRecord() {
        viewModelScope.launch {
            // Loading is published before the request starts; any status other than SUCCESS
            // becomes Error.
            mutableUiState.value = UiState.Loading
            val resource = resourceOfRevamp<AddTasteRecordResponseBody> {
                coffeeBeanRepository.addTasteRecord(buildRequestBody())
            }
            if (resource.status == State.SUCCESS) {
                mutableUiState.value = UiState.Success
            } else {
                mutableUiState.value = UiState.Error
            }
        }
    }

    fun updateSpeciesValue(index: Int, value: Int) {
        val speciesList = mutableSpeciesItems.value
        // The item is changed in place and the same list is reassigned so observers are notified;
        // an index outside the list throws, and a missing list leaves nothing to update.
        speciesList?.get(index)?.score = value
        mutableSpeciesItems.value = speciesList
    }

    fun currentSpecies(): Species {
        // Scores are read by fixed position, so the order built in loadRecord must match; e.g.
        // scores [3,4,2,5,1] give Species(acidity=4, balance=1, flavour=5, mellow=2, scent=3).
        val scent = speciesItems.value?.get(0)?.score.intOrZero()
        val acidity = speciesItems.value?.get(1)?.score.intOrZero()
        val mellow = speciesItems.value?.get(2)?.score.intOrZero()
        val flavour = speciesItems.value?.get(3)?.score.intOrZero()
        val balance = speciesItems.value?.get(4)?.score.intOrZero()
        return Species(acidity, balance, flavour, mellow, scent)
    }

    fun currentTasteType(): TasteType {
        // Falls back to ITALIAN_ENRICHMENT when nothing is selected, whereas buildRequestBody
        // sends a null tasteType in that case.
        return tasteTypes.value?.firstOrNull { it.isSelected }?.tasteType ?: TasteType.ITALIAN_ENRICHMENT
    }

    private fun buildRequestBody(): AddTasteRecordRequestBody {
        return AddTasteRecordRequestBody(
            memberId = record?.memberId,
            beanSku = record?.beanSku,
            tasteType = tasteTypes.value?.firstOrNull { it.isSelected }?.tasteType,
            species = currentSpecies()
        )
    }

    /**
     * Reads the loaded record, not edits made since; a missing record or score yields 0.
     */
    fun getSpeciesValue(dimension: TasteDimension): Int {
        val value = when (dimension) {
            TasteDimension.SCENT -> record?.species?.scent
            TasteDimension.ACIDITY -> record?.species?.acidity
            TasteDimension.MELLOW -> record?.species?.mellow
            TasteDimension.FLAVOUR -> record?.species?.flavour
            TasteDimension.BALANCE -> record?.species?.balance
        }
        return value.intOrZero()
    }

    fun loadRecord(data: TasteRecord) {
        record = data
        // Exactly one item ends up selected: the record's type, or ITALIAN_ENRICHMENT when it has
        // none.
        val selectedType = record?.tasteType ?: TasteType.ITALIAN_ENRICHMENT
        postTasteTypes(TasteType.values().map { TasteTypeItem(it, it == selectedType) })
        mutableSpeciesItems.value =
            TasteDimension.values().map { TasteSpeciesItem(it.dimensionLabel(), getSpeciesValue(it)) }
    }

    fun postTasteTypes(data: List<TasteTypeItem>) {
        // Assigns value directly, so callers must be on the main thread.
        mutableTasteTypes.value = data
    }

    sealed class UiState {
        object Loading : UiState()
        object Success : UiState()
        object Error : UiState()
    }
}
