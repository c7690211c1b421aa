/*
 * Holds direct references to the fifteen views of the fragment_room_custom screen: the app bar, an
 * icon, name, phone and remark inputs, two radio buttons with a radio group, two dividers, a hint
 * text, a submit button and the surrounding layouts. There are no bound variables or setters, so
 * data reaches these views only through code that uses the fields. The constructor copies each
 * resolved view into a final field. The two inflate overloads build the binding from the layout,
 * optionally attaching it to a parent.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.baseui.input.SbuxMultilineInputView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.home.R;

public abstract class FragmentRoomCustomBinding extends ViewDataBinding {
  public FragmentRoomCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, AppCompatImageView iconView, ConstraintLayout formLayout,
      SbuxMultilineInputView remarkInput, LinearLayout optionsLayout, SbuxDivider topDivider,
      SbuxDivider bottomDivider, RadioButton radioFirst, RadioGroup optionGroup,
      RadioButton radioSecond, SbuxInputView nameInput, AppCompatTextView hintText,
      SbuxInputView phoneInput, AppCompatButton submitButton, ConstraintLayout footerLayout) {
    // The final fields are declared below the constructor, which Java allows; each must be
    // assigned exactly once here or the class does not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.iconView = iconView;
    this.formLayout = formLayout;
    this.remarkInput = remarkInput;
    this.optionsLayout = optionsLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.radioFirst = radioFirst;
    this.optionGroup = optionGroup;
    this.radioSecond = radioSecond;
    this.nameInput = nameInput;
    this.hintText = hintText;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final SbuxMultilineInputView remarkInput;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final SbuxDivider topDivider;

  @NonNull
  public final SbuxDivider bottomDivider;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final SbuxInputView nameInput;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final SbuxInputView phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  @Deprecated
  public static FragmentRoomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return (FragmentRoomCustomBinding)inflateInternal(inflater, R.layout.fragment_room_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
