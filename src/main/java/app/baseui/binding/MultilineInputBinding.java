/*
 * Holds typed references to the views of the multiline input layout. inflate creates the layout,
 * optionally adds it to the parent, and passes its root to bind. bind looks up each of the five
 * required children by id in a fixed order. The first one not found stops the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jaldara.cn.baseui.R;

public final class MultilineInputBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final NestedScrollView inputLayout;

  @NonNull
  public final ConstraintLayout tipLayout;

  public MultilineInputBinding(@NonNull FrameLayout rootView, @NonNull TextView counterView,
      @NonNull TextView errorView, @NonNull EditText inputField, @NonNull NestedScrollView inputLayout,
      @NonNull ConstraintLayout tipLayout) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.errorView = errorView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static MultilineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout's own root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.layout_multiline_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilineInputBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // A break leaves this labeled block and falls through to the error path below; finding all
    // five views returns from inside it.
    missingId: {
      id = R.id.counter;
      TextView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.error;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText inputField = rootView.findViewById(id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_layout;
      NestedScrollView inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MultilineInputBinding((FrameLayout) rootView, counterView, errorView, inputField,
          inputLayout, tipLayout);
    }
    // Reached only through break missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
