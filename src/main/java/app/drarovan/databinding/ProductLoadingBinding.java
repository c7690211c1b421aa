/*
 * Keeps a combo-menu layout in step with a BaseSrKitViewModel through six LiveData values and two
 * plain colours. The layout has an image, a list, four texts and an included loading overlay.
 * Pending work is kept as bits in dirtyFlags: each LiveData has one bit (1 to 32), the view model
 * has 64, and a full rebind has 128. Change callbacks and setters only set bits. executeBindings
 * then reads and clears the bits, re-registers the LiveData it needs, and writes only the views
 * whose bits are set. The overlay binding follows this one's invalidation, lifecycle owner and
 * bind pass.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BR;
import drarovan.combo.vm.BaseSrKitViewModel;
import app.ui.text.ImageLoadingKt;
import app.pay.view.ViewVisibilityUtils;
import com.jaldara.cn.drarovan.R;

import androidx.lifecycle.MutableLiveData;

public class ProductLoadingBinding extends BaseOptionalComboMenuBinding  {

    /**
     * One include, at root index 0: a layout_loading include whose binding lands in slot 7 of the
     * eight-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts viewsWithIds;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        viewsWithIds = new ViewDataBinding.IncludedLayouts(8);
        viewsWithIds.setIncludes(0, new String[] {"layout_loading"}, new int[] {7}, new int[] {R.layout.layout_loading});
        // Null: no view is looked up by id alone.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to exactly 128,
     * which every mask in executeBindings contains, so the first pass writes all views.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;

    @Nullable
    public final ProgressOverlayBinding mboundView7;

    public ProductLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, viewsWithIds, sViewsWithIds));
    }

    public ProductLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six local fields, ids 0 to 5, match the LiveData slots registered in executeBindings and
        // dispatched in onFieldChange. Slots 1 to 6 are the views the base class keeps.
        super(bindingComponent, view, 6, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ProgressOverlayBinding) bindings[7];
        // Makes this binding the overlay's container, so the overlay's rebind requests go through
        // this one.
        setContainedBinding(this.mboundView7);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Forces the first full bind. It comes last because invalidateAll also touches
        // mboundView7, which must already be set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 128 alone enables every block in executeBindings, so
            // earlier bits need not be kept. The overlay is invalidated as well.
            dirtyFlags = 128;
        }
        this.mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Each id must equal the first argument of updateLiveDataRegistration: 0 header, 1
        // loading, 2 proceed flag, 3 subtitle, 4 text colour, 5 footer text. Id 5 is handled by
        // onChangeTitle, so go by the bit each handler sets.
        switch (i) {
            case 0:
                return onChangeLabel((MutableLiveData) obj, i2);
            case 1:
                return onChangeLoading((MutableLiveData) obj, i2);
            case 2:
                return onChangeEnabled((MutableLiveData) obj, i2);
            case 3:
                return onChangeSubtitle((MutableLiveData) obj, i2);
            case 4:
                return onChangeColor((MutableLiveData) obj, i2);
            case 5:
                return onChangeTitle((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(MutableLiveData<String> data, int i) {
        // Only BR._all, the id a LiveData value change reports, marks the field. Returning true
        // makes the base class schedule a rebind. Bit 32 drives the footer image load.
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives the overlay's visibility.
     */
    public final boolean onChangeLoading(MutableLiveData<Boolean> data, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 drives titleText's enabled state.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> data, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 drives footerText's text.
     */
    public final boolean onChangeSubtitle(MutableLiveData<String> data, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 recolours subtitleText and footerText.
     */
    public final boolean onChangeColor(MutableLiveData<Integer> data, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 drives subtitleText's text.
     */
    public final boolean onChangeLabel(MutableLiveData<String> data, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The overlay gets the same owner, so its LiveData is observed under the same lifecycle.
        // LiveData bindings only update while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the viewModel variable is accepted. Returning false tells the caller this layout
        // has no such variable.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((BaseSrKitViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseSrKitViewModel viewModel) {
        // The field is stored before the bit, so the pass requested below reads the new model. Bit
        // 64 is in every LiveData mask, so a new model re-registers all six LiveData, and a null
        // model unregisters them.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseSrKitViewModel viewModel = this.viewModel;
        String headerText;
        boolean loading;
        int greenColor;
        int whiteColor;
        boolean canProceed;
        String subtitleText;
        int textColor;
        String footerText;
        // Mask 255 covers all eight bits. If none is set, every value keeps its default and only
        // the overlay flush at the end runs.
        if ((255 & dirty) != 0) {
            // Example: the header LiveData posts a value, onChangeLabel sets bit 1, and dirty is
            // 1. Then 1 & 193 is non-zero, so the header is re-read here, while masks 194, 192,
            // 196, 200, 208 and 224 all give 0, so only subtitleText's text is written.
            if ((dirty & 193) != 0) {
                LiveData<String> title = viewModel != null ? viewModel.getHeaderText() : null;
                updateLiveDataRegistration(0, title);
                headerText = title != null ? (String) title.getValue() : null;
            } else {
                headerText = null;
            }
            if ((dirty & 194) != 0) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean into false, so having no model or no value yet
                // counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }
            // The colours come from plain getters, not LiveData, so they refresh only with a new
            // model or a full rebind. With no model, both are 0.
            if ((dirty & 192) != 0) {
                if (viewModel != null) {
                    greenColor = viewModel.getGreenColor();
                    whiteColor = viewModel.getWhiteColor();
                } else {
                    greenColor = 0;
                    whiteColor = 0;
                }
            } else {
                greenColor = 0;
                whiteColor = 0;
            }
            if ((dirty & 196) != 0) {
                LiveData<Boolean> canProceedData = viewModel != null ? viewModel.getCanProceed() : null;
                updateLiveDataRegistration(2, canProceedData);
                canProceed = ViewDataBinding.safeUnbox(canProceedData != null ? (Boolean) canProceedData.getValue() : null);
            } else {
                canProceed = false;
            }
            if ((dirty & 200) != 0) {
                LiveData<String> subtitle = viewModel != null ? viewModel.getSubtitleText() : null;
                updateLiveDataRegistration(3, subtitle);
                subtitleText = subtitle != null ? (String) subtitle.getValue() : null;
            } else {
                subtitleText = null;
            }
            if ((dirty & 208) != 0) {
                LiveData<Integer> textColorData = viewModel != null ? viewModel.getTextColor() : null;
                updateLiveDataRegistration(4, textColorData);
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            } else {
                textColor = 0;
            }
            if ((dirty & 224) != 0) {
                LiveData<String> footer = viewModel != null ? viewModel.getFooterText() : null;
                updateLiveDataRegistration(5, footer);
                footerText = footer != null ? (String) footer.getValue() : null;
            } else {
                footerText = null;
            }
        } else {
            headerText = null;
            footerText = null;
            subtitleText = null;
            loading = false;
            textColor = 0;
            canProceed = false;
            greenColor = 0;
            whiteColor = 0;
        }
        // Only bit 128 runs this. A new view model (bit 64) skips the placeholder and goes
        // straight to the load below.
        if ((dirty & 128) != 0) {
            // Runs only on a full rebind, before the load below, so the footer image is the last
            // request made on the icon and replaces this placeholder.
            ViewVisibilityUtils.setImageUrl(this.icon, null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.bg_optional_combo_menu));
        }
        if ((dirty & 224) != 0) {
            // Loads from footerText into the icon whenever bit 32, 64 or 128 is set.
            ImageLoadingKt.loadImage(this.icon, footerText, null, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.bg_optional_combo_menu));
        }
        if ((dirty & 194) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.mboundView7.getRoot(), loading);
        }
        if ((dirty & 192) != 0) {
            app.util2.ViewUtilsKt.setGradientBackground(this.recyclerView, whiteColor, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0);
            app.util2.ViewUtilsKt.setGradientBackground(this.actionText, 0, 0, 0, 0, 1, greenColor, 21, 0, 0, 0, 0);
        }
        if ((dirty & 196) != 0) {
            this.titleText.setEnabled(canProceed);
        }
        // The header LiveData's value is written to subtitleText.
        if ((dirty & 193) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, headerText);
        }
        if ((dirty & 208) != 0) {
            this.subtitleText.setTextColor(textColor);
            this.footerText.setTextColor(textColor);
        }
        // The subtitle LiveData's value is written to footerText.
        if ((dirty & 200) != 0) {
            TextViewBindingAdapter.setText(this.footerText, subtitleText);
        }
        // Flushes the overlay's own pending bindings in every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView7);
    }
}
