/*
 * Binds a layout that has an icon and two buttons but no variables or expressions, so the
 * constructor only maps three views across several root views and each pass just clears the dirty
 * flag.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoomReservationButtonsBinding extends HomePendingOrderButtonContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;

    public RoomReservationButtonsBinding(@Nullable DataBindingComponent component, @NonNull View[] roots) {
        // mapBindings fills a three-slot array across all roots; roots[0] becomes the base class's
        // root view.
        this(component, roots, ViewDataBinding.mapBindings(component, roots, 3, sIncludes, sViewsWithIds));
    }

    public RoomReservationButtonsBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        // Zero local fields, so there is nothing to observe and onFieldChange always returns
        // false.
        super(component, roots[0], 0, (AppCompatImageView) bindings[0], (AppCompatButton) bindings[2], (AppCompatButton) bindings[1]);

        this.icon.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // With nothing to bind, clearing the flag is all a pass does, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 only marks a pass as pending; requestRebind schedules it.
            mDirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
