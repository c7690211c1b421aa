/*
 * View-binding holder for one row of the channel sheet, with a description, a title, an icon and
 * an indicator image. bind finds those four by ID and stops with a NullPointerException naming the
 * first one missing. The title container is not looked up: it is the root cast to LinearLayout, so
 * rootView and titleContainer are the same object. inflate creates the row unattached and adds it
 * to the parent only when asked.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.business_ui.R;

public final class ChannelSheetDialogItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView channelDescription;

  @NonNull
  public final SbuxImageView channelIcon;

  @NonNull
  public final SbuxImageView channelIndicator;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView channelTitle;

  public ChannelSheetDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelDescription, @NonNull SbuxImageView channelIcon,
      @NonNull SbuxImageView channelIndicator, @NonNull LinearLayout titleContainer,
      @NonNull TextView channelTitle) {
    this.rootView = rootView;
    this.channelDescription = channelDescription;
    this.channelIcon = channelIcon;
    this.channelIndicator = channelIndicator;
    this.titleContainer = titleContainer;
    this.channelTitle = channelTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated row root is returned, so bind works on the row and not
    // on the parent.
    View root = inflater.inflate(R.layout.alvidex_channel_sheet_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelSheetDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so the shared error path after the block reports
    // the lookup that failed.
    missingId: {
      id = R.id.channel_description;
      TextView channelDescription = rootView.findViewById(id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      SbuxImageView channelIcon = rootView.findViewById(id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channel_indicator;
      SbuxImageView channelIndicator = rootView.findViewById(id);
      if (channelIndicator == null) {
        break missingId;
      }

      // This step does no lookup and cannot fail, and it leaves id holding the indicator's ID. If
      // the title lookup below fails, id is overwritten with the title's ID first.
      LinearLayout titleContainer = (LinearLayout) rootView;

      id = R.id.channel_title;
      TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleContainer. A row root that is
      // not a LinearLayout already fails with ClassCastException at the earlier cast.
      return new ChannelSheetDialogItemBinding((LinearLayout) rootView, channelDescription,
          channelIcon, channelIndicator, titleContainer, channelTitle);
    }
    // Builds the message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
