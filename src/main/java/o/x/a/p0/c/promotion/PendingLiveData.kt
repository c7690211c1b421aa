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

    fun postValueWithPending(value : OrderTimePickerDialog.PreOrderTime, forceUpdate: Boolean = true, pending: Boolean = false) {
        // Set before the value goes out, and super.n is called directly so the override below does
        // not reset it.
        this.pending = pending
        super.n(value)
    }

    override fun n(value: OrderTimePickerDialog.PreOrderTime) {
        // A plain n() always clears the flag.
        pending = false
        super.n(value)
    }

    override fun l(value: OrderTimePickerDialog.PreOrderTime){
        super.l(value)
    }

    fun isPending(): Boolean {
        return pending
    }
}
