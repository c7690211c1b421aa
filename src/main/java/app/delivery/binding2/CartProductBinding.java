/*
 * Binds one DeliveryProductInCart to a cart row: product image, product name, an optional
 * customization line, unit price, a new-item icon, an edit frame, and two included layouts, a
 * stepper badge and an unavailable notice. Setting the product or calling invalidateAll raises
 * bits in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, derives the display values from the product in one pass, and writes them to the views
 * before running the two included bindings. Changes reported by the included bindings only mark
 * their own bits, so the row's own views are rewritten only when the product is set or everything
 * is invalidated.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.baseui.binding.ProductBadgeBinding;
import app.blur.ViewExtensionsKt;
import app.drarovan.databinding.IconTextBinding2;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.di.BR;
import app.util2.DisplayExtKt;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart;
import com.jaldara.cn.ui.custom.CircleFrameLayout;

/**
 * databinding
 */
public class CartProductBinding extends GroupOrderNormalProductBinding {

    /**
     * Ten binding slots: slot 0 is the root, slots 7 and 8 are filled by the unavailable and
     * stepper layouts included at index 0, and slot 9 is editView, which is found by id only and
     * gets no bound values.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout root;
    /**
     * Pending work, guarded by synchronized(this): 0x1 and 0x2 mean the unavailable and stepper
     * includes changed, 0x4 means a new product was set, and 0x8 means invalidateAll. It starts at
     * -1 and the constructor's invalidateAll call resets it to 0x8.
     */
    public long dirtyFlags;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(10)).setIncludes(0, new String[]{"layout_drarovan_unavailable", "baseui_layout_stepper"}, new int[]{7, 8}, new int[]{com.jaldara.cn.drarovan.R.layout.layout_drarovan_unavailable, com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
        (viewsWithIds = new SparseIntArray()).put(com.jaldara.cn.mod.R.id.editView, 9);
    }

    public CartProductBinding(@Nullable final androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated view tree and fills an array of 10 entries, which the
        // three-argument constructor casts by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, CartProductBinding.includedLayouts, CartProductBinding.viewsWithIds));
    }

    public CartProductBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The 2 reserves two observer slots, one for each included binding; they come back to
        // onFieldChange as local ids 0 and 1.
        super(dataBindingComponent, view, 2, (AppCompatTextView) bindings[5], (CircleFrameLayout) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[3], (SbuxProductView) bindings[1], (ProductBadgeBinding) bindings[8], (IconTextBinding2) bindings[7], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // The bound views are now held in fields, so the tags used to find them during mapping are
        // cleared.
        this.nameView.setTag(null);
        this.imageFrame.setTag(null);
        (this.root = (ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.productView.setTag(null);
        this.countView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Replaces the -1 start value with the invalidate-all bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean handled = true;
        // Only the deliveryProductInCart id is applied; any other id returns false so the caller
        // knows the value was not taken.
        if (BR.deliveryProductInCart != variableId) {
            return false;
        }
        this.setDeliveryProductInCart((DeliveryProductInCart) variable);
        return handled;
    }

    @Override
    public void setDeliveryProductInCart(@Nullable final DeliveryProductInCart cart) {
        this.mDeliveryProductInCart = cart;
        // The dirty bit is raised under the lock, so an executeBindings running on another thread
        // either sees it now or on its next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.deliveryProductInCart);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits in one locked step; a product set during the pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeliveryProductInCart cart = this.mDeliveryProductInCart;
        String name;
        boolean addable;
        Integer qty;
        boolean editable;
        String customization;
        boolean hasQty;
        boolean unavailable;
        boolean customizationVisible;
        float alpha;
        boolean isNew;
        String defaultImage;
        String price;
        int maxLines;
        // 0xC is the product bit or the invalidate-all bit, and either one recomputes every
        // derived value. A null product gives null texts, no quantity, not addable, not editable
        // and out of stock.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            boolean stockAvailable;
            Integer singleProductPrice;
            if (cart != null) {
                name = cart.getName();
                addable = cart.isAddable();
                qty = cart.getQty();
                editable = cart.editable();
                stockAvailable = cart.stockAvailable();
                isNew = cart.isNew();
                singleProductPrice = cart.getSingleProductPrice();
                defaultImage = cart.getDefaultImage();
                customization = cart.customization();
            } else {
                customization = null;
                name = null;
                addable = false;
                qty = null;
                editable = false;
                stockAvailable = false;
                isNew = false;
                singleProductPrice = null;
                defaultImage = null;
            }
            if ((dirtyFlags & 0xCL) != 0x0L) {
                if (stockAvailable) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Out of stock shows the unavailable include's root and fades the whole row to 0.7
            // alpha; in-stock rows stay at 1.0.
            hasQty = qty != null;
            unavailable = !stockAvailable;
            // unavailable products are dimmed
            if (stockAvailable) {
                alpha = 1.0f;
            } else {
                alpha = 0.7f;
            }
            // The unit price goes through DisplayExtKt.intOrZero before formatting, so
            // PriceFormatter.formatYuanFloat always receives an int, even when
            // getSingleProductPrice returns null.
            final int priceValue = DisplayExtKt.intOrZero(singleProductPrice);
            final boolean empty = TextUtils.isEmpty(customization);
            if ((dirtyFlags & 0xCL) != 0x0L) {
                if (hasQty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xCL) != 0x0L) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            price = PriceFormatter.formatYuanFloat(priceValue);
            customizationVisible = !empty;
            // The product name gets two lines when there is no customization text and one line
            // when there is. For example, a null or empty customization hides nameView and lets
            // subtitleView wrap to a second line.
            if (empty) {
                maxLines = 2;
            } else {
                maxLines = 1;
            }
        } else {
            // Reached only when bit 0x1 or 0x2 alone is pending. These defaults are never written,
            // because the view updates below sit under the same 0xC test.
            alpha = 0.0f;
            customization = null;
            name = null;
            customizationVisible = false;
            maxLines = 0;
            isNew = false;
            addable = false;
            qty = null;
            editable = false;
            defaultImage = null;
            price = null;
            hasQty = false;
            unavailable = false;
        }
        Integer count = null;
        // The stepper badge shows the product quantity, or 0 when there is none; for example, qty
        // null gives a badge count of 0.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            if (hasQty) {
                count = qty;
            } else {
                count = 0;
            }
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            // The customization string goes to nameView and the product name to subtitleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, customization);
            ViewExtensionsKt.setViewVisible(this.nameView, customizationVisible);
            ViewExtensionsKt.setViewVisible(this.imageFrame, editable);
            this.subtitleView.setMaxLines(maxLines);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, name);
            ViewExtensionsKt.setViewVisible(this.iconView, isNew);
            ProductViewBindingsKt.setProductView(this.productView, defaultImage);
            this.productInfoBinding.setBadgeCount(count);
            this.productInfoBinding.setIsNew(addable);
            ViewExtensionsKt.setViewVisible(this.productOptionBinding.getRoot(), unavailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, price);
            // View.setAlpha exists only from API 11, so the fade is applied behind a build-version
            // check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.root.setAlpha(alpha);
            }
        }
        // Only invalidateAll sets these three fixed TRUE values on the stepper binding; setting a
        // new product does not repeat them.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.productInfoBinding.setIsPromo(Boolean.TRUE);
            this.productInfoBinding.setIsStar(Boolean.TRUE);
            this.productInfoBinding.setIsLimited(Boolean.TRUE);
        }
        // The included bindings run at the end of every pass, so changes they reported through
        // bits 0x1 and 0x2 are applied here even though the row's own views are left as they are.
        executeBindingsOn(this.productOptionBinding);
        executeBindingsOn(this.productInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.productOptionBinding.hasPendingBindings()) {
            return true;
        }
        if (this.productInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x8 already forces the full recomputation and the
            // fixed stepper values, and the includes run on every pass anyway.
            this.dirtyFlags = 8L;
        }
        // The included bindings are invalidated too, so hasPendingBindings stays true until they
        // have also run.
        this.productOptionBinding.invalidateAll();
        this.productInfoBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the unavailable include and 1 is the stepper include, matching the two
        // slots reserved in the constructor; any other id is ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangeStepper((ProductBadgeBinding) object, fieldId);
            }
            case 0: {
                return this.onChangeUnavailable((IconTextBinding2) object, fieldId);
            }
        }
    }

    public final boolean onChangeUnavailable(final IconTextBinding2 iconTextBinding2, final int fieldId) {
        // Only a whole-object change of the include marks it dirty; a single property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStepper(final ProductBadgeBinding productBadgeBinding, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes so they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        this.productOptionBinding.setLifecycleOwner(lifecycleOwner);
        this.productInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
}
