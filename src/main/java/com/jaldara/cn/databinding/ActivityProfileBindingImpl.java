/*
 * Binds a ProfileViewModel to a profile screen made of two included layouts, an app bar and a tier
 * card, each with its own child binding. The view model is not applied to views here;
 * executeBindings passes it to both child bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are also forwarded to the children. Changes arrive either through setViewModel
 * or, once the view model is registered in slot 0, through onFieldChange, and both paths set bit
 * 0x1 in the lock-guarded mDirtyFlags.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldara.cn.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: slot 0 (the root) includes profile_appbar at slot 3, and
        // slot 1 (the LinearLayout) includes profile_tier_card at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"profile_appbar"},
            new int[] {3},
            new int[] {R.layout.profile_appbar});
        sIncludes.setIncludes(1, 
            new String[] {"profile_tier_card"},
            new int[] {4},
            new int[] {R.layout.profile_tier_card});
        // The views located by resource ID land in slots 2, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_coordinator_layout, 2);
        sViewsWithIds.put(R.id.profile_nested_scroll_view, 5);
        sViewsWithIds.put(R.id.rights_recycler_view, 6);
    }
    /**
     * Despite its name, this is the app bar child binding from slot 3, while mboundView11 is the
     * tier card child binding from slot 4.
     */
    @Nullable
    private final ProfileAppbarBinding mboundView0;
    @Nullable
    private final ProfileTierCardBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setViewModel fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.jaldara.cn.ui.view.SpringBackNestedScrollView) bindings[5]
            , (com.jaldara.cn.ui.view.TierRightsBoardView) bindings[6]
            );
        this.mboundView0 = (com.jaldara.cn.databinding.ProfileAppbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jaldara.cn.databinding.ProfileTierCardBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.profileRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarding the call makes a full invalidation refresh both included layouts, not only
        // this binding's own mask.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending, even when this binding's own mask is
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 14 is handled. A value of another type throws ClassCastException on the cast,
        // and any other ID returns false.
        if (14 == variableId) {
            setViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel) {
        // Slot 0 is registered before the field is replaced, so later change notifications from
        // this view model reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the child bindings observe with the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldara.cn.ui.account.libra.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldara.cn.ui.account.libra.ProfileViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; notifications for any other field ID return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.ui.account.libra.ProfileViewModel viewModel = mViewModel;

        // Bit 0x2 from invalidateAll also passes this test, so the first pass after construction
        // hands the view model, possibly still null, to both children.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModel);
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs each child's pending bindings on every pass, whether or not this binding's own bits
        // were set.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
