/*
 * Wraps the popup dialog layout, whose root is a LinearLayout holding a close button and a
 * FrameLayout for content. inflate builds the view tree and hands it to bind. bind looks up both
 * child views by id and either returns a binding holding them or throws, naming the first id it
 * could not find.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.business_ui.R;

public final class BasePopupDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout contentContainerView;

  public BasePopupDialogBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull FrameLayout contentContainerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentContainerView = contentContainerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, which is what bind needs. Attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bussinessui_base_popup_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_container_view;
      FrameLayout contentContainerView = rootView.findViewById(id);
      if (contentContainerView == null) {
        break missingId;
      }

      return new BasePopupDialogBinding((LinearLayout) rootView, closeButton,
          contentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
