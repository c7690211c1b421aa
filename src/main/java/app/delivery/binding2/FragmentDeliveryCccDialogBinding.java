package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

/**
 * Holds the dialog's text views and two nullable flags. The subclass decides how the flags reach
 * the views.
 */
public abstract class FragmentDeliveryCccDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through setCccEnabled; may be null.
   */
  @Nullable
  public Boolean cccEnabled;

  /**
   * Set through setCccVisible; may be null.
   */
  @Nullable
  public Boolean cccVisible;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * All five text views share one type, so argument order alone decides which field each view
   * lands in.
   */
  public FragmentDeliveryCccDialogBinding(@Nullable Object _bindingComponent, @NonNull View
      _root, int _localFieldCount, @NonNull LinearLayout rootContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull
      AppCompatTextView actionText, @NonNull AppCompatTextView cancelText, @NonNull
      AppCompatTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  public abstract void setCccEnabled(@Nullable Boolean ccEnabled);

  public abstract void setCccVisible(@Nullable Boolean ccVisible);

  @NonNull
  public static FragmentDeliveryCccDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryCccDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentDeliveryCccDialogBinding>inflateInternal(inflater, R.layout.fragment_delivery_ccc_dialog, root, attachToRoot, bindingComponent);
  }
}
