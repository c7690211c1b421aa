/*
 * Binds an order-history row. It stores the title and status text views and leaves to subclasses,
 * through setOrder, how an order model fills them.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.order.entry.history.OrderingHistoryOrderModel;

public abstract class OrderingHistoryOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    public OrderingHistoryOrderModel mOrder;

    public OrderingHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.statusText = statusText;
    }

    /**
     * The annotation allows null, so implementations must accept a missing order.
     */
    public abstract void setOrder(@Nullable OrderingHistoryOrderModel order);
}
