/*
 * Binds a pickup product screen's views to a PickupProductViewModel held in mVm. Each observable
 * the view model exposes gets a bit in mDirtyFlags. setVm, invalidateAll and the onChange handlers
 * set bits under the lock on this and then request a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose masks overlap them. Three click listeners built
 * in the constructor route through _internalCallbackOnClick to the view model and read mVm at
 * click time, so a null or replaced view model needs no rebinding. The updateRegistration calls in
 * executeBindings keep each observable's listener attached, so its changes come back through
 * onFieldChange.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Implements the Listener interface so the three OnClickListener wrappers can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityPickupProductBindingImpl extends ActivityPickupProductBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 12 to 21 are found
     * by id, while lower slots are filled from views tagged in the layout, which is why those
     * views have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.imageViewPager, 14);
        sViewsWithIds.put(R.id.indicatorContainer, 15);
        sViewsWithIds.put(R.id.toolBar, 16);
        sViewsWithIds.put(R.id.descriptionContainer, 17);
        sViewsWithIds.put(R.id.recommendationContainer, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.cartPromotionToolBar, 20);
        sViewsWithIds.put(R.id.shopCart, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 11 of the bindings array; it receives the add-to-order click listener, enabled state,
     * text and visibility.
     */
    @NonNull
    private final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact addToOrderButton;
    @NonNull
    private final android.widget.ImageView backButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mAddToOrderCallback;
    @Nullable
    private final android.view.View.OnClickListener mIngredientCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    /**
     * mapBindings walks root and fills a 22-slot array, one entry per view index 0 to 21, which
     * the private constructor then casts into fields.
     */
    public ActivityPickupProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPickupProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding registers, matching the local field
        // ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.jaldara.cn.mop.core.custom.PickupCartPromotionToolBar) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.jaldara.cn.core.custom.ViewPagerIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldara.cn.mop.core.custom.OrderToolBar) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clearing the tags removes the binding markers mapBindings used to locate these views, so
        // the views keep no leftover tag values.
        this.barista.setTag(null);
        this.description2TextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.ingredientButton.setTag(null);
        this.layoutContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addToOrderButton = (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[11];
        this.addToOrderButton.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[3];
        this.backButton.setTag(null);
        this.nameTextView.setTag(null);
        this.newFlag.setTag(null);
        this.recommendationArea.setTag(null);
        this.roundedImage.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mAddToOrderCallback = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mIngredientCallback = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mBackCallback = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // Called last so the first full binding pass is scheduled only after the listener fields
        // exist, because executeBindings attaches them on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x1000 is part of every mask
                // executeBindings tests. For example, 0x1000 & 0x1801 is nonzero, so this one bit
                // refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since there are no included child
            // bindings whose pending state could matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 11. Any other id leaves all state untouched and
        // returns false, so the caller knows the variable was not handled.
        boolean variableSet = true;
        // 11 is the id of the "vm" variable
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.pickup.PickupProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.pickup.PickupProductViewModel Vm) {
        // The flag 0x800 makes executeBindings re-read every observable from the new view model,
        // because 0x800 is included in each per-field mask such as 0x1801.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells observers of this binding that the vm variable changed, and
        // requestRebind schedules executeBindings to apply the new flag.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so slot n maps to handler n and
        // dirty bit 1 shifted by n. Ids outside 0 to 10 return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoverImages((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDescription2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmProductType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmDisableAdd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmNewFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmRecommendation((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProduct>>) object, fieldId);
            case 9 :
                return onChangeVmCanAddProduct((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; only then is the bit set and true
     * returned so a rebind is requested. For example, setting coverImages raises bit 0x1, and only
     * the 0x1801 block reruns to reload the header image.
     */
    private boolean onChangeVmCoverImages(androidx.databinding.ObservableField<java.util.List<java.lang.String>> VmCoverImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription2(androidx.databinding.ObservableField<java.lang.String> VmDescription2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0x1c10, so a product type change recomputes whether the product is
     * customizable and rebuilds the add-to-order text.
     */
    private boolean onChangeVmProductType(androidx.databinding.ObservableInt VmProductType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisableAdd(androidx.databinding.ObservableBoolean VmDisableAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewFlag(androidx.databinding.ObservableBoolean VmNewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNote(androidx.databinding.ObservableField<java.lang.String> VmNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendation(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProduct>> VmRecommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanAddProduct(androidx.databinding.ObservableBoolean VmCanAddProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 also falls inside 0x1c10, so a price change reruns the product type branch too,
     * because the button text depends on both type and price.
     */
    private boolean onChangeVmProductPrice(androidx.databinding.ObservableField<java.lang.String> VmProductPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside the lock, so any change signalled while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local so the whole pass works against one view model even if
        // setVm runs meanwhile.
        com.jaldara.cn.mop.ui.pickup.PickupProductViewModel vm = mVm;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmCoverImages = null;
        java.util.List<java.lang.String> vmCoverImagesGet = null;
        java.lang.String vmCoverImagesGetZero = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription2 = null;
        java.lang.String vmDescription2Get = null;
        androidx.databinding.ObservableInt vmProductType = null;
        int vmProductTypeGet = 0;
        boolean vmIsBeverage = false;
        boolean vmIsFood = false;
        boolean vmIsCustomizable = false;
        androidx.databinding.ObservableBoolean vmDisableAdd = null;
        boolean vmDisableAddGet = false;
        int vmDisableAddVisibility = 0;
        androidx.databinding.ObservableBoolean vmNewFlag = null;
        boolean vmNewFlagGet = false;
        int vmNewFlagVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmNote = null;
        java.lang.String vmNoteGet = null;
        int vmNoteVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProduct>> vmRecommendation = null;
        java.util.List<com.jaldara.cn.common.model.mop.PickupProduct> vmRecommendationGet = null;
        int vmRecommendationSize = 0;
        int vmRecommendationVisibility = 0;
        int vmRecommendationBackgroundColor = 0;
        androidx.databinding.ObservableBoolean vmCanAddProduct = null;
        boolean vmCanAddProductGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmProductPrice = null;
        java.lang.String vmProductPriceGet = null;
        java.lang.String stringAddToOrderPrice = null;
        java.lang.String stringPersonalize = null;
        java.lang.String addToOrderButtonText = null;

        // 0x1fff covers bits 0 to 12, so the observable reads are skipped only when none of the
        // base flags is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is one observable's bit plus 0x800 (vm replaced) and 0x1000 (full
            // invalidation). For example, 0x1801 reruns this block on a coverImages change, a new
            // vm or invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                        // read vm.coverImages
                        if (vm != null) {
                            vmCoverImages = vm.getCoverImages();
                        }
                    // Called even when vmCoverImages is null, so a listener left on an observable
                    // from an earlier view model is dropped instead of firing into this binding.
                    updateRegistration(0, vmCoverImages);
                        // read vm.coverImages.get()
                        if (vmCoverImages != null) {
                            vmCoverImagesGet = vmCoverImages.get();
                        }
                        // read vm.coverImages.get()[0]
                        if (vmCoverImagesGet != null) {
                            // getFromList yields null for an empty list, so an empty cover list
                            // passes null to the header image adapter below.
                            vmCoverImagesGetZero = getFromList(vmCoverImagesGet, 0);
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                        // read vm.title
                        if (vm != null) {
                            vmTitle = vm.getTitle();
                        }
                    updateRegistration(1, vmTitle);
                        // read vm.title.get()
                        if (vmTitle != null) {
                            vmTitleGet = vmTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                        // read vm.description
                        if (vm != null) {
                            vmDescription = vm.getDescription();
                        }
                    updateRegistration(2, vmDescription);
                        // read vm.description.get()
                        if (vmDescription != null) {
                            vmDescriptionGet = vmDescription.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                        // read vm.description2
                        if (vm != null) {
                            vmDescription2 = vm.getDescription2();
                        }
                    updateRegistration(3, vmDescription2);
                        // read vm.description2.get()
                        if (vmDescription2 != null) {
                            vmDescription2Get = vmDescription2.get();
                        }
            }
            if ((dirtyFlags & 0x1c10L) != 0) {
                        // read vm.productType
                        if (vm != null) {
                            vmProductType = vm.getProductType();
                        }
                    // When vm or its productType is null, vmProductTypeGet stays 0, so neither the
                    // 6 nor the 5 comparison matches and the product counts as not customizable.
                    updateRegistration(4, vmProductType);
                        // read vm.productType.get()
                        if (vmProductType != null) {
                            vmProductTypeGet = vmProductType.get();
                        }
                        // read vm.productType.get() == customizable beverage
                        vmIsBeverage = (vmProductTypeGet) == (6);

                // The branch decides whether the second type comparison runs: only when the type
                // is not 6 is bit 0x2000000 set and vmIsFood computed further down.
                if((dirtyFlags & 0x1c10L) != 0) {
                    if(vmIsBeverage) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                        // read vm.disableAdd
                        if (vm != null) {
                            vmDisableAdd = vm.getDisableAdd();
                        }
                    // A missing vm or disableAdd observable leaves vmDisableAddGet false, which
                    // keeps the add-to-order button visible.
                    updateRegistration(5, vmDisableAdd);
                        // read vm.disableAdd.get()
                        if (vmDisableAdd != null) {
                            vmDisableAddGet = vmDisableAdd.get();
                        }

                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmDisableAddGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                        // read vm.disableAdd.get() ? View.GONE : View.VISIBLE
                        vmDisableAddVisibility = (vmDisableAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                        // read vm.newFlag
                        if (vm != null) {
                            vmNewFlag = vm.getNewFlag();
                        }
                    // A missing vm or newFlag observable leaves vmNewFlagGet false, so the newFlag
                    // view is hidden with GONE.
                    updateRegistration(6, vmNewFlag);
                        // read vm.newFlag.get()
                        if (vmNewFlag != null) {
                            vmNewFlagGet = vmNewFlag.get();
                        }

                if((dirtyFlags & 0x1840L) != 0) {
                    if(vmNewFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                        // read vm.newFlag.get() ? View.VISIBLE : View.GONE
                        vmNewFlagVisibility = (vmNewFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                        // read vm.note
                        if (vm != null) {
                            vmNote = vm.getNote();
                        }
                    // A null or empty note hides the ingredient button with GONE; any non-empty
                    // text shows it.
                    updateRegistration(7, vmNote);
                        // read vm.note.get()
                        if (vmNote != null) {
                            vmNoteGet = vmNote.get();
                        }
                        // read TextUtils.isEmpty(vm.note.get())
                        boolean vmNoteEmpty = android.text.TextUtils.isEmpty(vmNoteGet);

                if((dirtyFlags & 0x1880L) != 0) {
                    if(vmNoteEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                        // read TextUtils.isEmpty(vm.note.get()) ? View.GONE : View.VISIBLE
                        vmNoteVisibility = (vmNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                        // read vm.recommendation
                        if (vm != null) {
                            vmRecommendation = vm.getRecommendation();
                        }
                    updateRegistration(8, vmRecommendation);
                        // read vm.recommendation.get()
                        if (vmRecommendation != null) {
                            vmRecommendationGet = vmRecommendation.get();
                        }
                        // read vm.recommendation.get().size()
                        if (vmRecommendationGet != null) {
                            vmRecommendationSize = vmRecommendationGet.size();
                        }
                        // read vm.recommendation.get().size() > 0
                        boolean vmHasRecommendation = (vmRecommendationSize) > (0);

                // A null list leaves the size at 0. With no recommendations, barista and
                // recommendationArea are hidden and layoutContent gets the white_2 colour; with
                // one or more items they are shown on gray_black_12.
                if((dirtyFlags & 0x1900L) != 0) {
                    if(vmHasRecommendation) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                        // read vm.recommendation.get().size() > 0 ? R.color.gray_black_12 : R.color.white_2
                        vmRecommendationBackgroundColor = (vmHasRecommendation) ? (getColorFromResource(layoutContent, R.color.gray_black_12)) : (getColorFromResource(layoutContent, R.color.white_2));
                        // read vm.recommendation.get().size() > 0 ? View.VISIBLE : View.GONE
                        vmRecommendationVisibility = (vmHasRecommendation) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                        // read vm.canAddProduct
                        if (vm != null) {
                            vmCanAddProduct = vm.getCanAddProduct();
                        }
                    // A missing vm or canAddProduct observable leaves vmCanAddProductGet false,
                    // which disables the add-to-order button.
                    updateRegistration(9, vmCanAddProduct);
                        // read vm.canAddProduct.get()
                        if (vmCanAddProduct != null) {
                            vmCanAddProductGet = vmCanAddProduct.get();
                        }
            }
        }
        // Bit 0x2000000 was set only when the type is not 6, so this comparison runs just for
        // those products; for example, type 5 gives vmIsFood true.
        if ((dirtyFlags & 0x2000000L) != 0) {
                // read vm.productType.get() == customizable food
                vmIsFood = (vmProductTypeGet) == (5);
        }
        // Uses the same mask as the product type block, so vmIsCustomizable is recomputed on a
        // type, price, vm or full rebind. Bit 0x10000 marks the customizable case and 0x8000 the
        // other.
        if((dirtyFlags & 0x1c10L) != 0) {
                // read customizable beverage ? true : customizable food
                vmIsCustomizable = (vmIsBeverage) ? (true) : (vmIsFood);

            if((dirtyFlags & 0x1c10L) != 0) {
                if(vmIsCustomizable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x18000 is either of those two bits, so the price is read only when the button text
        // needs rebuilding. A price change reaches this point because 0x400 lies in 0x1c10.
        if ((dirtyFlags & 0x18000L) != 0) {
                // read vm.productPrice
                if (vm != null) {
                    vmProductPrice = vm.getProductPrice();
                }
            updateRegistration(10, vmProductPrice);
                // read vm.productPrice.get()
                if (vmProductPrice != null) {
                    vmProductPriceGet = vmProductPrice.get();
                }

            // Only one of the two strings is formatted, chosen by the bit; the other stays null
            // and is not picked by the ternary below. Example: type 6 sets 0x10000, so only the
            // personalize string is formatted with the price.
            if ((dirtyFlags & 0x8000L) != 0) {
                        // read @string/delivery_product_add_to_order_price(vm.productPrice.get())
                        stringAddToOrderPrice = addToOrderButton.getResources().getString(R.string.delivery_product_add_to_order_price, vmProductPriceGet);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                        // read @string/delivery_product_personalize(vm.productPrice.get())
                        stringPersonalize = addToOrderButton.getResources().getString(R.string.delivery_product_personalize, vmProductPriceGet);
            }
        }
        if((dirtyFlags & 0x1c10L) != 0) {
                // customizable products show the personalize text, others the add-to-order text
                addToOrderButtonText = (vmIsCustomizable) ? (stringPersonalize) : (stringAddToOrderPrice);
        }
        // barista and recommendationArea share one visibility value, so they appear and disappear
        // together with the background change.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.barista.setVisibility(vmRecommendationVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutContent, androidx.databinding.adapters.Converters.convertColorToDrawable(vmRecommendationBackgroundColor));
            this.recommendationArea.setVisibility(vmRecommendationVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2TextView, vmDescription2Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, vmDescriptionGet);
        }
        // Only a full invalidation reattaches the click listeners. setVm does not need to, because
        // each callback reads mVm at click time.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ingredientButton.setOnClickListener(mIngredientCallback);
            this.addToOrderButton.setOnClickListener(mAddToOrderCallback);
            this.backButton.setOnClickListener(mBackCallback);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.ingredientButton.setVisibility(vmNoteVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Enabled state goes through FloatingResizableActionPillKt.setEnabled with the
            // canAddProduct value read above.
            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.addToOrderButton, vmCanAddProductGet);
        }
        // Uses the same 0x1c10 mask as the computation of addToOrderButtonText, so the text is set
        // only in passes where that value was actually built.
        if ((dirtyFlags & 0x1c10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToOrderButton, addToOrderButtonText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.addToOrderButton.setVisibility(vmDisableAddVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, vmTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.newFlag.setVisibility(vmNewFlagVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Only the first cover image, or null for an empty or missing list, is handed to the
            // static image adapter on PickupProductActivity.
            com.jaldara.cn.mop.ui.pickup.PickupProductActivity.setProductHeaderImageUrlSource(this.roundedImage, vmCoverImagesGetZero);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mVm at click time and does nothing when it is null, so clicks before
        // setVm or after the view model is cleared are ignored.
        switch(sourceId) {
            case 1: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.jaldara.cn.mop.ui.pickup.PickupProductViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.showIngredient();
                }
                break;
            }
            case 2: {
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.jaldara.cn.mop.ui.pickup.PickupProductViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackClick();
                }
                break;
            }
            case 3: {
                // Vm.fromListPosition
                int vmFromListPosition = 0;
                // Vm != null
                boolean vmJavaLangObjectNull = false;
                // Vm
                com.jaldara.cn.mop.ui.pickup.PickupProductViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // The list position is read from the view model at click time and passed back
                    // into addProductToOrder, so the latest value is used instead of one captured
                    // during binding.
                    vmFromListPosition = vm.getFromListPosition();

                    vm.addProductToOrder(vmFromListPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coverImages
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.description2
        flag 4 (0x10L): vm.productType
        flag 5 (0x20L): vm.disableAdd
        flag 6 (0x40L): vm.newFlag
        flag 7 (0x80L): vm.note
        flag 8 (0x100L): vm.recommendation
        flag 9 (0x200L): vm.canAddProduct
        flag 10 (0x400L): vm.productPrice
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
    flag mapping end*/
}
