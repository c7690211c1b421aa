/*
 * Binds the cart page to a ProductPoolViewModel. setDataModel stores the model and sets bit 0x80.
 * executeBindings then reads six LiveData values from the model and registers each one under a
 * numbered slot with updateLiveDataRegistration; later value changes reach onFieldChange, which
 * marks that slot's bit and leads to a rebind. The page also owns an included child binding;
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. Bit
 * 0x100 comes only from invalidateAll and is in every mask, so a full invalidation recomputes all
 * views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.pickup.menu.viewmodel.ProductPoolViewModel;
import app.pay.view.ViewVisibilityUtils;

import com.jaldara.cn.common.model.CouponsEntity;
import com.jaldara.cn.drarovan.R;

/**
 * The superclass holds the page views and the child binding. This class adds contentLayout3 from
 * slot 0 and locationText from slot 3.
 */
public class CartPageBinding extends OrderingMultipleProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_multiple_product_cart. mapBindings puts that layout's
        // binding in slot 8, where the constructor casts it to OrderItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_multiple_product_cart"},
            new int[] {8},
            new int[] {R.layout.layout_multiple_product_cart});
        // Slots 7 and 9 to 21 hold views that have ids but no expressions. They are only passed to
        // the superclass and are never tag-cleared or bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 7);
        sViewsWithIds.put(R.id.topContainer, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivMore, 11);
        sViewsWithIds.put(R.id.ivLocationIcon, 12);
        sViewsWithIds.put(R.id.tvLocationDescription, 13);
        sViewsWithIds.put(R.id.addressContainer, 14);
        sViewsWithIds.put(R.id.ivArrow, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.cartFragmentContainer, 17);
        sViewsWithIds.put(R.id.ivEmptyState, 18);
        sViewsWithIds.put(R.id.tvEmptyTitle, 19);
        sViewsWithIds.put(R.id.tvEmptySubTitle, 20);
        sViewsWithIds.put(R.id.backButton, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationText;

    public CartPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 to 21, including the included binding in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public CartPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local slots, matching ids 0 to 6 in onFieldChange. Each
        // cast picks its slot by index, so the order must follow the superclass parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[17]
            , (OrderItemBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Only the views that receive values in executeBindings have their tags cleared.
        this.contentLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.contentLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout3.setTag(null);
        this.locationText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.locationText.setTag(null);
        this.progressBar.setTag(null);
        this.labelView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so a full refresh also rewrites the included layout.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the page, even when the page's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dataModel is accepted. Other ids return false, and a value of another type
        // throws ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((app.pickup.menu.viewmodel.ProductPoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter holds the view model despite its name. Bit 0x80 is in every LiveData mask, so
     * a new model makes each block re-read its values and re-register its slot against the new
     * model's LiveData.
     */
    @Override
    public void setDataModel(@Nullable app.pickup.menu.viewmodel.ProductPoolViewModel toolbarBinding) {
        this.mDataModel = toolbarBinding;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so the LiveData it observes follows the page's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. 0 is title text, 1 is
        // quantity text, 3 is isLoading, 4 is progress, 5 is loading and 6 is coupon. Slot 2 is
        // cast to OrderItemBinding. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeProductCart((OrderItemBinding) object, fieldId);
            case 3 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeShowEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeCouponVisible((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeCoupon((MutableLiveData<CouponsEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its slot's bit only when fieldId is BR._all and returns true so a rebind
     * follows. Any other fieldId returns false and marks nothing.
     */
    public final boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProductCart(OrderItemBinding ProductCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowEmpty(MutableLiveData<Boolean> ShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCouponVisible(LiveData<Boolean> CouponVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCoupon(MutableLiveData<CouponsEntity> Coupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local holds the view model and shadows the field of the same name.
        // this.toolbarBinding further down is the child binding.
        ProductPoolViewModel toolbarBinding = this.mDataModel;
        String dataModelTitleGetValue = null;
        String dataModelSubtitleGetValue = null;
        boolean dataModelSubtitleNotNull = false;
        boolean dataModelIsLoadingGetValue = false;
        LiveData<Boolean> dataModelShowEmpty = null;
        Boolean dataModelShowEmptyGetValue = null;
        boolean dataModelShowEmptyUnboxed = false;
        boolean dataModelCouponVisibleGetValue = false;
        boolean notCouponVisible = false;
        String dataModelCouponGetValueGetTitle = null;
        boolean dataModelSubtitleNotEmpty = false;
        boolean notShowEmpty = false;

        // 0x1fb covers every bit except 0x4, the child-binding slot, which none of the values read
        // here depend on.
        if ((dirtyFlags & 0x1fbL) != 0) {
            // Mask 0x181 means the title slot changed, the model changed, or a full refresh was
            // requested. Registration runs even when the LiveData is null, so slot 0 always tracks
            // the current model's LiveData, or nothing when there is no model.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> dataModelTitle = null;
                if (toolbarBinding != null) {
                    // read dataModel.getTitle()
                    dataModelTitle = toolbarBinding.getTitleText();
                }
                updateLiveDataRegistration(0, dataModelTitle);
                if (dataModelTitle != null) {
                    // read dataModel.getTitle().getValue()
                    dataModelTitleGetValue = dataModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> dataModelSubtitle = null;
                if (toolbarBinding != null) {
                    // read dataModel.getSubtitle()
                    dataModelSubtitle = toolbarBinding.getQuantityText();
                }
                // Slot 1 is re-registered before reading, so a later change to the quantity text
                // triggers bit 0x2.
                updateLiveDataRegistration(1, dataModelSubtitle);
                if (dataModelSubtitle != null) {
                    // read dataModel.getSubtitle().getValue()
                    dataModelSubtitleGetValue = dataModelSubtitle.getValue();
                }
                // read dataModel.getSubtitle().getValue() != null
                dataModelSubtitleNotNull = dataModelSubtitleGetValue != null;
                // 0x400 marks a non-null subtitle and gates the isEmpty check further down.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (dataModelSubtitleNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> dataModelIsLoading = null;
                if (toolbarBinding != null) {
                    // read dataModel.isLoading()
                    dataModelIsLoading = toolbarBinding.isLoading();
                }
                // Slot 3 is registered. safeUnbox on the next line turns a missing LiveData or a
                // null value into false, which hides progressBar.
                updateLiveDataRegistration(3, dataModelIsLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.isLoading().getValue())
                dataModelIsLoadingGetValue = ViewDataBinding.safeUnbox(dataModelIsLoading != null ? dataModelIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (toolbarBinding != null) {
                    // read dataModel.getShowEmpty()
                    dataModelShowEmpty = toolbarBinding.getProgressLiveData();
                }
                // Slot 4 is registered here whenever its own bit, the model or a full refresh is
                // dirty.
                updateLiveDataRegistration(4, dataModelShowEmpty);
                if (dataModelShowEmpty != null) {
                    // read dataModel.getShowEmpty().getValue()
                    dataModelShowEmptyGetValue = dataModelShowEmpty.getValue();
                }
                dataModelShowEmptyUnboxed = ViewDataBinding.safeUnbox(dataModelShowEmptyGetValue);
            }
            // Mask 0x1b0 includes the showEmpty bit 0x10, because contentLayout's visibility
            // depends on both values.
            if ((dirtyFlags & 0x1b0L) != 0) {
                LiveData<Boolean> dataModelCouponVisible = null;
                if (toolbarBinding != null) {
                    // read dataModel.getCouponVisible()
                    dataModelCouponVisible = toolbarBinding.getLoadingLiveData();
                }
                updateLiveDataRegistration(5, dataModelCouponVisible);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getCouponVisible().getValue())
                dataModelCouponVisibleGetValue = ViewDataBinding.safeUnbox(dataModelCouponVisible != null ? dataModelCouponVisible.getValue() : null);
                // 0x1000 records a true coupon-visible value and triggers the showEmpty re-read
                // further down.
                if ((dirtyFlags & 0x1b0L) != 0) {
                    if (dataModelCouponVisibleGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Mask 0x1a0 leaves out 0x10, so infoLayout is recomputed only when the
                // coupon-visible value, the model or a full refresh changes.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getCouponVisible().getValue()))
                    notCouponVisible = ViewDataBinding.safeUnbox(!dataModelCouponVisibleGetValue);
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<CouponsEntity> dataModelCoupon = null;
                if (toolbarBinding != null) {
                    // read dataModel.getCoupon()
                    dataModelCoupon = toolbarBinding.getCouponEntityLiveData();
                }
                // Slot 6 is registered, so a new coupon value sets bit 0x40 and refreshes
                // countView.
                updateLiveDataRegistration(6, dataModelCoupon);
                CouponsEntity dataModelCouponGetValue = null;
                if (dataModelCoupon != null) {
                    // read dataModel.getCoupon().getValue()
                    dataModelCouponGetValue = dataModelCoupon.getValue();
                }
                // The coupon title stays null when the model, the LiveData or its value is null,
                // and countView then receives null.
                if (dataModelCouponGetValue != null) {
                    // read dataModel.getCoupon().getValue().getTitle()
                    dataModelCouponGetValueGetTitle = dataModelCouponGetValue.getTitle();
                }
            }
        }
        // Only non-null subtitles reach this point. Example: "" gives false, and "abc" gives true.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !(dataModel.getSubtitle().getValue().isEmpty())
            dataModelSubtitleNotEmpty = !(dataModelSubtitleGetValue != null ? dataModelSubtitleGetValue.isEmpty() : false);
        }
        // When coupon-visible is true, showEmpty is read again and slot 4 is re-registered. The
        // 0x190 block does not run when only bit 0x20 changed, yet notShowEmpty is still needed
        // for contentLayout.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (toolbarBinding != null) {
                // read dataModel.getShowEmpty()
                dataModelShowEmpty = toolbarBinding.getProgressLiveData();
            }
            updateLiveDataRegistration(4, dataModelShowEmpty);
            if (dataModelShowEmpty != null) {
                // read dataModel.getShowEmpty().getValue()
                dataModelShowEmptyGetValue = dataModelShowEmpty.getValue();
            }
            dataModelShowEmptyUnboxed = ViewDataBinding.safeUnbox(dataModelShowEmptyGetValue);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(dataModel.getShowEmpty().getValue()))
            notShowEmpty = !dataModelShowEmptyUnboxed;
        }
        // subtitle != null ? !subtitle.isEmpty() : false
        boolean locationTextVisible = ((dirtyFlags & 0x182L) != 0) ? (dataModelSubtitleNotNull ? dataModelSubtitleNotEmpty : false) : false;
        // couponVisible ? !showEmpty : false
        boolean contentLayoutVisible = ((dirtyFlags & 0x1b0L) != 0) ? (dataModelCouponVisibleGetValue ? notShowEmpty : false) : false;
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // The model is passed to the child only when the model changes or on a full refresh.
            this.toolbarBinding.setItem(toolbarBinding);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            // Example: couponVisible true with showEmpty false shows contentLayout. showEmpty
            // true, or couponVisible false, hides it.
            ViewExtensionsKt.setViewVisible(this.contentLayout, contentLayoutVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // infoLayout shows exactly when coupon-visible is false, including when there is no
            // model or no value.
            ViewExtensionsKt.setViewVisible(this.infoLayout, notCouponVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ViewVisibilityUtils.setShown(this.divider, dataModelShowEmptyUnboxed);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, dataModelSubtitleGetValue);
            // Example: a null or "" subtitle hides locationText, and any other text shows it.
            ViewExtensionsKt.setViewVisible(this.locationText, locationTextVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionsKt.setViewVisible(this.progressBar, dataModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // labelView shows the model's title text, or null when there is no model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, dataModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, dataModelCouponGetValueGetTitle);
        }
        // Runs the child's pending bindings in this same pass, after setItem above, so the child
        // shows the new model without waiting for its own rebind.
        executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding.getTitleText()
        flag 1 (0x2L): toolbarBinding.getQuantityText()
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): toolbarBinding.isLoading()
        flag 4 (0x10L): toolbarBinding.getProgressLiveData()
        flag 5 (0x20L): toolbarBinding.getLoadingLiveData()
        flag 6 (0x40L): toolbarBinding.getCouponEntityLiveData()
        flag 7 (0x80L): toolbarBinding
        flag 8 (0x100L): null
        flag 9 (0x200L): toolbarBinding.getQuantityText().getValue() != null is false
        flag 10 (0x400L): toolbarBinding.getQuantityText().getValue() != null is true
        flag 11 (0x800L): safeUnbox(toolbarBinding.getLoadingLiveData().getValue()) is false
        flag 12 (0x1000L): safeUnbox(toolbarBinding.getLoadingLiveData().getValue()) is true
    flag mapping end*/
}
