/*
 * Holds typed references to the views of the drinking hint dialog layout, with four values (a free
 * flag, a BestDrinkingPopup, and hint text and button strings) whose setters a subclass
 * implements. The two inflate overloads share one path. The three-argument form fills in the
 * default DataBindingComponent and delegates to the four-argument form. That form inflates
 * mod_fragment_dialog_drinking_hint through ViewDataBinding.inflateInternal and casts the result.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup;
import com.jaldara.cn.mod.R;

public abstract class DrinkingHintBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SbuxImageView image;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmButton;

  public Boolean mFree;

  public BestDrinkingPopup mPopup;

  public String mHintText;

  public String mHintButton;

  /**
   * Only stores the views; the caller has already looked them up.
   */
  public DrinkingHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, NestedScrollView scrollView, SbuxImageView image, AppCompatImageView closeIcon,
      AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.scrollView = scrollView;
    this.image = image;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmButton = confirmButton;
  }

  public abstract void setFree(@Nullable Boolean free);

  public abstract void setPopup(@Nullable BestDrinkingPopup popup);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setHintButton(@Nullable String hintButton);

  @NonNull
  public static DrinkingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set app-wide, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrinkingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return (DrinkingHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mod_fragment_dialog_drinking_hint, root, attachToRoot, component);
  }
}
