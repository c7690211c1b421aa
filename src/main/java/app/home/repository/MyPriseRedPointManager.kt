/*
 * Decides whether the my-prize red point shows, acting as a RedPointsPrizeView. showLoading clears
 * the stored state, and showPrizes records each prize's current status as seen. appendPrizes sets
 * the flag when any prize's status has not been seen, and hideLoading republishes the stored flag.
 * All of this state lives in MyPriseRedPointStore.
 */
package app.home.repository

import com.jaldara.cn.home.revamp.data.models.MyPriseExposedStatus
import com.jaldara.cn.home.revamp.data.models.MyPriseStatus
import com.jaldara.cn.model.RedPointsPrize
import delivery.RedPointsPrizeView
import ui.extensions.orFalse
import androidx.lifecycle.MutableLiveData

class MyPriseRedPointManager: RedPointsPrizeView {
    /**
     * Holds the red-point flag; observeLoading returns this same object.
     */
    private val redPointLiveData = MutableLiveData<Boolean>()

    override fun showPrizes(prizes: List<RedPointsPrize>?) {
        // Flags are read from the previous map but written to a fresh one, so prizes missing from
        // this list, or in any other status, lose their entries.
        val statusMap = MyPriseRedPointStore.myPriseStatusMap
        val newMap = mutableMapOf<String, MyPriseExposedStatus>()
        prizes?.forEach {
            val status = statusMap[it.crmId.orEmpty()]
            // Example: A stored as reserved false and withdraw true, arriving as RESERVED_REWARD,
            // becomes true and true, because the flag for the other status carries over.
            if (it.status == MyPriseStatus.RESERVED_REWARD.name) {
                newMap[it.crmId.orEmpty()] = MyPriseExposedStatus(
                    hasReservedRewardExposed = true,
                    hasWithdrawCredentialExposed = status?.hasWithdrawCredentialExposed.orFalse()
                )
            } else if (it.status == MyPriseStatus.WITHDRAW_CREDENTIAL.name) {
                newMap[it.crmId.orEmpty()] = MyPriseExposedStatus(
                    hasReservedRewardExposed = status?.hasReservedRewardExposed.orFalse(),
                    hasWithdrawCredentialExposed = true
                )
            }
        }
        MyPriseRedPointStore.myPriseStatusMap = newMap
        MyPriseRedPointStore.needShowMyPriseRedPoint = false
        redPointLiveData.postValue(false)
    }

    override fun showLoading() {
        MyPriseRedPointStore.myPriseStatusMap = mutableMapOf()
        MyPriseRedPointStore.needShowMyPriseRedPoint = false
        redPointLiveData.postValue(false)
    }

    override fun hideLoading() {
        // Unlike the postValue calls in this class, setValue must run on the main thread and
        // updates observers at once.
        redPointLiveData.setValue(MyPriseRedPointStore.needShowMyPriseRedPoint)
    }

    override fun appendPrizes(prizes: List<RedPointsPrize>?) {
        val hasUnexposedPrize = hasUnexposedPrize(prizes)
        MyPriseRedPointStore.needShowMyPriseRedPoint = hasUnexposedPrize
        redPointLiveData.postValue(hasUnexposedPrize)
    }

    override fun observeLoading(): MutableLiveData<Boolean> {
        return redPointLiveData
    }

    /**
     * Returns true at the first prize whose current status is not yet marked exposed. Any other
     * status counts as exposed, and a null or empty list gives false.
     */
    fun hasUnexposedPrize(prizes: List<RedPointsPrize>?): Boolean {
        val itemExposedOrNotUseOrAnyStatusMap = MyPriseRedPointStore.myPriseStatusMap
        prizes?.forEach {
            val itemExposedStatus = itemExposedOrNotUseOrAnyStatusMap[it.crmId.orEmpty()]
            val exposed = when(it.status) {
                MyPriseStatus.RESERVED_REWARD.name -> itemExposedStatus?.hasReservedRewardExposed.orFalse()
                MyPriseStatus.WITHDRAW_CREDENTIAL.name -> itemExposedStatus?.hasWithdrawCredentialExposed.orFalse()
                else -> true
            }
            if (!exposed) {
                return true
            }
        }
        return false
    }
}
