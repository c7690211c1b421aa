/*
 * Declares the Svc selection footer's title text, label text and progress bar, and holds the
 * SvcSelectionViewModel that its subclass binds to them. Callers get an instance through inflate,
 * which loads footer_svc_selection_layout and casts the binding created for that layout.
 */
package app.address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.R;

import app.giftcard.cache.SvcSelectionViewModel;

public abstract class SvcSelectionFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Null until setViewModel is called.
     */
    public SvcSelectionViewModel mViewModel;

    public SvcSelectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView labelText
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.labelText = labelText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static SvcSelectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. New callers should
        // use this three-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SvcSelectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout is a data binding layout mapped to this
        // class. root gives layout parameters and receives the view only when attachToRoot is
        // true.
        return (SvcSelectionFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer_svc_selection_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable SvcSelectionViewModel viewModel);
}
