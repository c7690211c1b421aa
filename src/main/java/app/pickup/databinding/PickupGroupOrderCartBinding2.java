/*
 * Binds a group-order entry card to a PickupGroupOrderCartViewModel whose five LiveData properties
 * supply a flag for setEnabled, a title, a description, an image URL and button text. Setting the
 * view model marks bit 0x20. Each LiveData is registered under a local field id from 0 to 4, and
 * its change callback marks the matching bit from 0x1 to 0x10. executeBindings copies and clears
 * the bits and re-reads only the LiveData whose own bit, the view-model bit or the invalidate-all
 * bit 0x40 is set. It then re-registers each LiveData it read and updates only the affected views.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

import app.di.BR;

public class PickupGroupOrderCartBinding2 extends PickupGroupOrderCartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Nothing is included or found by id alone, so mapBindings fills the five slots from the
        // bound views only.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Maps the inflated tree into five slots and passes them to the array constructor.
     */
    public PickupGroupOrderCartBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Slot 0 is the root CardView, and slots 1 to 4 go to the superclass in the order it declares.
     * The 5 passed on is the number of observed LiveData fields, matching the ids handled in
     * onFieldChange.
     */
    public PickupGroupOrderCartBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.priceText.setTag(null);
        this.icon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.itemCountText.setTag(null);
        this.checkoutText.setTag(null);
        setRootTag(root);
        // invalidate target to trigger callback
        invalidateAll();
    }

    /**
     * Resets pending work to 0x40, which every mask in executeBindings includes. The next pass
     * therefore re-reads all five LiveData values and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; other ids return false and leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupGroupOrderCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask, so a new view model makes the next pass fetch and
     * re-register all five LiveData objects. With null, each registration is made with null, the
     * texts become null, priceText is disabled and loadImage gets a null URL.
     */
    @Override
    public void setViewModel(@Nullable PickupGroupOrderCartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids follow the registration order in executeBindings: 0 is reloadRequired, 1 the
     * title, 2 the description, 3 the picture and 4 the button text.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIconUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers works the same way. A whole-value change (BR._all) sets the
     * handler's own bit and returns true, and any other field id returns false. Bit 0x1 drives
     * priceText's enabled state.
     */
    public final boolean onChangeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReloadRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives checkoutText.
     */
    public final boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupOrderTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which drives itemCountText.
     */
    public final boolean onChangeDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupOrderDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reloads the icon.
     */
    public final boolean onChangeIconUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupOrderPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which rewrites priceText's text.
     */
    public final boolean onChangeButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelGroupOrderButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock lets changes that arrive during the view
        // updates schedule a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReloadRequired = null;
        java.lang.String viewModelGroupOrderButtonText = null;
        PickupGroupOrderCartViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReloadRequired = false;
        java.lang.String viewModelGroupOrderPic = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupOrderDescription = null;
        java.lang.String viewModelGroupOrderTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupOrderTitle1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupOrderPic1 = null;
        java.lang.Boolean viewModelReloadRequired1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGroupOrderButtonText1 = null;
        java.lang.String viewModelGroupOrderDescription1 = null;

        // 0x7f is the union of all seven bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is reloadRequired (0x1) plus the view model (0x20) plus invalidate all
            // (0x40). A LiveData change alone re-reads only its own value. For example, a title
            // change sets only 0x2, so only the 0x62 block and the checkoutText update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadRequired
                        viewModelReloadRequired = viewModel.getReloadRequired();
                    }
                    // Registration runs even when the LiveData is null. This keeps the observer
                    // for id 0 pointed at the current object, so its later changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelReloadRequired);


                    // A LiveData with no value yet gives null here, and safeUnbox then turns a
                    // null Boolean into false.
                    if (viewModelReloadRequired != null) {
                        // read viewModel.reloadRequired.getValue()
                        viewModelReloadRequired1 = viewModelReloadRequired.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reloadRequired.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReloadRequired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReloadRequired1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupOrderTitle
                        viewModelGroupOrderTitle1 = viewModel.getGroupOrderTitle();
                    }
                    updateLiveDataRegistration(1, viewModelGroupOrderTitle1);


                    if (viewModelGroupOrderTitle1 != null) {
                        // read viewModel.groupOrderTitle.getValue()
                        viewModelGroupOrderTitle = viewModelGroupOrderTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupOrderDescription
                        viewModelGroupOrderDescription = viewModel.getGroupOrderDescription();
                    }
                    updateLiveDataRegistration(2, viewModelGroupOrderDescription);


                    if (viewModelGroupOrderDescription != null) {
                        // read viewModel.groupOrderDescription.getValue()
                        viewModelGroupOrderDescription1 = viewModelGroupOrderDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupOrderPic
                        viewModelGroupOrderPic1 = viewModel.getGroupOrderPic();
                    }
                    // The URL stays null when the view model or its LiveData is missing or unset,
                    // and it is passed on as is.
                    updateLiveDataRegistration(3, viewModelGroupOrderPic1);


                    if (viewModelGroupOrderPic1 != null) {
                        // read viewModel.groupOrderPic.getValue()
                        viewModelGroupOrderPic = viewModelGroupOrderPic1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupOrderButtonText
                        viewModelGroupOrderButtonText1 = viewModel.getGroupOrderButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelGroupOrderButtonText1);


                    if (viewModelGroupOrderButtonText1 != null) {
                        // read viewModel.groupOrderButtonText.getValue()
                        viewModelGroupOrderButtonText = viewModelGroupOrderButtonText1.getValue();
                    }
            }
        }
        // priceText's enabled state follows reloadRequired; an unset or null value disables it.
        if ((dirtyFlags & 0x61L) != 0) {
            this.priceText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelReloadRequired);
        }
        // Each view is written only when its own bit, 0x20 or 0x40 is set, so a change to one
        // LiveData touches one view.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelGroupOrderButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The same drawable is resolved twice through the icon's context and passed as both
            // drawable arguments of loadImage, on every pass that updates the icon.
            app.ui.text.ImageLoadingKt.loadImage(this.icon, viewModelGroupOrderPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.jaldara.cn.mop.R.drawable.ic_pickup_group_order_enter_foreground), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), com.jaldara.cn.mop.R.drawable.ic_pickup_group_order_enter_foreground));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, viewModelGroupOrderDescription1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutText, viewModelGroupOrderTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reloadRequired
        flag 1 (0x2L): viewModel.groupOrderTitle
        flag 2 (0x4L): viewModel.groupOrderDescription
        flag 3 (0x8L): viewModel.groupOrderPic
        flag 4 (0x10L): viewModel.groupOrderButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
