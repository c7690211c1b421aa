/*
 * Binds a PickupGroupOrderCartViewModel to a cart card: seven of its LiveData properties set the
 * enabled state, text and visibility of the card's text views, its recycler and an included
 * ToggleTextBinding. Setting the view model, or a whole-object change reported on any observed
 * field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the object lock. It rereads only the properties whose bits are set,
 * re-registers their observers and pushes the values to the views. The included binding shares the
 * lifecycle owner, is invalidated together with this one and is executed last in each pass.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;

/**
 * Inherits the typed view fields and viewModel from PickupGroupOrderCartBinding4, while this
 * subclass fills them from the mapped views and adds the dirty-flag handling and the binding
 * logic.
 */
public class PickupGroupOrderCartBinding5 extends PickupGroupOrderCartBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the eight binding slots, 0 through 7, that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at slot 1, mboundView1, hosts the included layout; its binding object lands in
        // slot 6 and is later passed up as the ToggleTextBinding.
        sIncludes.setIncludes(
            1,
            new String[] {"mop_layout_coffee_card_cart_menu_entrance"},
            new int[] {6},
            new int[] {com.jaldara.cn.mop.R.layout.mop_layout_coffee_card_cart_menu_entrance});
        sViewsWithIds = new SparseIntArray();
        // The divider has only a view id and no binding tag, so it is found by id and placed in
        // slot 7.
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.divider, 7);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * Inflation entry point: maps the root's tagged views, the include and the id-only divider
     * into an eight-element array, then hands it to the array constructor.
     */
    public PickupGroupOrderCartBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so these numbers must agree with sIncludes and sViewsWithIds;
     * the 8 passed up matches the eight local field ids, 0 through 7, handled in onFieldChange.
     */
    public PickupGroupOrderCartBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (ToggleTextBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were only needed by mapBindings to locate each view, so they are cleared once
        // the references are held.
        this.cartCountText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.cartRecycler.setTag(null);
        this.subtotalText.setTag(null);
        this.checkoutText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // a view model is set.
        invalidateAll();
    }

    // 0x1..0x80 observed fields (see onFieldChange), 0x100 viewModel, 0x200 invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Counts work in the included summary binding too, so a caller checking this binding also
     * waits on the include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 512 is 0x200, the invalidate-all bit; every mask tested in executeBindings contains
            // it, so the next pass refreshes every view and the assignment can replace any bits
            // already pending.
            mDirtyFlags = 512;
        }
        summaryInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change on local field id N to its handler, which sets bit 1 << N; for example a
     * change on id 4, hasCard, sets 0x10. An unknown id returns false and nothing is marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReloadRequired((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddMoreItemsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSummaryInclude((ToggleTextBinding) object, fieldId);
            case 3 :
                return onChangeMyCartItemsTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHasCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHasProducts((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCartEntry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEmptyDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty, and other field ids return false
     * with the flags untouched; the handlers below follow the same pattern with their own bit.
     */
    public final boolean onChangeReloadRequired(androidx.lifecycle.LiveData<java.lang.Boolean> ReloadRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddMoreItemsText(androidx.lifecycle.LiveData<java.lang.String> AddMoreItemsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryInclude(ToggleTextBinding SummaryInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMyCartItemsTitle(androidx.lifecycle.LiveData<java.lang.String> MyCartItemsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasCard(androidx.lifecycle.LiveData<java.lang.Boolean> HasCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasProducts(androidx.lifecycle.LiveData<java.lang.Boolean> HasProducts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartEntry(androidx.lifecycle.LiveData<java.lang.String> CartEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyDescriptionText(androidx.lifecycle.LiveData<java.lang.String> EmptyDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so its LiveData observers follow the same lifecycle
        // as this binding's.
        summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReloadRequired = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasProducts = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyCartItemsTitle = null;
        com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddMoreItemsText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCartEntry = null;
        java.lang.Boolean viewModelHasCardE = null;
        java.lang.Boolean viewModelReloadRequiredE = null;
        boolean javaLangBooleanViewModelReloadRequiredE = false;
        java.lang.Boolean viewModelHasProductsE = null;
        boolean javaLangBooleanViewModelHasProductsE = false;
        boolean javaLangBooleanViewModelHasProductsE1 = false;
        java.lang.String viewModelAddMoreItemsTextE = null;
        java.lang.String viewModelCartEntryE = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasCard = null;
        java.lang.String viewModelMyCartItemsTitleE = null;
        java.lang.String viewModelEmptyDescriptionTextE = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmptyDescriptionText = null;

        // Each block tests its own field bit plus 0x300, the view-model and invalidate-all bits;
        // after only reloadRequired changes the flags are 0x1, so 0x1 & 0x301 is nonzero and this
        // block runs while the others are skipped.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadRequired
                    viewModelReloadRequired = viewModel.getReloadRequired();
                }
                // Ties local field id 0 to the current LiveData, which is null without a view
                // model, so its later changes come back through onFieldChange as id 0.
                updateLiveDataRegistration(0, viewModelReloadRequired);


                // With no LiveData the boxed value stays null, and safeUnbox below turns that into
                // false, leaving cartCountText disabled.
                if (viewModelReloadRequired != null) {
                    // read viewModel.reloadRequired.getValue()
                    viewModelReloadRequiredE = viewModelReloadRequired.getValue();
                }


                // read safeUnbox(viewModel.reloadRequired.getValue())
                javaLangBooleanViewModelReloadRequiredE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReloadRequiredE);
        }
        // Same pattern for addMoreItemsText on id 1; a null value is passed straight to setText
        // for cartCountText.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addMoreItemsText
                    viewModelAddMoreItemsText = viewModel.getAddMoreItemsText();
                }
                updateLiveDataRegistration(1, viewModelAddMoreItemsText);


                if (viewModelAddMoreItemsText != null) {
                    // read viewModel.addMoreItemsText.getValue()
                    viewModelAddMoreItemsTextE = viewModelAddMoreItemsText.getValue();
                }
        }
        // The myCartItemsTitle value read here ends up as the text of checkoutText, not of a title
        // view.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myCartItemsTitle
                    viewModelMyCartItemsTitle = viewModel.getMyCartItemsTitle();
                }
                updateLiveDataRegistration(3, viewModelMyCartItemsTitle);


                if (viewModelMyCartItemsTitle != null) {
                    // read viewModel.myCartItemsTitle.getValue()
                    viewModelMyCartItemsTitleE = viewModelMyCartItemsTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCard
                    viewModelHasCard = viewModel.getHasCard();
                }
                updateLiveDataRegistration(4, viewModelHasCard);


                if (viewModelHasCard != null) {
                    // read viewModel.hasCard.getValue()
                    viewModelHasCardE = viewModelHasCard.getValue();
                }
        }
        // hasProducts feeds two views at once: its unboxed value and the inverse computed below,
        // so exactly one of cartRecycler and subtotalText is made visible.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasProducts
                    viewModelHasProducts = viewModel.getHasProducts();
                }
                updateLiveDataRegistration(5, viewModelHasProducts);


                if (viewModelHasProducts != null) {
                    // read viewModel.hasProducts.getValue()
                    viewModelHasProductsE = viewModelHasProducts.getValue();
                }


                // read safeUnbox(viewModel.hasProducts.getValue())
                javaLangBooleanViewModelHasProductsE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasProductsE);


                // read !safeUnbox(viewModel.hasProducts.getValue())
                javaLangBooleanViewModelHasProductsE1 = !(javaLangBooleanViewModelHasProductsE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cartEntry
                    viewModelCartEntry = viewModel.getCartEntry();
                }
                updateLiveDataRegistration(6, viewModelCartEntry);


                if (viewModelCartEntry != null) {
                    // read viewModel.cartEntry.getValue()
                    viewModelCartEntryE = viewModelCartEntry.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyDescriptionText
                    viewModelEmptyDescriptionText = viewModel.getEmptyDescriptionText();
                }
                updateLiveDataRegistration(7, viewModelEmptyDescriptionText);


                if (viewModelEmptyDescriptionText != null) {
                    // read viewModel.emptyDescriptionText.getValue()
                    viewModelEmptyDescriptionTextE = viewModelEmptyDescriptionText.getValue();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.cartCountText.setEnabled(javaLangBooleanViewModelReloadRequiredE);
            // The include receives the boxed value, which may be null, unlike the unboxed flag
            // used for setEnabled just above.
            this.summaryInclude.setChecked(viewModelReloadRequiredE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartCountText, viewModelAddMoreItemsTextE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.summaryInclude.setEnabled(viewModelHasCardE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.summaryInclude.setText(viewModelCartEntryE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // With hasProducts true the recycler is shown and subtotalText hidden; when it is
            // false or null the reverse holds, and subtotalText then carries the
            // emptyDescriptionText value.
            app.blur.ViewExtensionsKt.setViewVisible(this.cartRecycler, javaLangBooleanViewModelHasProductsE);
            app.blur.ViewExtensionsKt.setViewVisible(this.subtotalText, javaLangBooleanViewModelHasProductsE1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, viewModelEmptyDescriptionTextE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutText, viewModelMyCartItemsTitleE);
        }
        // Runs the include's own pending bindings after this pass has pushed values into it, so
        // its views pick them up in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.summaryInclude);
    }
}
