/*
 * Binds a store tag item: the label shows the tag name of the item given to setItem, while the tag
 * image is only located, never written. The item is a plain variable, not LiveData, so a rebind
 * happens only when setItem or invalidateAll sets a dirty bit and requests it. executeBindings
 * then snapshots and clears the bits and writes the label.
 */
package app.home.databinding;

import android.view.View;

import com.jaldara.cn.home.R;

import app.di.BR;

public class TagItemBinding extends StoreTagItemBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.tag_image to array index 2, so mapBindings finds that view by its id. It is
        // the one view not cleared with setTag(null) below.
        sViewsWithIds.put(R.id.tag_image, 2);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public TagItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 views: the root at index 0, the label at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since the item is not observable; this is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the next pass rewrites the label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.jaldara.cn.home.room.store.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setItem during the pass schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.store.Tag item = mItem;
        java.lang.String itemTagName = null;

        // 0x3 is item 0x1 + invalidate 0x2. A null item sets the label text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.tagName
                itemTagName = item.getTagName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTagName);
        }
    }
    /**
     * Bit 0x1 alone reruns the label step. The name is read from mItem at that time, so a later
     * change inside the same Tag object shows only after another setItem or invalidateAll.
     */
    @Override
    public void setItem(@androidx.annotation.Nullable com.jaldara.cn.home.room.store.Tag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
