/*
 * Base ViewModel that measures how far the cart is from a promotion's balanceAmount. Subclasses
 * supply the promotion LiveData, and quantity is subtracted from the amount before it is compared.
 * changeQuantity records in reached whether the condition held, and isSubmitEnabled reads that
 * flag.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import app.util2.intOrZero
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class CartPromotionViewModel : ViewModel() {

    abstract val promotionAmount: LiveData<Int>

    abstract val cartAmount: LiveData<Int>

    abstract val threshold: LiveData<Int>

    abstract val promotionText: LiveData<String>

    abstract val popupPromotion: LiveData<CartPopupPromotion?>

    abstract val promotionTitle: LiveData<String>

    abstract val promotionSubtitle: LiveData<String>

    abstract val isPromotionVisible: LiveData<Boolean>

    val quantity = MutableLiveData<Int>()

    private var firstLoad: Boolean = true

    val amountInput = MutableLiveData<Int>()
    val srKitRequest = MutableLiveData<SrKitInfoRequest>()
    private val reached: MutableLiveData<Boolean> = MutableLiveData()  //是否已达到销售激励方案要求

    open val mainProducts: List<MainProduct>?
        get() = null

    /**
     * The default argument is evaluated at each call, so it reads cartAmount at that moment. With
     * a balance of 100, an amount of 80 and a quantity of 10, the result is 100 - 70 = 30.
     */
    fun getDifferenceAmount(amount: Int? = intOrZero(cartAmount.value)): Int {
        val amount = intOrZero(amount) - intOrZero(quantity.value)
        //还缺多少
        return intOrZero(popupPromotion.value?.balanceAmount) - amount
    }

    fun reachPromotionCondition(amount: Int? = intOrZero(cartAmount.value)): Boolean {
        return getDifferenceAmount(amount) <= 0
    }

    /**
     * True only when reached was set to false and the current cart amount now meets the condition.
     */
    fun isSubmitEnabled(): Boolean {
        return reached.value == false && reachPromotionCondition()
    }

    /**
     * If quantity was never set, the sum is null and 0 is returned. Only the first call checks the
     * summed value as the amount, and later calls check cartAmount.
     */
    fun changeQuantity(amount: Int): Int {
        val quantity = quantity.value?.plus(amount)
        if (firstLoad) {
            firstLoad = false
            reached.value = reachPromotionCondition(quantity)
        } else {
            reached.value = reachPromotionCondition()
        }
        return intOrZero(quantity)
    }

}
