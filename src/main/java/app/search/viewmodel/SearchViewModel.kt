package app.search.viewmodel

import androidx.lifecycle.LiveData
import app.common.request.showErrorMessage
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.search.model.MenuHintWord
import com.jaldara.cn.drarovan.search.model.PopularSearchWord
import j.q.g0_2
import j.q.r0

abstract class SearchViewModel : r0() {

    val cartDialogVisible = g0_2<Boolean>()

    val searchWord = g0_2<String>()
    val hideShoppingBag = g0_2<Boolean>()
    val keyword = g0_2<String>()
    /**
     * Whitespace-only keywords count as non-empty here, unlike the blank check in
     * submitSearchWord.
     */
    val keywordNotEmpty: LiveData<Boolean> = map2(keyword, NonEmptyPredicate)

    val searchMode = g0_2<SearchMode>(SearchMode.HISTORY)
    abstract val suggestedWords: LiveData<List<String>>
    abstract val historyWords: LiveData<List<String>>

    val popularSearchWord = g0_2<PopularSearchWord>()
    val popularSearchText: LiveData<String> = map2(popularSearchWord, WordTextMapper)
    val showInvalidProductsTip = g0_2(false)

    var lastKeyword: String? = null

    fun submitSearchWord(word: String) {
        // The keyword is recorded even when blank, but only a non-blank word is submitted as a
        // search.
        recordSearchWord(word)
        if (word.isNotBlank()) searchWord.n(word)
    }

    abstract val menuHintWords: LiveData<List<MenuHintWord>>

    fun updateHideShoppingBagForInvalidProduct(cart: ShoppingCart? = null) {
        // A null cart counts as having no invalid products, so the tip is hidden; otherwise the
        // tip is left unchanged.
        if (cart?.hasInvalidProducts().toBooleanOrFalse().not()) {
            showInvalidProductsTip.n(false)
        }
    }

    fun recordSearchWord(word: String) {
        keyword.n(word)
        // Only an empty keyword resets the mode to HISTORY and updates lastKeyword, which then
        // always holds the empty string.
        if (word.isEmpty()) {
            searchMode.n(SearchMode.HISTORY)
            lastKeyword = word
        }
    }

    abstract fun reduceProductWithRemoveAddProducts(
        product: CartProduct, addProducts: List<CartProduct>, silent: Boolean = false,
        onSuccess: ((ShoppingCart) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null
    )

    abstract fun batchRemoveProducts(
        cartId: Int? = null, invalidProducts: List<CartProduct>,
        cartProducts: List<CartProduct>, onSuccess: (ShoppingCart) -> Unit,
        onError: ((Throwable) -> Unit) = ShowErrorAction
    )

    object ShowErrorAction : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // A null message shows an empty error text.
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
