/*
 * Holds the deregistration reasons read from the provision config and keeps at most one of them
 * checked. Each reason representation calls back into selectReason when it is clicked, and that
 * posts the list so the fragment can redraw. deregisterCheck calls the BFF deregister check and
 * exposes the outcome as a ResultState. It also logs a click event with the chosen reason names.
 */
package com.jaldara.cn.account.ui.setting.deregister

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.AccountBffApi
import app.account.deregister.injection.DeregisterReasonRepresentation
import o.x.a.s0.config.ProvisionType
import app.core.MainApplication
import app.mvvm.extension.bffResourceOf
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.provision.model.DeregisterWording
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.provision.ProvisionManager
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DeregisterReasonViewModel
@Inject constructor(
    val bffService: AccountBffApi
) : BaseViewModel() {

    val isFeatureEnabled: Boolean by lazy {
        MainApplication.instance.isLocaleEnabled()
    }

    // Starts as null, so observers get no state until the first check.
    private val mutableResultState = MutableLiveData<ResultState>(null)
    var resultState: LiveData<ResultState> = mutableResultState
        private set

    val otherReasonText = ObservableField("")

    private val wording =
        ProvisionManager.INSTANCE.getProvision<DeregisterWording>(ProvisionType.DEREGISTER_WORDING.value)

    // Null when no provision exists; then selection does nothing and both name getters return an
    // empty string.
    val reasonItems = wording?.deregisterReasons?.map {
        DeregisterReasonRepresentation(isFeatureEnabled, it) { code ->
            selectReason(code)
        }
    }

    val reasonItemsLiveData = MutableLiveData<List<DeregisterReasonRepresentation>>()

    fun deregisterCheck() {
        // Idle is posted before the request, so observers see a change of state before the result
        // arrives.
        mutableResultState.postValue(ResultState.Idle)
        viewModelScope.launch {
            val resource = bffResourceOf(Dispatchers.IO) { bffService.checkDeregister() }
            val result = resource.data?.deregisterable
            // A SUCCESS status whose data or deregisterable is null still becomes Failure,
            // carrying resource.throwable, which may itself be null.
            val newState = if (resource.status == State.SUCCESS && result != null) {
                ResultState.Success(result)
            } else {
                ResultState.Failure(resource.throwable)
            }
            mutableResultState.postValue(newState)
        }
        // Runs right after the coroutine is launched, not after it finishes, so it records the
        // selection at click time whatever the outcome.
        MainApplication.instance.trackingHub.trackEvent(
            "button_click",
            mapOf(
                "screen_name" to "close_reason_page",
                "button_name" to "\u4e0b\u4e00\u6b65",
                "reason_name" to getSelectedReasonName(),
                "other_reason_name" to getOtherReasonName()
            )
        )
    }

    // Returns the free text only when the checked item is the other-reason item.
    fun getOtherReasonName(): String {
        return reasonItems?.find { it.isOtherReason() && it.isChecked }?.let {
            otherReasonText.get()
        }.orEmpty()
    }

    // Skips the other-reason item, so with single selection at most one of the two names is
    // non-empty.
    fun getSelectedReasonName(): String {
        return reasonItems?.find { it.isChecked && it.isOtherReason().not() }?.let {
            it.deregisterReason?.reason?.cn
        }.orEmpty()
    }

    // Works as a single-select toggle: if A is checked and B is clicked, A becomes false and B
    // true; clicking B again leaves nothing checked.
    fun selectReason(code: String) {
        reasonItems?.forEach {
            if (it.deregisterReason?.code == code) {
                it.isChecked = !it.isChecked
            } else {
                it.isChecked = false
            }
        }
        reasonItemsLiveData.postValue(reasonItems)
    }

    sealed class ResultState {
        object Idle : ResultState()
        class Success(val value: Boolean) : ResultState()
        class Failure(val throwable: Throwable?) : ResultState()
    }
}
