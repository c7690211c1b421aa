/*
 * Binds a single RecyclerView to a ticket-info object that supplies both the item list and the
 * item binding. Setting the object sets a dirty bit and requests a rebind. executeBindings reads
 * the list and item binding and hands both to the bindingcollectionadapter setAdapter helper, with
 * no extra adapter options. Nothing inside the object is observed, so a changed list is applied
 * only when the object is set again or the binding is invalidated.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

@SuppressWarnings("unchecked")
public class TicketInfoBinding extends StoreTicketFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings places the root in slot 0 and the RecyclerView in
        // slot 1 without any id lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // requirement flags as field.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TicketInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the ticketInfo bit; the pass writes the
                // adapter when either is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketInfo == variableId) {
            setTicketInfo((com.jaldara.cn.home.room.store.filter.TicketInfoRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketInfo(@Nullable com.jaldara.cn.home.room.store.filter.TicketInfoRepresentation TicketInfo) {
        this.mTicketInfo = TicketInfo;
        synchronized(this) {
            // Example: setTicketInfo on a clean binding leaves 0x1, and 0x1 & 0x3 is nonzero, so
            // the adapter is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so notifications always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.home.room.store.filter.TicketInfoRepresentation ticketInfo = mTicketInfo;
        java.util.List ticketInfoData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ticketInfoItemBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticketInfo leaves both the list and the item binding null, and these
                // nulls are still passed to setAdapter.
                if (ticketInfo != null) {
                    // read ticketInfo.data
                    ticketInfoData = ticketInfo.getData();
                    // read ticketInfo.itemBinding
                    ticketInfoItemBinding = ticketInfo.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ticketInfoItemBinding, ticketInfoData, null, null, null, null);
        }
    }
}
