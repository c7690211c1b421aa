/*
 * Loads member center data through the repository and falls back to the member record held in
 * MemberCache. It exposes the outcome to the screen through LiveData flags and one-shot events.
 * Construction starts the first load; a later refresh passes isRefresh. Screen actions go to a
 * navigator that the view registers with setNavigator, and actions before that call do nothing.
 * Benefits members are delegated to memberCenterDelegate.
 */
package com.jaldara.cn.account.revamp.member.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import member.cache.MemberCache
import member.repository.MemberRepository
import app.account.membercenter.viewmodel.MemberBenefitsContract
import app.common.livedata.Event2 as Event
import app.util2.toBooleanOrFalse
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import com.jaldara.cn.account.revamp.member.data.model.VerifyInfo
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch

class MemberCenterViewModel(
    private val memberRepository: MemberRepository,
    private val memberCenterDelegate: MemberBenefitsContract
) : BaseViewModel(), MemberBenefitsContract by memberCenterDelegate {

    interface MemberCenterNavigator {
        fun close()
        fun goBack()
        fun openLink(link: String, buttonName: String)
        fun showRights()
    }

    private var navigator: MemberCenterNavigator? = null

    private val memberInfoState = MutableLiveData<Boolean>()
    private val loadDataEvent = MutableLiveData<Event<Boolean>>()
    private val notStudentEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Lazy, so it is read from memberDetails only once, on first access. It stays null if first
     * read before details arrive, and it does not follow later updates.
     */
    val verifyInfo: VerifyInfo? by lazy {
        memberDetails.value?.studentRights?.verifyInfo
    }
    /**
     * Reads the shared cache on every access, so a record written here or elsewhere is seen on the
     * next read.
     */
    private val memberInfo: MemberInfoModel?
        get() = MemberCache.memberData

    private val loading = MutableLiveData<Boolean>(false)
    private val notStudentFlag = MutableLiveData<Boolean>(false)

    private val showContent = MutableLiveData<Boolean>(true)

    /**
     * Built once on first request and reused, so the error text is resolved only once.
     */
    private val loadDataErrorState by lazy {
        EmptyUiState(
            R.drawable.bg_empty_member_center,
            app.getString(R.string.member_center_network_error),
            showingButton = true
        )
    }

    init {
        loadMemberData()
    }

    fun closeNavigator() {
        navigator?.close()
    }

    fun getMemberInfoState(): LiveData<Boolean> = memberInfoState

    fun getNotStudentEvent(): LiveData<Event<Boolean>> = notStudentEvent

    fun getLoadDataEvent(): LiveData<Event<Boolean>> = loadDataEvent

    fun getShowContent(): MutableLiveData<Boolean> = showContent

    val isGoldPageExperiencePeriod: Boolean
        get() = memberDetails.value?.goldPageExperienceCardPeriod().toBooleanOrFalse()

    fun getNotStudentFlag() = notStudentFlag

    fun loadMemberData(isRefresh: Boolean = false) {
        // A refresh hides the content while it reloads, and a first load shows it. isTabSelected
        // records which of the two this was.
        showContent.postValue(!isRefresh)
        isTabSelected = isRefresh
        isLoading().postValue(true)
        viewModelScope.launch {
            val resource = memberRepository.getMemberInfo(
                app.locationTracker.adCodeData.value ?: ""
            )
            // A failed request or a response code other than "200" counts as an error
            val isNetworkError =
                resource.status == State.ERROR ||
                        resource.data?.code?.let { it != "200" } == true
            // The error screen shows only when the request failed and nothing is cached. For
            // example, if the request fails but a cached record exists, that record is shown,
            // memberInfoState is left as it was, and loadDataEvent still fires.
            if (isNetworkError && memberInfo == null) {
                memberInfoState.value = true
                isLoading().postValue(false)
            } else {
                isLoading().postValue(false)
                updateMemberInfo(memberInfo)
                resource.data?.takeIf { !isNetworkError }?.let {
                    cacheMemberInfo(it.data)
                    memberInfoState.value = false
                    updateMemberInfo(it.data)
                }
                loadDataEvent.value = Event(true)
            }
        }
    }

    fun onBackClick() {
        navigator?.goBack()
    }

    fun cacheMemberInfo(model: MemberInfoModel?) {
        MemberCache.memberData = model
    }

    fun setNavigator(navigator: MemberCenterNavigator) {
        this.navigator = navigator
    }

    fun checkNotStudent() {
        // The flag is true while the request is pending and is cleared before the result event is
        // emitted.
        notStudentFlag.postValue(true)
        viewModelScope.launch {
            val resource = memberRepository.setNotStudentFlag()
            getNotStudentFlag().postValue(false)
            if (resource.status == State.ERROR)
                notStudentEvent.value = Event(false)
            else {
                // A successful call whose result is missing or not true yields Event(false), the
                // same as an error.
                notStudentEvent.value = Event(resource.data?.data?.result.toBooleanOrFalse())
            }
        }
    }

    fun onLinkClick(link: String, buttonName: String) {
        navigator?.openLink(link, buttonName)
    }

    fun onRightsClick() {
        navigator?.showRights()
    }

    fun getLoadDataErrorUIState(): EmptyUiState {
        return loadDataErrorState
    }

    fun isLoading() = loading

}
