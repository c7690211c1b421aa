/*
 * Base view model that holds loading, error-message and visibility state as LiveData and wraps
 * network calls. Every request helper delegates to viewModelScopeResourceOf. That method runs the
 * block through coroutineResourceOf on Dispatchers.IO. When its flag is true, it hands failures
 * and errors to the current base activity before returning the resource.
 */
package ecommerce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.ecommerce.util.coroutineResourceOf
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.ecommerce.network.data.ECommerceResource
import com.jaldara.cn.ecommerce.network.data.ECommerceState
import kotlinx.coroutines.Dispatchers
import ecommerce.ui.error.handleError
import ecommerce.ui.error.handleFailure

abstract class BaseViewModel2 : ViewModel() {
    
    /**
     * The mutable holders stay private, so only the setters below write them, while observers read
     * them through the LiveData properties.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableErrorMessage = MutableLiveData<String>()
    /**
     * Visible starts as true, so observers receive true before any setVisible call; loading and
     * errorMessage hold no value until first set.
     */
    private val mutableVisible = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Because loading is open, a subclass can expose another LiveData here, and setLoading would
     * then no longer reach observers of loading.
     */
    open val loading: LiveData<Boolean> = mutableLoading
    val errorMessage: LiveData<String> = mutableErrorMessage
    val visible: LiveData<Boolean> = mutableVisible

    /**
     * Assigning value goes through LiveData.setValue, which must run on the main thread; the same
     * holds for setVisible and setLoading.
     */
    fun setErrorMessage(value: String) {
        mutableErrorMessage.value = value
    }

    open fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }
    
    /**
     * The result's status picks the handling: FAILURE shows the failure message, ERROR shows error
     * handling, and any other status shows nothing.
     */
    suspend fun <T> viewModelScopeResourceOf(
        showDialog: Boolean = true,
        cancelable: Boolean = false,
        block: suspend () -> ResponseCommonData<T>
    ): ECommerceResource<T> {
        val result = coroutineResourceOf(Dispatchers.IO) { block() }
        if (showDialog) {
            when (result.status) {
                ECommerceState.FAILURE -> {
                    // If there is no current base activity, run is skipped and nothing is shown,
                    // but the result is still returned.
                    MainApplication.getInstance().getCurrentBaseActivity()?.run {
                        handleFailure(result.failureMessage, cancelable)
                    }
                }
                ECommerceState.ERROR -> {
                    // Only the staging environment shows the raw error message
                    if ("prod" == "stag") {
                        MainApplication.getInstance().getCurrentBaseActivity()?.run {
                            handleError(result.throwable?.message.orEmpty(), cancelable)
                        }
                    } else {
                        // No message text is passed here, and cancelable goes in as
                        // failureCloseActivity.
                        MainApplication.getInstance().getCurrentBaseActivity()?.run {
                            handleError(failureCloseActivity = cancelable)
                        }
                    }
                }
                else -> {
    
                }
            }
        }
        // The resource is returned as is, so callers must still check its status themselves.
        return result
    }

    /**
     * The request helpers under the names the view models call them by; each runs
     * viewModelScopeResourceOf, whose dialogs follow the flag given (enableToast / showHud /
     * showError).
     */
    suspend fun <T> executeRequest(showDialog: Boolean = true, block: suspend () -> ResponseCommonData<T>): ECommerceResource<T> =
        viewModelScopeResourceOf(showDialog, block = block)

    suspend fun <T> request(enableToast: Boolean = true, block: suspend () -> ResponseCommonData<T>): ECommerceResource<T> =
        viewModelScopeResourceOf(enableToast, block = block)

    suspend fun <T> requestResource(showHud: Boolean = true, requestFactory: suspend () -> ResponseCommonData<T>): ECommerceResource<T> =
        viewModelScopeResourceOf(showHud, block = requestFactory)

    suspend fun <T> execute(showDialog: Boolean = true, block: suspend () -> ResponseCommonData<T>): ECommerceResource<T> =
        viewModelScopeResourceOf(showDialog, block = block)

    suspend fun <T> requestData(
        showError: Boolean = true,
        background: Boolean = false,
        useCache: Boolean = false,
        block: suspend () -> ResponseCommonData<T>
    ): ECommerceResource<T> = viewModelScopeResourceOf(showError, block = block)
}
