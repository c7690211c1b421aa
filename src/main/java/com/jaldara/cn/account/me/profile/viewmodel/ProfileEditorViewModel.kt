/*
 * Holds an editable customer profile, seeded from session values, and sends partial updates of it
 * to the profile API. Each public update method builds a CustomerProfile holding only the changed
 * fields and hands it to updateCustomerProfile. That method runs the request in viewModelScope and
 * sets isLoading around it. On a success status with body code 200 it merges the sent fields into
 * profileState and runs the callback; otherwise errorMessage gets the server message or a
 * localized network error. Set gender before calling updateGender.
 */
package com.jaldara.cn.account.me.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.extension.resourceOf
import app.profile.api.ProfileApiService
import app.util2.getLocalizedString
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch
import java.util.Date

class ProfileEditorViewModel(private val profileApiService: ProfileApiService) : BaseViewModel() {

    /**
     * Set to true after any successful update and never reset in this class.
     */
    var updateSucceeded = false

    /**
     * Read from the session once, at construction; later session changes are not picked up.
     */
    private val profileState = MutableLiveData<CustomerProfile>(
            CustomerProfile(
                    app.session.firstName, // FirstName
                    app.session.lastName, // LastName
                    app.session.gender, // Gender
                    app.session.birthday // Birthday
            )
    )
    val profileLiveData: LiveData<CustomerProfile> = profileState
    var gender = ""
    var selectedDate = Date()

    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>("")

    val submitEnabled = MutableLiveData(true)

    // Fields missing from the update keep their current values.
    private fun mergeWithCurrent(profile: CustomerProfile): CustomerProfile {
        // Example: sending only gender "F" keeps the current first name, last name and birthday. A
        // field that is null in both the update and the current value stays null.
        return CustomerProfile(
                firstName = profile.firstName ?: profileLiveData.value?.firstName,
                lastName = profile.lastName ?: profileLiveData.value?.lastName,
                gender = profile.gender ?: profileLiveData.value?.gender,
                birthday = profile.birthday ?: profileLiveData.value?.birthday
        )
    }

    /**
     * Update birthday.
     */
    fun updateBirthday(birthday: String, updateSuccessCallback: () -> Unit) {
        updateCustomerProfile(CustomerProfile(birthday = birthday), updateSuccessCallback)
    }

    /**
     * Update customer profile.
     */
    private fun updateCustomerProfile(useUpdateCustomerProfile: CustomerProfile, updateSuccessCallback: () -> Unit) {
        viewModelScope.launch {
            // Reset once resourceOf returns, before the outcome is checked.
            isLoading.value = true
            val result = resourceOf {
                profileApiService.updateCustomerInfo(useUpdateCustomerProfile)
            }
            isLoading.value = false
            if (result.status == State.SUCCESS) {
                // A success status alone is not enough; the body code must also be 200. Otherwise
                // the server message is shown, and it may be null.
                if (result.data?.code == 200) {
                    // Only on confirmed success does the shown profile change, so a failed update
                    // leaves the old values in place.
                    profileState.value = mergeWithCurrent(useUpdateCustomerProfile)
                    submitEnabled.value = true
                    updateSucceeded = true
                    updateSuccessCallback()
                } else {
                    errorMessage.value = result.data?.message
                }
            } else {
                errorMessage.value = getLocalizedString(R.string.account_profile_editor_network_error)
            }
        }
    }

    // Sends the currently selected gender.
    fun updateGender(updateSuccessCallback: () -> Unit) {
        updateCustomerProfile(CustomerProfile(gender = gender), updateSuccessCallback)
    }

    // Sets the first name and clears the last name.
    fun updateFirstName(firstName: String, updateSuccessCallback: () -> Unit) {
        // An empty string is non-null, so mergeWithCurrent stores it rather than falling back to
        // the current last name.
        updateCustomerProfile(CustomerProfile(firstName = firstName, lastName = ""), updateSuccessCallback)
    }
}
