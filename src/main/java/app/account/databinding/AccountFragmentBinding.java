/*
 * Holds the account fragment layout's views: three included layouts reached through their own
 * bindings and one user info card view, plus a view model and a fragment variable. The inflate
 * methods build an instance from that layout. The constructor stores the parts and ties each
 * included binding to this one. Subclasses implement the two setters that fill mViewModel and
 * mFragment.
 */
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

public abstract class AccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AccountBinding2 accountSettings;
    @NonNull
    public final AccountBinding cardContainer;
    @NonNull
    public final MemberCenterProfileBinding rewardAndStarTag;
    @NonNull
    public final AccountUserInfoCard userInfoCard;
    public AccountViewModel mViewModel;
    public AccountFragment mFragment;

    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AccountBinding2 accountSettings
        , AccountBinding cardContainer
        , MemberCenterProfileBinding rewardAndStarTag
        , AccountUserInfoCard userInfoCard
    ) {
        // setContainedBinding runs right after each included binding is stored, so that binding
        // knows this one as its parent and its rebinds follow this binding's.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSettings = accountSettings;
        setContainedBinding(this.accountSettings);
        this.cardContainer = cardContainer;
        setContainedBinding(this.cardContainer);
        this.rewardAndStarTag = rewardAndStarTag;
        setContainedBinding(this.rewardAndStarTag);
        // userInfoCard is a view, not a binding, so it is not registered.
        this.userInfoCard = userInfoCard;
    }

    /**
     * Returns whatever a subclass setter last stored, or null before the first call.
     */
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public AccountFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    public abstract void setFragment(@Nullable AccountFragment fragment);

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the account fragment layout; if that layout produced a binding of another type,
        // this cast would throw ClassCastException.
        return (AccountFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
}
