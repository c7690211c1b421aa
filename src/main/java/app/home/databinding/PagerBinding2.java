/*
 * Binds a layout whose only mapped view is a ViewPager2, with no variables and no observed fields.
 * The constructor maps that one view and hands it to the superclass as pendingCards. It then calls
 * invalidateAll, which sets dirtyFlags and requests a rebind. executeBindings only clears the
 * flag, so hasPendingBindings turns false after the first pass.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;

public class PagerBinding2 extends HomePendingOrderContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public PagerBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public PagerBinding2(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, 0, (ViewPager2)array[0]);
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.pendingCards.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        VIEW_IDS = null;
    }
}
