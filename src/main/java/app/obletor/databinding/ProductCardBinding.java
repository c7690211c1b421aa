/*
 * Binds a product card layout whose root is a CardView, locating its thirteen child views by id
 * and passing them to AbstractProductCardBinding in that class's parameter order. It declares no
 * variables and observes no fields, so the rebinding cycle only moves one dirty bit: invalidateAll
 * sets 0x1, hasPendingBindings reports it, and executeBindings clears it without updating any
 * view.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProductCardBinding extends AbstractProductCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this card includes no other layouts.
        sIncludes = null;
        // The ids map to slots 1 to 13, and slot 0 is the root CardView, which gives the 14 slots
        // requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.iv_product, 1);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_title, 2);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_no, 3);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.iv_star, 4);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.cl_gray, 5);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.tv_gray, 6);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.iv_gray, 7);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.ab, 8);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.cl_down, 9);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.top_tv_no, 10);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.top_iv_star, 11);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.down_tv_gray, 12);
        sViewsWithIds.put(com.jaldara.cn.obletor.R.id.down_iv_gray, 13);
    }

    public ProductCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observed fields, which is why onFieldChange always returns false. Each
        // cast picks the slot of the matching id; for example, abText takes slot 8 (R.id.ab) and
        // cardView takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.jaldara.cn.baseui.image.SbuxImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root tag before setRootTag associates this binding with root.
        this.cardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x1 and schedules the first pass.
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
        // Accepts every variable id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all executeBindings does, so afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): invalidate all
    flag mapping end*/
}
