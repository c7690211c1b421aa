/*
 * Binds the group-order screen to a PickupGroupOrderViewModel. setViewModel stores the model and
 * sets bit 0x200, and executeBindings reads six LiveData objects from it. Each LiveData is
 * registered as local field 0–5, so its changes come back through onFieldChange and a matching
 * onChange method that sets one dirty bit. The values go into the included headerBinding, and the
 * view model is forwarded to menuItem. The three included bindings are invalidated, polled for
 * pending work, given the lifecycle owner and flushed together with this one. mDirtyFlags, guarded
 * by synchronized(this), is the shared state, and bit 0x400 marks a full rebind.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.mop.R;

import app.common.request.ViewExtensionsKtKt;
import app.mobile.order.pickup.databinding.MopErrorBinding;
import app.di.BR;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PickupGroupOrderBindingImpl extends PickupGroupOrderBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. The root, at index 0, includes two layouts into slots 4 and 5,
        // and the view in slot 2 includes the error layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"mop_layout_group_menu_cart", "drarovan_layout_group_bottom_total_price_bar"},
            new int[] {4, 5},
            new int[] {R.layout.mop_layout_group_menu_cart,
                com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_bottom_total_price_bar});
        sIncludes.setIncludes(2, 
            new String[] {"mop_error"},
            new int[] {3},
            new int[] {R.layout.mop_error});
        // Views found only by ID fill slots 6 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.friendContainer, 9);
        sViewsWithIds.put(R.id.friendOrderText, 10);
        sViewsWithIds.put(R.id.promotionsToolBar, 11);
        sViewsWithIds.put(R.id.coffee_card_menu_container, 12);
        sViewsWithIds.put(R.id.snack_bar_container, 13);
        sViewsWithIds.put(R.id.blurSnackbar, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PickupGroupOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills all 15 slots, including binding objects for the
        // included layouts, before the second constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PickupGroupOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 9 matches the nine cases in onFieldChange: six LiveData fields
        // and three included bindings.
        super(bindingComponent, root, 9
            , (com.jaldara.cn.drarovan.base.view.CustomToastView) bindings[14]
            , (app.drarovan.databinding.CartItemSummaryBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (PickupGroupOrderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (MopErrorBinding) bindings[3]
            , (com.jaldara.cn.mop.core.custom.PickupPromotionsToolBar) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags left by mapping are cleared on the expression-bound views and the root; setRootTag
        // then ties the root view to this binding.
        this.contentLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the 0x400 flag replaces the -1L initializer and the first pass is a full
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 is inside every mask that executeBindings
                // tests, so no pending bit is lost.
                mDirtyFlags = 0x400L;
        }
        // Included layouts are invalidated as well, so a full rebind reaches their own expressions
        // too.
        promotionBar.invalidateAll();
        menuItem.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Work pending in any of the three included bindings counts as pending here, even when
        // this object's flags are 0.
        if (promotionBar.hasPendingBindings()) {
            return true;
        }
        if (menuItem.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout accepts; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of each mask from 0x601 to 0x63f, so a new view model makes all
            // six LiveData be re-read and re-registered, and mask 0x600 passes it on to menuItem.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData expressions observe only while a lifecycle owner is set, so the owner is also
        // passed to each included binding for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.promotionBar.setLifecycleOwner(lifecycleOwner);
        this.menuItem.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 match the updateLiveDataRegistration calls in executeBindings; ids 6 to 8 are
        // the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCount((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTotalPrice((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeShowOrderButton((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSnackbarVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDiscountPrice((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeTitleText((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeErrorBinding((MopErrorBinding) object, fieldId);
            case 7 :
                return onChangeMenuCartBinding((PickupGroupOrderBinding) object, fieldId);
            case 8 :
                return onChangeBottomTotalPriceBar((app.drarovan.databinding.CartItemSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCount(LiveData<java.lang.Integer> ItemCount, int fieldId) {
        // LiveData changes and whole-binding changes arrive as BR._all; marking the bit and
        // returning true asks for a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalPrice(LiveData<java.lang.Integer> TotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowOrderButton(LiveData<java.lang.Boolean> ShowOrderButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSnackbarVisible(LiveData<java.lang.Boolean> SnackbarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiscountPrice(LiveData<java.lang.Integer> DiscountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40, 0x100 and 0x80, set by this handler and the next two, appear in no mask in
     * executeBindings; they only make hasPendingBindings true and start a pass that flushes the
     * included bindings.
     */
    public final boolean onChangeErrorBinding(MopErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuCartBinding(PickupGroupOrderBinding MenuCartBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomTotalPriceBar(app.drarovan.databinding.CartItemSummaryBinding BottomTotalPriceBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a LiveData change during the pass sets a
        // fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTextGetValue = null;
        com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderViewModel viewModel = mViewModel;
        java.lang.Integer itemCountGetValue = null;
        java.lang.Boolean showOrderButtonGetValue = null;
        java.lang.Boolean snackbarVisibleGetValue = null;
        LiveData<java.lang.Integer> itemCount = null;
        LiveData<java.lang.Integer> totalPrice = null;
        LiveData<java.lang.Boolean> showOrderButton = null;
        LiveData<java.lang.Integer> discountPrice = null;
        LiveData<java.lang.String> titleText = null;
        LiveData<java.lang.Boolean> snackbarVisible = null;
        java.lang.Integer discountPriceGetValue = null;
        java.lang.Integer totalPriceGetValue = null;

        // 0x63f is the six LiveData bits plus the view model and full-rebind bits; when only
        // included-binding bits are set, the whole read block is skipped.
        if ((dirtyFlags & 0x63fL) != 0) {


            // Example: 0x601 is 0x400 | 0x200 | 0x1, so this LiveData is re-read when it fired,
            // when the view model was replaced, or on a full rebind. With a null view model it
            // stays null, and so does its value.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemCount
                        itemCount = viewModel.getTotalProductQty();
                    }
                    // Registering on every pass points local field 0 at whichever LiveData the
                    // current view model returns, or at null when there is no view model.
                    updateLiveDataRegistration(0, itemCount);


                if (itemCount != null) {
                    // read viewModel.itemCount.getValue()
                    itemCountGetValue = itemCount.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        totalPrice = viewModel.getProductPrice();
                    }
                    updateLiveDataRegistration(1, totalPrice);


                if (totalPrice != null) {
                    // read viewModel.totalPrice.getValue()
                    totalPriceGetValue = totalPrice.getValue();
                }
            }
            // getValue may return null before the LiveData holds a value, and the boxed Boolean is
            // then passed on unchanged.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOrderButton
                        showOrderButton = viewModel.getCanFinishGroupOrder();
                    }
                    updateLiveDataRegistration(2, showOrderButton);


                if (showOrderButton != null) {
                    // read viewModel.showOrderButton.getValue()
                    showOrderButtonGetValue = showOrderButton.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snackbarVisible
                        snackbarVisible = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, snackbarVisible);


                if (snackbarVisible != null) {
                    // read viewModel.snackbarVisible.getValue()
                    snackbarVisibleGetValue = snackbarVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountPrice
                        discountPrice = viewModel.getPaymentPrice();
                    }
                    updateLiveDataRegistration(4, discountPrice);


                if (discountPrice != null) {
                    // read viewModel.discountPrice.getValue()
                    discountPriceGetValue = discountPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleText = viewModel.getPromotionHintText();
                    }
                    updateLiveDataRegistration(5, titleText);


                if (titleText != null) {
                    // read viewModel.titleText.getValue()
                    titleTextGetValue = titleText.getValue();
                }
            }
        }
        // The header setters receive boxed values without unboxing, so null reaches them when
        // there is no view model or no value yet.
        if ((dirtyFlags & 0x604L) != 0) {

            this.headerBinding.setSelected(showOrderButtonGetValue);
        }
        // These constants depend on no variable, so they are applied only on a full rebind; the
        // numeric arguments are passed through as given.
        if ((dirtyFlags & 0x400L) != 0) {

            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.group_order_add_to_group_button_title));
            ViewExtensionsKtKt.setGradientBackground(this.bottomBar, getColorFromResource(this.bottomBar, R.color.appres_light_green), 0, 0, 0, 0, 0, 15, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.headerBinding.setVisible(snackbarVisibleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.headerBinding.setSubtitle(titleTextGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.headerBinding.setCount(itemCountGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.headerBinding.setMaxCount(discountPriceGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.headerBinding.setMinCount(totalPriceGetValue);
        }
        // menuItem receives the view model only when it is replaced or on a full rebind; its own
        // LiveData then drive its updates.
        if ((dirtyFlags & 0x600L) != 0) {

            this.menuItem.setVariable(BR.viewModel, viewModel);
        }
        // The included bindings are flushed after this binding pushes values into them, so those
        // values take effect in this same pass.
        executeBindingsOn(promotionBar);
        executeBindingsOn(menuItem);
        executeBindingsOn(headerBinding);
    }
    /**
     * The initializer is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCount
        flag 1 (0x2L): viewModel.totalPrice
        flag 2 (0x4L): viewModel.showOrderButton
        flag 3 (0x8L): viewModel.snackbarVisible
        flag 4 (0x10L): viewModel.discountPrice
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): promotionBar
        flag 7 (0x80L): menuItem
        flag 8 (0x100L): headerBinding
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
