package o.x.a.p0.c.promotion

import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.baselib.mvvmsupport.lifecycle.SbuxMutableLiveData

/**
 * Keeps a pending flag alongside the latest value, readable through isPending().
 */
class PendingLiveData : SbuxMutableLiveData<OrderTimePickerDialog.PreOrderTime>() {
    private var pending = false

    fun onPendingChanged(pending: Boolean) {

    }

    fun postValueWithPending(value : OrderTimePickerDialog.PreOrderTime?, forceUpdate: Boolean = true, pending: Boolean = false) {
        // Set before the value goes out, and super.setValue is called directly so the override below
        // does not reset it.
        this.pending = pending
        super.setValue(value)
    }

    override fun setValue(value: OrderTimePickerDialog.PreOrderTime?) {
        // A plain setValue() always clears the flag.
        pending = false
        super.setValue(value)
    }

    override fun postValue(value: OrderTimePickerDialog.PreOrderTime?){
        super.postValue(value)
    }

    fun isPending(): Boolean {
        return pending
    }
}
