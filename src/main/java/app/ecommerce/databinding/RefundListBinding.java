/*
 * Abstract binding for the refund list screen layout. It holds an included app bar binding and the
 * refund recycler view, with inflate and bind entry points that return this type.
 */
package app.ecommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.R;

/**
 * Base of the RefundListBindingImpl binding (layout activity_e_commerce_refund_list): the views with ids and expressions, and the layout's variables.
 */
public abstract class RefundListBinding extends ViewDataBinding {
    /**
     * The app bar comes from an included layout, so this field is a nested binding rather than a
     * view.
     */
    @NonNull
    public final IconTextBinding appBarBinding;
    @NonNull
    public final RecyclerView rvRefund;

    /**
     * Keeps the nested app bar binding and the list that the concrete subclass resolved.
     */
    protected RefundListBinding(Object _bindingComponent, View _root, int _localFieldCount, IconTextBinding appBarBinding, RecyclerView rvRefund) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.rvRefund = rvRefund;
    }

    @NonNull
    public static RefundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the concrete binding registered for
        // activity_e_commerce_refund_list.
        return DataBindingUtil.inflate(inflater, R.layout.activity_e_commerce_refund_list, root, attachToRoot);
    }

    public static RefundListBinding bind(@NonNull View view) {
        // Reuses the binding already made for this view if there is one.
        return DataBindingUtil.bind(view);
    }
}
