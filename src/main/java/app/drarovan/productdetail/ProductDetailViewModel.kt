/*
 * Keeps the state of a product detail screen in LiveData and derives the main button label from
 * it. displayText watches four of these values and recomputes its text through updateButtonText
 * whenever one changes. handleError unwraps a failed call's error and pushes its message to
 * errorSubject. filterAndSortImages turns a list of image names into display order. Subclasses
 * supply the abstract LiveData, among them isCartButtonVisible, which the label logic reads.
 */
package app.drarovan.productdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.x.a.appservice.AppServiceApi
import app.login.api.LoginApi
import app.mop.common.format.PriceFormatter
import app.mvvm.extension.emitToProcessor
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.SpecialPromotionHint
import app.shared.service.locator.ServiceLocator
import io.reactivex.subjects.PublishSubject
import io.reactivex.exceptions.CompositeException
import java.util.regex.Pattern

abstract class ProductDetailViewModel : ViewModel() {
    open var position: Int = 0
    open var isExpanded: Boolean = false
    open var isReadOnly: Boolean = false


    val inputText: MutableLiveData<String> = MutableLiveData("")
    open var isEditing = false
    val quantity: MutableLiveData<Int> = MutableLiveData(1)
    val maxQuantity: MutableLiveData<Int> = MutableLiveData(Int.MAX_VALUE)
    open val priceText: LiveData<String> = MutableLiveData()
    open val promotionHint: LiveData<SpecialPromotionHint> = MutableLiveData()
    val cartQuantity: MediatorLiveData<Int> = MediatorLiveData<Int>().apply { value = 0 }
    val addToCartInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isCartUpdate: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorSubject: PublishSubject<String> = PublishSubject.create()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    open val isCartEnabled: Boolean = true
    val isDirty = MutableLiveData<Boolean>()
    val isLocked = MutableLiveData(false)
    val selectedTab = MediatorLiveData<Int>()
    open val resetText: String = getLocalizedString(R.string.reset_recipe)
    open val isBadgeVisible = true
    /**
     * Only these four sources trigger a recompute. priceText and isCartButtonVisible are read by
     * updateButtonText but not observed, so a change to either one alone leaves the label as it
     * was.
     */
    val displayText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(cartQuantity, ::onQuantityChanged)
        addSource(isCartUpdate, ::onCartUpdateChanged)
        addSource(isSelected, ::onSelectedChanged)
        addSource(selectedTab, ::onTabChanged)
    }
    val isMarked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Resolved on first access and then cached; it is null when the locator gives no service or
     * the service has no coupon service.
     */
    private val couponService: LoginApi? by lazy {
        val authServiceApi = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
        authServiceApi?.couponService
    }

    open fun updateButtonText() {
        // The first matching case wins: a non-empty priceText is shown as is, then the save text
        // when selected, then the add-to-cart text when the button is visible, then an update or
        // plain price text. For example, with cartQuantity 3 and none of the earlier cases true,
        // the label is cart_price filled with formatYuanInteger(3); a null quantity fills in an
        // empty string.
        val text = when {
            priceText.value.isNotEmptyString() -> priceText.value
            isSelected.value.toBooleanOrFalse() -> getLocalizedString(R.string.ordering_coffee_card_button_text_save)
            isCartButtonVisible.value.toBooleanOrFalse() -> getLocalizedString(R.string.drarovan_add_to_cart)
            isCartUpdate.value.toBooleanOrFalse() -> {
                R.string.cart_update_price.getLocalizedStringWithArgs(
                    cartQuantity.value?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
                )
            }
            else -> {
                R.string.cart_price.getLocalizedStringWithArgs(
                    cartQuantity.value?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
                )

            }
        }
        // Setting value must happen on the main thread, as for any LiveData.
        displayText.value = text
    }

    abstract val isCartButtonVisible: LiveData<Boolean>

    private fun onCartUpdateChanged(changed: Boolean?) {
        updateButtonText()
    }

    private fun onSelectedChanged(changed: Boolean?) {
        updateButtonText()
    }

    private fun onTabChanged(selected: Int?) {
        updateButtonText()
    }

    private fun onQuantityChanged(integer: Int?) {
        updateButtonText()
    }

    abstract val canAddToCart: LiveData<Boolean>
    abstract val showLoading: LiveData<Boolean>
    abstract val images: LiveData<List<String>>
    abstract val isFavorite: LiveData<Boolean>
    abstract val title: LiveData<String>
    abstract val subtitle: LiveData<String>
    abstract val description: LiveData<String>
    abstract val price: LiveData<String>
    abstract val currency: LiveData<String>
    abstract val buttonText: LiveData<String>
    abstract val maxCount: LiveData<Int>
    abstract val badgeText: LiveData<String>
    abstract val note: LiveData<String>
    abstract val tabCount: LiveData<Int>

    fun handleError(e : Throwable?) {
        // For a CompositeException the second inner exception is used, so its list must hold at
        // least two.
        val error = when (e) {
            is CompositeException -> e.exceptions[1]
            else -> e
        }
        when (error) {
            is DataException -> {
                // A DataException typed "unknown error" shows nothing. Other errors emit the
                // message of the unwrapped error, and a null message emits nothing.
                if (error.type != "unknown error") {
                    error.message?.let {
                        errorSubject.emitToProcessor(it)
                    }
                }
            }
            else -> {
                // A null error, such as one from a null argument, emits nothing.
                error?.message?.let {
                    errorSubject.emitToProcessor(it)
                }
            }
        }
    }

    // Orders images by the digit between dashes in their names; the image numbered 1 is left out.
    fun filterAndSortImages(images: List<String>): List<String> {
        // One sort key per image, kept at the image's position in the input.
        val flags = IntArray(images.size)
        // Only one digit is captured, so keys taken from names run from 0 to 9.
        val pattern = Pattern.compile("-([0-9])-")
        images.forEachIndexed { index, image ->
            val matcher = pattern.matcher(image)
            // A single name with neither the pattern nor gif or mp4 in it empties the whole
            // result.
            if (!matcher.find() && !image.contains("gif") && !image.contains("mp4")) {
                return emptyList()
            }
            // Gif and mp4 names take their 1-based position as key, so a first image of that kind
            // gets key 1 and is dropped like a name numbered 1.
            if (image.contains("gif")) {
                flags[index] = index + 1  //将GIF的值设置为(index+1)
            } else if (image.contains("mp4")) {
                flags[index] = index + 1 //将mp4的值设置为(index+1)
            } else {
                flags[index] = matcher.group(1).toInt()
            }
        }

        // Keys are found again with indexOf, so duplicate names all use the first copy's key. For
        // example, [a-2-.jpg, b-1-.jpg, c.gif] gives keys 2, 1 and 3; b is dropped and the result
        // is [a-2-.jpg, c.gif].
        return images.filterIndexed { index, _ -> flags[index] != 1 }.sortedWith(Comparator { o1, o2 ->
            val percent1 = flags[images.indexOf(o1)]
            val percent2 = flags[images.indexOf(o2)]
            compareValues(percent1, percent2)
        })
    }
}
