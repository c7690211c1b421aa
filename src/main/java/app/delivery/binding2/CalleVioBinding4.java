/*
 * Binds a title text and a tinted icon inside a ConstraintLayout to a CalleVioViewModel, and turns
 * icon clicks into a goBack call on that view model. Setting the view model, or a change in its
 * observed title field or color LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose bits are set. The color value drives both the text color and the icon tint, and the
 * click listener is attached once, on the full-rebind pass that the constructor triggers.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.common.request.ViewExtensionsKtKt;
import app.di.BR;
import app.gallery.listener.PositionClickListener;
import com.jaldara.cn.delivery.ui.meal.CalleVioViewModel;

public class CalleVioBinding4 extends CalleVioBinding3 implements PositionClickListener.ClickHandler {
    @Nullable
    public static final
            IncludedLayouts sIncludes = null;
    @Nullable
    public static final
            SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mClickCallback;

    // 0x1: title field, 0x2: text color, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public CalleVioBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the icon and 2 the title. There is no id map,
        // so every view is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    public CalleVioBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 2 passed up is the number of observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        // These tags only served to locate the views and are cleared once the views are captured.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A single listener instance is kept and reused. Its id 1 arrives in onClicked as
        // sourceId, which ignores it.
        mClickCallback = new PositionClickListener(this, 1);
        // Replaces the initial -1 flags with the full-rebind bit alone, so the first pass binds
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setCalleVioViewModel((CalleVioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCalleVioViewModel(@Nullable CalleVioViewModel calleVioViewModel) {
        this.calleVioViewModel = calleVioViewModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelName(androidx.databinding.ObservableField<String> modelName, int fieldId) {
        // Only a whole-object change notification marks the title dirty. Other field ids return
        // false and cause no rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelData(androidx.lifecycle.MutableLiveData<Integer> modelData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together, so changes arriving while the pass runs
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNameGet = null;
        CalleVioViewModel calleVioViewModel = this.calleVioViewModel;
        androidx.databinding.ObservableField<String> modelName = null;
        int modelDataGet = 0;
        LiveData<Integer> modelData = null;
        Integer modelDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the title, view model and full-rebind bits. A new view model (0x4)
            // therefore refreshes both title and color, while a title change alone (0x1) skips the
            // color block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (calleVioViewModel != null) {
                    modelName = calleVioViewModel.getTitleData();
                }
                // This runs even when the view model is null, so the slot 0 observer follows
                // whichever field is current, or none.
                updateRegistration(0, modelName);

                if (modelName != null) {
                    modelNameGet = modelName.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (calleVioViewModel != null) {
                    modelData = calleVioViewModel.getPrimaryColorData();
                }
                updateLiveDataRegistration(1, modelData);

                if (modelData != null) {
                    modelDataValue = modelData.getValue();
                }
                // A null or unset color becomes 0, which as an ARGB value gives fully transparent
                // text and tint.
                modelDataGet = safeUnbox(modelDataValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.titleText.setTextColor(modelDataGet);
            ViewExtensionsKtKt.setTintColor(this.iconImage, modelDataGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.iconImage.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        // calleVioViewModel != null
        boolean calleVioViewModelJavaLangObjectNull = false;
        CalleVioViewModel calleVioViewModel = this.calleVioViewModel;

        // Clicks that arrive before a view model is set do nothing.
        calleVioViewModelJavaLangObjectNull = (calleVioViewModel) != (null);
        if (calleVioViewModelJavaLangObjectNull) {
            calleVioViewModel.goBack();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means some dirty bit is still set, that is, executeBindings has not run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
       return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
