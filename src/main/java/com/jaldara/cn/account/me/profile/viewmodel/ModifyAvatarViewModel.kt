/*
 * Drives an avatar change by loading the public default avatars, the user's app avatar and an
 * upload target for a chosen file, then posting the update. For an uploaded file,
 * fetchAvatarUploadInfo should finish before updateAvatar, because updateAvatar reads the upload
 * fields from uploadInfo at call time. Results reach observers through LiveData, and failures come
 * out as one-shot events.
 */
package com.jaldara.cn.account.me.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.ui.binding.SingleLiveEvent
import account.service.AccountEntry
import app.profile.repository.ProfileRepository
import app.core.MainApplication
import app.file.upload.FileType
import app.util3.DeviceInfo2
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.common.model.BooleanResponse
import com.jaldara.cn.account.me.profile.model.AvatarType
import com.jaldara.cn.account.me.profile.model.ContainerType
import com.jaldara.cn.account.me.profile.model.UpdateAvatarBody
import com.jaldara.cn.account.me.profile.model.UploadAvatarInfo
import com.jaldara.cn.account.me.profile.model.UploadAvatarRequestBody
import com.jaldara.cn.account.me.profile.model.UserAvatarData
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.common.model.AccountAvatar
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.launch
import java.io.File

class ModifyAvatarViewModel(private val repository: ProfileRepository) : BaseViewModel() {
    val events = SingleLiveEvent<ModifyAvatarEvent>()

    /**
     * Only its name is sent, so a null file gives a null localFileName.
     */
    var avatarFile: File? = null
    var avatarName: String? = null
    var userAvatarData: UserAvatarData? = null

    val loading = ObservableBoolean(false)

    private val _defaultAvatars = MutableLiveData<List<AccountAvatar>>()
    val defaultAvatars: LiveData<List<AccountAvatar>> = _defaultAvatars

    private val _uploadInfo = MutableLiveData<UploadAvatarInfo>()
    val uploadInfo: MutableLiveData<UploadAvatarInfo> = _uploadInfo

    private val _updateResult = MutableLiveData<BooleanResponse>()
    val updateResult: LiveData<BooleanResponse> = _updateResult

    fun fetchAvatarUploadInfo() {
        viewModelScope.launch {
            val result = repository.fetchAvatarUploadInfo(UploadAvatarRequestBody(localFileName = avatarFile?.name, container = ContainerType.AVATAR.type, contentType = FileType.PNG.type))
            // Cleared on every outcome, although this method never sets it true itself.
            loading.set(false)
            when (result.status) {
                State.SUCCESS -> {
                    _uploadInfo.value = result.data?.data
                }
                State.ERROR -> {
                    // Clearing here makes a later updateAvatar send null upload fields rather than
                    // an earlier target.
                    _uploadInfo.value = null
                    events.emit(ModifyAvatarEvent.ErrorMessage(result.errorBody?.message))
                }
                else -> {}
            }
        }
    }

    /**
     * successCallBack runs only on success, after defaultAvatars holds the new list; every other
     * status emits LoadFailed instead.
     */
    fun getDefaultAvatars(successCallBack: () -> Unit) {
        viewModelScope.launch {
            val avatars = repository.getPublicAvatars()
            if (avatars.status == State.SUCCESS) {
                _defaultAvatars.value = avatars.data
                successCallBack()
            } else {
                events.emit(ModifyAvatarEvent.LoadFailed)
            }
        }
    }

    /**
     * Failure is silent, and userAvatarData keeps its earlier value.
     */
    fun getUserAppAvatar() {
        viewModelScope.launch {
            val result = repository.getUserAvatar(AvatarType.APP)
            if (result.status == State.SUCCESS) {
                userAvatarData = result.data?.data
            }
        }
    }

    fun updateAvatar(type: AvatarType, avatarUrl: String, contentType: String? = null) {
        // Set before the coroutine starts and cleared once the repository returns, whatever the
        // status.
        loading.set(true)
        viewModelScope.launch {
            // The upload fields come from the last fetchAvatarUploadInfo result, or are all null
            // when none succeeded.
            val result = repository.updateAvatar(UpdateAvatarBody(type = type.value, avatar = avatarUrl, deviceInfo = DeviceInfo2.createDeviceEntity(MainApplication.getInstance()), uploadUrl = uploadInfo.value?.uploadUrl, contentId = uploadInfo.value?.contentId, commitData = uploadInfo.value?.commitData, commitUrl = uploadInfo.value?.commitUrl, contentType = contentType))
            loading.set(false)
            when (result.status) {
                State.SUCCESS -> {
                    // The shared counter in AccountEntry goes up once per successful update,
                    // before the result is published.
                    AccountEntry.getInstance().uploadImagePrefixIndex++
                    _updateResult.value = result.data?.data
                }
                State.ERROR -> {
                    events.emit(ModifyAvatarEvent.ErrorMessage(result.errorBody?.message))
                }
                else -> {}
            }
        }
    }

    sealed class ModifyAvatarEvent {
        object LoadFailed : ModifyAvatarEvent()
        /**
         * The message is null when the error response has no body.
         */
        class ErrorMessage(val message: String? = null) : ModifyAvatarEvent()
    }
}
