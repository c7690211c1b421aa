/*
 * Fetches taste groups for a coffee bean picker and exposes them as two lists built from the same
 * models LiveData: group tags and a flat product list with header rows. loadData sends mappings
 * parsed from saved state, publishes a load state, then applies default selections. Each list
 * allows one selection at a time, which it keeps by clearing every isSelected flag before setting
 * one.
 */
package com.jaldara.cn.obletor.coffeebean.taste

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coffeebean.data.CoffeeBeanApi
import app.common.livedata.Event2 as Event
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteGroupTagRepresentation
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteProductItemRepresentation
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteRequest
import kotlinx.coroutines.launch
import com.google.gson.JsonElement

internal class SelectTasteTypeViewModel(
    private val repository: CoffeeBeanApi,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing or empty extra gives null, and runCatching turns malformed JSON into null, so the
     * request is then built with null mappings.
     */
    private val tasteMappings = savedStateHandle
        .get<String>("EXTRA_TASTE_MAPPINGS")
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            val typeToken = object : TypeToken<JsonElement>() {}.type
            runCatching {
                JsonSerializer.gson.fromJson<JsonElement>(it, typeToken)
            }.getOrNull()
        }

    private val models = MutableLiveData<List<GoTasteModel>?>()
    private val mutableState = MutableLiveData(State.LOADING)
    val stateLiveData: LiveData<State> = mutableState
    val titleEvent = MutableLiveData(Event(""))

    /**
     * Unlike productItems, this drops groups without a name, so there can be fewer tags than
     * product sections.
     */
    val groupTags = models.map { list ->
        list?.filter { !it.products.isNullOrEmpty() }
            ?.filter { !it.name.isNullOrEmpty() }
            ?.sortedBy { it.sequence }
            ?.map { data ->
                GoTasteGroupTagRepresentation(
                    title = data.name,
                    selectedListener = {
                        selectGroupTag(it)
                        titleEvent.value = Event(it.title.orEmpty())
                    }
                )
            }
    }

    /**
     * For each group, adds a header row with no product if the group has a name, then the group's
     * products sorted by sequence. Example: group A (sequence 2, product p1) and unnamed group B
     * (sequence 1, products q2 at sequence 2 and q1 at sequence 1) give q1, q2, header A, p1.
     */
    val productItems = models.map {
        val items = mutableListOf<GoTasteProductItemRepresentation>()
        it?.filter { !it.products.isNullOrEmpty() }
            ?.sortedBy { it.sequence }
            ?.forEach { data ->
                if (!data.name.isNullOrEmpty()) {
                    items += GoTasteProductItemRepresentation(
                        groupTitle = data.name,
                        product = null,
                        showGroupTitle = true
                    )
                }
                data.products.orEmpty()
                    .sortedBy { it.sequence }
                    .forEach { product ->
                        items += GoTasteProductItemRepresentation(
                            groupTitle = data.name,
                            product = product,
                            selectedListener = { selectProductItem(it) }
                        )
                    }
            }
        return@map items
    }

    /**
     * Null when nothing is selected or the list is not built yet.
     */
    val selectedProduct
        get() = productItems.value?.find { it.isSelected.get() }?.product

    private fun selectDefaults() {
        // Header rows have a null product, so this picks the first real product.
        val productItem = productItems.value?.find { it.product != null }
        if (productItem != null) {
            selectProductItem(productItem)
        }
        val groupTag = groupTags.value?.firstOrNull()
        if (groupTag != null) {
            selectGroupTag(groupTag)
        }
    }

    fun loadData() = viewModelScope.launch {
        mutableState.value = State.LOADING
        val response = repository.goTaste(GoTasteRequest(tasteMappings))
        when (response.status) {
            State.SUCCESS -> {
                models.value = response.data?.data
                mutableState.value = State.SUCCESS
            }
            State.ERROR -> mutableState.value = State.ERROR
            State.LOADING -> mutableState.value = State.LOADING
        }
        // Runs for every status; on error models keep their earlier value, and the defaults are
        // applied to that.
        selectDefaults()
    }

    private fun selectProductItem(item: GoTasteProductItemRepresentation) {
        productItems.value?.forEach { it.isSelected.set(false) }
        item.isSelected.set(true)
    }

    /**
     * A direct call only moves the selection; titleEvent is posted only from a tag's own listener.
     */
    fun selectGroupTag(itemTag: GoTasteGroupTagRepresentation) {
        groupTags.value?.forEach { it.isSelected.set(false) }
        itemTag.isSelected.set(true)
    }

}
