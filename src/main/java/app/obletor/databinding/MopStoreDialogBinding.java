/*
 * Holds the store dialog's close icon, recycler view, sure button and root layout, and inflates
 * R.layout.dialog_mop_store_layout into a binding of this type. The constructor only stores the
 * views; a subclass finds them and passes them in.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.obletor.R;

public abstract class MopStoreDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final SbuxRecyclerView recyclerView;
    @NonNull
    public final AppCompatButton sureButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass the views in this order: close icon, recycler view, sure button, root
     * layout.
     */
    public MopStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , SbuxRecyclerView recyclerView
        , AppCompatButton sureButton
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.sureButton = sureButton;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static MopStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MopStoreDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
        // supplies layout parameters and the inflated view is not added to it.
        return (MopStoreDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mop_store_layout, root, attachToRoot, component);
    }
}
