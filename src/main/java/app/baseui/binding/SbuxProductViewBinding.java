/*
 * Holds the product view layout: a ConstraintLayout root that also serves as contentLayout, a
 * MaterialCardView and an AppCompatImageView. inflate builds the layout and passes its root to
 * bind. bind finds the card and the image by id and throws a NullPointerException naming the first
 * one that is missing. There is no getRoot method, so callers use rootView or contentLayout, which
 * are the same object.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.baseui.R;

public final class SbuxProductViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  public SbuxProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static SbuxProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false plus a manual addView returns the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.baseui_view_sbux_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbuxProductViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path reports the lookup that failed; for
      // a missing card view the message names R.id.cardView.
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // the root view doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // contentLayout is passed twice, so both rootView and contentLayout hold the root view,
      // which must be a ConstraintLayout.
      return new SbuxProductViewBinding(contentLayout, cardView, contentLayout,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
