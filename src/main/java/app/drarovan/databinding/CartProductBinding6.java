/*
 * Binds a CartProduct and a selected flag onto a cart row of seven child views under a
 * ConstraintLayout root. Each setter stores its value, sets one bit in pendingFlags under the
 * instance lock and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock, then writes only the views whose inputs changed. Product data drives the texts, the
 * image and the combo and free-gift visibility, while the selection combined with a price
 * comparison decides whether productName and productOptions are shown. The constructor ends with
 * invalidateAll, so the first pass writes every view and applies the strike-through once.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.mop.common.format.PriceFormatter;
import app.ui.text.ImageLoadingKt;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct;
import app.di.BR;

public class CartProductBinding6 extends CartProductBinding5 {

    /**
     * Both tables are null because the layout has no included sub-layouts and no extra id-to-index
     * entries, so mapBindings fills the array only from the views marked for binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS = null;
    /**
     * Bit 1 means selected changed, bit 2 means cartProduct changed and bit 4 means everything
     * must be rebound; bits 8 through 1024 are only set on the local copy during executeBindings.
     * The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CartProductBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the mapped array: index 0 is the root layout and indices 1 to 7 are the
        // child views handed to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.cartProduct == variableId) {
            setCartProduct((CartProduct) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id, so the
            // value was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartProduct(@Nullable CartProduct cartProduct) {
        // The field is written before the dirty bit is set, so a pass that sees bit 2 also sees
        // the new product.
        this.cartProduct = cartProduct;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(BR.cartProduct);
        // requestRebind only schedules executeBindings; several setter calls before that pass are
        // merged into one update through the OR-ed bits.
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 1 alone does not cause product texts or images to be reformatted; only the
            // visibility logic that depends on selection runs again.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a setter racing with this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Boolean _selected = selected;
        CartProduct productItem = cartProduct;
        // 7 is the union of the selected, product and full-rebind bits, so any of the three
        // changes enters the main block.
        long dirtySelectedOrProduct = dirtyFlags & 7L;

        boolean safeUnboxSelected;
        boolean productItemHasDiscount;
        String productItemQuantityString;
        int cartProductTypeView;
        String productItemPrimaryName;
        String formatProductItemPriceYuan;
        String formatDiscountedPrice;
        boolean cartProductIsCombo;
        boolean selectedItemIsFreeGift;
        String productItemDefaultImage;

        if (dirtySelectedOrProduct != 0L) {
            safeUnboxSelected = ViewDataBinding.safeUnbox(_selected);

            if (dirtySelectedOrProduct != 0L) {
                if (safeUnboxSelected) {
                    // Bit 16 records that the item is selected and is tested again below to decide
                    // whether isFreeGift must be read.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            Integer productItemPriceYuan;
            Integer productItemPriceYuanDiscounted;
            if (productItem != null) {
                productItemPriceYuan = productItem.getPrice();
                productItemPriceYuanDiscounted = productItem.getDiscountPrice();
            } else {
                productItemPriceYuan = null;
                productItemPriceYuanDiscounted = null;
            }

            // Prices are formatted only when the product changed or a full rebind was requested
            // (mask 6); a selection-only change leaves both strings null, and they are not applied
            // in that case anyway.
            if ((dirtyFlags & 6L) != 0) {
                formatProductItemPriceYuan = PriceFormatter.formatYuanInteger(productItemPriceYuan);
                formatDiscountedPrice = PriceFormatter.formatYuanInteger(productItemPriceYuanDiscounted);
            } else {
                formatProductItemPriceYuan = null;
                formatDiscountedPrice = null;
            }

            // safeUnbox turns a null Integer into 0. For example, price 3000 and discount price
            // 2500 give true; price 3000 with a null discount price also gives true, since 3000 >
            // 0; both null give false.
            productItemHasDiscount = (ViewDataBinding.safeUnbox(productItemPriceYuan)) > (ViewDataBinding.safeUnbox(productItemPriceYuanDiscounted));

            if ((dirtyFlags & 7L) != 0) {
                if (productItemHasDiscount) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            long dirtyProduct = dirtyFlags & 6L;
            if (dirtyProduct != 0) {
                Integer productItemQuantity;
                if (productItem != null) {
                    productItemPrimaryName = productItem.getName();
                    productItemQuantity = productItem.getQty();
                    cartProductIsCombo = productItem.isCombo();
                    productItemDefaultImage = productItem.getDefaultImage();
                    selectedItemIsFreeGift = productItem.isFreeGift();
                } else {
                    cartProductIsCombo = false;
                    selectedItemIsFreeGift = false;
                    productItemPrimaryName = null;
                    productItemQuantity = null;
                    productItemDefaultImage = null;
                }

                if (dirtyProduct != 0) {
                    if (cartProductIsCombo) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // The quantity string comes from a format resource read through productNote's
                // Resources; a null quantity is passed to the formatter unchanged.
                productItemQuantityString = productNote.getResources().getString(R.string.drarovan_product_quantity, productItemQuantity);

                // INVISIBLE keeps the product view's space in the layout for combos, whereas GONE
                // would let the other views shift.
                cartProductTypeView = cartProductIsCombo ? View.INVISIBLE : View.VISIBLE;
            } else {
                // On a selection-only change these defaults are never applied to views, because
                // the product block further down is gated by mask 6.
                cartProductTypeView = 0;
                selectedItemIsFreeGift = false;
                cartProductIsCombo = false;
                productItemQuantityString = null;
                productItemPrimaryName = null;
                productItemDefaultImage = null;
            }
        } else {
            // No relevant bit is dirty, so every derived value is neutral and none of the gated
            // writes below run.
            safeUnboxSelected = false;
            productItemHasDiscount = false;
            cartProductTypeView = 0;
            selectedItemIsFreeGift = false;
            cartProductIsCombo = false;
            productItemQuantityString = null;
            formatProductItemPriceYuan = null;
            productItemPrimaryName = null;
            formatDiscountedPrice = null;
            productItemDefaultImage = null;
        }

        // selected and discounted
        boolean discountShown;
        if ((dirtyFlags & 7L) != 0) {
            // discountShown holds only when the item is both discounted and selected. For example,
            // price 3000, discount price 2500 and selected true give true; the same prices with
            // selected false give false.
            discountShown = productItemHasDiscount ? safeUnboxSelected : false;

            if ((dirtyFlags & 7L) != 0) {
                if (discountShown) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            discountShown = false;
        }

        boolean notFreeGift;
        // isFreeGift is read again here because a selection-only pass left selectedItemIsFreeGift
        // at its default false, which would wrongly make notFreeGift true.
        if ((dirtyFlags & 16L) != 0) {
            if (productItem != null) {
                // read productItem.isFreeGift()
                selectedItemIsFreeGift = productItem.isFreeGift();
            }
            notFreeGift = !selectedItemIsFreeGift;
        } else {
            notFreeGift = false;
        }

        long dirtyAll = dirtyFlags & 7L;
        // productName is shown only for a selected item that is not a free gift, for example
        // selected true and isFreeGift false gives true.
        boolean freeGiftWithSelectedAndGiftCondition = (dirtyAll != 0L && safeUnboxSelected) ? notFreeGift : false;

        if ((dirtyFlags & 64L) != 0) {
            if (productItem != null) {
                // read productItem.isFreeGift()
                selectedItemIsFreeGift = productItem.isFreeGift();
            }
            notFreeGift = !selectedItemIsFreeGift;
        }

        // productOptions is shown only when the item is discounted, selected and not a free gift.
        boolean freeGiftWithNotSelectedAndGiftCondition = (dirtyAll != 0L && discountShown) ? notFreeGift : false;

        if ((dirtyFlags & 6L) != 0) {
            // The image and the product view swap roles: a combo shows productImage and hides
            // productView, a non-combo does the reverse.
            ViewExtensionsKt.setViewVisible(productImage, cartProductIsCombo);
            // The product's default image URL is loaded into productImage, and the drawable
            // ic_product_default is passed as the fallback.
            ImageLoadingKt.loadImage(productImage, productItemDefaultImage, AppCompatResources.getDrawable(productImage.getContext(), R.drawable.ic_product_default), null);
            productView.setVisibility(cartProductTypeView);
            app.mop.common.format.ProductViewBindingsKt.setProductView(productView, productItemDefaultImage);
            // productName receives the formatted discount price, productQuantity the name,
            // productOptions the formatted full price and productNote the quantity string;
            // productPrice gets no text and is shown only for free gifts.
            TextViewBindingAdapter.setText(productName, formatDiscountedPrice);
            ViewExtensionsKt.setViewVisible(productPrice, selectedItemIsFreeGift);
            TextViewBindingAdapter.setText(productQuantity, productItemPrimaryName);
            TextViewBindingAdapter.setText(productOptions, formatProductItemPriceYuan);
            TextViewBindingAdapter.setText(productNote, productItemQuantityString);
        }

        if (dirtyAll != 0L) {
            ViewExtensionsKt.setViewVisible(productName, freeGiftWithSelectedAndGiftCondition);
            ViewExtensionsKt.setViewVisible(productOptions, freeGiftWithNotSelectedAndGiftCondition);
        }

        // Only invalidateAll sets bit 4, so the strike-through on productOptions is applied on the
        // first pass and after each full invalidation, never on a plain setter update.
        if ((dirtyFlags & 4L) != 0) {
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(productOptions, true);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter call until executeBindings clears the bits.
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings (7, 6 and 4)
            // includes bit 4.
            pendingFlags = 4L;
        }
        requestRebind();
    }

    public CartProductBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The seven child views, bindings[1] to bindings[7] cast to their widget types, go to the
        // superclass constructor; index 0 is kept here as rootLayout. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (SbuxImageView) bindings[2]
                , (SbuxProductView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        // Each mapped view's tag is cleared once it is stored, since mapBindings has already used
        // the tags to locate the views.
        this.productImage.setTag(null);
        this.productView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productQuantity.setTag(null);
        this.productOptions.setTag(null);
        this.productNote.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up again from the
        // view.
        setRootTag(root);
        // This schedules the first full pass, which writes every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
}
