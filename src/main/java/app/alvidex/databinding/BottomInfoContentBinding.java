/*
 * Binds a DialogInfo2 to the bottom info dialog layout, and the only value it pushes into the
 * views is the title text. setInfo, called directly or through setVariable, stores the model, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock and applies the text. The constructor maps five view slots from the inflated tree,
 * hands four of them to the abstract parent, and ends with invalidateAll so that the first pass
 * always runs.
 */
package app.alvidex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.DialogInfo2;
import app.di.BR;

import com.jaldara.cn.business_ui.R;

public class BottomInfoContentBinding extends BottomInfoDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These IDs put views into binding slots 2, 3 and 4. Slot 0 is the root and slot 1, the
        // title, is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.closed_icon, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout2;

    // dirty flag
    public long mDirtyFlags = -1L;
    public BottomInfoContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomInfoContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order: slot 3
        // is the icon, 4 the content, 2 the constraint layout and 1 the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );

        this.rootLayout2 = (LinearLayoutCompat) bindings[0];
        // Only the two views found without an ID entry have their binding tags cleared. The other
        // three were located by ID.
        this.rootLayout2.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it rather than OR-ing also replaces the
            // initial -1 value the field starts with.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, from invalidateAll or setInfo, means executeBindings has not
            // consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((DialogInfo2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable DialogInfo2 info) {
        this.mInfo = info;
        synchronized(this) {
            // Bit 0x1 marks that info changed. OR-ing keeps a pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setInfo that arrives during
            // the pass then sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoTitle = null;
        DialogInfo2 info = this.mInfo;

        // The mask 0x3 covers both bits. Dirty is 0x2 after construction and 0x1 after setInfo
        // alone, and both cases refresh the title. With null info, infoTitle stays null and the
        // title is set from null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.title
                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
