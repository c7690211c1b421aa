/*
 * Changes the username reactively. Each value set on newUserName starts a changeUsername request,
 * and its result shows up in userNameResult. initService must be called before any name is set,
 * because the switchMap reads the lateinit service.
 */
package account.username

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import api.AccountBffApi
import app.mvvm.extension.toResourceLiveData
import com.jaldara.cn.account.common.model.MsrChangeUserName
import com.jaldara.cn.account.common.model.msr.ChangeUsernameData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource

class ChangeUsernameViewModel : ViewModel() {

    lateinit var unifiedBffApiService: AccountBffApi


    val newUserName = MutableLiveData<String>()


    val userNameResult: LiveData<Resource<BffResponseWrapper<MsrChangeUserName>>> =
        Transformations.switchMap(newUserName) {
            // Sends the name with the fixed "APP" value. switchMap runs only while userNameResult
            // is observed and follows only the newest request.
            val data = ChangeUsernameData("APP", it)
            return@switchMap unifiedBffApiService.changeUsername(data).toResourceLiveData()
        }


    fun initService(service: AccountBffApi) {
        unifiedBffApiService = service
    }
}
