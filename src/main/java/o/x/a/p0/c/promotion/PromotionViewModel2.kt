/*
 * Base view model for a promotion screen: holds the screen state as LiveData fields, derives the
 * remaining spend and item counts from them, and leaves counting eligible items to subclasses
 * through countEligible. The hint text is recomputed from totalAmount, reading the promotion and
 * balance values current at that moment, and the disposables are released when the view model is
 * cleared.
 */
package o.x.a.p0.c.promotion

import androidx.lifecycle.LiveData
import app.core.MainApplication
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.map2
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import androidx.databinding.ObservableBoolean
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class PromotionViewModel2<T> : ViewModel() {
    private val srKit: MainApplication by lazy(SrKitProvider)

    /**
     * Created lazily on first access; onCleared touches it, so clearing a model that never used it
     * creates and disposes an empty one.
     */
    val disposables: CompositeDisposable by lazy(DisposableProvider)

    var promoCode: String? = null
    var sessionId: String? = null

    val srKitRequest = MutableLiveData<SrKitInfoRequest>()
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val warningMessage = MutableLiveData<String>()
    val successMessage = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val footerText = MutableLiveData<String>()
    val items = MutableLiveData<List<T>>()
    val loadingGuard = ObservableBoolean(false)

    val buttonText = MutableLiveData<String>()
    val buttonSubtext = MutableLiveData<String>()
    val showDetails = MutableLiveData(false)
    val maxCount = MutableLiveData<Int>()
    val actionEnabled = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)

    val promotionLabel = MutableLiveData<String>()
    val promotion = MutableLiveData<CartPopupPromotion>()
    val showCheckout = MutableLiveData<Boolean>()
    val balanceAmount = MutableLiveData<Int>()

    val totalAmount = MutableLiveData<Int>()

    abstract fun countEligible(data: List<T>?): Int

    /**
     * Amounts are in hundredths (divided by 100 for yuan below). Example: total 5000 and balance
     * 2000 give 3000 of other spend; a promotion balanceAmount of 4000 leaves 1000, and 0 or less
     * counts as covered.
     */
    fun computeRemainingBalance(): Int {
        val cartBalanceOnly = totalAmount.value.intOrZero() - balanceAmount.value.intOrZero()
        return promotion.value?.balanceAmount.intOrZero() - cartBalanceOnly
    }

    /**
     * Negative when more items are eligible than selectedCount, e.g. 2 selected and 3 eligible
     * gives -1.
     */
    fun countRemaining(data: List<T>): Int {
        return selectedCount.value.intOrZero() - countEligible(data)
    }

    fun hasEnoughItems(data: List<T>): Boolean {
        return countEligible(data) >= selectedCount.value.intOrZero()
    }

    fun isBalanceCovered(): Boolean = computeRemainingBalance() <= 0

    val hintLiveData: LiveData<String> = totalAmount.map2 {
        if (isBalanceCovered()) {
            promotion.value?.completedContentMini ?: ""
        } else {
            // Example: remaining 1250 becomes 12.5F, formatted by PriceFormatter and substituted
            // into the format placeholder of contentMini.
            val remainingMoneyYuan = computeRemainingBalance() / 100.0F
            val contentBase = promotion.value?.contentMini ?: ""
            String.format(contentBase, PriceFormatter.formatDecimalFloat(remainingMoneyYuan))
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private object SrKitProvider : Function0<MainApplication> {
        override fun invoke(): MainApplication {
            return MainApplication.getInstance()
        }
    }

    private object DisposableProvider : Function0<CompositeDisposable> {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }
}
