/*
 * Binds a card that holds an order list. It has no variables and observes no fields, so its only
 * work is one setting on the list. invalidateAll sets bit 0x1, and executeBindings clears it and
 * applies setFixedSizeCompat(false) to orderList when the bit was present.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mod.R;

import app.ui.text.TextViewExtKt;

public class ProductOthersBinding extends DeliveryOrderListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * othersText and othersDivider are found by id in slots 2 and 3; slot 0 is the root card and
     * slot 1 the list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.othersText, 2);
        sViewsWithIds.put(R.id.othersDivider, 3);
    }
    // views
    @NonNull
    public final CardView cardView;

    public long mDirtyFlags = -1L;

    public ProductOthersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProductOthersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.orderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing anything and always returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the list setting is reapplied after each full
        // refresh and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
                TextViewExtKt.setFixedSizeCompat(this.orderList, false);
        }
    }
}
