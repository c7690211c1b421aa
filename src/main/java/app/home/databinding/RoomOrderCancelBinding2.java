/*
 * Declares the abstract cancel-order binding base: it holds the notice text view and a public
 * order variable, and leaves the order and cancel view model setters to concrete subclasses.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.data.models.RoomOrder;
import com.jaldara.cn.home.room.order.cancel.RoomOrderCancelViewModel;

public abstract class RoomOrderCancelBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView noticeText;
    // variables
    public RoomOrder order;

    public RoomOrderCancelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noticeText
        ) {
        // The local field count is passed through to the library base so subclasses can register
        // that many observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeText = noticeText;
    }
    public abstract void setOrder(@Nullable RoomOrder Order);

    public abstract void setCancelViewModel(@Nullable RoomOrderCancelViewModel CancelViewModel);
}
