/*
 * Typed view holder for the notice bar layout: inflate inflates it, optionally attaches it to a
 * parent and passes the root to bind. bind looks up the action button, close button, content text,
 * icon, navigate button and operation layout in that order and throws naming the first missing id;
 * the root itself is also stored as the container layout.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.R;

public final class SoldeLioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout operationLayout;

  public SoldeLioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView closeButton,
      @NonNull TextView contentText, @NonNull ImageView icon, @NonNull ImageView navigateButton,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout operationLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.icon = icon;
    this.navigateButton = navigateButton;
    this.containerLayout = containerLayout;
    this.operationLayout = operationLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldeLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_notice_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldeLioBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The id named button resolves the action button.
      id = R.id.button;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      ImageView navigateButton = rootView.findViewById(id);
      if (navigateButton == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast to ConstraintLayout, so containerLayout and
      // rootView are the same object, and a root of any other type throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Checked after the root cast, so a missing operation layout is reported only when the five
      // views above were all found.
      id = R.id.operation_layout;
      ConstraintLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the three ImageView arguments share a type, so
      // swapping them would still compile yet bind the wrong views.
      return new SoldeLioBinding((ConstraintLayout) rootView, actionButton, closeButton,
          contentText, icon, navigateButton, containerLayout, operationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
