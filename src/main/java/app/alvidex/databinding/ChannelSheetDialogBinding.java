/*
 * View-binding holder for the channel sheet dialog. inflate builds the view tree, and bind looks
 * up four child views by ID, so every field of a returned holder is non-null. The lookup stops at
 * the first missing ID and throws with that ID's resource name. A layout that drops or renames one
 * of these views therefore fails at bind time rather than when the view is used. The root must
 * itself be a ConstraintLayout, since bind casts it.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.business_ui.R;

public final class ChannelSheetDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout channelContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  public ChannelSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout channelContainer, @NonNull ImageView closeIcon,
      @NonNull TextView title, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.closeIcon = closeIcon;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, not the
    // parent, which is what bind expects. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.alvidex_channel_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every null check jump to one shared error path. id always holds the
    // ID looked up last, which is the one that was missing.
    missingId: {
      id = R.id.channel_container;
      LinearLayout channelContainer = rootView.findViewById(id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ChannelSheetDialogBinding((ConstraintLayout) rootView, channelContainer,
          closeIcon, title, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
