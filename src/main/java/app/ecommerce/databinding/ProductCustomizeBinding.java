/*
 * Binds a product customisation row: a check box, image views for the item, arrows, icon, minus
 * and add buttons, a chip group, and text views for title, colour, customise, preheat, price,
 * discount, count and reminder. mapBindings fills seventeen slots, and the superclass receives
 * sixteen id-found views plus the root, which it names filterLayout. No variables exist, so
 * invalidateAll only raises a flag and schedules a rebind, and executeBindings just clears the
 * flags.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductCustomizeBinding extends ECommerceFilterBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 1 to 16 fix the slot of each view. The superclass arguments pick these slots by
        // index, so changing a number moves a view into another field.
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.cb_check, 1);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_item, 2);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_title, 3);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.rv_new, 4);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_color, 5);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_down, 6);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_icon, 7);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_customize, 8);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_preheat, 9);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_price, 10);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_discount, 11);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_minus, 12);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_count, 13);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_reminder, 14);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_arrow, 15);
        sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_add, 16);
    }

    public ProductCustomizeBinding(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen ids.
        this(dataBindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ProductCustomizeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order. For example, bindings[16]
        // (iv_add) is second and bindings[0], the root, is passed eighth as filterLayout.
        super(dataBindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // filterLayout is the root from slot 0, so this clears the root's inflation tag. No other
        // view carries one.
        this.filterLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The constructor's invalidateAll call replaces this start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still scheduled or owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
