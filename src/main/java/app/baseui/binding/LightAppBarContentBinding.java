/*
 * Declares the views of a light app bar layout and an app bar variable, and inflates
 * baseui_app_bar_light_content into a binding of this type. Besides plain views it holds two
 * nested button bindings, leftButton and rightButton, which are attached to this binding as it is
 * built. Subclasses supply setAppBar and the binding logic; the inflate overloads differ only in
 * which DataBindingComponent they pass.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class LightAppBarContentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintBaseBinding leftButton;
  @NonNull
  public final ConstraintBaseBinding rightButton;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final AppCompatImageView endIcon;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView badgeText;
  /**
   * Set by the subclass's setAppBar and read when it binds.
   */
  public SbuxLightAppBar mAppBar;

  public LightAppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView backIcon
    , LinearLayout leftContainer
    , ConstraintLayout contentLayout
    , ConstraintBaseBinding leftButton
    , ConstraintBaseBinding rightButton
    , LinearLayout rightContainer
    , AppCompatImageView endIcon
    , AppCompatTextView titleText
    , AppCompatTextView subtitleText
    , AppCompatImageView iconImage
    , AppCompatTextView badgeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.leftContainer = leftContainer;
    this.contentLayout = contentLayout;
    this.leftButton = leftButton;
    // Marks the nested binding as contained in this one, so its rebinds are scheduled through this
    // binding. It passes the field, so it has to run after the field is assigned.
    setContainedBinding(this.leftButton);
    this.rightButton = rightButton;
    setContainedBinding(this.rightButton);
    this.rightContainer = rightContainer;
    this.endIcon = endIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
  }
  public abstract void setAppBar(@Nullable SbuxLightAppBar AppBar);

  @NonNull
  public static LightAppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using DataBindingUtil's default component. The cast there
    // holds because inflateInternal builds the binding class registered for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LightAppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LightAppBarContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.baseui_app_bar_light_content, root, attachToRoot, bindingComponent);
  }
}
