/*
 * Binds one product row from a label, a ProductModel and a quantity. Each setter stores its value,
 * sets one bit in mDirtyFlags (0x1, 0x2 or 0x4) and requests a rebind; invalidateAll sets 0x8,
 * which every view group's mask includes. executeBindings snapshots and clears the bits, derives
 * texts, visibility, line limits and opacity from the variables that changed, and writes only the
 * matching groups: the product and drinking-tips views, the label text, or the quantity text. No
 * field is observed, so rebinding happens only through the setters or invalidateAll.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.baseui.product.model.DrinkingTips;
import com.jaldara.cn.baseui.product.model.ProductModel;
import com.jaldara.cn.drarovan.R;

public class ProductInfoBinding extends FreeGiftProductItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until invalidateAll in the constructor resets the value to 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvFreeGift is found by id into slot 10 rather than by a binding tag.
        sViewsWithIds.put(R.id.tvFreeGift, 10);
    }

    public ProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the row root, 10 is the free-gift text and the rest are bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    public ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0 // localFieldCount
            , (ConstraintLayout) bindings[6] // drinkingTipsLayout
            , (AppCompatImageView) bindings[7] // ivDrinkingTipsIcon
            , (AppCompatImageView) bindings[9] // ivDrinkingTipsInfo
            , (SbuxProductView) bindings[1] // productView
            , (AppCompatTextView) bindings[4] // customizationText
            , (AppCompatTextView) bindings[8] // drinkingTipsText
            , (AppCompatTextView) bindings[10] // tvFreeGift
            , (AppCompatTextView) bindings[3] // nameText
            , (AppCompatTextView) bindings[5] // labelText
            , (AppCompatTextView) bindings[2] // quantityText
        );
        
        // bind each field
        this.root.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.productView.setTag(null);
        this.titleText.setTag(null);
        this.subText.setTag(null);
        this.oldPriceText.setTag(null);
        this.stockText.setTag(null);
        this.noteText.setTag(null);
        
        // setting root view
        setRootTag(root);
        
        // Schedules the first bind.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x8 so the next pass rewrites every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Three ids are accepted and any other returns false; a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.productModel == variableId) {
            setProductModel((ProductModel) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow one pattern: store the value, set its bit, notify, then request a
     * rebind. The store comes first so executeBindings reads the new value.
     */
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setProductModel(@Nullable ProductModel productModel) {
        this.mProductModel = productModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer quantity) {
        this.mQuantity = quantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Masks pair a variable's bit with 0x8: 9 for the label, 0xa for the product model and 0xc for
     * the quantity.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during binding marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;
        ProductModel productModel = this.mProductModel;
        Integer quantity = this.mQuantity;
        // 0x1 = label, 0x2 = product model, 0x4 = quantity, 0x8 = full rebind
        boolean hasLabel = (dirtyFlags & 9L) != 0L ? !TextUtils.isEmpty(label) : false;
        long productModelDirty = dirtyFlags & 0xaL;
        float alpha;
        boolean hasDrinkingTips;
        String drinkingTipsInfoIcon;
        String productName;
        String productCustomization;
        Object productSrc;
        int nameMaxLines;
        String drinkingTipsContent;
        String drinkingTipsIcon;
        boolean hasCustomization;
        if (productModelDirty != 0L) {
            DrinkingTips drinkingTips;
            boolean available;
            // A null model is treated as unavailable with no tips, so the row is dimmed and the
            // tips view hidden.
            if (productModel != null) {
                drinkingTips = productModel.getDrinkingTips();
                productName = productModel.getName();
                productCustomization = productModel.getCustomization();
                productSrc = productModel.getSrc();
                available = productModel.getAvailable();
            } else {
                available = false;
                drinkingTips = null;
                productName = null;
                productCustomization = null;
                productSrc = null;
            }
            if (productModelDirty != 0L) {
                // 0x80 records an available product and 0x40 an unavailable one.
                dirtyFlags |= available ? 128L : 64L;
            }
            hasDrinkingTips = drinkingTips != null;
            boolean customizationEmpty = TextUtils.isEmpty(productCustomization);
            // Unavailable products are drawn at half opacity.
            alpha = available ? 1.0F : 0.5F;
            if ((dirtyFlags & 0xaL) != 0L) {
                // 0x20 records empty customization and 0x10 non-empty.
                dirtyFlags |= customizationEmpty ? 32L : 16L;
            }
            // Tip fields are read only when tips exist; otherwise all three are null.
            if (drinkingTips != null) {
                drinkingTipsContent = drinkingTips.getContent();
                drinkingTipsIcon = drinkingTips.getIcon();
                drinkingTipsInfoIcon = drinkingTips.getInfoIcon();
            } else {
                drinkingTipsInfoIcon = null;
                drinkingTipsContent = null;
                drinkingTipsIcon = null;
            }
            // Example: with no customization text the name may use 2 lines; with customization the
            // name gets 1 line and the customization text is shown.
            nameMaxLines = customizationEmpty ? 2 : 1;
            hasCustomization = !customizationEmpty;
        } else {
            // These defaults reach no view, since the views they feed need 0xa.
            hasDrinkingTips = false;
            nameMaxLines = 0;
            hasCustomization = false;
            alpha = 0.0F;
            drinkingTipsIcon = null;
            drinkingTipsInfoIcon = null;
            productName = null;
            productCustomization = null;
            productSrc = null;
            drinkingTipsContent = null;
        }
        long quantityDirty = dirtyFlags & 0xcL;
        String quantityString;
        boolean hasQuantity;
        if (quantityDirty != 0L) {
            // A null quantity unboxes to 0 and hides noteText, while formatQuantity still receives
            // the boxed value, which may be null. Example: 3 shows the formatted text; 0 or a
            // negative value hides it.
            int quantityValue = ViewDataBinding.safeUnbox(quantity);
            quantityString = app.mop.common.format.ProductViewBindingsKt.formatQuantity(quantity);
            hasQuantity = quantityValue > 0;
        } else {
            hasQuantity = false;
            quantityString = null;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            // this.root is shown only when the model has drinking tips; the row itself is
            // mRootLayout, slot 0.
            ViewExtensionsKt.setViewVisible(this.root, hasDrinkingTips);
            // The icon and info icon load from the tip URLs, which are null when there are no
            // tips.
            ViewExtensionsKt.loadImage(this.icon, drinkingTipsIcon, null, 0);
            ViewExtensionsKt.loadImage(this.badge, drinkingTipsInfoIcon, null, 0);
            app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, productSrc);
            TextViewBindingAdapter.setText(this.titleText, productCustomization);
            ViewExtensionsKt.setViewVisible(this.titleText, hasCustomization);
            app.mop.common.format.TextViewExtensionsKt.setHtmlText(this.subText, drinkingTipsContent);
            // oldPriceText holds the product name, limited to nameMaxLines.
            this.oldPriceText.setMaxLines(nameMaxLines);
            TextViewBindingAdapter.setText(this.oldPriceText, productName);
            // setAlpha exists from API 11, so older builds keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.mRootLayout.setAlpha(alpha);
            }
        }
        // Label views change only with the label or on a full rebind.
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.stockText, label);
            ViewExtensionsKt.setViewVisible(this.stockText, hasLabel);
        }
        // Quantity views change only with the quantity or on a full rebind.
        if (quantityDirty != 0L) {
            TextViewBindingAdapter.setText(this.noteText, quantityString);
            ViewExtensionsKt.setViewVisible(this.noteText, hasQuantity);
        }
    }
}
