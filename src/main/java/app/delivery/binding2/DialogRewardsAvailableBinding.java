/*
 * View binding (not data binding) for a dialog layout whose root is a LinearLayout containing one
 * required check box. `inflate` builds the view tree and hands it to `bind`, which looks up the
 * check box by id and wraps both. No variables, dirty flags or rebinding are involved.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldara.cn.mod.R;

/**
 * View binding of layout/dialog_rewards_available: the "don't ask again" check box that the
 * confirm screen's rewards-available dialog shows under its message.
 */
public final class DialogRewardsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private DialogRewardsAvailableBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach, so the caller adds the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardsAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. That way `bind` receives
    // the layout's own root, not the parent. Passing `attachToParent` true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rewards_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardsAvailableBinding bind(@NonNull View rootView) {
    // The check box is looked up by id under the root. If it is missing, the exception message
    // names the resource id.
    CheckBox checkbox = rootView.findViewById(R.id.checkbox);
    if (checkbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.checkbox)));
    }
    // The cast relies on the layout's root being a LinearLayout; any other root type fails here
    // with a ClassCastException.
    return new DialogRewardsAvailableBinding((LinearLayout) rootView, checkbox);
  }
}
