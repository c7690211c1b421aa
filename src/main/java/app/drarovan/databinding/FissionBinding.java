/*
 * Drives a dialog from a FissionViewModel whose four LiveData values set two image sources and two
 * visibility flags. Setting the view model marks bit 0x10. executeBindings then reads each
 * LiveData, registers an observer on it in its own slot, and applies its current value. Later
 * emissions come back through onFieldChange, set that slot's bit (0x1 to 0x8), and rebind only the
 * views fed by that LiveData.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

import app.di.BR;

public class FissionBinding extends FissionDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // There are no includes. The container and close views have ids but no expressions, so
        // they are found by id and stored in slots 3 and 4.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fissionContainer, 3);
        viewIdMap.put(R.id.ivClose, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the four LiveData slots that executeBindings registers with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        this.icon.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x20, which every section mask below includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every section mask, so a new view model makes all four LiveData reads
            // and registrations run again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to title, subtitle, primary flag and secondary flag, matching the slot
        // numbers used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPrimaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSecondaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets bit 0x1 and returns true so that a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrimaryFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondaryFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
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
        com.jaldara.cn.drarovan.payment.viewmodel.FissionViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelPrimaryFlagGetValue = false;
        boolean viewModelSecondaryFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrimaryFlag = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondaryFlag = null;

        // Bits are 0x1 title, 0x2 subtitle, 0x4 primary flag, 0x8 secondary flag, 0x10 view model
        // and 0x20 full rebind; 0x3f means any of them.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each section runs for its own bit plus 0x30, for example 0x31 for the title. A title
            // emission alone gives 0x1, so only this section runs and only the icon image is
            // reloaded below.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Registering the current LiveData, or null when the view model is absent,
                        // replaces whatever slot 0 observed before, so a replaced view model stops
                        // feeding this binding. LiveData changes reach the binding only once a
                        // lifecycle owner is set on it.
                        updateLiveDataRegistration(0, viewModelTitle);


                        // A null LiveData or a null value leaves the title string null.
                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // Slot 1 is filled from getRemainingTime, and its value is later used as
                        // an image source for shareButton.
                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getRemainingTime();
                        }
                        updateLiveDataRegistration(1, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.getValue()
                            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryFlag
                            viewModelPrimaryFlag = viewModel.getProgressVisible();
                        }
                        updateLiveDataRegistration(2, viewModelPrimaryFlag);


                        // safeUnbox turns a missing Boolean into false, so a LiveData without a
                        // value passes false to setVisible for the icon.
                        if (viewModelPrimaryFlag != null) {
                            // read viewModel.primaryFlag.getValue()
                            viewModelPrimaryFlagGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryFlag.getValue());
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondaryFlag
                            viewModelSecondaryFlag = viewModel.getTimerEnabled();
                        }
                        // Slot 3 observes getTimerEnabled, whose value drives the visibility of
                        // shareButton.
                        updateLiveDataRegistration(3, viewModelSecondaryFlag);


                        if (viewModelSecondaryFlag != null) {
                            // read viewModel.secondaryFlag.getValue()
                            viewModelSecondaryFlagGetValue = ViewDataBinding.safeUnbox(viewModelSecondaryFlag.getValue());
                        }
            }
        }
        // Each view write is guarded by the same mask as the section that produced its value, so
        // views tied to unchanged LiveData are not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            app.ui.text.ImageLoadingKt.loadImage(this.icon, viewModelTitleGetValue, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.icon, viewModelPrimaryFlagGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            app.util2.ViewUtilsKt.setVisible(this.shareButton, viewModelSecondaryFlagGetValue);
        }
        // shareButton gets its visibility from slot 3 and its image from slot 1, in two separately
        // guarded writes.
        if ((dirtyFlags & 0x32L) != 0) {
            app.ui.text.ImageLoadingKt.loadImage(this.shareButton, viewModelSubtitleGetValue, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
