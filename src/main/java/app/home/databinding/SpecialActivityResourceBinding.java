/*
 * Declares the binding for an item layout holding a root ConstraintLayout, an image view and a
 * video view, plus two variables, a selected flag and a SpecialThemeResource, whose setters
 * subclasses implement. Both inflate methods end in inflateInternal on
 * item_special_activity_resource, and the three-argument form supplies the default binding
 * component.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.alvidex.widget.video.SbuxVideoView;
import com.jaldara.cn.home.R;
import com.jaldara.cn.home.room.theme.SpecialThemeResource;

public abstract class SpecialActivityResourceBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView imageView;
  @NonNull public final SbuxVideoView videoView;
  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Hold the values last handed to the setters, and stay null until a setter runs.
   */
  public Boolean mIsSelected;
  public SpecialThemeResource mThemeResource;

  public SpecialActivityResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, SbuxVideoView videoView) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  @NonNull
  public static SpecialActivityResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialActivityResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; with attachToRoot false, the inflated root is not added to
    // the given parent.
    return (SpecialActivityResourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_special_activity_resource, root, attachToRoot, component);
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setThemeResource(@Nullable SpecialThemeResource themeResource);
}
