/*
 * Binds a menu header layout to two view models. The DeliveryViewModel supplies the promotion
 * icon. The DeliveryMenuHeaderViewModel supplies the delivery time, store name, enabled state,
 * change-store tips, title and store-missing flag. The included topBar binding receives the same
 * lifecycle owner and invalidation, and it is run at the end of each pass. Setters and LiveData
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits, reads only the
 * LiveData behind the set bits, re-registers the observers, works out the visibility booleans, and
 * then writes the views. Two visibilities combine two values: titleText needs a non-empty title
 * and a false store-missing flag, and subtitleText needs a false flag and a non-empty delivery
 * time.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class DeliveryMenuBinding3 extends DeliveryMenuHeaderBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The FrameLayout in slot 7 contains the included
        // bubble_first_show_switch_store layout, and that layout's binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7,
            new String[]{"bubble_first_show_switch_store"},
            new int[]{8},
            new int[]{R.layout.bubble_first_show_switch_store});
        // Every view used here is either bound or included, so no id-only views are listed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryMenuBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 8. Slot 8 holds the included layout's binding rather than a
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DeliveryMenuBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, 0 to 7, one for each case in onFieldChange.
        // bindings[8] becomes topBar, and bindings[7] is its FrameLayout container.
        super(bindingComponent, root, 8
            , (ImageBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.container.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        // The root ConstraintLayout in slot 0 has no field in the superclass, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first full invalidation makes the first pass write every view and the included bar.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is in every mask that guards a view write, so it forces all of
                // them. Plain assignment is enough because this bit alone covers everything.
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here, because executeBindings
        // runs that work too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Here BR.viewModel selects the DeliveryViewModel, not the header view model.
            setDeliveryViewModel((com.jaldara.cn.delivery.ui.DeliveryViewModel) variable);
        }
        else if (BR.menuHeaderViewModel == variableId) {
            // Any id other than these two returns false and changes nothing.
            setMenuHeaderViewModel((com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuHeaderViewModel(@Nullable com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel MenuHeaderViewModel) {
        // Bit 0x200 is in every header mask but not in 0x501. Replacing the header model refreshes
        // all header views and leaves the promotion icon alone.
        this.mMenuHeaderViewModel = MenuHeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.menuHeaderViewModel);
        super.requestRebind();
    }

    @Override
    public void setDeliveryViewModel(@Nullable com.jaldara.cn.delivery.ui.DeliveryViewModel DeliveryViewModel) {
        // Bit 0x100 appears only in mask 0x501, so a new DeliveryViewModel refreshes only the
        // promotion icon.
        this.mDeliveryViewModel = DeliveryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // This setter announces BR.viewModel, the same id setVariable uses to route to it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the registration calls in executeBindings. Slot 0 is the config
        // LiveData, 1 getDeliveryTime, 2 getStoreName, 3 topBar, 4 getButtonEnabled, 5
        // getShowChangeStoreTips, 6 getTitle, 7 getStoreMissing. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryViewModelConfig((androidx.lifecycle.LiveData<com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig>) object, fieldId);
            case 1 :
                return onChangeDeliveryViewModelStoreName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryViewModelSwitchStoreTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopBar((ImageBinding) object, fieldId);
            case 4 :
                return onChangeMenuHeaderViewModelPromoVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMenuHeaderViewModelOpen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeMenuHeaderViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMenuHeaderViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDeliveryViewModelConfig(androidx.lifecycle.LiveData<com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig> DeliveryViewModelConfig, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit, and returning true lets the base class
        // request a rebind. Bit 0x1 drives only the icon block.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryViewModelStoreName(androidx.lifecycle.LiveData<java.lang.String> DeliveryViewModelStoreName, int fieldId) {
        // This is called for slot 1 (getDeliveryTime). Bit 0x2 refreshes subtitleText's text (mask
        // 0x602) and its visibility (mask 0x682).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliveryViewModelSwitchStoreTitle(androidx.lifecycle.LiveData<java.lang.String> DeliveryViewModelSwitchStoreTitle, int fieldId) {
        // This is called for slot 2 (getStoreName). Bit 0x4 refreshes only the text of priceText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(ImageBinding TopBar, int fieldId) {
        // Records a change reported by the included topBar binding as bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHeaderViewModelPromoVisible(androidx.lifecycle.LiveData<java.lang.Boolean> MenuHeaderViewModelPromoVisible, int fieldId) {
        // This is called for slot 4 (getButtonEnabled). Bit 0x10 refreshes only the divider's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHeaderViewModelOpen(androidx.lifecycle.LiveData<java.lang.Boolean> MenuHeaderViewModelOpen, int fieldId) {
        // This is called for slot 5 (getShowChangeStoreTips). Bit 0x20 refreshes only the
        // container's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHeaderViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> MenuHeaderViewModelDescription, int fieldId) {
        // This is called for slot 6 (getTitle). Bit 0x40 refreshes titleText's text (mask 0x640)
        // and its visibility (mask 0x6c0).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMenuHeaderViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> MenuHeaderViewModelFlag, int fieldId) {
        // This is called for slot 7 (getStoreMissing). Bit 0x80 affects the visibility of
        // descriptionText, subtitleText and titleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding does not inherit the owner, so the same owner is passed down for
        // its own LiveData observers.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change during this pass sets new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.delivery.ui.DeliveryViewModel deliveryViewModel = this.mDeliveryViewModel;
        com.jaldara.cn.delivery.menu.vm.DeliveryMenuHeaderViewModel menuHeaderViewModel = this.mMenuHeaderViewModel;
        androidx.lifecycle.LiveData<com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig> deliveryViewModelConfig = null;
        com.jaldara.cn.delivery.menu.model.DeliveryMenuConfig deliveryViewModelConfigGetValue = null;
        com.jaldara.cn.delivery.menu.model.StorePromotion deliveryViewModelConfigGetValueStorePromotion = null;
        java.lang.String deliveryViewModelConfigGetValueStorePromotionIcon = null;
        boolean deliveryViewModelConfigGetValueStorePromotionNotIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> menuHeaderViewModelDelieveryTimeDescription = null;
        java.lang.String menuHeaderViewModelDelieveryTimeDescriptionLiveTextGetValue = null;
        boolean menuHeaderViewModelDelieveryTimeDescriptionNotIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> menuHeaderViewModelDescription = null;
        java.lang.String menuHeaderViewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuHeaderViewModelOpen = null;
        boolean menuHeaderViewModelOpenAndroidxDatabindingViewDataBindingSafeUnboxGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuHeaderViewModelSwitchStoreVisivle = null;
        boolean menuHeaderViewModelSwitchStoreVisivleAndroidxDatabindingViewDataBindingSafeUnboxGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> menuHeaderViewModelPromoVisible = null;
        java.lang.String menuHeaderViewModelPromoVisibleGetValue = null;
        boolean menuHeaderViewModelPromoVisibleNotIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> menuHeaderFlag = null;
        java.lang.Boolean menuHeaderFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue = false;
        boolean menuHeaderFlagNotGetValue = false;
        boolean titleTextVisible = false;
        boolean switchStoreBtnTextVisible = false;

        // 0x501 is bit 0 (config), bit 8 (the DeliveryViewModel) or bit 10 (full invalidation).
        // Each link of the chain model, config, value, promotion, icon is null-checked. A null at
        // any step leaves the icon null, and the flag below becomes false.
        if ((dirtyFlags & 0x501L) != 0) {

                if (deliveryViewModel != null) {
                    // read deliveryViewModel.config
                    deliveryViewModelConfig = deliveryViewModel.getMenuConfigLive();
                }
                // Moves observer slot 0 to the current config LiveData, or clears it when the
                // model is null.
                updateLiveDataRegistration(0, deliveryViewModelConfig);


                if (deliveryViewModelConfig != null) {
                    // read deliveryViewModel.config.getValue()
                    deliveryViewModelConfigGetValue = deliveryViewModelConfig.getValue();
                }


                if (deliveryViewModelConfigGetValue != null) {
                    // read deliveryViewModel.config.getValue().getStorePromotion()
                    deliveryViewModelConfigGetValueStorePromotion = deliveryViewModelConfigGetValue.getStorePromotion();
                }


                // Example: an icon of null or "" makes TextUtils.isEmpty true, so the flag below
                // is false and the icon is hidden.
                if (deliveryViewModelConfigGetValueStorePromotion != null) {
                    // read deliveryViewModel.config.getValue().getStorePromotion().getIcon()
                    deliveryViewModelConfigGetValueStorePromotionIcon = deliveryViewModelConfigGetValueStorePromotion.getIcon();
                }


                // read !TextUtils.isEmpty(deliveryViewModel.config.getValue().getStorePromotion().getIcon())
                deliveryViewModelConfigGetValueStorePromotionNotIsEmpty = !android.text.TextUtils.isEmpty(deliveryViewModelConfigGetValueStorePromotionIcon);
        }
        // 0x6f6 joins the header bits 1, 2, 4, 5, 6, 7, 9 and 10. It leaves out bits 0, 3 and 8,
        // which do not affect any header view.
        if ((dirtyFlags & 0x6f6L) != 0) {


            // 0x602 covers the delivery time, the header model and invalidation. The text comes
            // from getDeliveryTime and is observed in slot 1.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.deliveryTimeDescription
                        menuHeaderViewModelDelieveryTimeDescription = menuHeaderViewModel.getDeliveryTime();
                    }
                    updateLiveDataRegistration(1, menuHeaderViewModelDelieveryTimeDescription);


                    if (menuHeaderViewModelDelieveryTimeDescription != null) {
                        // read menuHeaderViewModel.deliveryTimeDescription.getValue()
                        menuHeaderViewModelDelieveryTimeDescriptionLiveTextGetValue = menuHeaderViewModelDelieveryTimeDescription.getValue();
                    }
            }
            // The getStoreName value, observed in slot 2, ends up as the text of priceText.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.description
                        menuHeaderViewModelDescription = menuHeaderViewModel.getStoreName();
                    }
                    updateLiveDataRegistration(2, menuHeaderViewModelDescription);


                    if (menuHeaderViewModelDescription != null) {
                        // read menuHeaderViewModel.description.getValue()
                        menuHeaderViewModelDescriptionGetValue = menuHeaderViewModelDescription.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A missing model, LiveData or value
            // therefore hides the divider.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.isOpen
                        menuHeaderViewModelOpen = menuHeaderViewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(4, menuHeaderViewModelOpen);


                    // read (menuHeaderViewModel.isOpen.getValue())
                    menuHeaderViewModelOpenAndroidxDatabindingViewDataBindingSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(menuHeaderViewModelOpen != null ? menuHeaderViewModelOpen.getValue() : null);
            }
            // The getShowChangeStoreTips value, observed in slot 5, controls only the container's
            // visibility, and null counts as false.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.switchStoreTextVisible
                        menuHeaderViewModelSwitchStoreVisivle = menuHeaderViewModel.getShowChangeStoreTips();
                    }
                    updateLiveDataRegistration(5, menuHeaderViewModelSwitchStoreVisivle);


                    // read (menuHeaderViewModel.switchStoreTextVisible.getValue())
                    menuHeaderViewModelSwitchStoreVisivleAndroidxDatabindingViewDataBindingSafeUnboxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(menuHeaderViewModelSwitchStoreVisivle != null ? menuHeaderViewModelSwitchStoreVisivle.getValue() : null);
            }
            // 0x6c0 covers bits 6, 7, 9 and 10. titleText's visibility depends on both the title
            // and the store-missing flag, so a change to either one re-reads the title here.
            if ((dirtyFlags & 0x6c0L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.promoVisible
                        menuHeaderViewModelPromoVisible = menuHeaderViewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, menuHeaderViewModelPromoVisible);


                    if (menuHeaderViewModelPromoVisible != null) {
                        // read menuHeaderViewModel.promoVisible.getValue()
                        menuHeaderViewModelPromoVisibleGetValue = menuHeaderViewModelPromoVisible.getValue();
                    }


                    // read !TextUtils.isEmpty(menuHeaderViewModel.promoVisible.getValue())
                    menuHeaderViewModelPromoVisibleNotIsEmpty = !android.text.TextUtils.isEmpty(menuHeaderViewModelPromoVisibleGetValue);
                    // Sets 0x4000 when the title is non-empty and 0x2000 when it is empty. 0x4000
                    // makes the block below read the flag, which may not have been read yet.
                    if((dirtyFlags & 0x6c0L) != 0) {
                        if(menuHeaderViewModelPromoVisibleNotIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            // 0x682 covers bits 1, 7, 9 and 10. The flag comes from getStoreMissing in slot 7. A
            // null value unboxes to false, so its negation is true.
            if ((dirtyFlags & 0x682L) != 0) {

                    if (menuHeaderViewModel != null) {
                        // read menuHeaderViewModel.flag
                        menuHeaderFlag = menuHeaderViewModel.getStoreMissing();
                    }
                    updateLiveDataRegistration(7, menuHeaderFlag);


                    if (menuHeaderFlag != null) {
                        // read menuHeaderViewModel.flag.getValue()
                        menuHeaderFlagGetValue = menuHeaderFlag.getValue();
                    }


                    // read (menuHeaderViewModel.flag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(menuHeaderFlagGetValue);
                    // read !menuHeaderViewModel.flag.getValue()
                    menuHeaderFlagNotGetValue = !androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue;
                    // Sets 0x1000 when the flag is false and 0x800 when it is true. Only 0x1000
                    // leads to the delivery-time emptiness test further down.
                    if((dirtyFlags & 0x682L) != 0) {
                        if(menuHeaderFlagNotGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
        }
        // Runs only for a non-empty title. If just the title changed (bit 6), the 0x682 block was
        // skipped, so the flag is read here for titleText. Example: title "Menu" with a null flag
        // unboxes to false, its negation is true, and titleText is visible. A true flag hides it.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (menuHeaderViewModel != null) {
                    // read menuHeaderViewModel.flag
                    menuHeaderFlag = menuHeaderViewModel.getStoreMissing();
                }
                updateLiveDataRegistration(7, menuHeaderFlag);


                // read (menuHeaderViewModel.flag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(menuHeaderFlag != null ? menuHeaderFlag.getValue() : menuHeaderFlagGetValue);
                // read !menuHeaderViewModel.flag.getValue()
                menuHeaderFlagNotGetValue = !androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue;
                // This records 0x1000 or 0x800 only when a bit in 0x682 is set. A pass caused by
                // the title alone therefore leaves the subtitle logic untouched.
                if((dirtyFlags & 0x682L) != 0) {
                    if(menuHeaderFlagNotGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // read !TextUtils.isEmpty(menuHeaderViewModel.promoVisible.getValue()) ? !menuHeaderViewModel.flag.getValue() : false
        titleTextVisible = ((dirtyFlags & 0x6c0L) != 0 && menuHeaderViewModelPromoVisibleNotIsEmpty) ? menuHeaderFlagNotGetValue : false;
        // Reached only when a bit in 0x682 is set and the store-missing flag is false. The
        // delivery time is read here to test whether it is empty. Example: a flag of false with a
        // delivery time of "30 min" makes subtitleText visible; a true flag keeps it hidden
        // whatever the delivery time is.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (menuHeaderViewModel != null) {
                    // read menuHeaderViewModel.deliveryTimeDescription
                    menuHeaderViewModelDelieveryTimeDescription = menuHeaderViewModel.getDeliveryTime();
                }
                updateLiveDataRegistration(1, menuHeaderViewModelDelieveryTimeDescription);


                if (menuHeaderViewModelDelieveryTimeDescription != null) {
                    // read menuHeaderViewModel.deliveryTimeDescription.getValue()
                    menuHeaderViewModelDelieveryTimeDescriptionLiveTextGetValue = menuHeaderViewModelDelieveryTimeDescription.getValue();
                }


                // read !TextUtils.isEmpty(menuHeaderViewModel.deliveryTimeDescription.getValue())
                menuHeaderViewModelDelieveryTimeDescriptionNotIsEmpty = !android.text.TextUtils.isEmpty(menuHeaderViewModelDelieveryTimeDescriptionLiveTextGetValue);
        }
        // read !menuHeaderViewModel.flag.getValue() ? !TextUtils.isEmpty(menuHeaderViewModel.deliveryTimeDescription.getValue()) : false
        switchStoreBtnTextVisible = ((dirtyFlags & 0x682L) != 0) ? (menuHeaderFlagNotGetValue ? menuHeaderViewModelDelieveryTimeDescriptionNotIsEmpty : false) : false;
        if ((dirtyFlags & 0x620L) != 0) {

            // setViewVisible takes the already unboxed boolean, so the container follows
            // getShowChangeStoreTips with null treated as hidden.
            app.blur.ViewExtensionsKt.setViewVisible(this.container, menuHeaderViewModelSwitchStoreVisivleAndroidxDatabindingViewDataBindingSafeUnboxGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.divider, menuHeaderViewModelOpenAndroidxDatabindingViewDataBindingSafeUnboxGetValue);
        }
        // The icon's visibility and its image load both use the same icon string. loadImage
        // receives null for its last two arguments.
        if ((dirtyFlags & 0x501L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.icon, deliveryViewModelConfigGetValueStorePromotionNotIsEmpty);
            app.ui.text.ImageLoadingKt.loadImage(this.icon, deliveryViewModelConfigGetValueStorePromotionIcon, null, null);
        }
        // priceText shows the getStoreName value, and it changes only under mask 0x604.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, menuHeaderViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // descriptionText is visible exactly when the store-missing flag is true. That is the
            // opposite of the flag condition used for subtitleText and titleText.
            app.blur.ViewExtensionsKt.setViewVisible(this.descriptionText, androidxDatabindingViewDataBindingSafeUnboxMenuHeaderFlagGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The text and the visibility of subtitleText have separate masks. 0x682 also contains
            // bit 0x2, so a new delivery time re-checks the visibility as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, menuHeaderViewModelDelieveryTimeDescriptionLiveTextGetValue);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.subtitleText, switchStoreBtnTextVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // titleText gets its text from getTitle under 0x640. Its visibility below uses the
            // wider 0x6c0 because it also depends on the flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuHeaderViewModelPromoVisibleGetValue);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.titleText, titleTextVisible);
        }
        // Runs any pending bindings of the included bar after this binding's own views have been
        // written.
        executeBindingsOn(this.topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
flag 0 (0x1L): deliveryViewModel.config
flag 1 (0x2L): menuHeaderViewModel.deliveryTimeDescription
flag 2 (0x4L): menuHeaderViewModel.description
flag 3 (0x8L): topBar
flag 4 (0x10L): menuHeaderViewModel.isOpen
flag 5 (0x20L): menuHeaderViewModel.switchStoreTextVisible
flag 6 (0x40L): menuHeaderViewModel.promoVisible
flag 7 (0x80L): menuHeaderViewModel.flag
flag 8 (0x100L): deliveryViewModel
flag 9 (0x200L): menuHeaderViewModel
flag 10 (0x400L): null
flag 11 (0x800L): !menuHeaderViewModel.flag.getValue() ? !TextUtils.isEmpty(menuHeaderViewModel.deliveryTimeDescription.getValue()) : false
flag 12 (0x1000L): !menuHeaderViewModel.flag.getValue() ? !TextUtils.isEmpty(menuHeaderViewModel.deliveryTimeDescription.getValue()) : false
flag 13 (0x2000L): !TextUtils.isEmpty(menuHeaderViewModel.promoVisible.getValue()) ? !menuHeaderViewModel.flag.getValue() : false
flag 14 (0x4000L): !TextUtils.isEmpty(menuHeaderViewModel.promoVisible.getValue()) ? !menuHeaderViewModel.flag.getValue() : false
    flag mapping end*/
}
