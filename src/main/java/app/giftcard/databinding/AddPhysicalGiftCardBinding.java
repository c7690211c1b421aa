/*
 * Holds typed references to a form's views (an app bar, a card, two text inputs with their
 * layouts, a button, a checkbox, icons and texts) and the view model they bind to, as an Android
 * data binding base class. A subclass maps the inflated layout, passes each view to the
 * constructor, which stores it in a final field, and implements setViewModel. Callers read the
 * view fields directly and hand over the model through setViewModel.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardViewModel;
import com.jaldara.uikit.widget.SBTextInputLayout;

/**
 * Abstract so a layout-specific subclass can supply the binding logic; every view field is final
 * and non-null, so each is assigned exactly once, in the constructor.
 */
public abstract class AddPhysicalGiftCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final CardView card;

    @NonNull
    public final SBTextInputLayout codeLayout;

    @NonNull
    public final EditText numberField;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView giftcardTitle;

    @NonNull
    public final IconicsImageView helpIcon;

    @NonNull
    public final IconicsImageView infoIcon;

    @NonNull
    public final SBTextInputLayout numberLayout;

    @NonNull
    public final AppCompatCheckBox agreeCheckbox;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final ConstraintLayout reminderLayout;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView reminderText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Mutable and nullable, unlike the view fields: the subclass's setViewModel writes it and its
     * executeBindings reads it, and null means no model is bound.
     */
    public AddPhysicalGiftCardViewModel viewModel;

    /**
     * Views arrive in a fixed order that differs from the field declaration order, so a subclass
     * must pass them positionally in exactly this sequence; _localFieldCount tells ViewDataBinding
     * how many observable fields the subclass will register.
     */
    public AddPhysicalGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxLightAppBar appBar, CardView card, EditText numberField, ConstraintLayout formContainer, IconicsImageView helpIcon, IconicsImageView infoIcon, SBTextInputLayout numberLayout, SBTextInputLayout codeLayout, AppCompatButton submitButton, AppCompatTextView titleText, AppCompatImageView arrowIcon, ConstraintLayout reminderLayout, View divider, TextView giftcardTitle, AppCompatCheckBox agreeCheckbox, AppCompatTextView reminderText, AppCompatTextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.card = card;
        this.numberField = numberField;
        this.formContainer = formContainer;
        this.helpIcon = helpIcon;
        this.infoIcon = infoIcon;
        this.numberLayout = numberLayout;
        this.codeLayout = codeLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.arrowIcon = arrowIcon;
        this.reminderLayout = reminderLayout;
        this.divider = divider;
        this.giftcardTitle = giftcardTitle;
        this.agreeCheckbox = agreeCheckbox;
        this.reminderText = reminderText;
        this.infoText = infoText;
    }

    /**
     * Implementations store the model and schedule a rebind; null unbinds it, which clears the
     * listeners the model supplied.
     */
    public abstract void setViewModel(@Nullable AddPhysicalGiftCardViewModel viewModel);

}
