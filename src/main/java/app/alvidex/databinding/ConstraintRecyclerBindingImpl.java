/*
 * Keeps a RecyclerView's item decorations in step with a DividerItemDecoration model through data
 * binding. setModel sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the object lock. It applies the one-time RecyclerView settings only for
 * bit 0x2, and replaces the decorations when either bit is set.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import app.ui.text.TextViewExtKt;
import ui.extensions.RecyclerViewExtKt;
import app.ui.decoration.DividerItemDecoration;

public class ConstraintRecyclerBindingImpl extends FloorRecyclerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;

    // dirty flag
    public long dirtyFlags = -1L;

    public ConstraintRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's two tagged views into an array, which the next constructor reads as
        // index 0 for the ConstraintLayout and index 1 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ConstraintRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass applies both the fixed RecyclerView settings and
        // the current model.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setModel call that arrives during
        // the pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DividerItemDecoration model = this.mModel;
        // Only invalidateAll sets bit 0x2, so nested scrolling and fixed size are reapplied on a
        // full invalidation but not on a plain model change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewExtKt.setNestedScrollingEnabledCompat(this.recyclerView, false);
            TextViewExtKt.setFixedSizeCompat(this.recyclerView, true);
        }
        // Mask 0x3 matches either bit. For example, after setModel the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the decorations are replaced; a null model is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtKt.replaceItemDecorations(this.recyclerView, RecyclerViewExtKt.singletonItemDecorationList(model));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but the model is still applied because 0x2
            // falls inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // The constructor passes a local field count of 0, so there is no observed field whose
        // change could need a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((DividerItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DividerItemDecoration Model) {
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model.
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

}
