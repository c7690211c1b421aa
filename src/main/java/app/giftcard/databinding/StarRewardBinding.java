/*
 * Binds a layout with a title, a footer and pager views to a StarRewardViewModel. The two-argument
 * constructor maps the inflated view tree into an 11-slot array, and the three-argument
 * constructor hands the typed views to the DialogStarRewardBinding superclass. Changes are
 * recorded as bits in mDirtyFlags by setViewModel, by the LiveData callbacks routed through
 * onFieldChange, and by invalidateAll, and each of these asks for a rebind. executeBindings later
 * takes and clears those bits under a lock and re-reads only the LiveData whose inputs changed. It
 * then pushes the rule title into titleText and the rule-visible flag into footerLayout.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.ViewUtilsKt;
import app.di.BR;

import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.reward.StarRewardViewModel;

import androidx.lifecycle.MutableLiveData;

public class StarRewardBinding extends DialogStarRewardBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array.
        // Slots 0 to 2 belong to the root, footer and title views, which are located by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.star_tier_view, 7);
        sViewsWithIds.put(R.id.previous, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.arrow, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public StarRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, the highest index 10 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public StarRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 tells the base class how many observed fields this binding tracks: the title LiveData
        // in slot 0 and the visibility LiveData in slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.jaldara.cn.giftcard.revamp.common.component.StarRewardTierView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags drops the markers that were used to find the bound views during
        // mapping.
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough to refresh everything because both masks, 0xd and 0xe,
                // include 0x8. Assigning it also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StarRewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StarRewardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 sits in both masks, so a new model refreshes both the title and the footer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration indices in executeBindings. An unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        // Only whole-value changes, reported as BR._all, mark the title dirty. Returning true lets
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule as the title callback, but it sets flag 1, which only the 0xe mask covers, so
        // only the footer is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingUnboxViewModelViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.jaldara.cn.giftcard.revamp.reward.StarRewardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only the title LiveData changed, the flags are 0x1. 0x1 & 0xd is nonzero
            // but 0x1 & 0xe is zero, so the title is re-read and the footer is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getRuleTitle();
                    }
                    // Registration runs even when the model is null; registering null removes the
                    // observer from the previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getRuleVisible();
                    }
                    // Slot 1 observes whatever getRuleVisible returns, replacing any earlier
                    // observation.
                    updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read ViewModel.isLoading.getValue().booleanValue()
                viewModelIsLoadingUnboxViewModelViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both values are computed before any view is touched, so the helper always receives
            // the freshly unboxed flag.
            ViewUtilsKt.setInvisibleKeepSpace(this.footerLayout, viewModelIsLoadingUnboxViewModelViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text becomes null when there is no model or no value yet.
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
