/*
 * Binds the home screen layout: a ConstraintLayout root holding an included bottom-navigation
 * layout, plus a FrameLayout found by id. It declares no variables, so its own executeBindings
 * writes no views; each pass clears the dirty bits and forwards to the included binding, which is
 * also invalidated, checked for pending work and given the lifecycle owner alongside this one.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

@SuppressWarnings("unchecked")
public class HomeActivityBinding extends RoomBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root container, 1 is the included bottom-navigation
        // binding placed inside slot 0, and 2 is the nav host FrameLayout mapped by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_bottom_navigation"},
            new int[] {1},
            new int[] {com.jaldara.cn.home.R.layout.fragment_bottom_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.home.R.id.nav_host_fragment, 2);
    }
    // requirement flags as field.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, and onFieldChange handles it as slot 0, the included
        // bottom-navigation binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (BottomNavigationBinding) bindings[1]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, while 0x1 is set only by changes reported from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variables exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomNav(BottomNavigationBinding BottomNav, int fieldId) {
        // Only a whole-object change of the included binding marks this one dirty; any other field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is rebinding the
            // included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
