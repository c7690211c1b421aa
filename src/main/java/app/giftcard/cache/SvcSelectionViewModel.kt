/*
 * Backs a card-selection screen with two loads, an MSR card model and a paged list of cards, which
 * init starts once in that order on the view model scope. Each load sets state to LOADING, fetches
 * through the repository inside bffResourceOf, then hands the result to main-thread handlers. A
 * loaded first page is written to GiftCardCache. When a first-page request fails, the handlers
 * show cached data and set fromLocal. Further pages come through loadMoreIfNeed, which compares
 * loadedCount with the cached total size.
 */
package app.giftcard.cache

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.giftcard.repo.GiftCardRepositoryImpl
import app.mvvm.extension.bffResourceOf
import ui.extensions.orZero
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.MsrCardModel
import com.jaldara.cn.services.giftcard.model.SvcResponseBody
import kotlinx.coroutines.launch

internal class SvcSelectionViewModel : ViewModel() {

  private val repository by lazy { GiftCardRepositoryImpl.INSTANCE }

  private val loadState = MutableLiveData(PagingState.COMPLETE)

  val state: LiveData<PagingState> = loadState

  val cards: LiveData<List<Card>> = MutableLiveData<List<Card>>()

  val selectedCard: LiveData<Card?> = MutableLiveData<Card?>()

  private val msrCard = MutableLiveData<MsrCardModel>()

  var page = 1
  var totalPages = 1
    private set
  private var loadedCount = 0

  var fromLocal = false
    private set

  init {
    viewModelScope.launch {
      loadMsr()
      loadSvc()
    }
  }

  /**
   * Falls back to the last card when no id matches, so null comes back only for a null or empty
   * list.
   */
  fun findCardById(id: String): Card? =
    cards.value?.firstOrNull { it.id == id } ?: cards.value?.lastOrNull()

  /**
   * Uses the size held in GiftCardCache, not totalPages, to decide whether more items exist.
   */
  fun hasMore(): Boolean = loadedCount < GiftCardCache.svcTotalSize

  suspend fun loadMoreIfNeed() {
    if (!hasMore()) {
      return
    }
    // Skipping while a load is in flight keeps two requests from appending the same page.
    if (cards.value.isNullOrEmpty() || loadState.value == PagingState.LOADING) {
      return
    }
    // After a cache fallback, page 1 is retried as a refresh first; if that fails again, fromLocal
    // stays true and the page number is not advanced.
    if (fromLocal) {
      loadSvc(refresh = true) // load page 1
      if (fromLocal) return
    }
    page++
    loadSvc(page)
  }

  suspend fun loadMsr() {
    loadState.value = PagingState.LOADING
    val result = bffResourceOf {
      repository.getMsrCards()
    }
    when (result.status) {
      State.SUCCESS -> onMsrLoaded(result.data)
      else -> onMsrError()
    }
  }

  @MainThread
  private fun onMsrLoaded(body: SvcResponseBody?) {
    val msrModel = body
      ?.list
      ?.lastOrNull()
      ?.let {
        // Only the last entry of the response list becomes the MSR model.
        MsrCardModel.createFromDatum(it).also { model -> msrCard.value = model }
      }
    if (msrModel != null) {
      GiftCardCache.cachedMsrCard = msrModel
    }
    loadState.value = PagingState.END
  }

  @MainThread
  private fun onMsrError() {
    val cachedCard = GiftCardCache.cachedMsrCard
    // With no cached model the error is shown; otherwise the cached model is used and loading ends
    // normally.
    if (cachedCard == null) {
      loadState.value = PagingState.ERROR
    } else {
      msrCard.value = cachedCard
      loadState.value = PagingState.END
    }
  }

  suspend fun loadSvc(
    pageNum: Int? = 1,
    refresh: Boolean = false,
    currentCard: Card? = null
  ) {
    loadState.value = PagingState.LOADING
    val result = bffResourceOf {
      repository.getSvcCards(pageNum)
    }
    when (result.status) {
      State.SUCCESS -> onSvcLoaded(refresh, result.data)
      else -> if (pageNum == 1) onSvcError(currentCard) else loadState.value =
        PagingState.ERROR
    }
  }

  @MainThread
  private fun onSvcLoaded(isRefresh: Boolean, body: SvcResponseBody?) {
    fromLocal = false
    totalPages = body?.meta?.pages ?: 1
    val list = cards.value?.toMutableList() ?: mutableListOf()
    // A refresh resets the count and list so the page replaces the cards instead of appending to
    // them.
    if (isRefresh) {
      loadedCount = 0
      list.clear()
    }
    list.addAll(Card.convertDatumListToSvcCards(body?.list ?: emptyList()))
    loadedCount += body?.list?.size ?: 0
    (cards as MutableLiveData).value = list
    // For example, a first page of 20 items with meta total 45 calls setCache(list, 45, 20).
    if (page == 1) {
      GiftCardCache.setCache(
        list,
        body?.meta?.total.orZero(),
        loadedCount
      )
    }
    updateLoadState()
    // Reselects by id from the new list; if that id is gone, findCardById yields the last card.
    if (isRefresh) {
      (selectedCard as MutableLiveData).value = selectedCard.value?.id?.let {
        findCardById(it)
      }
    }
  }

  @MainThread
  private fun onSvcError(currentCard: Card?) {
    fromLocal = true

    // The given card is moved to the front of the cached list, replacing any entry with the same
    // id.
    currentCard?.also {
      val list = GiftCardCache.cachedSvcList.toMutableList()
        .apply {
          removeAll { c -> c.id == it.id }
          add(0, it)
        }
      GiftCardCache.cachedSvcList = list
    }
    (cards as MutableLiveData).value = GiftCardCache.cachedSvcList
    loadedCount = GiftCardCache.cachedSvcSize
    if (GiftCardCache.cachedSvcList.isNullOrEmpty()) {
      loadState.value = PagingState.ERROR
    } else {
      updateLoadState()
    }
  }

  // Clears the list and reloads the first page, keeping the given card on failure
  suspend fun reloadSvc(currentCard: Card?) {
    (cards as MutableLiveData).value = emptyList()
    setLoadedCount(0)
    page = 1
    loadSvc(currentCard = currentCard)
  }


  fun updateLoadState() {
    // COMPLETE signals that more items can be requested; END means all are loaded.
    loadState.value = if (hasMore()) PagingState.COMPLETE else PagingState.END
  }


  @MainThread
  fun setState(state: PagingState) {
    loadState.value = state
  }

  @MainThread
  fun selectCard(card: Card?) {
    (selectedCard as MutableLiveData).value = card
  }

  @MainThread
  fun setLoadedCount(count: Int) {
    loadedCount = count
  }
}
