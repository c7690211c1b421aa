/*
 * Wraps an included join-to-group layout in a card and forwards a single entry object to the
 * included binding. setEntry sets bit 0x2, a change reported by the included binding sets 0x1, and
 * invalidateAll sets 0x4 and invalidates the include too. executeBindings passes the entry to the
 * include when 0x2 or 0x4 is set, then runs the include's pending bindings, so all drawing of the
 * entry happens in the included binding.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class JoinToGroupBinding2 extends JoinToGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the join-to-group layout, whose binding lands in slot 1; no
        // view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"drarovan_layout_join_to_group"},
            new int[] {1},
            new int[] {R.layout.drarovan_layout_join_to_group});
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    // dirty flag
    public long mDirtyFlags = -1L;

    public JoinToGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public JoinToGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included binding, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (DrarovanLayoutJoinToGroupBinding) bindings[1]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include makes its views redraw in the same pass, not only the entry
        // handoff.
        mInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the include has unprocessed changes even when this binding has none.
        if (mInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entry == variableId) {
            setEntry((com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry Entry) {
        // Stores the entry and schedules a rebind; the include receives it only when
        // executeBindings runs.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((DrarovanLayoutJoinToGroupBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(DrarovanLayoutJoinToGroupBinding IncludedLayout, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; that pass reruns the include's
        // bindings without passing the entry again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mInclude.setLifecycleOwner(lifecycleOwner);
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry Entry = mEntry;
        // A null entry is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mInclude.setEntry(Entry);
        }
        // Runs the include's bindings after setEntry, so the new entry appears in this pass.
        ViewDataBinding.executeBindingsOn(mInclude);
    }
}
