/*
 * Typed view holder for a picker made of three loop views inside a FrameLayout. inflate inflates
 * the picker layout, attaches it to the parent only when asked, and hands the root to bind, which
 * resolves the three loop views in order and throws naming the first missing id.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.picker.loopview.SbuxLoopView;

public final class PickerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SbuxLoopView loopView1;

  @NonNull
  public final SbuxLoopView loopView2;

  @NonNull
  public final SbuxLoopView loopView3;

  public PickerBinding(@NonNull FrameLayout rootView, @NonNull SbuxLoopView loopView1,
      @NonNull SbuxLoopView loopView2, @NonNull SbuxLoopView loopView3) {
    this.rootView = rootView;
    this.loopView1 = loopView1;
    this.loopView2 = loopView2;
    this.loopView3 = loopView3;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the picker root; when attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.loop_view_1;
      SbuxLoopView loopView1 = rootView.findViewById(id);
      if (loopView1 == null) {
        break missingId;
      }

      id = R.id.loop_view_2;
      SbuxLoopView loopView2 = rootView.findViewById(id);
      if (loopView2 == null) {
        break missingId;
      }

      id = R.id.loop_view_3;
      SbuxLoopView loopView3 = rootView.findViewById(id);
      if (loopView3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the fields keep the loop views in
      // their id order 1, 2, 3.
      return new PickerBinding((FrameLayout) rootView, loopView1, loopView2, loopView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
