/*
 * Binding for a screen whose one bound view is a RecyclerView, with two variables, a fragment and
 * a view model, that a concrete subclass sets through the two abstract setters.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.me.AccountFragment;
import com.jaldara.cn.account.me.AccountViewModel;

public abstract class AccountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public AccountFragment mFragment;

    public AccountViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
     * fields the binding tracks.
     */
    public AccountBinding(Object _bindingComponent, View _root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable AccountFragment fragment);

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
