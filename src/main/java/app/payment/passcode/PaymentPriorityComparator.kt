/*
 * Orders remote pay methods by priority, highest first, because the arguments are swapped; for
 * example, priority 5 sorts before 2.
 */
package app.payment.passcode

import com.jaldara.cn.services.payment.model.PayMethodItem
import java.util.Comparator

internal class PaymentPriorityComparator: Comparator<PayMethodItem.RemotePayMethod> {
    override fun compare(o1: PayMethodItem.RemotePayMethod, o2: PayMethodItem.RemotePayMethod): Int {
        return compareValues(o2.priority, o1.priority)
    }
}
