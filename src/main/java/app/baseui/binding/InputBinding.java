/*
 * Typed view holder for an input row: bind looks up the clear button, error text and edit field
 * under a LinearLayout root and throws on the first one that is missing. There is no inflate
 * method; AlertDialogBinding.bind calls this bind on the dialog's input container.
 */
package app.baseui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldara.cn.baseui.R;

public final class InputBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout inputContainer;

  public InputBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearButton,
      @NonNull TextView errorText, @NonNull EditText inputField,
      @NonNull LinearLayout inputContainer) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputContainer = inputContainer;
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The id named button is the one stored as clearButton.
      id = R.id.button;
      ImageView clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      // The container is the root itself, so inputContainer and rootView refer to the same
      // LinearLayout, and a root of any other type fails this cast with ClassCastException.
      LinearLayout inputContainer = (LinearLayout) rootView;

      return new InputBinding((LinearLayout) rootView, clearButton, errorText, inputField,
          inputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
