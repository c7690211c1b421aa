/*
 * Base for order-review view models. A single LiveData holds the current ViewState, starting at
 * IdleState, and subclasses move it through the ViewState.setState extension or resetState.
 * invalidPopupVisible is derived from that state, so it is true only while the state is
 * ShowInvalidPopup and turns false on any later state.
 */
package app.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

/**
 * 订单审核视图模型，继承自 ViewModel，包含抽象类 ViewState 和数据类型
 */
abstract class OrderReviewViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>() // 加载状态，用于指示是否正在加载
    val state = MutableLiveData<ViewState>(ViewState.IdleState) // 状态，用于表示不同的状态
    val invalidPopupVisible: LiveData<Boolean> = Transformations.map(state) {
        it is ViewState.ShowInvalidPopup
    }

    fun ViewState.setState() {
        state.value = this
    }

    fun resetState() {
        ViewState.IdleState.setState()
    }

    sealed class ViewState {
        object IdleState : ViewState()
        object LoadingState : ViewState()
        object SubmittingState : ViewState()
        data class SubmissionSuccess(val orderReviewResponse: OrderReviewResponse) :
            ViewState()

        data class SubmissionError(val throwable: Throwable) : ViewState()
        /**
         * The nullable callback lets the UI run a follow-up action after showing the title; a
         * lambda field makes data-class equality compare that callback by reference.
         */
        data class InvalidPreOrderTime(
            val title: String,
            val callback: (() -> Unit)?
        ) : ViewState()

        data class InvalidStore(
            val title: String,
            val callback: (() -> Unit)?
        ) : ViewState()

        data class ShowInvalidPopup(
            val orderReviewResponse: OrderReviewResponse,
            val batchRemovedProducts: List<CartProduct>,
            val displayProducts: List<CartProduct>
        ) : ViewState()

        data class RefreshCart(val errorMessage: String) : ViewState()
    }
}
