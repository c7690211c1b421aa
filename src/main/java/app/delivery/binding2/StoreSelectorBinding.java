/*
 * Holds the views of a store selector layout (a title, a subtitle, three image views and a
 * ConstraintLayout) together with a public view-model field. Implementations provide setViewModel,
 * while this class only stores the views handed to its constructor.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel;

public abstract class StoreSelectorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView chevron;

    /**
     * This field is the ConstraintLayout passed in as root. It is separate from the _root view
     * given to ViewDataBinding and returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A public field that stays null until assigned; nothing in this class writes it.
     */
    public DeliveryStoreSelectorViewModel viewModel;

    public abstract void setViewModel(@Nullable DeliveryStoreSelectorViewModel viewModel);

    public StoreSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView title, AppCompatImageView arrow, AppCompatImageView icon,
            AppCompatTextView subtitle, AppCompatImageView chevron, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.arrow = arrow;
        this.icon = icon;
        this.subtitle = subtitle;
        this.chevron = chevron;
        this.root = root;
    }
}
