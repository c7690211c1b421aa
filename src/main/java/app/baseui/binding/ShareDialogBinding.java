/*
 * Holds the share dialog layout: a LinearLayout root with channel and content containers, a close
 * button, a divider and a title. inflate creates the layout from R.layout.baseui_share_dailog and
 * passes its root to bind. bind looks up the five children by id in a fixed order and builds the
 * holder. The first lookup that returns null ends the search and leads to a NullPointerException
 * carrying that id's resource name, so the children after it are never checked.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.divider.SbuxDivider;

public final class ShareDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout channelContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final SbuxDivider divider;

  @NonNull
  public final AppCompatTextView title;

  public ShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout channelContainer, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout contentContainer, @NonNull SbuxDivider divider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false plus a manual addView returns the layout's own root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.baseui_share_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the failing view. For
    // example, if both close_button and title are absent, only close_button is reported.
    missingId: {
      id = R.id.channel_container;
      ConstraintLayout channelContainer = (ConstraintLayout) rootView.findViewById(id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = (AppCompatImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // The field divider is filled from R.id.sbuxDivider.
      id = R.id.sbuxDivider;
      SbuxDivider divider = (SbuxDivider) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because any other view type fails the cast with
      // ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, channelContainer, closeButton,
          contentContainer, divider, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
