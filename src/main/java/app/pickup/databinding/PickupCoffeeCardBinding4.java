/*
 * Binds a coffee-card list item that holds three included layouts and shows some of them based on
 * flags read from one card model. Setting the card marks a bit and requests a rebind.
 * executeBindings then sets each include's root visibility, hands the same model to all three and
 * runs their pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner also reach
 * all three includes, so they stay in step with this binding.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.coffee.card.model.CoffeeCardRepresentation;
import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation;

import com.jaldara.cn.mop.R;

public class PickupCoffeeCardBinding4 extends PickupMyCoffeeCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The three layouts are included in the root at slots 1, 2 and 3. The names, slots and
        // resources are parallel arrays and must change together.
        INCLUDES.setIncludes(0, new String[]{"item_pickup_my_coffee_card_none", "item_pickup_my_coffee_card_with_slogan", "item_pickup_my_coffee_card_with_product"}, new int[]{1, 2, 3}, new int[]{R.layout.item_pickup_my_coffee_card_none, R.layout.item_pickup_my_coffee_card_with_slogan, R.layout.item_pickup_my_coffee_card_with_product});
        SPARSE_INTS = null;
    }

    /**
     * Dirty bits: 1 is a cardAction change, 2 a balanceHeader change, 4 coffeeCard and 8 a
     * full invalidation. The constructor's invalidateAll replaces the all-ones start with 8.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final PickupCoffeeCardItemBinding noneCardBinding;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PickupCoffeeCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INTS));
    }

    public PickupCoffeeCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 go to the superclass as the slogan and card-layout includes. The 2 is the
        // number of local fields watched by onFieldChange.
        super(bindingComponent, root, 2, (CoffeeSloganCardBinding)bindings[3], (CoffeeCardLayoutBinding)bindings[2]);
        this.noneCardBinding = (PickupCoffeeCardItemBinding) bindings[1];
        // Registers the none-card include as a child binding of this one.
        this.setContainedBinding(this.noneCardBinding);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Sets the full-refresh bit and also invalidates all three includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (noneCardBinding.hasPendingBindings()) {
            return true;
        }
        if (cardAction.hasPendingBindings()) {
            return true;
        }
        if (balanceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }
        noneCardBinding.invalidateAll();
        cardAction.invalidateAll();
        balanceHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card-layout include (bit 1) and field 1 is the slogan include (bit
        // 2). Only whole-object changes (BR._all) count; any other field id returns false.
        switch(localFieldId) {
            case 0:
                return onChangeCardLayout((CoffeeCardLayoutBinding) object, fieldId);
            case 1:
                return onChangeSloganBinding((CoffeeSloganCardBinding) object, fieldId);
            default:
                return false;
        }
    }
    public final boolean onChangeSloganBinding(CoffeeSloganCardBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCardLayout(CoffeeCardLayoutBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noneCardBinding.setLifecycleOwner(lifecycleOwner);
        cardAction.setLifecycleOwner(lifecycleOwner);
        balanceHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean showEmptyPrompt, hasCoffeeCards, showSlogan;
        MyCoffeeCardRepresentation coffeeCard;
        // Reading and zeroing the bits under the lock lets a concurrent setCoffeeCard leave fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        coffeeCard = this.mCoffeeCard;

        hasCoffeeCards = false;
        showEmptyPrompt = false;
        showSlogan = false;

        // 12 is bit 4 (new card model) plus bit 8 (full refresh). Changes inside the includes
        // (bits 1 and 2) skip this block and only rerun the includes below.
        if ((dirtyFlags & 12L) != 0L) {
            // A null model leaves all three flags false, so every include root is hidden and each
            // include receives null. For example, hasCoffeeCards true with the other two false
            // shows only balanceHeader's root.
            if (coffeeCard != null) {
                hasCoffeeCards = coffeeCard.getHasCoffeeCards();
                showEmptyPrompt = coffeeCard.getShowEmptyPrompt();
                showSlogan = coffeeCard.getShowSlogan();
            }

            // Pairing as written: the slogan root follows hasCoffeeCards, the card-layout root
            // follows showSlogan, and the none-card root follows showEmptyPrompt.
            ViewExtensionsKt.setViewVisible(balanceHeader.getRoot(), hasCoffeeCards);
            // The two superclass includes take the model through setVariable with BR.model, while
            // the none-card include uses its typed setItem.
            balanceHeader.setVariable(BR.model, coffeeCard);
            ViewExtensionsKt.setViewVisible(cardAction.getRoot(), showSlogan);
            cardAction.setVariable(BR.model, coffeeCard);
            ViewExtensionsKt.setViewVisible(noneCardBinding.getRoot(), showEmptyPrompt);
            noneCardBinding.setItem(coffeeCard);
        }
        // Runs after the model is handed to the includes, so they bind it in this same pass. It
        // runs even when no bit in 12 is set.
        ViewDataBinding.executeBindingsOn(this.noneCardBinding);
        ViewDataBinding.executeBindingsOn(this.cardAction);
        ViewDataBinding.executeBindingsOn(this.balanceHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.coffeeCard == variableId) {
            setCoffeeCard((MyCoffeeCardRepresentation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoffeeCard(@Nullable MyCoffeeCardRepresentation coffeeCard) {
        this.mCoffeeCard = coffeeCard;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.coffeeCard);
        super.requestRebind();
    }

}
