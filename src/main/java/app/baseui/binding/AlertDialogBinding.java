/*
 * Holds typed references to the views of the alert dialog layout, so callers reach the title,
 * message, input area, button groups and dividers without repeated lookups. A binding comes from
 * inflate, which inflates the layout and hands its root to bind, or from calling bind on a view
 * that is already inflated. bind looks up each required id in a fixed order, wraps the nested
 * input area in an InputBinding, and throws as soon as one id is absent, so a binding that bind
 * returns holds no null view. All fields are final and set once by the constructor.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.divider.SbuxDivider;

public final class AlertDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout horizontalButtonLayout;

  @NonNull
  public final SbuxDivider horizontalDivider;

  @NonNull
  public final SbuxDivider horizontalDivider1;

  @NonNull
  public final SbuxDivider horizontalDivider2;

  @NonNull
  public final SbuxDivider horizontalDivider3;

  @NonNull
  public final SbuxDivider horizontalDividerSingle;

  @NonNull
  public final InputBinding inputContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton navigateButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton normalButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton positiveSingleButton;

  @NonNull
  public final ConstraintLayout singleButtonLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView titleLogo;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout verticalButtonLayout;

  @NonNull
  public final SbuxDivider verticalDivider;

  @NonNull
  public final AppCompatButton warningButton;

  /**
   * Stores the given views as they are, with no lookup or check, so code that calls it instead of
   * bind must pass the matching views of the dialog layout itself.
   */
  public AlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout horizontalButtonLayout, @NonNull SbuxDivider horizontalDivider,
      @NonNull SbuxDivider horizontalDivider1, @NonNull SbuxDivider horizontalDivider2,
      @NonNull SbuxDivider horizontalDivider3, @NonNull SbuxDivider horizontalDividerSingle,
      @NonNull InputBinding inputContainer, @NonNull AppCompatTextView message,
      @NonNull AppCompatButton navigateButton, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton normalButton, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatButton positiveSingleButton,
      @NonNull ConstraintLayout singleButtonLayout, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView titleLogo, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout verticalButtonLayout, @NonNull SbuxDivider verticalDivider,
      @NonNull AppCompatButton warningButton) {
    this.rootView = rootView;
    this.horizontalButtonLayout = horizontalButtonLayout;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.horizontalDividerSingle = horizontalDividerSingle;
    this.inputContainer = inputContainer;
    this.message = message;
    this.navigateButton = navigateButton;
    this.negativeButton = negativeButton;
    this.normalButton = normalButton;
    this.positiveButton = positiveButton;
    this.positiveSingleButton = positiveSingleButton;
    this.singleButtonLayout = singleButtonLayout;
    this.title = title;
    this.titleLogo = titleLogo;
    this.topLayout = topLayout;
    this.verticalButtonLayout = verticalButtonLayout;
    this.verticalDivider = verticalDivider;
    this.warningButton = warningButton;
  }

  /**
   * Returns the same view that bind received, typed as the LinearLayout it was cast to.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the inflater returns the layout root rather than the parent;
    // attaching is done by hand below, while a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.baseui_alert_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, since it is cast to that type when the
   * binding is built.
   */
  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each break leaves the labeled block with id still holding the id that failed; reaching the
    // return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.horizontal_button_layout;
      ConstraintLayout horizontalButtonLayout = rootView.findViewById(id);
      if (horizontalButtonLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      SbuxDivider horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider1;
      SbuxDivider horizontalDivider1 = rootView.findViewById(id);
      if (horizontalDivider1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider2;
      SbuxDivider horizontalDivider2 = rootView.findViewById(id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider3;
      SbuxDivider horizontalDivider3 = rootView.findViewById(id);
      if (horizontalDivider3 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_single;
      SbuxDivider horizontalDividerSingle = rootView.findViewById(id);
      if (horizontalDividerSingle == null) {
        break missingId;
      }

      id = R.id.input_container;
      View inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }
      // The input area is looked up as a plain View and then bound to its own InputBinding, whose
      // bind checks the ids inside it and throws the same kind of exception if one is missing.
      InputBinding binding_inputContainer = InputBinding.bind(inputContainer);

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigate;
      AppCompatButton navigateButton = rootView.findViewById(id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatButton negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.normal;
      AppCompatButton normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positive_single;
      AppCompatButton positiveSingleButton = rootView.findViewById(id);
      if (positiveSingleButton == null) {
        break missingId;
      }

      id = R.id.single_button_layout;
      ConstraintLayout singleButtonLayout = rootView.findViewById(id);
      if (singleButtonLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_logo;
      AppCompatImageView titleLogo = rootView.findViewById(id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vertical_button_layout;
      ConstraintLayout verticalButtonLayout = rootView.findViewById(id);
      if (verticalButtonLayout == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      SbuxDivider verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.warning;
      AppCompatButton warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so swapping
      // two dividers or buttons would still compile yet bind the wrong views.
      return new AlertDialogBinding((LinearLayout) rootView, horizontalButtonLayout,
          horizontalDivider, horizontalDivider1, horizontalDivider2, horizontalDivider3,
          horizontalDividerSingle, binding_inputContainer, message, navigateButton,
          negativeButton, normalButton, positiveButton, positiveSingleButton, singleButtonLayout,
          title, titleLogo, topLayout, verticalButtonLayout, verticalDivider, warningButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
