/*
 * Holds the footer row of a list: a FrameLayout root with a loading-tips text view and a circular
 * progress image. inflate creates the layout and hands its root to bind. bind looks up each child
 * by id and builds the holder, or throws with the resource name of the first id it cannot find.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.refresh.circle.CircleImageView;

public final class RecyclerFooterBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView loadingTips;

  @NonNull
  public final CircleImageView progress;

  public RecyclerFooterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView loadingTips, @NonNull CircleImageView progress) {
    this.rootView = rootView;
    this.loadingTips = loadingTips;
    this.progress = progress;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the layout's own root is
    // returned rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.baseui_recycler_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; a successful lookup returns from inside the block.
    missingId: {
      id = R.id.loading_tips;
      AppCompatTextView loadingTips = (AppCompatTextView) rootView.findViewById(id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleImageView progress = (CircleImageView) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing a view of another type fails with
      // ClassCastException.
      return new RecyclerFooterBinding((FrameLayout) rootView, loadingTips, progress);
    }
    // For example, if progress is missing, id is R.id.progress here and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
