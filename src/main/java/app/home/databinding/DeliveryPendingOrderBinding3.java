/*
 * Declares an abstract binding with two text views, a title and a subtitle, and a setModel for a
 * DeliveryPendingOrderModel. The constructor only stores the two views after passing the
 * component, root and field count to ViewDataBinding. Nothing in this class reads or writes
 * mModel, and it declares no inflate method.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel;

public abstract class DeliveryPendingOrderBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    public DeliveryPendingOrderModel mModel;

    public DeliveryPendingOrderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(@Nullable DeliveryPendingOrderModel model);

}
