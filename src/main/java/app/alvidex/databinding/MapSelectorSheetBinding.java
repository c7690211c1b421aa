/*
 * View-binding holder for a sheet with three map option text views, a cancel button and a title in
 * a LinearLayout root. inflate builds an unattached tree and attaches it only on request, then
 * calls bind. bind looks up the five children by ID in a fixed order and throws a
 * NullPointerException naming the first one absent. Every field of a returned holder is therefore
 * non-null, and the root must be a LinearLayout for the final cast to succeed.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.jaldara.cn.business_ui.R;

public final class MapSelectorSheetBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amap;

  @NonNull
  public final AppCompatTextView baiduMap;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView tencentMap;

  @NonNull
  public final AppCompatTextView title;

  public MapSelectorSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView amap,
      @NonNull AppCompatTextView baiduMap, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView tencentMap, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.amap = amap;
    this.baiduMap = baiduMap;
    this.cancel = cancel;
    this.tencentMap = tencentMap;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the sheet root that bind needs. The parent
    // is attached by hand below.
    View root = inflater.inflate(R.layout.alvidex_map_selector_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectorSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the shared error path. id holds the ID tried last, so the
    // message names exactly the missing view.
    missingId: {
      id = R.id.amap;
      AppCompatTextView amap = rootView.findViewById(id);
      if (amap == null) {
        break missingId;
      }

      id = R.id.baidu_map;
      AppCompatTextView baiduMap = rootView.findViewById(id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tencent_map;
      AppCompatTextView tencentMap = rootView.findViewById(id);
      if (tencentMap == null) {
        break missingId;
      }

      // The title is checked last, so a layout missing both an option and the title reports the
      // option.
      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MapSelectorSheetBinding((LinearLayout) rootView, amap, baiduMap, cancel,
          tencentMap, title);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
