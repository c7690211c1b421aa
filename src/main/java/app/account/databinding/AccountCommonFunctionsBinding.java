/*
 * Binds the account screen's common-functions card: a RecyclerView inside a CardView whose adapter
 * is rebuilt from the fragment's item binding and the view model's menu settings. setFragment and
 * setViewModel, called directly or through setVariable, store the value, set a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the object lock and
 * pushes both values to the list. The dirty bits are 1 for the fragment, 2 for the view model and
 * 4 for a full invalidation.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.account.me.AccountFragment;
import com.jaldara.cn.account.me.AccountViewModel;

import java.util.List;

import app.di.BR;

public class AccountCommonFunctionsBinding extends AccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final CardView cardView;
    public long mDirtyFlags;

    public AccountCommonFunctionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped from the layout: index 0 is the card and index 1 the recycler
        // view, with no includes and no extra view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public AccountCommonFunctionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundFields) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView) boundFields[1]);
        this.mDirtyFlags = -1L;

        this.cardView = (CardView) boundFields[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The view model arrives under BR.accountViewModel, not a viewModel id, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((AccountFragment) variable);
        } else if (BR.accountViewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AccountFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        notifyPropertyChanged(BR.fragment);
        super.requestRebind();

    }

    @Override
    public void setViewModel(@Nullable AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        notifyPropertyChanged(BR.accountViewModel);
        super.requestRebind();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AccountFragment fragment = this.mFragment;
        AccountViewModel viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding menuItemBinding= null;
        List menuSettings= null;


        // Mask 7 covers all three bits, so a change to either variable re-reads both. For example,
        // setFragment alone leaves the flags at 1; 1 & 7 is nonzero, so the adapter is set again
        // with the current view model's settings as well.
        if ((dirtyFlags & 7) != 0) {
            if (fragment != null) {
                // read fragment.menuItemBinding
                menuItemBinding = fragment.getMenuItemBinding();
            }
            if (viewModel != null) {
                // read viewModel.menuSettings
                menuSettings = viewModel.getMenuSettings();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, menuItemBinding, menuSettings, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the -1 set in the constructor; bit 4 lies
            // inside mask 7, so the next pass rebinds everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
