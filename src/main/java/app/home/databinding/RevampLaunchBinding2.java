/*
 * Binds a launch screen's skip button to a RevampLaunchViewModel through two LiveData values, one
 * for the button text and one for whether it shows. Changes enter through setViewModel,
 * invalidateAll, or onFieldChange when an observed LiveData reports; each sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then copies and clears the
 * flags and, per bit mask, re-registers the LiveData observers in slots 0 and 1, reads their
 * current values, and updates only the affected properties. The slot numbers used in onFieldChange
 * must match those passed to updateLiveDataRegistration.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.di.BR;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.revamp.launch.RevampLaunchViewModel;

public class RevampLaunchBinding2 extends RevampLaunchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nav host container is found by id and goes into slot 2; the skip view comes from
        // slot 1 and the root from slot 0.
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
    }

    public RevampLaunchBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has 3 slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, RevampLaunchBinding2.sIncludes, RevampLaunchBinding2.sViewsWithIds));
    }

    public RevampLaunchBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 2 reserves the two LiveData observer slots used below.
        super(bindingComponent, root, 2, (FragmentContainerView)bindings[2], (TextView)bindings[1]);
        // All bits are set until invalidateAll below replaces them with bit 3.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.skipView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 holds the skip-text LiveData and slot 1 the visibility LiveData, matching the ids
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0: {
                return this.onChangeModelText((LiveData<String>)object, fieldId);
            }
            case 1: {
                return this.onChangeModelVisible((LiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object userVariable) {
        boolean variableSet = true;
        // Only the view-model variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            this.setViewModel((RevampLaunchViewModel)userVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final RevampLaunchViewModel viewModel) {
        // The field is stored before bit 2 is set, so the rebind reads the new view model and
        // re-registers both of its LiveData values.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 passes both the 0xD and 0xE masks, so a full rebind refreshes both text and
            // visibility.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public final boolean onChangeModelText(final LiveData<String> modelText, final int fieldId) {
        // Only BR._all marks the field dirty. Any other field id leaves the flags
        // unchanged.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Uses the same BR._all rule as onChangeModelText, but for the visibility slot and bit 1.
     */
    public final boolean onChangeModelVisible(final LiveData<Boolean> modelVisible, final int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RevampLaunchViewModel viewModel = this.viewModel;
        String skipButtonText = null;
        int visibility = 0;
        // bit 0: text live data, bit 1: visibility live data, bit 2: view model, bit 3: full rebind
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD covers bits 0, 2 and 3; for example a text-only change gives flags 1, which
            // passes here but fails the 0xE check, so visibility is left alone.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<String> skipButtonTextLive = null;
                if (viewModel != null) {
                    skipButtonTextLive = viewModel.getSkipButtonTextLive();
                }
                // Registering replaces any LiveData already in slot 0, and passing null when there
                // is no view model drops the observation.
                this.updateLiveDataRegistration(0, skipButtonTextLive);
                if (skipButtonTextLive != null) {
                    skipButtonText = skipButtonTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<Boolean> showSkipButtonLive = null;
                if (viewModel != null) {
                    showSkipButtonLive = viewModel.getShowSkipButtonLive();
                }
                this.updateLiveDataRegistration(1, showSkipButtonLive);
                Boolean showSkipButton = null;
                if (showSkipButtonLive != null) {
                    showSkipButton = showSkipButtonLive.getValue();
                }
                // A null view model, LiveData or value unboxes to false, which hides the button.
                final boolean visible = ViewDataBinding.safeUnbox(showSkipButton);
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    // These extra bits are set only on the local copy, after the stored flags were
                    // cleared.
                    dirtyFlags |= visible ? 0x20L : 0x10L;
                }
                // The default 0 is View.VISIBLE.
                if (!visible) {
                    visibility = View.GONE;
                }
            }
        }
        // TextViewBindingAdapter.setText receives null when there is no view model or LiveData,
        // which leaves the button without text.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipView, skipButtonText);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.skipView.setVisibility(visibility);
        }
    }
}
