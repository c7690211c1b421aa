/*
 * Binds a DeliveryCalleVioAdviseProduct to a row layout. The only model-driven effect is the
 * visibility of rightIcon and subtitleText, which both follow whether the product's quantity is
 * above zero. setVariable with BR.product, or setProduct, stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags, reads getQty once and passes
 * the same boolean to both views. Seven id-only views are collected and handed to the superclass
 * but are not bound here.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class MealAdviseProductBinding extends DeliveryCalleVioAdviseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The id-only views occupy slots 3 to 9; slots 1 and 2 hold the two views that carry bindings,
     * and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.customization, 3);
        VIEWS_WITH_IDS.put(R.id.customization_icon, 4);
        VIEWS_WITH_IDS.put(R.id.recipe, 5);
        VIEWS_WITH_IDS.put(R.id.edit, 6);
        VIEWS_WITH_IDS.put(R.id.operation, 7);
        VIEWS_WITH_IDS.put(R.id.add, 8);
        VIEWS_WITH_IDS.put(R.id.line, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public MealAdviseProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public MealAdviseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 8
        // comes first and slot 1 comes last, so reordering them would pair views with the wrong
        // fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rightIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This binding accepts only BR.product; any other id returns false and leaves the model
        // untouched.
        if (BR.product == variableId) {
            setProduct((com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        // Requesting a rebind here defers the view updates to executeBindings instead of applying
        // them inside the setter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Qty = null;
        boolean mealAdviseProductGetQty = false;

        com.jaldara.cn.delivery.common.model.DeliveryCalleVioAdviseProduct mealAdviseProduct = this.mProduct;

        // A null product or a null quantity unboxes to 0, and 0 > 0 is false, so both views get
        // false; a quantity of 2 gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mealAdviseProduct != null) {
                    // read mealAdviseProduct.Qty
                    Qty = mealAdviseProduct.getQty();
                }

                // read safeUnbox(mealAdviseProduct.Qty) > 0
                mealAdviseProductGetQty = (ViewDataBinding.safeUnbox(Qty)) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views receive the same flag, so they are always shown or hidden together.
            app.pay.view.ViewVisibilityUtils.setViewVisible(this.rightIcon, mealAdviseProductGetQty);
            app.pay.view.ViewVisibilityUtils.setViewVisible(this.subtitleText, mealAdviseProductGetQty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
