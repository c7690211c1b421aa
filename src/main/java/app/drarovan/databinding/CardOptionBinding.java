/*
 * Binds a layout of nine views found by ID, plus a root linear layout, none of which carries a
 * bound expression. The constructor fills ten slots and hands the views to the base class. A
 * binding pass only clears the dirty flag. The flag exists so that hasPendingBindings reports the
 * first pass as pending until executeBindings runs.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldara.cn.drarovan.R;

public class CardOptionBinding extends ConfirmOrderPaymentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout ID to its slot in the bindings array. Slot 0 is the root, so the IDs
        // use slots 1 to 9 and mapBindings is asked for 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.catalogLayout, 1);
        sViewsWithIds.put(R.id.noneSvcTitle, 2);
        sViewsWithIds.put(R.id.svcLayout, 3);
        sViewsWithIds.put(R.id.cardContainer, 4);
        sViewsWithIds.put(R.id.optionLayout, 5);
        sViewsWithIds.put(R.id.cardOption, 6);
        sViewsWithIds.put(R.id.cardOptionInfo, 7);
        sViewsWithIds.put(R.id.paymentPromotion, 8);
        sViewsWithIds.put(R.id.paymentLine, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;

    // dirty flag
    public long mDirtyFlags = -1L;

    public CardOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CardOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order. A new view must be
        // cast and placed at the position the base constructor expects for it.
        super(bindingComponent, root, 0
            , (com.jaldara.cn.drarovan.base.view.CustomSpinner) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass, and it is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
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
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
