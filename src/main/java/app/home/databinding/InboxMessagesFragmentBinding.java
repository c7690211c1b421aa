/*
 * Keeps an inbox screen in sync with its view model and routes two user actions back to it. The
 * loading spinner, the pull-to-refresh indicator and an empty-state layout follow three observable
 * view model values. The swipe gesture and the empty view's button call the view model. Each
 * source or event sets a bit in mDirtyFlags: 0x1 loading, 0x2 refreshing, 0x4 empty, 0x8 a new
 * view model and 0x10 a full invalidate. executeBindings then takes and clears those bits under
 * the lock, re-reads only the affected values and re-registers their observers before it writes to
 * the views.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.binding.adapter.ViewBindingAdapters;
import app.di.BR;
import app.ui.listener.PositionClickListener;
import app.ui.listener.RefreshListener;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.soldelio.SbuxSoldeLio;
import com.jaldara.cn.baseui.refresh.SbuxSwipeRefreshLayout;
import com.jaldara.cn.baseui.refresh.loading.SbuxRecyclerView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.inbox.InboxMessagesViewModel;

/**
 * Serves as its own refresh and click handler, so the two listeners built in the constructor
 * dispatch straight back into refresh and onItemClick.
 */
public class InboxMessagesFragmentBinding extends InboxMessagesBinding
        implements RefreshListener.RefreshHandler, PositionClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id that carry no binding expression; 5 and 6 are their slots in the objects
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inbox_notice_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final CircleLoadingView loadingView;
    @Nullable
    public final SbuxSwipeRefreshLayout.OnRefreshListener refreshListener;
    @Nullable
    public final android.view.View.OnClickListener buttonClickListener;
    /**
     * Starts at -1, so every bit is set before the first pass; all reads and writes of this field
     * are done under synchronized (this).
     */
    public long mDirtyFlags = -1;

    public InboxMessagesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: the five tagged views plus the two id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public InboxMessagesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 3 is the count of observed sources, matching local field ids 0 to 2 in onFieldChange;
        // each objects index is cast to the view type at that position in the super constructor.
        super(bindingComponent, root, 3
                , (SbuxEmptyView) objects[3]
                , (SbuxSoldeLio) objects[5]
                , (SbuxRecyclerView) objects[6]
                , (SbuxSwipeRefreshLayout) objects[1]
        );

        // Clearing the binding tags that mapBindings used to find these views leaves their tag
        // slots free for other code.
        this.emptyView.setTag(null);
        this.contentLayout = (ConstraintLayout) objects[0];
        this.contentLayout.setTag(null);
        this.emptyStateLayout = (LinearLayout) objects[2];
        this.emptyStateLayout.setTag(null);
        this.loadingView = (CircleLoadingView) objects[4];
        this.loadingView.setTag(null);
        this.refreshLayout.setTag(null);

        this.setRootTag(root);
        // Request codes 1 and 2 label the listeners, but refresh and onItemClick both ignore the
        // code they receive.
        this.refreshListener = new RefreshListener(this, 1);
        this.buttonClickListener = new PositionClickListener(this, 2);
        // Runs last so the first executeBindings sees the 0x10 bit, which attaches the listeners
        // and reads all three values.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 0x10 is inside every mask tested in executeBindings
            // (0x19, 0x1a, 0x1c), so the next pass redoes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots used by updateRegistration and updateLiveDataRegistration in
        // executeBindings; an unknown id returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR.all) marks loading dirty; any other property id is
        // reported as not handled.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false, so callers can tell it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((InboxMessagesViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InboxMessagesViewModel ViewModel) {
        // Bit 0x8 appears in all three value masks, so swapping the view model re-reads loading,
        // refreshing and empty, and moves their observers to the new instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetBoolean = false;
        boolean viewModelRefreshingGetBoolean = false;
        ObservableField<Boolean> viewModelRefreshing = null;
        boolean viewModelEmptyGetBoolean = false;
        LiveData<Boolean> viewModelEmpty = null;
        InboxMessagesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is loading (0x1), a new view model (0x8) or invalidate (0x10). Example: if only
            // refreshing changed, dirtyFlags is 0x2 and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registering on every pass drops the observer on the old field; with no
                    // view model the slot is registered with null and nothing is observed.
                    updateRegistration(0, viewModelLoading);


                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // hides the spinner.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetBoolean = ViewDataBinding.safeUnbox(viewModelLoading.get());
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGetBoolean = ViewDataBinding.safeUnbox(viewModelRefreshing.get());
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmptyStateLiveData();
                    }
                    // LiveData goes through the lifecycle-aware registration instead of
                    // updateRegistration, so updates arrive only while a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(2, viewModelEmpty);



                // read !(viewModel.empty.getValue())
                viewModelEmptyGetBoolean = !(ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null));
            }
        }
        // Only invalidateAll sets 0x10, so the listeners are attached at construction and after a
        // full invalidate, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyView.setButtonClick(this.buttonClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.emptyStateLayout, viewModelEmptyGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, viewModelLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sets the indicator from the unboxed flag, so it also stops when the view model or
            // the field is null.
            this.refreshLayout.setRefreshing(viewModelRefreshingGetBoolean);
        }
    }

    @Override
    public final void onItemClick(int request, View v0) {
        boolean viewModelJavaLangObjectNull = false;
        InboxMessagesViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reload();
        }
    }

    @Override
    public final void refresh(int request) {
        boolean viewModelJavaLangObjectNull = false;
        InboxMessagesViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refresh();
        }
    }
}
