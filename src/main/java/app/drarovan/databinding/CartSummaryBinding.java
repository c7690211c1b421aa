/*
 * Binds a cart view model's cart and subtitle LiveData and a separately supplied SrKit to the
 * cart-summary views. Each input owns one bit of mDirtyFlags: 0x1 is cart data changed, 0x2
 * subtitle data changed, 0x4 view model replaced, 0x8 SrKit replaced, and 0x10 a full invalidate.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the bits and refreshes just the views those bits cover. The constructor runs
 * invalidateAll last, so the first pass rebinds everything and applies the data-independent
 * strike-through styling.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.coupon.Codes;
import app.cart.viewmodel.CartViewModel;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.PackageFee;
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart;
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit;

public class CartSummaryBinding extends DrarovanFragmentCartProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slots in the bindings array,
        // indices 13 to 23. Slots 0 to 12 hold the root and the tagged views that the expressions
        // write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholderView, 13);
        sViewsWithIds.put(R.id.cartLayout, 14);
        sViewsWithIds.put(R.id.cartProductsLayout, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivPackageFeeInfo, 17);
        sViewsWithIds.put(R.id.ivClear, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.rvProducts, 20);
        sViewsWithIds.put(R.id.ivSrKitDelete, 21);
        sViewsWithIds.put(R.id.bottomPlaceholder, 22);
        sViewsWithIds.put(R.id.bottomPlaceholder2, 23);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // outstanding bindings
    public long mDirtyFlags = -1L;

    public CartSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a 24-slot array, one slot for each index used
        // in sViewsWithIds or by a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands 22 view slots to the superclass and keeps the root (slot 0) and subtitleView (slot
        // 2) here. The 2 is the count of observed local fields, matching the two LiveData cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // The tagged views get their layout tags cleared once mapBindings has located them.
        this.checkoutContainer.setTag(null);
        this.helpIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.bottomBar.setTag(null);
        this.summaryLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        this.tagText.setTag(null);
        this.actionText.setTag(null);
        // Associates this binding object with the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // This comes after every view field is assigned, because the pass it requests touches
        // every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters write them with.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x10, because 0x10 is part of every mask tested in
                // executeBindings, so any pending individual bits would be redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the cart LiveData and field 1 the subtitle LiveData, the same ids
        // passed to updateLiveDataRegistration in executeBindings. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onCartChanged((androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onCartChanged(androidx.lifecycle.LiveData<com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart> Cart, int fieldId) {
        // Only a change reported with fieldId Codes.CODE_0 marks the cart dirty (0x1). Returning
        // true tells the caller that a rebind is needed.
        if (fieldId == Codes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(androidx.lifecycle.LiveData<java.lang.String> subtitle, int fieldId) {
        // Follows the same rule as onCartChanged, but for bit 0x2.
        if (fieldId == Codes.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type for a
        // known id fails the cast.
        boolean variableSet = true;
            if (Codes.CODE_349 == variableId) {
                setViewModel((app.cart.viewmodel.CartViewModel) variable);
            }
            else if (Codes.CODE_281 == variableId) {
                setSrKit((com.jaldara.cn.drarovan.confirm.entry.response.SrKit) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.cart.viewmodel.CartViewModel ViewModel) {
        // Setting 0x4 reruns both the cart branch and the subtitle branch, which re-register the
        // LiveData observers on the new model's data.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(Codes.CODE_349);
        super.requestRebind();
    }
    @Override
    public void setSrKit(@Nullable com.jaldara.cn.drarovan.confirm.entry.response.SrKit SrKit) {
        // Bit 0x8 is tested only by the SrKit branch, so replacing the kit leaves the cart and
        // subtitle views untouched.
        this.mSrKit = SrKit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(Codes.CODE_281);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartViewModel viewModel = this.mViewModel;
        SrKit srKit = this.mSrKit;
        String packageFeeTitle;
        String packageFeePriceText;
        boolean hasPackageFee;
        boolean isPackageFeeDiscounted;
        String subtitle;
        boolean hasSubtitle;
        String packageFeeDiscountPriceText;

        // 0x17 covers every input that the cart and subtitle values depend on. The else-branch
        // defaults never reach a view, because each write below checks the same narrower masks.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<ShoppingCart> cartData;
                if (viewModel != null) {
                    cartData = viewModel.getCart();
                }
                else {
                    cartData = null;
                }
                // Slot 0 now follows the current model's cart LiveData. A null model unregisters
                // it, and the cart then reads as null.
                updateLiveDataRegistration(0, cartData);
                ShoppingCart cart;
                if (cartData != null) {
                    cart = cartData.getValue();
                }
                else {
                    cart = null;
                }
                PackageFee packageFee;
                if (cart != null) {
                    packageFee = cart.getPackageFee();
                }
                else {
                    packageFee = null;
                }
                Integer price;
                Integer tagText;
                if (packageFee != null) {
                    price = packageFee.getPrice();
                    tagText = packageFee.getDiscountPrice();
                    packageFeeTitle = packageFee.getTitle();
                }
                else {
                    packageFeeTitle = null;
                    price = null;
                    tagText = null;
                }
                // safeUnbox turns a null price into 0. For example, a price of 1200 with a
                // discount of 800 gives hasPackageFee true and isPackageFeeDiscounted true. A
                // missing fee gives 0 and 0, so both are false and bottomBar is hidden.
                int priceValue = ViewDataBinding.safeUnbox(price);
                packageFeePriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(price);
                packageFeeDiscountPriceText = app.mop.common.format.PriceFormatter.formatYuanInteger(tagText);
                int discountPriceValue = ViewDataBinding.safeUnbox(tagText);
                hasPackageFee = priceValue > 0;
                // the original fee is shown only when it is higher than the discounted one
                isPackageFeeDiscounted = priceValue > discountPriceValue;
            }
            else {
                packageFeeTitle = null;
                isPackageFeeDiscounted = false;
                hasPackageFee = false;
                packageFeePriceText = null;
                packageFeeDiscountPriceText = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<String> subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getSubtitle();
                }
                else {
                    subtitleData = null;
                }
                // Slot 1 follows the model's subtitle LiveData, the same way slot 0 follows the
                // cart.
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
                else {
                    subtitle = null;
                }
                // A null subtitle and an empty one both count as absent, and either hides
                // checkoutContainer.
                hasSubtitle = !TextUtils.isEmpty(subtitle);
            }
            else {
                subtitle = null;
                hasSubtitle = false;
            }
        }
        else {
            subtitle = null;
            packageFeeTitle = null;
            isPackageFeeDiscounted = false;
            hasPackageFee = false;
            hasSubtitle = false;
            packageFeePriceText = null;
            packageFeeDiscountPriceText = null;
        }

        // 0x18 is set when the SrKit is replaced or on a full invalidate.
        long srKitDirty = dirtyFlags & 0x18L;
        boolean hasOriginalPrice;
        boolean hasSrKit;
        String discountPriceText;
        String originalPriceText;
        String name;
        String description;
        String defaultImage;
        if (srKitDirty != 0) {
            if (srKit != null) {
                discountPriceText = srKit.getDiscountPriceText();
                originalPriceText = srKit.getOriginalPriceText();
                name = srKit.getName();
                description = srKit.getDescription();
                defaultImage = srKit.getDefaultImage();
            }
            else {
                discountPriceText = null;
                originalPriceText = null;
                name = null;
                description = null;
                defaultImage = null;
            }
            // A null kit hides summaryLayout. noteText is shown only when the original price text
            // is also non-empty.
            hasSrKit = srKit != null;
            hasOriginalPrice = !TextUtils.isEmpty(originalPriceText);
        }
        else {
            hasSrKit = false;
            hasOriginalPrice = false;
            defaultImage = null;
            discountPriceText = null;
            originalPriceText = null;
            name = null;
            description = null;
        }

        if ((dirtyFlags & 0x16L) != 0) {
                // checkoutContainer's visibility follows the subtitle, while subtitleView receives
                // the subtitle as HTML-formatted text.
                app.blur.ViewExtensionsKt.setViewVisible(this.checkoutContainer, hasSubtitle);
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.subtitleView, subtitle);
        }
        if (srKitDirty != 0) {
                app.ui.text.TextViewExtKt.setImageUrlOrDrawable(this.helpIcon, defaultImage, null);
                app.blur.ViewExtensionsKt.setViewVisible(this.summaryLayout, hasSrKit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, description);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, originalPriceText);
                app.blur.ViewExtensionsKt.setViewVisible(this.noteText, hasOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, discountPriceText);
                app.mop.common.format.TextViewExtensionsKt.setHtmlTextWithFlags(this.actionText, name);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // titleText holds the original fee price and is visible only when that price
                // exceeds the discount price. subtitleText holds the discounted price, and
                // priceText holds the fee title.
                app.blur.ViewExtensionsKt.setViewVisible(this.bottomBar, hasPackageFee);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, packageFeePriceText);
                app.blur.ViewExtensionsKt.setViewVisible(this.titleText, isPackageFeeDiscounted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, packageFeeDiscountPriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, packageFeeTitle);
        }
        // Strike-through does not depend on any data, so it is applied only on a full invalidate.
        // titleText and noteText both carry original prices.
        if ((dirtyFlags & 0x10L) != 0) {
                app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.titleText, true);
                app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.noteText, true);
        }
    }
}
