/*
 * Holds the current parlor pending order in LiveData so observers receive each posted model.
 */
package home.ordercard.parlor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jaldara.cn.home.revamp.ordercard.parlor.ParlorPendingOrderModel

class ParlorViewModel : ViewModel() {

  val parlorOrderData = MutableLiveData<ParlorPendingOrderModel>()

}
