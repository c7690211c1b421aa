/*
 * Links the payment passcode settings screen's two SwitchButtons, app bar and snackbar
 * CoordinatorLayout to PaymentPassCodeBinding, and keeps a PaymentPassCodeViewModel. mapBindings
 * fills a five-slot array, with the root in slot 0 and the four ids in slots 1 to 4. Setting the
 * view model marks bit 0 dirty, fires a property change for BR.viewModel and requests a rebind,
 * while invalidateAll sets bit 1. executeBindings clears both bits without writing any view.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

import app.di.BR;

public class PaymentPassCodeBindingImpl extends PaymentPassCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passcode_switch, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.secondary_switch, 3);
        sViewsWithIds.put(R.id.snackbar_container, 4);
    }

    private long mDirtyFlags = -1;

    public PaymentPassCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentPassCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[1]
            , (SbuxLightAppBar) bindings[2]
            , (SwitchButton) bindings[3]
            , (CoordinatorLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 stands for invalidate-all and bit 0 for viewModel. After the constructor the
            // flags read 0x2, and a setViewModel before the rebind runs makes them 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false without changing state, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentPassCodeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PaymentPassCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is already pending: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
