/*
 * Wraps a footer layout that exposes no views or variables, so the binding serves mainly to
 * inflate it; the constructor only forwards its arguments to the base class.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

public abstract class RewardsListFooterBinding extends ViewDataBinding {

    public RewardsListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RewardsListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardsListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the rewards list footer layout and casts the binding it yields to this type.
        return (RewardsListFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_rewards_list_footer, root, attachToRoot, component);
    }
}
