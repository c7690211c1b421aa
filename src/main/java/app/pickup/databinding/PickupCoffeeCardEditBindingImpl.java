/*
 * Keeps the coffee-card edit screen in step with its view model: setViewModel and each observed
 * LiveData only set bits in mDirtyFlags and ask for a rebind, and executeBindings later reads
 * those bits once, re-subscribes to the current LiveData objects and writes only to views whose
 * inputs changed. The two included card bindings are driven from here, since invalidation, pending
 * checks, the lifecycle owner and their own binding pass are all forwarded to them. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so a change that arrives mid-pass sets
 * bits for the next pass rather than being lost.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import lib.shared.app.pickup.databinding.PickupCoffeeCardEditBinding;
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel;
import com.jaldara.cn.mop.common.entry.CoffeeCard;
import com.jaldara.cn.mop.common.entry.CoffeeCardEditPage;
import com.jaldara.cn.mop.common.entry.PickupAddProduct;

/**
 * Binds PickupCoffeeCardEditViewModel LiveData to this layout's views and to two included
 * PickupProductBaseBinding cards, firstCoffeeCardView and secondCoffeeCardView.
 */
public class PickupCoffeeCardEditBindingImpl extends PickupCoffeeCardEditBinding {

    /**
     * Layouts pulled in through include tags, keyed by the slot of their host view; mapBindings
     * uses it to create the nested card bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no bound expression, so mapBindings can
     * still place them in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count, indices 0 to 21, and must match the count passed to
        // mapBindings in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The view in slot 10 hosts two includes of the same card layout; their bindings land in
        // slots 12 and 13, which the second constructor hands to the superclass as its two card
        // bindings.
        sIncludes.setIncludes(10, 
            new String[] {"item_pickup_coffee_card_edit_card", "item_pickup_coffee_card_edit_card"},
            new int[] {12, 13},
            new int[] {com.jaldara.cn.mop.R.layout.item_pickup_coffee_card_edit_card, com.jaldara.cn.mop.R.layout.item_pickup_coffee_card_edit_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot it is later cast from, for example backView in slot 15 becomes an
        // AppCompatImageView and bottom_layout in slot 21 a FrameLayout.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.topBackground, 14);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.backView, 15);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.titleView, 16);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvAboutCoffeeCard, 17);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.sloganLayout, 18);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.sloganListView, 19);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.coffeeCardScrollView, 20);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.bottom_layout, 21);
    }
    /**
     * Slot 0, the layout's root; it, topBackgroundView and cardContainer are bound views the
     * superclass constructor does not receive, so they are stored here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    public final android.view.View topBackgroundView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;

    // bits 0x1-0x200 track the observed fields, 0x400 the view model and 0x800 a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Used when binding a freshly inflated root: mapBindings walks the view tree once, fills a
     * 22-slot array and creates the included card bindings from sIncludes along the way.
     */
    public PickupCoffeeCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast to their view types in the order the superclass constructor expects; 10 is
     * the number of observable fields, matching local field ids 0 to 9 in onFieldChange.
     */
    public PickupCoffeeCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (app.pickup.databinding.PickupProductBaseBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (app.pickup.databinding.PickupProductBaseBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags mapBindings used to find bound views; views reached only through
        // sViewsWithIds keep their ids and are not touched.
        this.clearSloganButton.setTag(null);
        this.contentLayout.setTag(null);
        this.editTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.topBackgroundView = (android.view.View) bindings[1];
        this.topBackgroundView.setTag(null);
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.cardContainer.setTag(null);
        this.priceText.setTag(null);
        this.hintText.setTag(null);
        this.saveSloganButton.setTag(null);
        this.sloganInput.setTag(null);
        this.expiryText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it.
        setRootTag(root);
        // Called last because it invalidates the cards through their fields, which must already be
        // set, and it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough because every group mask in
                // executeBindings includes it. Until this first call the field holds -1L, every
                // bit set.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty state, so without these two calls a full
        // rebind here would leave the cards stale.
        firstCoffeeCardView.invalidateAll();
        secondCoffeeCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the included bindings are asked after it is
            // released, each guarding its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCoffeeCardView.hasPendingBindings()) {
            return true;
        }
        if (secondCoffeeCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PickupCoffeeCardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupCoffeeCardEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x400 is set, yet it is in every group mask, so a new view model refreshes all
            // views and moves every LiveData subscription to its own LiveData on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding learn of the variable change before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the cards observe their LiveData under the same lifecycle owner as this
        // layout.
        firstCoffeeCardView.setLifecycleOwner(lifecycleOwner);
        secondCoffeeCardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so id
        // 6, for example, reaches onChangeSloganLengthData and sets bit 0x40. Returning true asks
        // the base class to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCoffeeCardData((androidx.lifecycle.MutableLiveData<CoffeeCard>) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCardEditBody((app.pickup.databinding.PickupProductBaseBinding) object, fieldId);
            case 3 :
                return onChangeBooleanFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCardProductData((androidx.lifecycle.MutableLiveData<CoffeeCard>) object, fieldId);
            case 5 :
                return onChangeCardPageData((androidx.lifecycle.MutableLiveData<CoffeeCardEditPage>) object, fieldId);
            case 6 :
                return onChangeSloganLengthData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSloganCountData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCardEditHeader((app.pickup.databinding.PickupProductBaseBinding) object, fieldId);
            case 9 :
                return onChangeSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its single bit, 1 << localFieldId, only for BR._all, the field id a
     * LiveData change reports; any other field id is ignored and returns false so no rebind is
     * asked.
     */
    public final boolean onChangeCoffeeCardData(androidx.lifecycle.MutableLiveData<CoffeeCard> CoffeeCardData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardEditBody(app.pickup.databinding.PickupProductBaseBinding CardEditBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardProductData(androidx.lifecycle.MutableLiveData<CoffeeCard> CardProductData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardPageData(androidx.lifecycle.MutableLiveData<CoffeeCardEditPage> CardPageData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSloganLengthData(androidx.lifecycle.LiveData<java.lang.Integer> SloganLengthData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSloganCountData(androidx.lifecycle.LiveData<java.lang.Integer> SloganCountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardEditHeader(app.pickup.databinding.PickupProductBaseBinding CardEditHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so bits set by a change arriving during
        // this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumOfCouponLenOne = null;
        java.lang.String viewModelCardEditPageMyCoffeeCardPlaceholder = null;
        PickupAddProduct viewModelCardProductDataAddProduct = null;
        PickupAddProduct viewModelCoffeeCardDataAddProduct = null;
        java.lang.String viewModelCardEditPageMyCoffeeSloganTitle = null;
        int viewModelSloganCountDataSafeUnboxLiveDataGetValueCommonUtil = 0;
        java.lang.Integer viewModelSloganLengthDataGetValue = null;
        java.lang.Integer viewModelCardPageDataMyCoffeeSloganLength = null;
        java.lang.String viewModelCardEditPageRecommendCoffeeSloganTitle = null;
        CoffeeCardEditPage viewModelCardPageDataGetValue = null;
        CoffeeCard viewModelCardProductDataGetValue = null;
        CoffeeCard viewModelCoffeeCardDataGetValue = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        boolean viewModelLoadingStateSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.String viewModelCardEditPageEditCoffeeCodeTitle = null;
        androidx.lifecycle.LiveData<CoffeeCard> viewModelCoffeeCardData = null;
        // Read once into a local so the whole pass works against one view model.
        PickupCoffeeCardEditViewModel viewModel = mViewModel;
        java.lang.String viewModelCardEditPageEditCoffeeCodeSubTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSloganCountData = null;
        java.lang.Integer viewModelSloganCountDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchState = null;
        java.lang.Boolean viewModelSwitchStateGetValue = null;
        boolean viewModelSwitchStateSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSloganLengthData = null;
        androidx.lifecycle.LiveData<CoffeeCard> viewModelCardProductData = null;
        androidx.lifecycle.LiveData<CoffeeCardEditPage> viewModelCardPageData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDetailLoaded = null;
        java.lang.Boolean viewModelDetailLoadedGetValue = null;
        boolean viewModelDetailLoadedSafeUnbox = false;

        // 0xefb is every bit except 0x4 and 0x100, the two card-binding fields, so only a change
        // that needs view-model data enters the read phase.
        if ((dirtyFlags & 0xefbL) != 0) {


            // Each group mask is 0xc00 plus the group's own bit, so it re-reads when the view
            // model was replaced (0x400), on a full rebind (0x800) or when its LiveData fired;
            // here bit 0x1, the first card.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    viewModelCoffeeCardData = viewModel.getFirstCoffeeCard();
                }
                // Moves observer slot 0 to the current LiveData and drops the old one; with a null
                // view model this only unregisters, so a replaced view model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelCoffeeCardData);

                if (viewModelCoffeeCardData != null) {
                    viewModelCoffeeCardDataGetValue = viewModelCoffeeCardData.getValue();
                }
                // The product stays null when the view model, the LiveData or its value is null,
                // and that null is then passed to the card.
                if (viewModelCoffeeCardDataGetValue != null) {
                    viewModelCoffeeCardDataAddProduct = viewModelCoffeeCardDataGetValue.getProduct();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getDirty();
                }
                updateLiveDataRegistration(1, viewModelLoadingState);

                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the save
                // button disabled.
                viewModelLoadingStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    viewModelDetailLoaded = viewModel.getDetailLoaded();
                }
                updateLiveDataRegistration(3, viewModelDetailLoaded);

                if (viewModelDetailLoaded != null) {
                    viewModelDetailLoadedGetValue = viewModelDetailLoaded.getValue();
                }
                // A null value likewise becomes false before it reaches setViewVisible for
                // cardContainer.
                viewModelDetailLoadedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailLoadedGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    viewModelCardProductData = viewModel.getSecondCoffeeCard();
                }
                updateLiveDataRegistration(4, viewModelCardProductData);

                if (viewModelCardProductData != null) {
                    viewModelCardProductDataGetValue = viewModelCardProductData.getValue();
                }
                if (viewModelCardProductDataGetValue != null) {
                    viewModelCardProductDataAddProduct = viewModelCardProductDataGetValue.getProduct();
                }
            }
            // Edit page (0x20) and slogan length (0x40) share a group because the expiry text is
            // formatted from both. Example: if only slogan length changed, dirtyFlags is 0x40,
            // 0x40 & 0xc60 enters here, 0x40 & 0xc20 is zero, so the five page strings are not
            // read and only expiryText is set below.
            if ((dirtyFlags & 0xc60L) != 0) {

                if (viewModel != null) {
                    viewModelCardPageData = viewModel.getEditPage();
                    viewModelSloganLengthData = viewModel.getSloganLength();
                }
                updateLiveDataRegistration(5, viewModelCardPageData);
                updateLiveDataRegistration(6, viewModelSloganLengthData);

                if (viewModelCardPageData != null) {
                    viewModelCardPageDataGetValue = viewModelCardPageData.getValue();
                }
                if (viewModelSloganLengthData != null) {
                    viewModelSloganLengthDataGetValue = viewModelSloganLengthData.getValue();
                }

                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelCardPageDataGetValue != null) {
                        viewModelCardEditPageMyCoffeeCardPlaceholder = viewModelCardPageDataGetValue.getMyCoffeeCardPlaceholder();
                        viewModelCardEditPageEditCoffeeCodeSubTitle = viewModelCardPageDataGetValue.getEditCoffeeCodeSubTitle();
                        viewModelCardEditPageMyCoffeeSloganTitle = viewModelCardPageDataGetValue.getMyCoffeeSloganTitle();
                        viewModelCardEditPageEditCoffeeCodeTitle = viewModelCardPageDataGetValue.getEditCoffeeCodeTitle();
                        viewModelCardEditPageRecommendCoffeeSloganTitle = viewModelCardPageDataGetValue.getRecommendCoffeeSloganTitle();
                    }
                }
                // Read outside the 0xc20 check because the formatted text needs it even when only
                // the slogan length changed.
                if (viewModelCardPageDataGetValue != null) {
                    viewModelCardPageDataMyCoffeeSloganLength = viewModelCardPageDataGetValue.getMyCoffeeSloganLength();
                }
                // The current length is the first format argument and the page's slogan length the
                // second; either is null when its source is missing.
                viewModelNumOfCouponLenOne = this.expiryText.getResources().getString(com.jaldara.cn.mop.R.string.pickup_my_slogan_length, viewModelSloganLengthDataGetValue, viewModelCardPageDataMyCoffeeSloganLength);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    viewModelSloganCountData = viewModel.getSecondBackgroundColor();
                }
                updateLiveDataRegistration(7, viewModelSloganCountData);

                if (viewModelSloganCountData != null) {
                    viewModelSloganCountDataGetValue = viewModelSloganCountData.getValue();
                }
                // A null integer becomes 0 before it is passed to setGradientBackground.
                viewModelSloganCountDataSafeUnboxLiveDataGetValueCommonUtil = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSloganCountDataGetValue);
            }
            // 0xe00 is 0x200 plus the view-model and full-rebind bits; the edit request flag
            // drives clearSloganButton's visibility.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    viewModelSwitchState = viewModel.getEditRequest();
                }
                updateLiveDataRegistration(9, viewModelSwitchState);

                if (viewModelSwitchState != null) {
                    viewModelSwitchStateGetValue = viewModelSwitchState.getValue();
                }
                viewModelSwitchStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchStateGetValue);
            }
        }
        // Write phase: each block uses the same mask as its read block, so a view is touched only
        // when a value it shows was recomputed; otherwise the local keeps its default and is not
        // used.
        if ((dirtyFlags & 0xe00L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.clearSloganButton, viewModelSwitchStateSafeUnbox);
        }
        // Runs for page changes but not for slogan length alone, so the title texts and the input
        // hint are not rewritten when only the length changes.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitleText, viewModelCardEditPageEditCoffeeCodeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCardEditPageEditCoffeeCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelCardEditPageMyCoffeeSloganTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelCardEditPageRecommendCoffeeSloganTitle);
            this.sloganInput.setHint(viewModelCardEditPageMyCoffeeCardPlaceholder);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Hands the first card its product, null included; the card renders it in its own
            // pass.
            this.firstCoffeeCardView.setAddProduct(viewModelCoffeeCardDataAddProduct);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.topBackgroundView, viewModelSloganCountDataSafeUnboxLiveDataGetValueCommonUtil, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.cardContainer, viewModelDetailLoadedSafeUnbox);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The save button is enabled only while the view model's dirty flag is true.
            this.saveSloganButton.setEnabled(viewModelLoadingStateSafeUnbox);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Same hand-off for the second card, from the second coffee-card LiveData.
            this.secondCoffeeCardView.setAddProduct(viewModelCardProductDataAddProduct);
        }
        if ((dirtyFlags & 0xc60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, viewModelNumOfCouponLenOne);
        }
        // The cards run last so they pick up the products set above in this same pass rather than
        // in a later one.
        executeBindingsOn(firstCoffeeCardView);
        executeBindingsOn(secondCoffeeCardView);
    }
}
