/*
 * Binds a city search app bar to a CityListViewModel held in inputModel, and wires the hint text
 * and the clear button to click callbacks. The constructor finds views through mapBindings, clears
 * their tags, builds two click listeners and calls invalidateAll, which sets dirty bit 2 and
 * schedules a rebind. executeBindings takes and resets the dirty bits under the lock and attaches
 * the listeners only when bit 2 is set. Setting a model sets bit 1, which by itself changes no
 * view. Clicks come back through onItemClick, which calls the model only when one is set.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class CitySearchBindingImpl extends GiftCardInputBinding implements app.listeners.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView0;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener callback2;
    @Nullable
    public final android.view.View.OnClickListener callback1;


    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each id maps to its slot in the
        // bindings array, so slots 3, 4 and 5 here match the casts passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.services.R.id.city_search_layout, 3);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.address_edit_text, 4);
        sViewsWithIds.put(com.jaldara.cn.services.R.id.button_search, 5);
    }

    public CitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root app bar, 1 and 2 are views located by layout tags, and 3 to 5
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Clears the tags that the layout used to locate these views, so the views' own tags are
        // free for other use.
        this.inputHint.setTag(null);
        this.buttonClear.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback2 = new app.listeners.ClickListener(this, 2);
        callback1 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings tests, so this is what makes the
            // listeners attach on the first pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 from setInputModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.inputModel == variableId) {
            setInputModel((address.district.viewmodel.CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputModel(@Nullable address.district.viewmodel.CityListViewModel InputModel) {
        this.inputModel = InputModel;
        synchronized (this) {
            // Bit 1 records the model change, but executeBindings does not test it, because the
            // click handlers read inputModel when the click happens, not at bind time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.inputModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the bits and then zeroing them under the lock means a change made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.inputHint.setOnClickListener(callback2);
            this.buttonClear.setOnClickListener(callback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag, android.view.View _view) {
        switch(flag) {
            case 1: {
                // inputModel != null
                boolean inputModelJavaLangObjectNull = false;

                inputModelJavaLangObjectNull = (inputModel) != (null);
                // A click that arrives before a model is set does nothing.
                if (inputModelJavaLangObjectNull) {
                    inputModel.stopCallback();
                }
                break;
            }
            case 2: {
                // inputModel != null
                boolean inputModelJavaLangObjectNull = false;

                inputModelJavaLangObjectNull = (inputModel) != (null);
                if (inputModelJavaLangObjectNull) {
                    inputModel.closeCallback();
                }
                break;
            }
        }
    }
}
