/*
 * Binds a combo title view model onto a layout with a frame, a content panel and title and
 * subtitle text views, and redraws only what changed. Setting the model marks a dirty bit and asks
 * for a rebind. The title and subtitle LiveData are watched through two local field slots, and
 * each slot's change callback sets its own bit. executeBindings takes and clears the bits under
 * the lock and then updates only the views whose mask matches.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.BR;
import app.common.request.ViewExtensionsKtKt;
import drarovan.combo.vm.ComboTitleViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jaldara.cn.drarovan.R;

public class ComboQuantityBindingImpl extends FragmentBaseComboBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views that have no binding expressions are looked up by id, into slots 4
        // and 5; slots 0 to 3 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.comboQuantityTextView, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the set to bit 3 alone.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 is bit 3, which is part of every mask used by executeBindings (0xc, 0xd and
                // 0xe), so the next pass rebinds the title, the subtitle and the background.
                this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only comboModel belongs to this layout; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.comboModel == variableId) {
            setComboModel((ComboTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int combocontentlayoutBackgroundColorBg = 0;
        String comboModelTitleTextValue = null;
        String comboModelSubtitleTextValue = null;
        ComboTitleViewModel comboModel = mComboModel;

        // Example: if only the subtitle LiveData changed, dirtyFlags is 0x2; 0x2 & 0xd and 0x2 &
        // 0xc are both 0, while 0x2 & 0xe is not, so only the subtitle is read again and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> comboModelTitleText = null;
                if (comboModel != null) {
                    comboModelTitleText = comboModel.getTitleText();
                }
                // Registering slot 0 again on every title pass moves the observer to the current
                // model's LiveData, or drops it when the model or its title is null, and in that
                // case the title is set to null.
                updateLiveDataRegistration(0, comboModelTitleText);
                if (comboModelTitleText != null) {
                    comboModelTitleTextValue = comboModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && comboModel != null) {
                // When the model is null the colour stays 0, and that 0 is still passed to the
                // background below.
                combocontentlayoutBackgroundColorBg = comboModel.getTextColor();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> comboModelSubtitleText = null;
                if (comboModel != null) {
                    comboModelSubtitleText = comboModel.getSubtitleText();
                }
                updateLiveDataRegistration(1, comboModelSubtitleText);
                if (comboModelSubtitleText != null) {
                    comboModelSubtitleTextValue = comboModelSubtitleText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applies the colour as a gradient background with a fixed set of further arguments;
            // this runs only when the model changed or on a full refresh.
            ViewExtensionsKtKt.setGradientBackground(this.contentLayout, combocontentlayoutBackgroundColorBg, 0, 0, 0, 0, 0, 16, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.comboSubtitle, comboModelSubtitleTextValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.comboTitle, comboModelTitleTextValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls, 0 for the title and 1 for the
        // subtitle; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setComboModel(@Nullable ComboTitleViewModel ComboModel) {
        this.mComboModel = ComboModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comboModel);
        super.requestRebind();
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the title dirty; returning true lets the base
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): comboModel.titleText
        flag 1 (0x2L): comboModel.subtitleText
        flag 2 (0x4L): comboModel
        flag 3 (0x8L): null
    flag mapping end*/
    public ComboQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, indices 0 to 5, that mapBindings fills from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                 6, sIncludes, sViewsWithIds));
    }
    public ComboQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot each for the title and subtitle LiveData; the views
        // are passed by position, so the bindings indices must follow the superclass constructor's
        // order.
        super(bindingComponent, root, 2
            , (com.jaldara.cn.drarovan.combo.view.ComboQuantityTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.comboSubtitle.setTag(null);
        this.comboTitle.setTag(null);
        // root tag
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }
}
