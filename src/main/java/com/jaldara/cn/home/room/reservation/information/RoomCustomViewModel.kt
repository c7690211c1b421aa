/*
 * Keeps the index of a chosen time-slot entry and submits room customization requests through the
 * repository, publishing each outcome as LiveData state. Callers set the index with
 * setSelectedIndex first, and filterTimeSlots then reads the times from that entry.
 * submitRequirement runs the repository call in viewModelScope and turns its result into a success
 * or error state.
 */
package com.jaldara.cn.home.room.reservation.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.repository.RevampRoomApi
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.room.data.models.RoomCustomizationRequest
import kotlinx.coroutines.launch

class RoomCustomViewModel(private val roomOrderRepository: RevampRoomApi) : ViewModel() {
    sealed class RoomCustomState {
        class SubmitSuccess(val message: String?) : RoomCustomState()
        class SubmitError(val message: String?) : RoomCustomState()
    }


    private val _state = MutableLiveData<RoomCustomState>()
    val state: LiveData<RoomCustomState> = _state

    /**
     * -1 means nothing is chosen. getOrNull then gives null, so filterTimeSlots returns an empty
     * list.
     */
    private var _selectedIndex = -1
    val selectedIndex  get() = _selectedIndex
    val repository get() = roomOrderRepository

    // Extracts every HH:mm time found in the currently selected entry.
    fun filterTimeSlots(timePickerList: List<String>): List<String>{
        // Needs exactly two digits on each side, so "09:00-10:30" yields ["09:00", "10:30"] but
        // "9:00" matches nothing.
        val timeRegex = "\\d{2}:\\d{2}".toRegex()
        return timeRegex.findAll(timePickerList.getOrNull(_selectedIndex).orEmpty())
            .map { it.value }
            .toList()
    }

    fun setSelectedIndex(index: Int){
        _selectedIndex = index
    }

    fun submitRequirement(roomCustomizationRequest: RoomCustomizationRequest){
        viewModelScope.launch {
            val result = roomOrderRepository.saveRoomCustomization(roomCustomizationRequest)
            // Statuses other than ERROR and SUCCESS post no state.
            when(result.status){
                State.ERROR -> {
                    // Only error code "233" passes the server message on; any other error posts
                    // SubmitError with an empty message.
                    if (result.errorBody?.code == "233")
                    _state.value = RoomCustomState.SubmitError(result.errorBody?.message)
                    else
                        _state.value = RoomCustomState.SubmitError("")
                }
                State.SUCCESS -> {
                    // The message comes from the nested data object and is null when either level
                    // is missing.
                    _state.value = RoomCustomState.SubmitSuccess(result.data?.data?.message)
                }
                else -> {}
            }
        }
    }
}
