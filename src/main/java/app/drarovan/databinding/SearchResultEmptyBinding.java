/*
 * Holds the views of an empty search result layout and a message variable that a subclass stores
 * through setMessage. Both inflate methods take a View that already exists and bind it with
 * ViewDataBinding.bind against layout_drarovan_search_result_empty. No LayoutInflater is involved.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class SearchResultEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyRoot;
    @NonNull
    public final AppCompatImageView emptyIcon;
    @NonNull
    public final TextView emptyText;
    /**
     * Public and null until assigned; there is no getter.
     */
    public String mMessage;

    public SearchResultEmptyBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout emptyRoot, AppCompatImageView emptyIcon, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyRoot = emptyRoot;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    public abstract void setMessage(@Nullable String viewModel);

    /**
     * Despite the name, nothing is inflated: root must already hold the layout's view tree, and
     * the binding is attached to it.
     */
    public static SearchResultEmptyBinding inflate(@NonNull View root) {
        return inflate(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultEmptyBinding inflate(@NonNull View root,
        @Nullable Object bindingComponent) {
        // Unlike the other methods in this package, no @NonNull is declared on the return value,
        // and the cast assumes bind returned this binding type.
        return (SearchResultEmptyBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_drarovan_search_result_empty);
    }
}
