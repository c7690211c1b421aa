/*
 * Binds an OptionalComboProductModel to a product row and drives an included layout through its
 * own ProductBadgeBinding. setProduct stores the model and marks bit 0x2. invalidateAll marks 0x4
 * and also invalidates the included binding, and a change reported by that binding marks 0x1
 * through onFieldChange. executeBindings reads every model property in one block, derives
 * availability and a plus-enabled state, and writes them to the row's views and the badge. It then
 * runs the badge's own pending bindings. hasPendingBindings and setLifecycleOwner also reach the
 * included binding.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.baseui.binding.ProductBadgeBinding;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel;

public class ComboProductItemBinding extends ItemOptionalComboMenuProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) contains one included layout, whose binding goes into slot 7 of the
        // eight-slot bindings array. No views are mapped by id, so every other slot comes from
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"baseui_layout_stepper"}
            , new int[] {7}
            , new int[] {R.layout.baseui_layout_stepper});
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ComboProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ComboProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included badge binding is observed as local field 0, which is
        // how its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (SbuxProductView) bindings[1]
            , (ProductBadgeBinding) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding gets its own full refresh, so constant values and model values are
        // reapplied in both.
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also counts, even when this binding's own
        // flags are clear.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted and any other id returns false. A non-null value of another
        // type throws ClassCastException.
        if (BR.model == variableId) {
            setProduct((OptionalComboProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProduct(@Nullable OptionalComboProductModel model) {
        this.mProduct = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the badge binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((ProductBadgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelState(ProductBadgeBinding stepperBinding, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1, which reruns the included
        // binding without touching the row's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass schedule a new one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        OptionalComboProductModel model = this.mProduct;
        java.lang.String modelName = null;
        java.lang.String modelCustomization = null;
        java.lang.String modelDiscountPriceStr = null;
        java.lang.String modelPriceStr = null;
        int modelCountInCart = 0;
        boolean poolNotFull = false;
        boolean plusEnabled = false;
        boolean modelUnavailable = false;
        float modelAlpha = 0f;
        boolean modelAvailable = false;
        java.lang.String modelImageUrl = null;
        boolean modelShowOriginalPrice = false;
        boolean modelCustomizationVisible = false;
        boolean modelShowMinusIcon = false;
        int modelNameMaxLines = 0;

        // Runs when the model was replaced (0x2) or on a full refresh (0x4). With a null model
        // every value keeps its default: strings are null, count and max lines are 0, alpha is 0
        // and available is false.
        if ((dirtyFlags & 0x6L) != 0) {
            if(model != null) {
                // read model.imageUrl
                modelImageUrl = model.getImageUrl();
                // read model.countInCart
                modelCountInCart = model.getCountInCart();
                // read model.available
                modelAvailable = model.getAvailable();
                // read model.alpha
                modelAlpha = model.getAlpha();
                // read model.name
                modelName = model.getName();
                // read model.customizationVisible
                modelCustomizationVisible = model.getCustomizationVisible();
                // read model.customization
                modelCustomization = model.getCustomization();
                // read model.nameMaxLines
                modelNameMaxLines = model.getNameMaxLines();
                // read model.showMinusIcon
                modelShowMinusIcon = model.getShowMinusIcon();
                // read model.priceStr
                modelPriceStr = model.getPriceStr();
                // read model.showOriginalPrice
                modelShowOriginalPrice = model.isShowOriginalPrice();
                // read model.discountPriceStr
                modelDiscountPriceStr = model.getDiscountPriceStr();
            }
            // Records the availability branch, 0x10 when available and 0x8 otherwise, so the pool
            // check below runs only for an available product.
            if ((dirtyFlags & 0x6L) != 0) {
                if(modelAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !model.available
            modelUnavailable = !modelAvailable;
        }
        // poolFull is read only for an available product. A null model counts as not full here.
        if ((dirtyFlags & 0x10L) != 0) {
            // read !model.poolFull
            poolNotFull = !(model != null ? model.isPoolFull() : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.available ? !model.poolFull : false
            plusEnabled = modelAvailable ? poolNotFull : false;
        }
        // Every model-driven view update is grouped here, so a badge-only change (0x1) skips them
        // all.
        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha exists on views from API 11 on
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(modelAlpha);
            }
            // An unavailable product cannot be clicked, and noteText is shown for it below.
            this.productView.setClickable(modelAvailable);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, modelImageUrl);
            // The badge receives the cart count, the plus-enabled result as its star flag and
            // showMinusIcon as its promo flag.
            this.badge.setBadgeCount(modelCountInCart);
            this.badge.setIsStar(plusEnabled);
            this.badge.setIsPromo(modelShowMinusIcon);
            // titleText carries the customization text, subtitleText the discount price, priceText
            // the regular price and originalPriceText the product name.
            TextViewBindingAdapter.setText(this.titleText, modelCustomization);
            ViewExtensionsKt.setViewVisible(this.titleText, modelCustomizationVisible);
            TextViewBindingAdapter.setText(this.subtitleText, modelDiscountPriceStr);
            TextViewBindingAdapter.setText(this.priceText, modelPriceStr);
            ViewExtensionsKt.setViewVisible(this.priceText, modelShowOriginalPrice);
            // setMaxLines caps the height at this many lines. A null model gives 0.
            this.originalPriceText.setMaxLines(modelNameMaxLines);
            TextViewBindingAdapter.setText(this.originalPriceText, modelName);
            ViewExtensionsKt.setViewVisible(this.noteText, modelUnavailable);
        }
        // Constant values, applied only on a full refresh: both badge flags are set to true and
        // priceText is drawn with a strike-through.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badge.setIsNew(Boolean.TRUE);
            this.badge.setIsLimited(Boolean.TRUE);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
        }
        // Runs last so the badge setters above are applied to the included views in the same pass.
        executeBindingsOn(badge);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
