/*
 * Abstract data-binding base for a layout with a root container and two pay buttons, which it
 * holds as final fields. It declares setViewModel for a concrete subclass to implement.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.order.detail.RoomOrderDetailViewModel;

public abstract class RoomOrderDetailBinding10 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final AppCompatButton payButton;
    @NonNull
    public final AppCompatButton payCancelButton;

    /**
     * Stays null until a subclass's setViewModel assigns it, since nothing in this class writes
     * it.
     */
    @Nullable
    public RoomOrderDetailViewModel viewModel;

    public RoomOrderDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootContainer, AppCompatButton payButton, AppCompatButton payCancelButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.payButton = payButton;
        this.payCancelButton = payCancelButton;
    }

    public abstract void setViewModel(@Nullable RoomOrderDetailViewModel viewModel);

}
