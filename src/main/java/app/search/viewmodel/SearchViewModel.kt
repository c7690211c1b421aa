/*
 * Holds the LiveData state shared by search screens: the typed keyword, the submitted search word,
 * the current mode, the popular-word text and the cart tip flags. Subclasses supply the
 * suggestion, history and menu hint lists and the cart removal operations. Typing goes through
 * recordSearchWord, which returns to history mode on empty input. submitSearchWord records the
 * word first and publishes it only if it is not blank.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import app.common.request.showErrorMessage
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.drarovan.search.model.PopularSearchWord
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class SearchViewModel : ViewModel() {

    val cartDialogVisible = MutableLiveData<Boolean>()

    val searchWord = MutableLiveData<String>()
    val hideShoppingBag = MutableLiveData<Boolean>()
    val keyword = MutableLiveData<String>()
    val keywordNotEmpty: LiveData<Boolean> = keyword.map2(NonEmptyPredicate)

    /**
     * Starts in HISTORY, the same mode recordSearchWord returns to when the keyword is emptied.
     */
    val searchMode = MutableLiveData<SearchMode>(SearchMode.HISTORY)
    abstract val suggestedWords: LiveData<List<String>>
    abstract val historyWords: LiveData<List<String>>

    val popularSearchWord = MutableLiveData<PopularSearchWord>()
    val popularSearchText: LiveData<String> = popularSearchWord.map2(WordTextMapper)
    val showInvalidProductsTip = MutableLiveData(false)

    var lastKeyword: String? = null

    fun submitSearchWord(word: String) {
        recordSearchWord(word)
        // A blank word such as three spaces still updates keyword but is not published to
        // searchWord.
        if (word.isNotBlank()) searchWord.value = word
    }

    abstract val menuHintWords: LiveData<List<MenuHintWord>>

    fun updateHideShoppingBagForInvalidProduct(cart: ShoppingCart? = null) {
        // This method can only set the tip to false, never to true.
        if (cart?.hasInvalidProducts().toBooleanOrFalse().not()) {
            showInvalidProductsTip.value = false
        }
    }

    fun recordSearchWord(word: String) {
        keyword.value = word
        if (word.isEmpty()) {
            searchMode.value = SearchMode.HISTORY
            // Only empty input updates lastKeyword here, so typing a non-empty word leaves it
            // unchanged.
            lastKeyword = word
        }
    }

    abstract fun reduceProductWithRemoveAddProducts(
        product: CartProduct?, addProducts: List<CartProduct>, silent: Boolean = false,
        onSuccess: ((ShoppingCart) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null
    )

    abstract fun batchRemoveProducts(
        cartId: Int? = null, invalidProducts: List<CartProduct>,
        cartProducts: List<CartProduct>, onSuccess: (ShoppingCart) -> Unit,
        onError: ((Throwable) -> Unit) = ShowErrorAction
    )

    object ShowErrorAction : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // A null message is passed on as an empty string.
            error.message.let { showErrorMessage(it.orEmpty()) }
        }
    }

    private object NonEmptyPredicate : (String) -> Boolean {
        override fun invoke(word: String) = word.isNotEmpty()
    }

    private object WordTextMapper : (PopularSearchWord?) -> String {
        override fun invoke(value: PopularSearchWord?): String {
            // Without a placeholder the first popular word is shown
            return if (value?.bffPlaceholderWord.isNullOrEmpty()) {
                value?.bffWords?.firstOrNull().orEmpty()
            } else {
                value?.bffPlaceholderWord.orEmpty()
            }
        }
    }
}
