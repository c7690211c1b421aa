/*
 * Loads the "MY" card page through the inherited loadCards on creation and derives screen state
 * from the inherited cardPage and cardsResult streams. listItems flattens each page into rows: the
 * user's own card first, then a friends title and the friend cards when there are any. Row
 * callbacks are bound method references that post UiEvent values for the screen to act on.
 * Deleting a card and fetching a share poster both call mopDataManager inside viewModelScope. A
 * delete answered with code 100 pushes the returned page into cardPage, which rebuilds the derived
 * lists; any other code becomes a toast message.
 */
package com.jaldara.cn.mop.coffee.card.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.resourceOf
import app.util2.getLocalizedString
import app.util2.map2
import app.util2.toArrayList
import app.drarovan.ext.toJsonRequestBody
import app.search.model.PosterBean
import app.coffee.card.model.CoffeeCardRepresentation
import app.coffee.card.model.CoffeeCardRepresentation.CoffeeCardTitleRepresentation
import app.coffee.card.model.CoffeeCardRepresentation.FriendCoffeeCardRepresentation
import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation
import app.mop.confirm.errors.MopDataManager
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.fragment.PickupCoffeePosterDialogFragment
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteKolBody
import com.jaldara.cn.mop.common.entry.PickupCoffeeCardDeleteNormalBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class PickupCoffeeCardViewModel constructor(mopDataManager: MopDataManager) :
    CoffeeCardViewModel(mopDataManager) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so this load starts
     * before the fields declared below are assigned.
     */
    init {
        loadMyCoffeeCard()
    }

    private val toastMessageSource: MutableLiveData<String> = MutableLiveData()
    /**
     * True on an error, or on a success whose code is not 100; for example, SUCCESS with code 200
     * gives true.
     */
    val busy: LiveData<Boolean> = cardsResult.map2 {
        it.status == State.ERROR || (it.status == State.SUCCESS && it.data?.code != 100)
    }
    /**
     * This cast lets deleteCoffeeCard post its own loading flag. The next cardsResult
     * emission overwrites whatever was posted.
     */
    private val busyState: MutableLiveData<Boolean> = cardsResult.map2 {
        State.LOADING == it.status
    } as MutableLiveData<Boolean>
    /**
     * An alias, not a copy: isLoading hands out the same object that deleteCoffeeCard posts to.
     */
    private val loadingState: MutableLiveData<Boolean> = busyState
    private val uiEventSource: MutableLiveData<UiEvent> = MutableLiveData()

    /**
     * page里面获取my card
     */
    private val myCardSource: MutableLiveData<MyCoffeeCardRepresentation> = cardPage.map2 {
        // This builds the same own-card row that listItems puts first, with the same four
        // callbacks.
        MyCoffeeCardRepresentation(
            it?.myCoffeeCardTitle,
            it?.myCoffeeCard, ::enterEditMyCoffeeCard, ::shareMyCoffeeCard,
            ::onBuySameClick, ::shareMyCoffee
        )
    } as MutableLiveData<MyCoffeeCardRepresentation>

    val cardTitle: LiveData<String?> = cardPage.map2 {
        it?.coffeeCardTitle
    }

    val myCoffeeCard: LiveData<PersonCoffeeCard?> = cardPage.map2 {
        it?.myCoffeeCard
    }

    /**
     * 展示item list的数据
     */
    val listItems: LiveData<List<CoffeeCardRepresentation>> = cardPage.map2 { page ->
        mutableListOf<CoffeeCardRepresentation>().apply {
            // The own-card row is added even for a null page, where its title and card are null,
            // so the list is never empty.
            add(
                MyCoffeeCardRepresentation(
                    page?.myCoffeeCardTitle,
                    page?.myCoffeeCard, ::enterEditMyCoffeeCard, ::shareMyCoffeeCard,
                    ::onBuySameClick, ::shareMyCoffee
                )
            )
            // The friends title row appears only when at least one friend card exists, so an empty
            // friend list leaves no heading behind.
            if (!page?.friendCoffeeCards.isNullOrEmpty()) {
                add(CoffeeCardTitleRepresentation(page?.friendCoffeeCardTitle.orEmpty()))
            }
            page?.friendCoffeeCards?.let { collection ->
                addAll(
                    collection.map {
                        FriendCoffeeCardRepresentation(
                            it,
                            ::onBuySameClick
                        )
                    }
                )
            }
        }
    }

    fun deleteCoffeeCard(personCoffeeCard: PersonCoffeeCard): Job = viewModelScope.launch {
        // The flag is raised before the body is built, so the screen shows loading for the whole
        // request.
        busyState.postValue(true)
        // Only isKol equal to 1 selects the body keyed by kolSocialId; every other value,
        // including 0, sends friendCustomerId.
        val json = if (personCoffeeCard.isKol == 1) {
            PickupCoffeeCardDeleteKolBody(personCoffeeCard.kolSocialId).toJsonRequestBody()
        } else {
            PickupCoffeeCardDeleteNormalBody(personCoffeeCard.friendCustomerId)
                .toJsonRequestBody()
        }
        resourceOf { mopDataManager.submitCoffeeCardRequest(json) }
            .also {
                // Code 100 carries the updated page, which replaces cardPage and rebuilds
                // listItems. If the page is null, the current page is kept.
                if (it.data?.code == 100) {
                    it.data?.data?.let { value ->
                        (cardPage as? MutableLiveData<CoffeeCardPage>)?.postValue(value)
                    }
                } else {
                    // Assigning value directly is allowed because code in viewModelScope resumes
                    // on the main dispatcher.
                    toastMessageSource.value =
                        it.data?.message ?: getLocalizedString(R.string.err_general)
                }
            }
        // This runs after both branches, so the flag clears on success and on a failure code
        // alike.
        busyState.postValue(false)
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getUiEvents(): MutableLiveData<UiEvent> {
        return uiEventSource
    }

    fun getToastMessage(): MutableLiveData<String> {
        return toastMessageSource
    }

    fun getMyCardSource(): LiveData<MyCoffeeCardRepresentation> {
        return myCardSource
    }

    private fun enterEditMyCoffeeCard(editType: String?) {
        // A null edit type is sent as an empty string.
        uiEventSource.postValue(UiEvent.EnterEditEvent(editType.orEmpty()))
    }


    private fun onBuySameClick(coffeeCard: CoffeeCard, isMyCard: Boolean) {
        uiEventSource.postValue(UiEvent.BuySameEvent(coffeeCard, isMyCard))
    }


    private fun shareMyCoffeeCard() {
        uiEventSource.postValue(UiEvent.ShareMyCoffeeCardEvent)
    }

    private fun shareMyCoffee(view: View, id: String?, memberName: String?) {
        // Only a FragmentActivity can host the dialog, so any other context returns before a
        // request is made.
        if ((view.context is FragmentActivity).not()) {
            return
        }
        // The weak reference lets the activity be collected while the poster request is in flight.
        val contextRef = WeakReference(view.context as FragmentActivity)
        viewModelScope.launch {
            resourceOf { mopDataManager.getCoffeeCardPoster(id.orEmpty()) }.also { resource ->
                if (resource.data?.code == 100) {
                    // A success without an image shows nothing and sets no toast.
                    resource.data?.data?.image?.run {
                        val context = contextRef.get() ?: return@run
                        // Showing a dialog on a finishing or destroyed activity would fail, so the
                        // poster is dropped.
                        if (context.isFinishing || context.isDestroyed) {
                            return@run
                        }
                        PickupCoffeePosterDialogFragment.newInstance(
                            listOf(
                                PosterBean(this, "")
                            ).toArrayList(), memberName.orEmpty()
                        ).show(
                            context.supportFragmentManager,
                            "TAG_PickupCoffeePosterDialogFragment"
                        )
                    }
                } else {
                    // postValue is used here, so the toast reaches observers on a later
                    // main-thread pass, not at once.
                    toastMessageSource.postValue(
                        resource.data?.message ?: getLocalizedString(R.string.err_general)
                    )
                }
            }
        }
    }

    fun loadMyCoffeeCard() {
        // This reloads with the same "MY" key that init uses.
        loadCards("MY")
    }

    /**
     * A sealed hierarchy, so a when over UiEvent in the screen can list all three events without
     * an else branch.
     */
    sealed class UiEvent {
        class EnterEditEvent(val editType: String) : UiEvent()
        object ShareMyCoffeeCardEvent : UiEvent()
        class BuySameEvent(val data: CoffeeCard, val isMyCard: Boolean) : UiEvent()
    }
}
