/*
 * Binds a tableware option that is drawn by two included layouts, one for the selected look and
 * one for the normal look. Four inputs set here are forwarded to both child bindings whenever
 * their bits are dirty. Each setter records its own bit (4 title, 8 subtitle, 16 price, 32
 * addable), invalidateAll records 64, and the child change callbacks record 1 and 2.
 * executeBindings forwards the changed values and then flushes both children. hasPendingBindings,
 * invalidateAll and setLifecycleOwner all extend to the children as well.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.drarovan.R;

public class TablewareSelectionBinding extends TablewareItemBinding {

    /**
     * Three binding slots, with both includes nested inside slot 0, the root FrameLayout:
     * layout_tableware_selected fills slot 1 and layout_tableware_normal fills slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    /**
     * The -1 start value is replaced by 64 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_tableware_selected", "layout_tableware_normal"}, new int[]{1, 2}, new int[]{R.layout.layout_tableware_selected, R.layout.layout_tableware_normal});
        sViewsWithIds = null;
    }

    public TablewareSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container and the two included bindings; no views are looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TablewareSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, one per included binding. onFieldChange treats id 0 as
        // the ImageLabelBinding from slot 2 and id 1 as the LabelsBinding from slot 1.
        super(bindingComponent, root, 2, (ImageLabelBinding) bindings[2], (LabelsBinding) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.title == variableId) {
            this.setTitle((String) value);
        } else if (BR.subtitle == variableId) {
            this.setSubtitle((String) value);
        } else if (BR.price == variableId) {
            this.setPrice((String) value);
        } else {
            if (BR.addable != variableId) {
                return false;
            }

            this.setAddable((Boolean) value);
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.title;
        String subtitle = this.subtitle;
        String price = this.price;
        Boolean addable = this.addable;
        // Each mask pairs an input's bit with 64, so after invalidateAll every value is forwarded
        // again, including nulls.
        long subtitleDirty = 72L & dirtyFlags;
        long priceDirty = 80L & dirtyFlags;
        long addableDirty = 96L & dirtyFlags;
        // A title change (bit 4) reaches both children, under a different property name on each;
        // the blocks below forward subtitle, price and addable the same way.
        if ((dirtyFlags & 68L) != 0L) {
            this.titleBinding.setSubtitle(title);
            this.stepperBinding.setTitle(title);
        }

        if (addableDirty != 0L) {
            this.titleBinding.setEnabled(addable);
            this.stepperBinding.setEnabled(addable);
        }

        if (subtitleDirty != 0L) {
            this.titleBinding.setTitle(subtitle);
            this.stepperBinding.setSubtitle(subtitle);
        }

        if (priceDirty != 0L) {
            this.titleBinding.setDescription(price);
            this.stepperBinding.setPrice(price);
        }

        // Both children run their pending bindings here on every pass, whatever the dirty bits, so
        // the values forwarded above reach their views in this same pass.
        executeBindingsOn(this.stepperBinding);
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setAddable(@Nullable Boolean addable) {
        this.addable = addable;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.addable);
        super.requestRebind();
    }

    public final boolean onChangeSelectedState(ImageLabelBinding binding, int fieldId) {
        // Handles only BR._all, the whole-object change id: it marks bit 1 and returns true, which
        // makes the framework request a rebind. Any narrower id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeNormalState(LabelsBinding binding, int fieldId) {
        // Same rule as above for the normal-state child, marking bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.price = price;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either child still has unapplied changes, so the
        // check asks the children after its own flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.stepperBinding.hasPendingBindings()) {
            return true;
        } else if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits instead of OR-ing, but 64 alone reruns
            // every forwarding branch. Invalidating both children also makes them redraw fully on
            // the flush in executeBindings.
            this.mDirtyFlags = 64L;
        }

        this.stepperBinding.invalidateAll();
        this.titleBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ImageLabelBinding and 1 is the LabelsBinding; any other id is not
        // observed and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                return this.onChangeNormalState((LabelsBinding) object, fieldId);
            }
        } else {
            return this.onChangeSelectedState((ImageLabelBinding) object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepperBinding.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
