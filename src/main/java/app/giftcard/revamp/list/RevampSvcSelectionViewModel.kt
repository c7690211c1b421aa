/*
 * Keeps a paged list of stored-value cards, the selected card and a load state for a card
 * selection screen. Loading starts at construction. Each page comes from the repository through
 * loadSvc, which appends or replaces cards and writes the first page to GiftCardCache. A failed
 * first page shows the cached list instead. Paging depends on loadedCount and the total kept in
 * GiftCardCache, so loadMoreIfNeed only proceeds once some cards are shown and no load is running.
 * The LiveData values are set directly, so these methods must run on the main thread.
 */
package app.giftcard.revamp.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.giftcard.repo.GiftCardRepository
import app.giftcard.repo.GiftCardRepositoryImpl
import app.mvvm.extension.bffResourceOf
import app.util2.intOrZero
import app.util2.map2
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.services.giftcard.model.Card
import com.jaldara.cn.services.giftcard.model.SvcResponseBody
import giftcard.cache.GiftCardCache
import kotlinx.coroutines.launch

class RevampSvcSelectionViewModel : ViewModel() {
    val repository: GiftCardRepository by lazy { GiftCardRepositoryImpl.INSTANCE }

    private val loadState = MutableLiveData(LoadState.COMPLETE)
    val loadStateLiveData = loadState as LiveData<LoadState>
    private val svcCardsData = MutableLiveData<List<Card>?>()
    val svcCards = svcCardsData as LiveData<List<Card>?>
    private val selectedCardData = MutableLiveData<Card?>()
    val selectedCard = selectedCardData as LiveData<Card?>

    /**
     * True only when the selected card's threshold flag is set and its balance is under 1000.0; a
     * null card or missing values give false.
     */
    val reloadable = selectedCard.map2 {
        it?.svcModel?.isLessThanQrCodeReloadThreshold.toBooleanOrFalse()
                && it?.svcModel?.balance.toDoubleOrZero() < 1000.0
    }

    /**
     * Page last requested; only page 1 responses are written to GiftCardCache.
     */
    var pageNum = 1
    var totalPages = 1
    var loadedCount = 0
    /**
     * Set while the list shows GiftCardCache's cards after a failed first page, and cleared by any
     * successful response.
     */
    var usingCache = false
    var uppCardStatusCount = 0

    init {
        viewModelScope.launch {
            loadSvc()
        }
    }

    /**
     * Compares against the total stored with the last first-page success, e.g. 20 of 25 loaded
     * means more pages remain.
     */
    fun hasMorePages() = loadedCount < GiftCardCache.svcTotalSize

    fun canSwitchSvc() = (svcCards.value?.size ?: 0) > 1

    fun hasPositiveBalanceCard() = svcCards.value?.any { it.balance > 0 } ?: false

    suspend fun loadMoreIfNeed() {
        if (!hasMorePages()) return
        if (svcCardsData.value.isNullOrEmpty() || loadState.value == LoadState.LOADING)
            return
        // The list currently shows cached cards: replace them with fresh ones before paging on
        if (usingCache) {
            loadSvc(replace = true)
            // If the replacing load also failed, the list is still cached, so paging stops here.
            if (usingCache) return
        }
        pageNum += 1
        loadSvc(pageNum)
        // Steps back so the next call retries the same page.
        if (loadState.value == LoadState.ERROR) pageNum -= 1
    }

    /**
     * A null page is passed straight to the repository; card is only used when falling back to the
     * cache.
     */
    suspend fun loadSvc(page: Int? = 1, replace: Boolean = false, card: Card? = null) {
        loadState.value = LoadState.LOADING
        val smartResource = bffResourceOf { repository.getSvcCards(page) }
        when (smartResource.status) {
            State.SUCCESS -> {
                applySvcResponse(replace, smartResource.data)
            }
            else -> {
                // Only a failed first page falls back to the cached cards
                if (page == 1) {
                    fallbackToCache(card)
                } else loadState.value = LoadState.ERROR
            }
        }
    }

    private fun applySvcResponse(replace: Boolean, body: SvcResponseBody?) {
        usingCache = false
        totalPages = body?.meta?.pages ?: 1
        uppCardStatusCount = body?.meta?.uppCardStatusTotal.intOrZero()
        // Works on a copy, so observers receive a new list instance instead of a mutated one.
        val svcCards = svcCardsData.value?.toMutableList() ?: mutableListOf()
        if (replace) {
            loadedCount = 0
            svcCards.clear()
        }
        svcCards.addAll(Card.convertDatumListToSvcCards(body?.list ?: emptyList()))
        loadedCount += body?.list?.size ?: 0
        svcCardsData.value = svcCards
        if (pageNum == 1) GiftCardCache.setSvcData(svcCards, body?.meta?.total.intOrZero(), loadedCount, uppCardStatusCount)
        updateLoadState()
        // After a replace, the selection is looked up again by id in the new list; findCardById
        // returns the last card when that id is gone, and a null selection stays null.
        if (replace) selectedCardData.value = selectedCardData.value?.id?.let { findCardById(it) }
    }

    private fun fallbackToCache(card: Card?) {
        usingCache = true
        // Moves the given card to the front of the cached list, dropping any older entry with the
        // same id.
        if (card != null) {
            val currentSelectedList = GiftCardCache.cachedSvcList.toMutableList()
            currentSelectedList.removeAll { it.id == card.id }
            currentSelectedList.add(0, card)
            GiftCardCache.cachedSvcList = currentSelectedList
        }
        svcCardsData.value = GiftCardCache.cachedSvcList
        loadedCount = GiftCardCache.cachedSvcSize
        uppCardStatusCount = GiftCardCache.uppCardStatusTotal
        // An empty cache leaves nothing to show, so the state becomes ERROR.
        if (GiftCardCache.cachedSvcList.isNullOrEmpty()) {
            loadState.value = LoadState.ERROR
        } else updateLoadState()
    }

    suspend fun reload(card: Card? = null) {
        // Clearing first means page 1 is appended to an empty list even without replace.
        svcCardsData.value = emptyList()
        loadedCount = 0
        pageNum = 1
        loadSvc(card = card)
    }

    /**
     * The page of cards loaded last; the QR screen picks its default card only on the first.
     */
    val currentPage: Int
        get() = pageNum

    /**
     * A refresh loads the cards again from the first page; otherwise the next page, if any.
     */
    suspend fun loadSvcCards(refresh: Boolean) {
        if (refresh) reload() else loadMoreIfNeed()
    }

    /**
     * Index of the first card that is not invalid, or 0 when there is no such card or no list.
     */
    fun defaultCardIndex() = svcCards.value?.firstOrNull { it.isInvalid().not() }?.let { indexOfCard(it.id) } ?: 0

    /**
     * Returns the last index whose id matches, or defaultIndex if none does.
     */
    fun indexOfCard(id: String, defaultIndex: Int = 0): Int {
        var index = defaultIndex
        svcCardsData.value?.forEachIndexed { i, card ->
            if (card.id == id) index = i
        }
        return index
    }

    fun findCardById(id: String) = svcCardsData.value?.firstOrNull { it.id == id } ?: svcCardsData.value?.lastOrNull()

    private fun updateLoadState() {
        // END once loadedCount reaches the cached total, otherwise COMPLETE.
        loadState.value = if (hasMorePages()) LoadState.COMPLETE else LoadState.END
    }

    fun setLoadState(state: LoadState) {
        this.loadState.value = state
    }

    fun setSelectedCard(card: Card?) {
        this.selectedCardData.value = card
    }
}
