/*
 * Data binding for a card holding a store list layout, with no bound variables. The constructor
 * maps the tree into eight slots: slot 0 is the outer card, slot 1 is an inner layout without an
 * id entry, and slots 2 to 7 hold the views whose ids are in sViewsWithIds. invalidateAll sets
 * mDirtyFlags and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.obletor.R;

public class StoreListLayoutBinding extends MultiViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.stores, 3);
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.layout_all, 6);
        sViewsWithIds.put(R.id.rv_bean, 7);
    }
    /**
     * Starts at -1 so every bit reads dirty; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public StoreListLayoutBinding(@Nullable androidx.databinding.DataBindingComponent DataBindingComponent, @NonNull View View) {
        this(DataBindingComponent, View, ViewDataBinding.mapBindings(DataBindingComponent, View, 8, sIncludes, sViewsWithIds));
    }
    public StoreListLayoutBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View View, Object[] bindings) {
        // Slots go to the parent in the order 2, 6, 5, 4, 7, 3, which by the ids above is header,
        // layout_all, layout_bottom, layout_top, rv_bean, stores; most are cast to plain View, so
        // a wrong order would bind the wrong views without a cast error.
        super(DataBindingComponent, View, 0
            , (View) bindings[2]
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (RecyclerView) bindings[7]
            , (View) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(View);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
            // Any variable id is accepted and its value ignored, as this layout has no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
