/*
 * Loads the inbox in pages of pageSize from the repository, starting when the view model is built,
 * and publishes results through LiveData, observable loading flags, one-shot events and an
 * empty-state tip. refresh and reload both reset page to 0. refresh raises the refresh flag and
 * event, and reload sets forceReload; on success, either one clears inboxMessages. Each successful
 * response advances page, so the next call fetches the following page.
 */
package com.jaldara.cn.home.inbox

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.extensions.SingleEventLiveData
import app.home.repository.InboxRepository
import app.ui.emptystate.EmptyUiState
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseViewModel
import com.jaldara.cn.home.model.InboxMessage
import kotlinx.coroutines.launch
import java.net.ConnectException

class InboxMessagesViewModel(
    private val repository: InboxRepository
) : BaseViewModel() {

    /**
     * Zero-based index of the next page to request, so 0 means nothing has loaded since the last
     * reset.
     */
    var page = 0
    val pageSize = 10

    /**
     * True when the first page came back empty or a non-refresh first-page load failed.
     */
    val emptyStateLiveData = MutableLiveData(false)

    val refreshing = ObservableField(false)

    val loading = ObservableField(false)

    private val messages = MutableLiveData<List<InboxMessage>>()
    val messagesLiveData: LiveData<List<InboxMessage>> = messages
    val inboxMessages = mutableListOf<InboxMessage>()

    val events = SingleEventLiveData<InboxMessagesEvent>()

    var forceReload: Boolean = false

    /**
     * Starts as the network-error tip; updateTip swaps it between this and the empty-inbox tip.
     */
    var tip = EmptyUiState(
        imageRes = R.drawable.home_network_exception,
        title = app.getString(R.string.home_inbox_message_inbox_exception_tip),
        showingButton = true
    )

    /**
     * Runs after every property above is initialised, so the first request can use them.
     */
    init {
        loadInboxMessages()
    }

    fun reload() {
        page = 0
        forceReload = true
        loadInboxMessages()
    }

    fun isFirstPage(): Boolean {
        return page == 0
    }

    fun refresh() {
        page = 0
        events.updateValue(InboxMessagesEvent.RefreshEvent)
        loadInboxMessages(true)
    }

    // The tip is only shown for the first page, so later pages leave it as it is
    private fun updateTip(
        @DrawableRes imageRes: Int,
        title: String,
        showingButton: Boolean
    ) {
        // Example: after an error the tip holds home_network_exception; an empty first page
        // switches it to home_empty_states_message, and a second empty result leaves it because
        // the image already matches.
        if (isFirstPage() && tip.imageRes != imageRes) {
            tip = tip.copy(imageRes = imageRes, title = title, showingButton = showingButton)
        }
    }

    fun loadInboxMessages(isRefresh: Boolean = false) {
        // Example: the first load on page 0 sets loading true, a refresh sets only refreshing, and
        // a later page sets neither.
        loading.set(isFirstPage() && !isRefresh)
        refreshing.set(isRefresh)
        viewModelScope.launch {
            val apiResponse = repository.getInboxMessages(page = page, limit = pageSize)
            // Both flags clear before the status check, so they reset on success, error and any
            // other state.
            refreshing.set(false)
            loading.set(false)
            when (apiResponse.status) {
                State.SUCCESS -> {
                    val inboxMessageList: List<InboxMessage> =
                        apiResponse.data?.data as List<InboxMessage>? ?: return@launch
                    if (isRefresh || forceReload) {
                        inboxMessages.clear()
                    }
                    if (inboxMessageList.isEmpty().not()) {
                        emptyStateLiveData.setValue(false)
                        // messages holds only this page, not the accumulated list.
                        messages.setValue(inboxMessageList)
                    } else {
                        updateTip(
                            R.drawable.home_empty_states_message,
                            app.getString(R.string.home_inbox_message_no_records),
                            false
                        )
                        if (isFirstPage()) {
                            emptyStateLiveData.setValue(true)
                        } else {
                            // An empty later page is still posted as an empty list instead of
                            // showing the empty state.
                            messages.setValue(inboxMessageList)
                        }
                    }
                    // page advances even after an empty page.
                    page++
                }

                State.ERROR -> {
                    updateTip(
                        R.drawable.home_network_exception,
                        app.getString(R.string.home_inbox_message_inbox_exception_tip),
                        true
                    )
                    // Example: a failed first load on page 0 shows the empty state, while a failed
                    // refresh or later page sets it false.
                    emptyStateLiveData.setValue(isFirstPage() && !isRefresh)
                    // page does not change on error, so a retry asks for the same page.
                    if (apiResponse.throwable is ConnectException && isRefresh) {
                        events.updateValue(InboxMessagesEvent.ConnectionFailedEvent)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Both events are objects, so neither carries data.
     */
    sealed class InboxMessagesEvent {
        object RefreshEvent : InboxMessagesEvent()
        object ConnectionFailedEvent : InboxMessagesEvent()
    }
}
