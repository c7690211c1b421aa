package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

/**
 * Binds one add-product card to a single variable, `data`. Dirty bits are 0x1 when `data` is
 * replaced and 0x2 for a full refresh. Every update branch tests 0x3, so either bit rebinds all
 * views.
 */
public class PickupAddProductBinding extends PickupProductBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. They must stay below the count of 9 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.addCoffeeCardView, 7);
        sViewsWithIds.put(R.id.editView, 8);
    }

    public PickupAddProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots. Slot 0 is the root, 1 to 6 are views bound by expressions, and 7 and
        // 8 are views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PickupAddProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the expression-bound views have their tags cleared here. The two id-only views keep
        // whatever tag they had.
        this.productName.setTag(null);
        this.optionsLayout.setTag(null);
        this.priceText.setTag(null);
        this.checkIcon.setTag(null);
        this.productView.setTag(null);
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. If setAddProduct is never called, the views still bind
        // with null data: placeholder text, grey colours and the default background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full refresh already covers every bit a pending
                // setter could have set.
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
        if (BR.data == variableId) {
            setAddProduct((com.jaldara.cn.mop.common.entry.PickupAddProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddProduct(@Nullable com.jaldara.cn.mop.common.entry.PickupAddProduct AddProduct) {
        this.addProduct = AddProduct;
        synchronized(this) {
            // OR under the lock so a bit set concurrently by invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Takes a snapshot and clears the flags under the lock. Changes that arrive during
            // this pass set new bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataDefaultImage = null;
        java.lang.String dataAlias = null;
        boolean dataEditViewBoolCoffeeCardAliasDescriptoinjava18 = false;
        java.lang.String dataSpecAttr = null;
        // Reads the field once so the whole pass uses one consistent object.
        com.jaldara.cn.mop.common.entry.PickupAddProduct data = addProduct;
        java.lang.String dataAliasDataEditViewBoolCoffeeCardAliasDescriptoinjava19AndroidStringPickupCoffeeCardAliasPlaceholderDataAlias = null;
        int dataEditViewBoolCoffeeCardAliasDescriptoinjava10 = 0;
        int dataEditViewBoolCoffeeCardAliasDescriptoinjava15 = 0;
        android.graphics.drawable.Drawable dataEditViewBoolCoffeeCardAliasOptionsLayoutGetContextPickupBgCoffeeCardEditDefaultOptionsLayoutGetContextPickupBgCoffeeCardEdit = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null, all four strings stay null. TextUtils.isEmpty(null) is true, so
            // the pass takes the empty-alias branch.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.defaultImage
                dataDefaultImage = data.getDefaultImage();
                // read data.alias
                dataAlias = data.getAlias();
                // read data.specAttr
                dataSpecAttr = data.getSpecAttr();
            }


            // read android.text.TextUtils.isEmpty(data.alias)
            dataEditViewBoolCoffeeCardAliasDescriptoinjava18 = android.text.TextUtils.isEmpty(dataAlias);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEditViewBoolCoffeeCardAliasDescriptoinjava18) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read TextUtils.isEmpty(data.alias) ? @color/black_56 : @color/rewards_gold
            dataEditViewBoolCoffeeCardAliasDescriptoinjava10 = dataEditViewBoolCoffeeCardAliasDescriptoinjava18 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.descriptionText, R.color.black_56) : androidx.databinding.ViewDataBinding.getColorFromResource(this.descriptionText, R.color.rewards_gold);
            // read TextUtils.isEmpty(data.alias) ? @drawable/pickup_bg_coffee_card_edit_default : @drawable/pickup_bg_coffee_card_edit
            dataEditViewBoolCoffeeCardAliasOptionsLayoutGetContextPickupBgCoffeeCardEditDefaultOptionsLayoutGetContextPickupBgCoffeeCardEdit = dataEditViewBoolCoffeeCardAliasDescriptoinjava18 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.optionsLayout.getContext(), R.drawable.pickup_bg_coffee_card_edit_default) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.optionsLayout.getContext(), R.drawable.pickup_bg_coffee_card_edit);
            // read TextUtils.isEmpty(data.alias) ? @color/black_56 : @color/rewards_gold
            dataEditViewBoolCoffeeCardAliasDescriptoinjava15 = dataEditViewBoolCoffeeCardAliasDescriptoinjava18 ? androidx.databinding.ViewDataBinding.getColorFromResource(this.checkIcon, R.color.black_56) : androidx.databinding.ViewDataBinding.getColorFromResource(this.checkIcon, R.color.rewards_gold);
        }
        // The placeholder string is used when alias is null or "". Any other alias, including "
        // ", is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(data.alias) ? @string/pickup_coffee_card_alias_placeholder : data.alias
            dataAliasDataEditViewBoolCoffeeCardAliasDescriptoinjava19AndroidStringPickupCoffeeCardAliasPlaceholderDataAlias = dataEditViewBoolCoffeeCardAliasDescriptoinjava18 ? descriptionText.getResources().getString(R.string.pickup_coffee_card_alias_placeholder) : dataAlias;
        }
        // productName shows specAttr and priceText shows name. This wiring follows the code, not
        // the view names.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataSpecAttr);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionsLayout, dataEditViewBoolCoffeeCardAliasOptionsLayoutGetContextPickupBgCoffeeCardEditDefaultOptionsLayoutGetContextPickupBgCoffeeCardEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataName);
            app.common.view.ViewExtensionsKt.setTintColor(this.checkIcon, dataEditViewBoolCoffeeCardAliasDescriptoinjava15);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, dataDefaultImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dataAliasDataEditViewBoolCoffeeCardAliasDescriptoinjava19AndroidStringPickupCoffeeCardAliasPlaceholderDataAlias);
            // Uses the same empty-alias test as the text above. Placeholder text is black_56 and a
            // real alias is rewards_gold.
            this.descriptionText.setTextColor(dataEditViewBoolCoffeeCardAliasDescriptoinjava10);
        }
    }
    // dirty flag: 0x1 data, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
