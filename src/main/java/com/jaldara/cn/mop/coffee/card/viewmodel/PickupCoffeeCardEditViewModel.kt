/*
 * Loads the coffee card edit page, exposes its colors, slogan and first two cards as LiveData,
 * fetches product tags for a chosen card slot, and saves the edits. getCoffeeCardEditDetail fills
 * editPage, and the color and card LiveData are mapped from it. markCardsChanged and updateSlogan
 * mark the screen dirty, and saveEdited reads cardsChanged, the two card values and the page's
 * slogan to build its request. Results are posted from viewModelScope coroutines through loading,
 * errorMessage, saveSuccess and saveFailed.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardEditPage
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardEditBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickupCoffeeCardEditViewModel constructor(
        mopDataManager: MopDataManager
) : CoffeeCardViewModel(mopDataManager) {

    val loading = MutableLiveData<Boolean>()
    val productTagsLoading = MutableLiveData<Boolean>()
    val detailLoaded = MutableLiveData(false)
    val errorMessage = MutableLiveData<Pair<Int?, String?>>()
    val editPage = MutableLiveData<CoffeeCardEditPage>()
    val saveSuccess = MutableLiveData<Boolean>()
    val saveFailed = MutableLiveData<Boolean>()
    val slogan = MutableLiveData<String>()
    /**
     * A null slogan counts as length 0, while "abc" gives 3.
     */
    val sloganLength: LiveData<Int> = slogan.map {
        intOrZero(it?.length)
    }
    val editRequest = MutableLiveData<Boolean>()
    val dirty = MutableLiveData(false)

    /**
     * Takes entry 0 of the page's color list, and yields null if the list is missing or short or
     * the string does not parse.
     */
    val backgroundColor: LiveData<Int?> = editPage.map {
        it?.backgroundColor?.getOrNull(0).parseColorOrNull()
    }

    val secondBackgroundColor: LiveData<Int?> = editPage.map {
        it?.backgroundColor?.getOrNull(1).parseColorOrNull()
    }

    /**
     * The mapped LiveData is cast so that a card slot can be reassigned; a new editPage value
     * replaces whatever was set.
     */
    val firstCoffeeCard: MutableLiveData<CoffeeCard?> = editPage.map {
        if (it?.coffeeCards?.isNotEmpty() == true) {
            it?.coffeeCards?.get(0)
        } else {
            null
        }
    } as MutableLiveData<CoffeeCard?>
    val secondCoffeeCard: MutableLiveData<CoffeeCard?> = editPage.map {
        // intOrZero turns a missing list into size 0, so this slot is filled only when there are
        // at least two cards.
        if (intOrZero(it?.coffeeCards?.size) > 1) {
            it?.coffeeCards?.get(1)
        } else {
            null
        }
    } as MutableLiveData<CoffeeCard?>

    /**
     * Pairs the card slot the tags were requested for with the response, so an observer knows
     * which slot to update.
     */
    val productTags = MutableLiveData<Pair<MutableLiveData<CoffeeCard?>?, CoffeeCardProductTagResponse>>()

    val tagsAvailable = MutableLiveData(false)

    /**
     * A plain field, set only by markCardsChanged, that decides whether saveEdited sends cards at
     * all.
     */
    var cardsChanged = false

    fun getCoffeeCardEditDetail() {
        viewModelScope.launch {
            loading.postValue(true)
            detailLoaded.postValue(false)
            val resource = resourceOf(Dispatchers.Main) {
                mopDataManager.getCoffeeCardEditPage(mopDataManager.getLanguage())
            }

            if (resource.status == State.SUCCESS) {
                loading.postValue(false)
                detailLoaded.postValue(true)
                val data = resource.data
                // Only code 100 with a payload counts as success; any other code clears editPage
                // and posts that code and message.
                if (data != null && data.code == 100 && data.data != null) {
                    editPage.postValue(data.data)
                } else {
                    editPage.postValue(null)
                    errorMessage.postValue(Pair(data?.code, data?.message))
                }
            } else if (resource.status == State.ERROR) {
                loading.postValue(false)
                detailLoaded.postValue(false)
                editPage.postValue(null)
                // A failed request reports code 0 with the server message, or with the localized
                // network error if there is none.
                errorMessage.postValue(
                        Pair(0, resource.data?.message
                        ?: getLocalizedString(R.string.pickup_network_error))
                )
            }
        }

    }

    fun getCoffeeCardProductTags(coffeeCard: MutableLiveData<CoffeeCard?>? = null) {
        viewModelScope.launch {
            productTagsLoading.postValue(true)
            val resource = resourceOf {
                mopDataManager.getCoffeeCardProductTags()
            }
            // On any other outcome, only the loading flag is cleared, and productTags keeps its
            // previous value.
            if (resource.data != null && resource.data?.code == 100) {
                resource.data?.data?.let {
                    productTags.postValue(Pair(coffeeCard, it))
                }
                productTagsLoading.postValue(false)
            } else {
                productTagsLoading.postValue(false)
            }
        }
    }

    /**
     * Null until tags have arrived, or when the tag list is empty.
     */
    fun getFirstProductTag(): String? {
        return productTags.value?.second?.tags?.firstOrNull()
    }

    fun saveEdited(slogan: String) {
        viewModelScope.launch {
            loading.postValue(true)
            val resource = resourceOf {
                // Without a card change, coffeeCards is null; otherwise it holds up to two bodies,
                // skipping empty slots.
                val cards = if (cardsChanged) {
                    arrayListOf<PickupCoffeeCardBody>().apply {
                        firstCoffeeCard.value?.let {
                            add(PickupCoffeeCardBody(it.id, it.product))
                        }
                        secondCoffeeCard.value?.let {
                            add(PickupCoffeeCardBody(it.id, it.product))
                        }
                    }
                } else {
                    null
                }
                val body = PickupCoffeeCardEditBody(
                        coffeeSlogan = if (slogan == editPage.value?.coffeeSlogan) {
                            null
                        } else {
                            slogan.trim()
                        },
                        coffeeCards = cards
                )
                mopDataManager.editCoffeeCard(body)
            }
            if (resource.status == State.SUCCESS) {
                val data = resource.data
                if (data != null && data.code == 100) {
                    saveSuccess.postValue(true)
                } else {
                    errorMessage.postValue(Pair(data?.code, data?.message))
                    // code 91016 does not raise saveFailed
                    if (data?.code != 91016) {
                        saveFailed.postValue(true)
                    }
                }
                loading.postValue(false)
            } else if (resource.status == State.ERROR) {
                errorMessage.postValue(
                        Pair(
                                0, resource.data?.message
                                ?: getLocalizedString(R.string.pickup_network_error)
                        )
                )
                saveFailed.postValue(true)
                loading.postValue(false)
            }
        }
    }

    fun markCardsChanged() {
        // dirty is set through value, so this must run on the main thread.
        dirty.value = true
        cardsChanged = true
    }

    fun updateSlogan(slogan: String) {
        // The slogan is posted asynchronously while dirty is set at once, so sloganLength may
        // update after dirty does.
        this.slogan.postValue(slogan)
        dirty.value = true
    }

}
