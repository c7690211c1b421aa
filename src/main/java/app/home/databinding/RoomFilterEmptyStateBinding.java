/*
 * Declares the icon and bound text of the room store filter empty-state view and inflates
 * room_store_filter_empty_state_view. setText is left to a concrete subclass, and getText reads
 * back mText.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.R;

public abstract class RoomFilterEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  public String mText;

  public RoomFilterEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns mText as stored, null if nothing has assigned it.
    return mText;
  }

  @NonNull
  public static RoomFilterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomFilterEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty-state layout and returns its binding; attachToRoot decides whether the
    // view joins root.
    return ViewDataBinding.<RoomFilterEmptyStateBinding>inflateInternal(inflater, R.layout.room_store_filter_empty_state_view, root, attachToRoot, component);
  }
}
