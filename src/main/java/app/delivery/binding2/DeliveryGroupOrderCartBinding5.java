/*
 * Binds a card's title, subtitle and action button to three ObservableField<String> values of a
 * DeliveryGroupOrderCartViewModel. setViewModel and the field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the fields whose bits are set, moves the observers onto them, and then writes text
 * and visibility to the views. The title view is set to GONE whenever its text is null or empty.
 * The constructor ends with invalidateAll, so the first pass updates every view.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class DeliveryGroupOrderCartBinding5 extends DeliveryGroupOrderCartBinding4  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression: friendHeaders goes into slot 4 and is only
     * handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.friendHeaders, 4);
    }

    public DeliveryGroupOrderCartBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array (indices 0 to 4),
        // which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeliveryGroupOrderCartBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, 0 to 2, which match the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, so each view ends up
        // with no binding marker.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        // Attaches this binding to the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // This first full invalidation makes the first executeBindings write every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 is included in every mask that executeBindings
                // tests, so by itself it already marks all three views dirty.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one rebind pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for the next executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.viewModel.
            setViewModel((com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind reads the new model.
        // Bit 0x8 is in all three view masks, so a new model refreshes every view and moves every
        // observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its own viewModel property changed; the views
        // themselves are updated by the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 is the
        // getStatusButtonText field, 1 is getStatusSubTitle, 2 is getStatusTitle. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveStringZero((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelLiveStringOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLiveStringTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLiveStringZero(androidx.databinding.ObservableField<java.lang.String> ModelLiveString, int fieldId) {
        // Only a whole-field change (BR._all) counts. Returning true makes the base class request
        // a rebind. Bit 0x1 refreshes only the action button.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLiveStringOne(androidx.databinding.ObservableField<java.lang.String> ModelLiveString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 is in mask 0x1a, so this refreshes only the subtitle.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelLiveStringTwo(androidx.databinding.ObservableField<java.lang.String> ModelLiveString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 is in mask 0x1c, so this refreshes the title's text and its visibility
                // together.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock the setters use. A change that
        // arrives during this pass sets a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLiveText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLiveTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonLiveText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelButtonLiveTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleLiveText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueViewModelTitleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueLengthI0 = 0;
        com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartViewModel viewModel = this.mViewModel;

        // 0x1f covers bits 0 to 4, meaning a field change, a model change or a full invalidation.
        // Without any of them there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the button field fired, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveText
                        viewModelLiveText = viewModel.getStatusButtonText();
                    }
                    // Moves observer slot 0 to the field just read, or clears it when that field
                    // is null. Later set() calls on the field then arrive as onFieldChange(0,
                    // ...).
                    updateRegistration(0, viewModelLiveText);


                    // If the model or the field is null, the text stays null and the button is
                    // given null text.
                    if (viewModelLiveText != null) {
                        // read viewModel.liveText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLiveTextGetValue = viewModelLiveText.get();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10. The subtitle text comes from getStatusSubTitle and is
            // observed in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonLiveText
                        viewModelButtonLiveText = viewModel.getStatusSubTitle();
                    }
                    updateRegistration(1, viewModelButtonLiveText);


                    if (viewModelButtonLiveText != null) {
                        // read viewModel.buttonLiveText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonLiveTextGetValue = viewModelButtonLiveText.get();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. The title text comes from getStatusTitle and is observed
            // in slot 2, and the title's visibility is worked out from it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLiveText
                        viewModelTitleLiveText = viewModel.getStatusTitle();
                    }
                    updateRegistration(2, viewModelTitleLiveText);


                    if (viewModelTitleLiveText != null) {
                        // read viewModel.titleLiveText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValue = viewModelTitleLiveText.get();
                    }


                    // length of the title text, 0 when there is none
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueLengthI0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValue != null ? androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValue.length() : 0);
                    // Sets bit 0x40 for a non-empty title and 0x20 for an empty one. These bits go
                    // only into the local copy, and no later test in this method reads them.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueLengthI0 > 0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.titleLiveText.get().length() > 0 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueViewModelTitleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueLengthI0 > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: a title of "Cart" has length 4, so the view is VISIBLE; a null or
                    // "" title has length 0, so the view is GONE.
                    viewModelTitleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValueViewModelTitleViewVISIBLEViewGONE;
            }
        }
        // Text and visibility are written under the same mask as the title read, so they always
        // change together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleLiveTextGetValue);
            this.title.setVisibility(viewModelTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle view gets the value read from getStatusSubTitle, or null when the model
            // or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelButtonLiveTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The action button gets the value read from getStatusButtonText. It is written only
            // when a bit in 0x19 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
flag 0 (0x1L): viewModel.liveText
flag 1 (0x2L): viewModel.buttonLiveText
flag 2 (0x4L): viewModel.titleLiveText
flag 3 (0x8L): viewModel
flag 4 (0x10L): null
flag 5 (0x20L): viewModel.titleLiveText.get().length() > 0 ? View.VISIBLE : View.GONE
flag 6 (0x40L): viewModel.titleLiveText.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
