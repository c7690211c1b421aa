/*
 * Fills a two-product comparison card from one FriendCoffeeCardRepresentation. setProduct, or
 * setVariable with BR.representation, stores the representation, marks dirty bit 1 and schedules a
 * rebind. executeBindings then reads the representation, its two product entries and its
 * PersonCoffeeCard data, and writes texts, text colors, product images, group visibility and icon
 * tints. Bit 2 is set only by invalidateAll. The bold styling is tied to that bit, while every
 * other view is rewritten whenever either bit is set.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.mop.common.format.ProductViewBindingsKt;
import app.common.request.ViewExtensionsKtKt;
import app.di.BR;
import app.coffee.card.model.CoffeeCardRepresentation;
import app.coffee.card.model.FriendCoffeeCardProductRepresentation;
import app.ui.text.TextViewUtils;
import app.util2.ViewUtilsKt;

import com.jaldara.cn.baseui.product.SbuxProductView;
import com.jaldara.cn.drarovan.base.view.RadianCompatTextView;
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard;

public class PersonCoffeeCardBinding extends PickupProductCompareBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    public final Group cardGroup;
    @NonNull
    public final Group quotesGroup;
    @NonNull
    public final Group sloganGroup;
    public long mDirtyFlags;

    public PersonCoffeeCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEWS_WITH_IDS is null, so every one of the 11 slots, root included, is found through
        // the views' binding tags rather than by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    public PersonCoffeeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed twice: once as a ConstraintLayout and once
        // as a plain ViewGroup.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0], (RadianCompatTextView) bindings[8], (SbuxProductView) bindings[9], (RadianCompatTextView) bindings[5], (SbuxProductView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[1], (android.view.ViewGroup) bindings[0]);
        this.mDirtyFlags = -1;
        this.frequentBuyText.setTag((Object) null);
        this.frequentBuyLayout.setTag((Object) null);
        this.newPriceText.setTag((Object) null);
        this.productView.setTag((Object) null);
        this.sloganGroup = (Group) bindings[10];
        this.sloganGroup.setTag((Object) null);
        this.quotesGroup = (Group) bindings[4];
        this.quotesGroup.setTag((Object) null);
        this.cardGroup = (Group) bindings[7];
        this.cardGroup.setTag((Object) null);
        this.originalPriceText.setTag((Object) null);
        this.frequentBuyView.setTag((Object) null);
        this.productIcon.setTag((Object) null);
        this.frequentBuyIcon.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.representation is accepted; any other id returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        boolean z = true;
        if (BR.representation == variableId) {
            setProduct((CoffeeCardRepresentation.FriendCoffeeCardRepresentation) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setProduct(@Nullable CoffeeCardRepresentation.FriendCoffeeCardRepresentation Representation) {
        // The views change on the next executeBindings, not inside this call. Several calls before
        // that rebind collapse into one update that uses the last stored value.
        this.product = Representation;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.representation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setter that runs during the update
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CoffeeCardRepresentation.FriendCoffeeCardRepresentation Representation = this.product;
        // Mask 3 covers bit 1 (new representation) and bit 2 (invalidation); either one refreshes
        // every view below.
        long changed = dirtyFlags & 3;
        int textColor = 0;
        String coffeeSlogan = null;
        boolean hasSlogan;
        boolean hasFirstProduct;
        boolean hasSecondProduct;
        String firstProductImage;
        String firstProductAlias;
        String sloganQuotesColor;
        String secondProductAlias;
        String secondProductImage;
        if (changed != 0) {
            FriendCoffeeCardProductRepresentation firstProduct;
            PersonCoffeeCard card;
            FriendCoffeeCardProductRepresentation secondProduct;
            // A null representation leaves hasSlogan false, textColor 0 and all product and card
            // data null. The texts are then set to null, setViewVisible gets false for all three
            // groups, and the text color becomes 0, which is fully transparent.
            if (Representation != null) {
                firstProduct = Representation.getFirstProduct();
                hasSlogan = Representation.getHasCoffeeSlogan();
                textColor = Representation.getSloganColor();
                card = Representation.getData();
                secondProduct = Representation.getSecondProduct();
            } else {
                hasSlogan = false;
                secondProduct = null;
                firstProduct = null;
                card = null;
            }
            // Example: a representation with only a first product gives hasFirstProduct true and
            // hasSecondProduct false, so below sloganGroup gets true and cardGroup gets false.
            hasFirstProduct = firstProduct != null;
            hasSecondProduct = secondProduct != null;
            if (firstProduct != null) {
                firstProductImage = firstProduct.getDefaultImage();
                firstProductAlias = firstProduct.getAlias();
            } else {
                firstProductAlias = null;
                firstProductImage = null;
            }
            if (card != null) {
                sloganQuotesColor = card.getSloganQuotesColor();
                coffeeSlogan = card.getCoffeeSlogan();
            } else {
                sloganQuotesColor = null;
            }
            if (secondProduct != null) {
                secondProductImage = secondProduct.getDefaultImage();
                secondProductAlias = secondProduct.getAlias();
            } else {
                secondProductAlias = null;
                secondProductImage = null;
            }
        } else {
            // These defaults are never written to views, because the apply block below tests the
            // same mask. They only give the locals a definite value.
            hasSecondProduct = false;
            hasSlogan = false;
            hasFirstProduct = false;
            firstProductAlias = null;
            secondProductAlias = null;
            secondProductImage = null;
            firstProductImage = null;
            sloganQuotesColor = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.frequentBuyText, coffeeSlogan);
            // The one slogan color from the representation colors all three texts: the slogan, the
            // first product's alias and the second product's alias.
            this.frequentBuyText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.newPriceText, firstProductAlias);
            this.newPriceText.setTextColor(textColor);
            ProductViewBindingsKt.setProductView(this.productView, firstProductImage);
            ViewExtensionsKt.setViewVisible(this.sloganGroup, hasFirstProduct);
            ViewExtensionsKt.setViewVisible(this.quotesGroup, hasSlogan);
            ViewExtensionsKt.setViewVisible(this.cardGroup, hasSecondProduct);
            TextViewBindingAdapter.setText(this.originalPriceText, secondProductAlias);
            this.originalPriceText.setTextColor(textColor);
            ProductViewBindingsKt.setProductView(this.frequentBuyView, secondProductImage);
            // Both icons get the same tint, the quotes color passed through parseColorOrDefault.
            // That color is null when there is no card data.
            ViewExtensionsKtKt.setTintColor(this.productIcon, ViewUtilsKt.parseColorOrDefault(sloganQuotesColor));
            ViewExtensionsKtKt.setTintColor(this.frequentBuyIcon, ViewUtilsKt.parseColorOrDefault(sloganQuotesColor));
        }
        // Bolding runs on the first bind after construction and after any explicit invalidation,
        // but never on setProduct alone.
        if ((dirtyFlags & 2) != 0) {
            TextViewUtils.setBold(this.frequentBuyText, true);
        }
    }
}
