/*
 * Abstract base view model where subclasses supply the join result and error LiveData, while
 * mutableData holds a generic value that liveData exposes read-only.
 */
package app.drarovan.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry

abstract class JoinGroupViewModel<T> : ViewModel()  {
    abstract val joinGroupResult: LiveData<JoinToGroupEntry>
    abstract val errorMessage: LiveData<String>

    val mutableData: MutableLiveData<T> = MutableLiveData()
    val liveData: LiveData<T> = mutableData
}
