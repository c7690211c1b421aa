/*
 * Wraps the common popup dialog layout: a LinearLayout root with a title, hyperlink-capable
 * content text, an image, and negative and positive buttons. inflate builds the tree and passes it
 * to bind, which resolves the five child views by id in a fixed order. It returns a binding only
 * when all five are present. A failed lookup stops the search at once, so the exception names the
 * first missing view in that order.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.business_ui.R;

public final class CommonPopupDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SbuxHyperlinkTextView contentText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleText;

  public CommonPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SbuxHyperlinkTextView contentText, @NonNull AppCompatImageView image,
      @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.image = image;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached, and LayoutInflater then builds no layout
    // params for it from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, which bind needs.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.bussinessui_common_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_text;
      SbuxHyperlinkTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.negative_button;
      AppCompatButton negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonPopupDialogBinding((LinearLayout) rootView, contentText, image,
          negativeButton, positiveButton, titleText);
    }
    // id still holds the last id tried, so the resource name is that of the missing view. For
    // example, if image is absent, the message names image even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
