/*
 * Holds the views of a text-input row (an edit text, hint text, clear button, icon and their
 * container) together with a CityListViewModel variable. A subclass finds the views and implements
 * setInputModel.
 */
package app.address.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import address.district.viewmodel.CityListViewModel;

public abstract class GiftCardInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressEditText;
    @NonNull
    public final TextView inputHint;
    @NonNull
    public final AppCompatImageView buttonClear;
    @NonNull
    public final AppCompatImageView inputIcon;
    @NonNull
    public final ConstraintLayout inputContainer;

    /**
     * Starts null. The field is public and not final, so the bound model can be replaced.
     */
    public CityListViewModel inputModel;

    /**
     * The views arrive already located and are stored unchanged. _localFieldCount is passed to
     * ViewDataBinding as the number of observable slots.
     */
    public GiftCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressEditText, TextView inputHint, AppCompatImageView buttonClear, AppCompatImageView inputIcon, ConstraintLayout inputContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEditText = addressEditText;
        this.inputHint = inputHint;
        this.buttonClear = buttonClear;
        this.inputIcon = inputIcon;
        this.inputContainer = inputContainer;
    }

    public abstract void setInputModel(@Nullable CityListViewModel inputModel);
}
