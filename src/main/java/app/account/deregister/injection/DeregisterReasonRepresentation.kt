/*
 * Wraps one deregister reason for a list row, with mutable checked state and a click callback that
 * receives the reason code.
 */
package app.account.deregister.injection

import com.jaldara.cn.account.provision.model.DeregisterReason

data class DeregisterReasonRepresentation(
        val isChinese: Boolean,
        val deregisterReason: DeregisterReason?,
        var isChecked: Boolean = false,
        var onClickListener: (String) -> Unit = {}
) {

    fun isOtherReason(): Boolean {
        // A null reason or null code becomes an empty string, so the result is then false.
        return deregisterReason?.code.orEmpty() == "999"
    }

    fun invokeClickListener() {
        onClickListener.invoke(deregisterReason?.code.orEmpty())
    }
}
