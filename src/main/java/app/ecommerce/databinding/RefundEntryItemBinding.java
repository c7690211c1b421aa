/*
 * Binds a refund entry to a row showing its title and an icon. setRefundEntry stores the entry and
 * sets bit 0x1, and invalidateAll sets 0x2. In executeBindings, either bit inside the 0x3 mask
 * leads to reading the entry's title and image value and pushing them to the title text and the
 * icon loader. Three slots: the root at 0, the icon at 1 and the title at 2, all found by binding
 * tags because there is no id table.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

public class RefundEntryItemBinding extends RefundEntryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a new entry and 0x2 a full refresh. The all-ones start is replaced by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RefundEntryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RefundEntryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so edits inside an entry are not seen until it is set again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the markers do not stay on them.
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // refundEntry is the only accepted id; any other returns false.
        if (BR.refundEntry == variableId) {
            setRefundEntry((com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefundEntry(@Nullable com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry RefundEntry) {

        this.mRefundEntry = RefundEntry;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask, so the next pass rereads the entry.
            // notifyPropertyChanged tells observers, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundEntry);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter running during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String refundEntryImageValue = null;
        java.lang.String refundEntryTitleValue = null;
        com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntry refundEntry = this.mRefundEntry;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves both values null, and they are still pushed to the views.
                if (refundEntry != null) {
                    // read refundEntry.imageValue
                    refundEntryImageValue = refundEntry.getImageValue();
                    // read refundEntry.titleValue
                    refundEntryTitleValue = refundEntry.getTitleValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, refundEntryTitleValue);
            // The image value, possibly null, goes to loadRefundIcon, which decides how to load it
            // into the icon view.
            app.ecommerce.refund.RefundViewBindingsKt.loadRefundIcon(this.iconView, refundEntryImageValue);
        }
    }
}
