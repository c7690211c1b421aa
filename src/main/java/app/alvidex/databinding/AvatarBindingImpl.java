/*
 * Binds the avatar layout by finding its three image views through a static id table, passing them
 * to the superclass in that class's parameter order, and keeping the root ConstraintLayout. No
 * variables are observed, so the only state is a dirty flag. The constructor sets the flag through
 * invalidateAll and requests a rebind, and executeBindings clears it.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;
import com.jaldara.cn.alvidex.custom.CircleImageView;

public class AvatarBindingImpl extends AvatarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: slot 0 is the root, avatar view 1, border view 2 and
     * border image 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.avatar_view, 1 );
        sViewsWithIds.put( R.id.border_view, 2 );
        sViewsWithIds.put( R.id.avatar_border_image, 3 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * All bits are set at the start, so a pass counts as pending until the first executeBindings
     * resets the flag.
     */
    public long mDirtyFlags =  -1L;

    public AvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views mapped by id.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root,
                4, sIncludes, sViewsWithIds ));
    }

    public AvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: slot 3 becomes
        // avatarBorderImage, 1 becomes avatarView and 2 becomes borderView. Any change to the id
        // table must change these indices too.
        super( bindingComponent, root, 0, (AppCompatImageView) bindings[3],
                (CircleImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        // Marks everything dirty and schedules executeBindings, which then clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _v, int fieldId) {
        // No observable fields are bound, so no field change can ask for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the initial -1 or the 1 set by invalidateAll, counts as
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
