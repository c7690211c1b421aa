package app.lib.core.account.ui.setting.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.AccountBffApi
import app.mvvm.extension.toResourceLiveData
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.account.common.model.msr.ChangeUsernameData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource

/**
 * Changes the user name: each name put into newUserName is sent to the BFF once, and
 * userNameResult follows the latest request (loading, then its result).
 */
class ChangeUserNameViewModel : ViewModel() {

    lateinit var unifiedBffApiService: AccountBffApi

    val newUserName = MutableLiveData<String>()

    val userNameResult: LiveData<Resource<BffResponseWrapper<MsrChangeUserName>>> = newUserName.switchMap {
        unifiedBffApiService.changeUsername(ChangeUsernameData("APP", it)).toResourceLiveData()
    }
}
