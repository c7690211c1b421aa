/*
 * Binds the views of the view_sign_in_with_phone layout, whose root is a LinearLayout, to typed,
 * final fields. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the first absent ID.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.login.R;
import com.jaldara.uikit.widget.SBTextInputLayout;

public final class ViewSignInWithPhoneBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final AppCompatButton codeButton;

  @NonNull
  public final SBTextInputLayout codeInput;

  @NonNull
  public final SbuxHyperlinkTextView loginTermsText;

  @NonNull
  public final SBTextInputLayout phoneInput;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * Typed LinearLayout despite its name; it is the root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  /**
   * Assigns the views as given without checks; only bind's lookups guarantee they are non-null.
   */
  public ViewSignInWithPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearTextButton, @NonNull AppCompatButton codeButton,
      @NonNull SBTextInputLayout codeInput, @NonNull SbuxHyperlinkTextView loginTermsText,
      @NonNull SBTextInputLayout phoneInput, @NonNull EditText phoneNumber,
      @NonNull AppCompatButton signInButton, @NonNull LinearLayout coordinatorLayout,
      @NonNull AppCompatCheckBox termsCheckbox) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.codeButton = codeButton;
    this.codeInput = codeInput;
    this.loginTermsText = loginTermsText;
    this.phoneInput = phoneInput;
    this.phoneNumber = phoneNumber;
    this.signInButton = signInButton;
    this.coordinatorLayout = coordinatorLayout;
    this.termsCheckbox = termsCheckbox;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInWithPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the parent's layout parameters while
    // leaving attachment to the flag; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_sign_in_with_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInWithPhoneBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, which is the one the error path reports after a break.
    int id;
    missingId: {
      id = R.id.clear_text_btn;
      ImageView clearTextButton = rootView.findViewById(id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.code_button;
      AppCompatButton codeButton = rootView.findViewById(id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.code_input;
      SBTextInputLayout codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.login_terms_text;
      SbuxHyperlinkTextView loginTermsText = rootView.findViewById(id);
      if (loginTermsText == null) {
        break missingId;
      }

      id = R.id.phone_input;
      SBTextInputLayout phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // Taken by casting the root instead of by ID, so a root of another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.terms_checkbox;
      AppCompatCheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout, so both fields
      // refer to one view.
      return new ViewSignInWithPhoneBinding((LinearLayout) rootView, clearTextButton, codeButton,
          codeInput, loginTermsText, phoneInput, phoneNumber, signInButton, coordinatorLayout,
          termsCheckbox);
    }
    // Example: if phone_number is absent, the block breaks with id set to R.id.phone_number, and
    // the message carries that resource's full name, of the form package:id/phone_number; later
    // views such as sign_in_button are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
