/*
 * Binds a DeliveryProductViewModel to the delivery product screen. It keeps the views found in the
 * layout, watches eleven observable fields of the view model, and pushes their values into text,
 * visibility, background, enabled state and the header image. Field changes arrive through
 * onFieldChange, which sets one bit per field in mDirtyFlags; setVm and invalidateAll set their
 * own bits, and each of these paths schedules a rebind. executeBindings takes and clears those
 * bits, reads only the fields whose bits are set, derives extra branch bits for conditional
 * values, and then writes only the affected views. The three click listeners call back into
 * _internalCallbackOnClick, which forwards each click to the view model held at the moment of the
 * click.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.jaldara.cn.R;
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity;

/**
 * Implements the Listener of com.jaldara.cn.generated.callback.OnClickListener so that each of the
 * three click listeners created in the constructor reports back here with its own source id (1, 2
 * or 3), and a single method dispatches all clicks.
 */
public class ActivityDeliveryProductBindingImpl extends ActivityDeliveryProductBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 20 of the bindings array for views that are found by id
        // rather than by binding tag. These slot numbers must match the indexes read in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.actionBar, 12);
        sViewsWithIds.put(com.jaldara.cn.R.id.appBar, 13);
        sViewsWithIds.put(com.jaldara.cn.R.id.imageViewPager, 14);
        sViewsWithIds.put(com.jaldara.cn.R.id.indicatorContainer, 15);
        sViewsWithIds.put(com.jaldara.cn.R.id.descriptionContainer, 16);
        sViewsWithIds.put(com.jaldara.cn.R.id.recommendationContainer, 17);
        sViewsWithIds.put(com.jaldara.cn.R.id.guideline, 18);
        sViewsWithIds.put(com.jaldara.cn.R.id.cartPromotionToolBar, 19);
        sViewsWithIds.put(com.jaldara.cn.R.id.orderTool, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The action pill, held in slot 11, whose text, enabled state, visibility and click handler
     * all come from the view model; the base class has no field for it.
     */
    @NonNull
    private final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact mboundView11;
    /**
     * Slot-3 image; its click reaches vm.onBackClick through mCallback126.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    /**
     * Source id 2, attached to the slot-3 image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Source id 3, attached to the action pill; what its click does depends on the product type
     * read at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    /**
     * mapBindings walks the root and fills a 21-element array (slots 0 to 20), placing tagged
     * views and the ids from sViewsWithIds, then hands the array to the private constructor.
     */
    public ActivityDeliveryProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable slots, matching the localFieldId values 0 to 10
        // used by updateRegistration and onFieldChange. The other arguments are cast from the
        // bindings array in the order the base class declares its view fields, so slot indexes and
        // casts must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.jaldara.cn.core.custom.delivery.CartPromotionToolBar) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.jaldara.cn.core.custom.ViewPagerIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.jaldara.cn.core.custom.delivery.OrderToolBar) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding markers that mapBindings used to locate these views.
        this.barista.setTag(null);
        this.description2TextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.ingredientButton.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTextView.setTag(null);
        this.newFlag.setTag(null);
        this.recommendationArea.setTag(null);
        this.roundedImage.setTag(null);
        // Stores this binding on the root view so the library can later retrieve it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback125 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback126 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first executeBindings, so the click listeners
        // are attached even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // the next pass re-reads every field and re-attaches the click listeners, whose
                // block checks 0x1000 alone. Plain assignment is enough because this bit already
                // selects every block.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending, including bits set by field changes
            // not yet bound; executeBindings resets the value to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is recognised. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryProductViewModel Vm) {
        // The field is written before the dirty bit is set, so a pass that sees 0x800 also sees
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is the view-model bit and is part of every field mask, so all eleven fields
            // are re-read from the new object and their observer registrations move to it.
            mDirtyFlags |= 0x800L;
        }
        // Notifies this binding's own listeners about id 11, the same id setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the exact observable type registered in that slot, and the order of cases must
        // match those slots. The method returns true only when a dirty bit was set, and that
        // result decides whether a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onCoverImagesChanged((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescription2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onProductTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onDisableAddChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onNewFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onRecommendationChanged((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.realm.DeliveryMenuProductModel>>) object, fieldId);
            case 9 :
                return onCanAddProductChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onProductPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCoverImagesChanged(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ObservableField, int fieldId) {
        // fieldId 0 is the id an observable reports when its whole value changes, as
        // ObservableField.set does; other ids are ignored. Slot 0 maps to bit 0x1, slot 1 to 0x2
        // and so on, up to slot 10 at 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescription2Changed(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductTypeChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        // Bit 0x10 is part of the 0x1c10 mask, so a type change re-evaluates the customizable
        // choice and the pill text, not only the type itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisableAddChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewFlagChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecommendationChanged(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.realm.DeliveryMenuProductModel>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCanAddProductChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onProductPriceChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Bit 0x400 is also part of 0x1c10, so a price change re-runs the product type block,
        // which decides which of the two price strings gets built.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model even if setVm runs
        // meanwhile.
        com.jaldara.cn.ui.delivery.DeliveryProductViewModel vm = mVm;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> vmCoverImages = null;
        java.util.List<java.lang.String> vmCoverImagesGet = null;
        java.lang.String vmCoverImages0 = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription2 = null;
        java.lang.String vmDescription2Get = null;
        androidx.databinding.ObservableInt vmProductType = null;
        int vmProductTypeGet = 0;
        boolean vmProductTypeInt6 = false;
        boolean vmProductTypeInt5 = false;
        boolean vmProductTypeCustomizable = false;
        androidx.databinding.ObservableBoolean vmDisableAdd = null;
        boolean vmDisableAddGet = false;
        int vmDisableAddVisibility = 0;
        androidx.databinding.ObservableBoolean vmNewFlag = null;
        boolean vmNewFlagGet = false;
        int vmNewFlagVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> vmNote = null;
        java.lang.String vmNoteGet = null;
        int vmNoteVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.realm.DeliveryMenuProductModel>> vmRecommendation = null;
        java.util.List<com.jaldara.cn.common.realm.DeliveryMenuProductModel> vmRecommendationGet = null;
        int vmRecommendationGetSize = 0;
        int vmRecommendationVisibility = 0;
        int vmRecommendationBackgroundColor = 0;
        androidx.databinding.ObservableBoolean vmCanAddProduct = null;
        boolean vmCanAddProductGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmProductPrice = null;
        java.lang.String vmProductPriceGet = null;
        java.lang.String addToOrderPriceText = null;
        java.lang.String personalizePriceText = null;
        java.lang.String actionPillText = null;

        // 0x1fff covers bits 0x1 to 0x1000: the eleven field bits, the view-model bit and the
        // invalidate-all bit. Each inner mask combines one field bit with 0x1800, so a field is
        // re-read when it changed, when the view model was replaced, or on invalidateAll.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.coverImages
                        vmCoverImages = vm.getCoverImages();
                    }
                    // Moves the slot-0 observer to the current coverImages object, or drops it
                    // when vm or the field is null, so later changes reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, vmCoverImages);


                    if (vmCoverImages != null) {
                        // read vm.coverImages.get()
                        vmCoverImagesGet = vmCoverImages.get();
                    }


                    // getFromList returns null for an index outside the list, so an empty cover
                    // list yields a null URL instead of throwing.
                    if (vmCoverImagesGet != null) {
                        // read vm.coverImages.get()[0]
                        vmCoverImages0 = getFromList(vmCoverImagesGet, 0);
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(1, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateRegistration(2, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.description2
                        vmDescription2 = vm.getDescription2();
                    }
                    updateRegistration(3, vmDescription2);


                    if (vmDescription2 != null) {
                        // read vm.description2.get()
                        vmDescription2Get = vmDescription2.get();
                    }
            }
            // The 0x1c10 mask adds the price bit 0x400 to the type bit 0x10, because the pill text
            // built later depends on both.
            if ((dirtyFlags & 0x1c10L) != 0) {

                    if (vm != null) {
                        // read vm.productType
                        vmProductType = vm.getProductType();
                    }
                    updateRegistration(4, vmProductType);


                    if (vmProductType != null) {
                        // read vm.productType.get()
                        vmProductTypeGet = vmProductType.get();
                    }


                    // 6: customizable beverage
                    vmProductTypeInt6 = (vmProductTypeGet) == (6);
                // Records the branch outcome in bits above 0x1000: 0x10000 for type 6, 0x8000
                // otherwise. Later, 0x8000 limits the type-5 test to products that are not type 6.
                if((dirtyFlags & 0x1c10L) != 0) {
                    if(vmProductTypeInt6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // A true disableAdd hides the action pill. With a null vm or field the value stays
            // false and the pill stays visible.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.disableAdd
                        vmDisableAdd = vm.getDisableAdd();
                    }
                    updateRegistration(5, vmDisableAdd);


                    if (vmDisableAdd != null) {
                        // read vm.disableAdd.get()
                        vmDisableAddGet = vmDisableAdd.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmDisableAddGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                        // read vm.disableAdd.get() ? View.GONE : View.VISIBLE
                        vmDisableAddVisibility = ((vmDisableAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null vm or field leaves newFlag false, so the new-flag view is GONE.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.newFlag
                        vmNewFlag = vm.getNewFlag();
                    }
                    updateRegistration(6, vmNewFlag);


                    if (vmNewFlag != null) {
                        // read vm.newFlag.get()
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
                        vmNewFlagVisibility = ((vmNewFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // TextUtils.isEmpty treats null and "" alike, so the ingredient button is hidden when
            // the note is missing or empty.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.note
                        vmNote = vm.getNote();
                    }
                    updateRegistration(7, vmNote);


                    if (vmNote != null) {
                        // read vm.note.get()
                        vmNoteGet = vmNote.get();
                    }


                    // read TextUtils.isEmpty(vm.note.get())
                    boolean vmNoteEmpty = TextUtils.isEmpty(vmNoteGet);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(vmNoteEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                        // read TextUtils.isEmpty(vm.note.get()) ? View.GONE : View.VISIBLE
                        vmNoteVisibility = ((vmNoteEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null vm, field or list leaves the size at 0, which hides the barista and
            // recommendation views and gives layoutContent the white_2 background. One or more
            // items show those views over gray_black_12.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.recommendation
                        vmRecommendation = vm.getRecommendation();
                    }
                    updateRegistration(8, vmRecommendation);


                    if (vmRecommendation != null) {
                        // read vm.recommendation.get()
                        vmRecommendationGet = vmRecommendation.get();
                    }


                    if (vmRecommendationGet != null) {
                        // read vm.recommendation.get().size()
                        vmRecommendationGetSize = vmRecommendationGet.size();
                    }


                    // read vm.recommendation.get().size() > 0
                    boolean vmRecommendationGetSize0 = (vmRecommendationGetSize) > (0);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(vmRecommendationGetSize0) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                        // read vm.recommendation.get().size() > 0 ? R.color.gray_black_12 : R.color.white_2
                        vmRecommendationBackgroundColor = ((vmRecommendationGetSize0) ? (getColorFromResource(layoutContent, R.color.gray_black_12)) : (getColorFromResource(layoutContent, R.color.white_2)));
                        // read vm.recommendation.get().size() > 0 ? View.VISIBLE : View.GONE
                        vmRecommendationVisibility = ((vmRecommendationGetSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null vm or field leaves canAddProduct false, which later disables the pill.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.canAddProduct
                        vmCanAddProduct = vm.getCanAddProduct();
                    }
                    updateRegistration(9, vmCanAddProduct);


                    if (vmCanAddProduct != null) {
                        // read vm.canAddProduct.get()
                        vmCanAddProductGet = vmCanAddProduct.get();
                    }
            }
        }
        // Runs only when the type block ran and the type was not 6, mirroring the short-circuit of
        // the ternary below. For type 6, vmProductTypeInt5 keeps its default false, and the
        // ternary never reads it.
        if ((dirtyFlags & 0x8000L) != 0) {

                // 5: customizable food
                vmProductTypeInt5 = (vmProductTypeGet) == (5);
        }
        // Example: type 5 gives Int6 false, so 0x8000 is set, Int5 becomes true, customizable is
        // true and 0x100000 is set. Type 3 gives both tests false and sets 0x80000.
        if ((dirtyFlags & 0x1c10L) != 0) {

                // read vm.productType.get() == 6 ? true : vm.productType.get() == 5
                vmProductTypeCustomizable = ((vmProductTypeInt6) ? (true) : (vmProductTypeInt5));
            if((dirtyFlags & 0x1c10L) != 0) {
                if(vmProductTypeCustomizable) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        // 0x180000 holds the two customizable branch bits, so the price is read and registered in
        // slot 10 only after the type block has chosen a branch; that happens only when a 0x1c10
        // bit was dirty.
        if ((dirtyFlags & 0x180000L) != 0) {

                if (vm != null) {
                    // read vm.productPrice
                    vmProductPrice = vm.getProductPrice();
                }
                updateRegistration(10, vmProductPrice);


                if (vmProductPrice != null) {
                    // read vm.productPrice.get()
                    vmProductPriceGet = vmProductPrice.get();
                }
            // Only the string for the chosen branch is formatted, with the price as its format
            // argument.
            if ((dirtyFlags & 0x80000L) != 0) {
                // read @string/delivery_product_add_to_order_price
                addToOrderPriceText = mboundView11.getResources().getString(R.string.delivery_product_add_to_order_price, vmProductPriceGet);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // read @string/delivery_product_personalize
                personalizePriceText = mboundView11.getResources().getString(R.string.delivery_product_personalize, vmProductPriceGet);
            }
        }
        // Example: a price change on a type-6 product dirties 0x400; the type block then sets
        // 0x10000 and customizable sets 0x100000, so personalizePriceText is built and chosen
        // while addToOrderPriceText stays null and is not selected.
        if ((dirtyFlags & 0x1c10L) != 0) {

                // customizable products are personalized, others are added to the order directly
                actionPillText = ((vmProductTypeCustomizable) ? (personalizePriceText) : (addToOrderPriceText));
        }

        // Each view write uses the same mask as the read block that produced its value, so a view
        // is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.barista.setVisibility(vmRecommendationVisibility);
            // The color int from getColorFromResource is wrapped in a drawable because
            // setBackground takes a drawable.
            ViewBindingAdapter.setBackground(this.layoutContent, Converters.convertColorToDrawable(vmRecommendationBackgroundColor));
            this.recommendationArea.setVisibility(vmRecommendationVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.description2TextView, vmDescription2Get);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionTextView, vmDescriptionGet);
        }
        // Listeners depend on no field and are set only when the invalidate-all bit is present,
        // that is, after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ingredientButton.setOnClickListener(mCallback125);
            this.mboundView11.setOnClickListener(mCallback127);
            this.mboundView3.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.ingredientButton.setVisibility(vmNoteVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The enabled state follows canAddProduct and is false, meaning disabled, when vm or
            // the field is null.
            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.mboundView11, vmCanAddProductGet);
        }
        // Shares the 0x1c10 mask with the type block, so the pill text is rewritten on a type,
        // price, view-model or full change.
        if ((dirtyFlags & 0x1c10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, actionPillText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView11.setVisibility(vmDisableAddVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, vmTitleGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.newFlag.setVisibility(vmNewFlagVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Receives the first cover image URL, or null when there is no view model, field, list
            // or first element.
            PickupProductActivity.setProductHeaderImageUrlSource(this.roundedImage, vmCoverImages0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given in the constructor: 1 for the ingredient button, 2 for the
        // slot-3 image, 3 for the action pill. Each case reads mVm at click time, so a click while
        // no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryProductViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.showIngredient();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryProductViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.productType != null
                boolean vmProductTypeJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryProductViewModel vm = mVm;
                // vm.productType.get()
                int vmProductTypeGet = 0;
                // vm.productType.get() == 6
                boolean vmProductTypeInt6 = false;
                // vm.productType.get() == 5
                boolean vmProductTypeInt5 = false;
                // vm.productType
                androidx.databinding.ObservableInt vmProductType = null;


                vmJavaLangObjectNull = (vm) != (null);
                // Type 6 or 5 personalizes the product and any other type adds it to the order,
                // both with vm.getFromListPosition(). This mirrors the text choice in
                // executeBindings, so the pill's action matches its label. A null productType
                // field skips both calls.
                if (vmJavaLangObjectNull) {


                    // read vm.productType
                    vmProductType = vm.getProductType();
                    // read vm.productType != null
                    vmProductTypeJavaLangObjectNull = (vmProductType) != (null);


                    if (vmProductTypeJavaLangObjectNull) {


                        // read vm.productType.get()
                        vmProductTypeGet = vmProductType.get();


                        // read vm.productType.get() == 6
                        vmProductTypeInt6 = (vmProductTypeGet) == (6);
                        // The type is read at click time rather than taken from the last binding
                        // pass, so it reflects a change that may not be drawn yet.
                        if (vmProductTypeInt6) {
                            vm.personalizeProduct(vm.getFromListPosition());
                        }
                        else {
                            // read vm.productType.get() == 5
                            vmProductTypeInt5 = (vmProductTypeGet) == (5);
                            if (vmProductTypeInt5) {
                                vm.personalizeProduct(vm.getFromListPosition());
                            }
                            else {
                                vm.addProductToOrder(vm.getFromListPosition());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
