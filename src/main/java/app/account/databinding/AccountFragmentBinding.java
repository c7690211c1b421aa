package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.me.AccountFragment;
import com.jaldara.cn.account.me.AccountUserInfoCard;
import com.jaldara.cn.account.me.AccountViewModel;

/**
 * Base binding for the account fragment. It holds three included layout bindings, a user info card
 * view, and the view model and fragment variables.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AccountBinding2 titleContainer;
    @NonNull
    public final AccountBinding cardContainer;
    @NonNull
    public final MemberCenterProfileBinding cardDivider;
    @NonNull
    public final AccountUserInfoCard capricciosa2;
    public AccountViewModel mViewModel;
    public AccountFragment mFragment;

    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountBinding2 titleContainer
        , AccountBinding cardContainer
        , MemberCenterProfileBinding cardDivider
        , AccountUserInfoCard capricciosa2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleContainer = titleContainer;
        // Each included binding is registered so it is executed together with this one.
        setContainedBinding(this.titleContainer);
        this.cardContainer = cardContainer;
        setContainedBinding(this.cardContainer);
        this.cardDivider = cardDivider;
        setContainedBinding(this.cardDivider);
        // capricciosa2 is a view, not a binding, so it is not registered.
        this.capricciosa2 = capricciosa2;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    public abstract void setFragment(@Nullable AccountFragment fragment);

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.i());
    }
    @NonNull
    @Deprecated
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so R.layout.fragment_account must inflate to a binding of this type.
        return (AccountFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
}
