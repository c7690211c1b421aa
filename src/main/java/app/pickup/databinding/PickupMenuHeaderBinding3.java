/*
 * Binds a menu header: a close-icon image fed by a LiveData theme from the view model, plus an
 * included header layout that receives the same view model. Four dirty bits drive it: 0x1 include
 * changed, 0x2 theme LiveData changed, 0x4 view model set and 0x8 full rebind. executeBindings
 * re-registers the LiveData, rebinds the image, forwards the view model and then flushes the
 * include. Pending checks, invalidation and the lifecycle owner are all forwarded to the include,
 * so parent and child stay in step.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.mop.menu.vm.PickupMenuHeaderViewModel;
import com.jaldara.cn.services.startup.ThemeEntity;

import app.di.BR;
import app.mop.tracking.ThemeBindingsKtKt;

public class PickupMenuHeaderBinding3 extends PickupMenuHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The root (index 0) includes the header layout into slot 2 of 3; with no id map, the
        // image view is found by its binding tag in slot 1.
        includedLayouts.setIncludes(0, new String[]{"mop_layout_menu_header"}, new int[]{2}, new int[]{com.jaldara.cn.mop.R.layout.mop_layout_menu_header});
        sparseViewIds = null;
    }

    public PickupMenuHeaderBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    public PickupMenuHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the included header binding and id 1 is the theme
        // LiveData registered in executeBindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (AppCompatImageView) bindings[1],
                (MenuHeaderBinding) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8;
        }
        // The include is invalidated as well, so one full pass refreshes both levels.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((MenuHeaderBinding) object, fieldId);
            case 1:
                return onChangeThemeData((LiveData<ThemeEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderBinding(MenuHeaderBinding object, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id returns false. No mask
        // in executeBindings tests 0x1, so it only schedules a pass, and that pass ends by
        // flushing the include.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThemeData(LiveData<ThemeEntity> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered in this binding or in the include is observed only while a lifecycle
        // owner is set, so the owner must reach both.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupMenuHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupMenuHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickupMenuHeaderViewModel viewModel = this.viewModel;

        ThemeEntity imageData = null;

        // Mask 0xE covers 0x2, 0x4 and 0x8, so the LiveData is re-fetched and re-registered when
        // its value, the view model or everything changes. With a null view model, null is
        // registered, which drops the old observer, and the image is bound with null.
        if ((dirtyFlags & 0xEL) != 0) {
            LiveData<ThemeEntity> themeData = null;
            if (viewModel != null) {
                themeData = viewModel.getCloseIconTheme();
            }
            updateLiveDataRegistration(1, themeData);
            if (themeData != null) {
                imageData = themeData.getValue();
            }
        }
        if ((dirtyFlags & 0xEL) != 0) {
            ThemeBindingsKtKt.bindImage(this.imageView, imageData);
        }
        // Mask 0xC: only a new view model or a full rebind re-sends the view model to the include;
        // a theme change alone does not.
        if ((dirtyFlags & 0xCL) != 0) {
            this.headerBinding.setMenuHeader(viewModel);
        }
        // Runs on every pass, so pending work inside the include is executed within this pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x8, and it is accessed only
     * under the instance lock.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

}
