/*
 * Binds the invoice-information form: inputs for title, tax number, email, address, bank and
 * account; labels, and error texts beside several inputs; a personal and a company radio with
 * their layouts; and a submit button. It carries one variable, a CreateInvoiceViewModel, which is
 * set through the abstract setViewModel that a concrete binding implements. Inflation uses the
 * default binding component to build fragment_input_invoice_information, optionally inside a
 * parent.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.input.SbuxInputView;

public abstract class FragmentInputInvoiceInformationBinding extends ViewDataBinding {

  @NonNull
  public final SbuxInputView titleInput;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final SbuxInputView taxNumberInput;

  /**
   * The tax number's error text sits in its own TextView rather than inside taxNumberInput.
   */
  @NonNull
  public final TextView taxNumberError;

  /**
   * personalRadio and companyRadio are held as separate views. Nothing in this binding groups
   * them, so nothing here keeps only one of them checked.
   */
  @NonNull
  public final AppCompatRadioButton personalRadio;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final SbuxInputView emailInput;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final AppCompatTextView companyLabel;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final AppCompatTextView bankLabel;

  @NonNull
  public final AppCompatTextView accountLabel;

  /**
   * addressError and phoneError, like taxNumberError, are plain TextViews kept apart from the
   * inputs they describe.
   */
  @NonNull
  public final TextView addressError;

  @NonNull
  public final SbuxInputView addressInput;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final AppCompatRadioButton companyRadio;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final SbuxInputView bankInput;

  @NonNull
  public final AppCompatTextView bankHint;

  @NonNull
  public final SbuxInputView accountInput;

  /**
   * Public and mutable, this holds the form's view model. It is null until assigned.
   */
  public CreateInvoiceViewModel mViewModel;

  /**
   * Twenty-five views arrive in parameter order and are copied into the matching final fields.
   * Many of them share a type, so a subclass that swaps two arguments of the same type still
   * compiles but binds the wrong view.
   */
  public FragmentInputInvoiceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbuxInputView titleInput, AppCompatTextView titleLabel,
      SbuxInputView taxNumberInput, TextView taxNumberError, AppCompatRadioButton personalRadio,
      LinearLayout personalLayout, SbuxInputView emailInput, AppCompatImageView helpIcon,
      LinearLayout companyLayout, AppCompatTextView companyLabel, AppCompatTextView addressLabel,
      AppCompatTextView phoneLabel, AppCompatTextView bankLabel, AppCompatTextView accountLabel,
      TextView addressError, SbuxInputView addressInput, TextView phoneError,
      AppCompatRadioButton companyRadio, ImageView typeIcon, LinearLayout typeLayout,
      LinearLayout detailLayout, AppCompatButton submitButton, SbuxInputView bankInput,
      AppCompatTextView bankHint, SbuxInputView accountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.titleLabel = titleLabel;
    this.taxNumberInput = taxNumberInput;
    this.taxNumberError = taxNumberError;
    this.personalRadio = personalRadio;
    this.personalLayout = personalLayout;
    this.emailInput = emailInput;
    this.helpIcon = helpIcon;
    this.companyLayout = companyLayout;
    this.companyLabel = companyLabel;
    this.addressLabel = addressLabel;
    this.phoneLabel = phoneLabel;
    this.bankLabel = bankLabel;
    this.accountLabel = accountLabel;
    this.addressError = addressError;
    this.addressInput = addressInput;
    this.phoneError = phoneError;
    this.companyRadio = companyRadio;
    this.typeIcon = typeIcon;
    this.typeLayout = typeLayout;
    this.detailLayout = detailLayout;
    this.submitButton = submitButton;
    this.bankInput = bankInput;
    this.bankHint = bankHint;
    this.accountInput = accountInput;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new view model, or null, reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable CreateInvoiceViewModel viewModel);

  @NonNull
  public static FragmentInputInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent so that callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload accepts an explicit binding component. inflateInternal inflates the
    // layout and builds the binding in one step.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_invoice_information, root, attachToRoot, component);
  }
}
