/*
 * Declares typed references to the views of the gender-choice dialog layout, along with the
 * inflate entry points that build that layout and return the binding. The constructor only stores
 * the views it is given. The three-argument inflate forwards to the four-argument one, and that
 * one inflates R.layout.fragment_choose_gender_dialog through the base class.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;

/**
 * Abstract: every field is final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class ChooseGenderDialogBinding extends ViewDataBinding {

    public final TextView titleText;

    /**
     * Forwards to the four-argument inflate. When attachToParent is true, the inflated root is
     * added to parent; parent may be null only when nothing is to be attached.
     */
    @NonNull
    public static ChooseGenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from androidx.databinding.DataBindingUtil.i.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public final androidx.constraintlayout.widget.ConstraintLayout dialogLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout maleLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout femaleLayout;
    public final TextView confirmText;
    public final RadioButton maleRadio;
    public final com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final TextView cancelText;

    /**
     * Passes component, root and index unchanged to ViewDataBinding. Each remaining argument lands
     * in the field of the same name, so arguments given in the wrong order would bind the wrong
     * views.
     */
    public ChooseGenderDialogBinding(Object component, View root, int index, TextView titleText, androidx.constraintlayout.widget.ConstraintLayout dialogLayout, androidx.constraintlayout.widget.ConstraintLayout maleLayout, androidx.constraintlayout.widget.ConstraintLayout femaleLayout, TextView confirmText, RadioButton maleRadio, com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView, RadioButton femaleRadio, RadioButton otherRadio, TextView cancelText) {
        super(component, root, index);
        this.titleText = titleText;
        this.dialogLayout = dialogLayout;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
        this.confirmText = confirmText;
        this.maleRadio = maleRadio;
        this.loadingView = loadingView;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.cancelText = cancelText;
    }
    /**
     * Inflates the layout with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ChooseGenderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Uses inflateInternal so the returned object is this layout's binding rather than a bare
        // View.
        return inflateInternal(inflater, R.layout.fragment_choose_gender_dialog, parent, attachToParent, component);
    }
}
