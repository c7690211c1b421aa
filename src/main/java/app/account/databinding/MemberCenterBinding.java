/*
 * Binds the member-center header to a MemberCenterViewModel. The title text view shows the member
 * details' star-history title, the title text colour follows the loading flag, and clicks on the
 * close button and on the title text view go back to the view model. setViewModel and the two
 * LiveData change handlers set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, re-registers the LiveData observers, and writes only to
 * views whose inputs changed. Each ClickListener reports its id to onItemClick, which picks the
 * view-model method to call.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.account.revamp.member.data.model.StarHistory;
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel;

import app.di.BR;
import app.listener2.ClickListener;

public class MemberCenterBinding extends MemberCenterHeaderBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed because all four views are reached through their layout tags, at slots
     * 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView titleTextView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListenerTwo;
    /**
     * Ids 2 and 1 given to these listeners come back as the id in onItemClick: 1 calls
     * closeNavigator and 2 calls onRightsClick.
     */
    @Nullable
    public final View.OnClickListener clickListenerOne;


    public MemberCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root layout, the close button, the title text and the title text
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MemberCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the details LiveData and slot 1 the loading LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.closeButton.setTag(null);
        this.titleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new ClickListener(this, 2);
        this.clickListenerOne = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests, so the first pass reads both
                // LiveData values and attaches the listeners.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is inside both the 0xd and 0xe masks, so a new view model causes both
            // LiveData sources to be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetails(androidx.lifecycle.LiveData<com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel> Details, int fieldId) {
        // A change is accepted only when fieldId is BR.all. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemberCenterViewModel viewModel = this.viewModel;
        int memberCenterViewModelIsLoadingTextColor = 0;
        java.lang.Boolean memberCenterViewModelIsLoadingGet = null;
        java.lang.String detailsStarHistoryTitle = null;
        // 0xf covers details, loading, viewModel and invalidate-all.
        if ((dirtyFlags & 0xfL) != 0L) {
            // read viewModel.details
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData<MemberDetailsModel> details;
                if (viewModel != null) {
                    details = viewModel.getMemberDetails();
                } else {
                    details = null;
                }
                // Points observer slot 0 at the current LiveData, or drops it when null, so later
                // value changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, details);

                MemberDetailsModel detailsValue;
                if (details != null) {
                    detailsValue = details.getValue();
                } else {
                    detailsValue = null;
                }
                StarHistory detailsStarHistory;
                // A null at any step of viewModel, details, value or star history yields a null
                // title.
                if (detailsValue != null) {
                    detailsStarHistory = detailsValue.getStarHistory();
                } else {
                    detailsStarHistory = null;
                }
                if (detailsStarHistory != null) {
                    detailsStarHistoryTitle = detailsStarHistory.getTitle();
                } else {
                    detailsStarHistoryTitle = null;
                }
            } else {
                detailsStarHistoryTitle = null;
            }
            // read viewModel.isLoading
            long loadingFlags = dirtyFlags & 0xeL;
            // 0xe is loading, viewModel or invalidate-all.
            if (loadingFlags != 0L) {
                LiveData memberCenterViewModelIsLoading;
                if (viewModel != null) {
                    memberCenterViewModelIsLoading = viewModel.isLoading();
                } else {
                    memberCenterViewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, memberCenterViewModelIsLoading);

                // safeUnbox turns a null value, or a missing LiveData (where the fallback is the
                // still-null local), into false, so a missing view model counts as not loading.
                boolean memberCenterViewModelIsLoadingGet1 = ViewDataBinding.safeUnbox(memberCenterViewModelIsLoading != null ? (Boolean) memberCenterViewModelIsLoading.getValue() : memberCenterViewModelIsLoadingGet);
                if (loadingFlags != 0L) {
                    dirtyFlags |= memberCenterViewModelIsLoadingGet1 ? 0x20L : 0x10L;
                }

                // read viewModel.isLoading.get() ? @color/appres_true_black : @color/appres_true_white
                memberCenterViewModelIsLoadingTextColor = ViewDataBinding.getColorFromResource(this.titleText, memberCenterViewModelIsLoadingGet1 ? R.color.appres_true_black : R.color.appres_true_white);
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // Uses the same 0xe mask as the read above, so the colour written here was computed in
            // this pass.
            this.titleText.setTextColor(memberCenterViewModelIsLoadingTextColor);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listeners never change, so they are attached only on invalidate-all.
            this.closeButton.setOnClickListener(clickListenerOne);
            this.titleTextView.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // Uses the same 0xd mask as the title read, so a null title here means a missing link,
            // not a skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, detailsStarHistoryTitle);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.closeNavigator();
        }
    }
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through onItemClick for listener id 2.
            viewModel.onRightsClick();
        }
    }
    @Override
    public final void onItemClick(int id, View view) {
        // Ids other than 1 and 2 are ignored.
        switch(id) {
            case 1: {
                _internalCallbackOnClick(id, view);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(id, view);
                break;
            }
        }
    }
    /* flag mapping
    flag 0 (0x1L): details
    flag 1 (0x2L): isLoading
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): invalidate all
    flag mapping end*/
}
