/*
 * Binds the views of the view_sign_in_with_user_name layout, rooted in a ConstraintLayout, to
 * typed, final fields. The static inflate method creates the layout and delegates to bind. bind
 * resolves ten child views by ID in the same order as the fields, and the root itself fills both
 * rootView and coordinatorLayout. A binding exists only when every lookup succeeds; the first
 * failed lookup ends bind with an exception naming that ID.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.login.R;
import com.jaldara.uikit.widget.SBTextInputLayout;

public final class ViewSignInWithUserNameBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SBTextInputLayout accountInputLayout;

  @NonNull
  public final ImageView clearTextButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final SbuxHyperlinkTextView loginTermsText;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final SBTextInputLayout passwordInputLayout;

  /**
   * The same object as rootView, since bind fills it by casting the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final AppCompatCheckBox termsCheckbox;

  @NonNull
  public final TextView useFingerprint;

  @NonNull
  public final EditText userNameOrEmail;

  /**
   * Assigns without checks; bind is what guarantees that all twelve arguments are non-null views
   * from one layout.
   */
  public ViewSignInWithUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SBTextInputLayout accountInputLayout, @NonNull ImageView clearTextButton,
      @NonNull TextView forgotPassword, @NonNull AppCompatButton loginButton,
      @NonNull SbuxHyperlinkTextView loginTermsText, @NonNull TextView loginTitle,
      @NonNull SBTextInputLayout passwordInputLayout, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull AppCompatCheckBox termsCheckbox, @NonNull TextView useFingerprint,
      @NonNull EditText userNameOrEmail) {
    this.rootView = rootView;
    this.accountInputLayout = accountInputLayout;
    this.clearTextButton = clearTextButton;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.loginTermsText = loginTermsText;
    this.loginTitle = loginTitle;
    this.passwordInputLayout = passwordInputLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.termsCheckbox = termsCheckbox;
    this.useFingerprint = useFingerprint;
    this.userNameOrEmail = userNameOrEmail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInWithUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps the parent's layout parameters while
    // attachment follows the flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_sign_in_with_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInWithUserNameBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.account_input_layout;
      SBTextInputLayout accountInputLayout = rootView.findViewById(id);
      if (accountInputLayout == null) {
        break missingId;
      }

      id = R.id.clear_text_button;
      ImageView clearTextButton = rootView.findViewById(id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_terms_text;
      SbuxHyperlinkTextView loginTermsText = rootView.findViewById(id);
      if (loginTermsText == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      SBTextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // NullPointerException.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.terms_checkbox;
      AppCompatCheckBox termsCheckbox = rootView.findViewById(id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = R.id.use_fingerprint;
      TextView useFingerprint = rootView.findViewById(id);
      if (useFingerprint == null) {
        break missingId;
      }

      id = R.id.user_name_or_email;
      EditText userNameOrEmail = rootView.findViewById(id);
      if (userNameOrEmail == null) {
        break missingId;
      }

      // Both the first argument and coordinatorLayout are the root cast to ConstraintLayout, so
      // the two fields refer to one view.
      return new ViewSignInWithUserNameBinding((ConstraintLayout) rootView, accountInputLayout,
          clearTextButton, forgotPassword, loginButton, loginTermsText, loginTitle,
          passwordInputLayout, coordinatorLayout, termsCheckbox, useFingerprint, userNameOrEmail);
    }
    // Example: if every view is present except use_fingerprint, the block breaks after eight
    // successful lookups and the message gives use_fingerprint's full resource name;
    // user_name_or_email, later in the order, is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
