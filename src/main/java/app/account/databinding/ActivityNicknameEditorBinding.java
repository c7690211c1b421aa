/*
 * Holds typed references to the app bar, loading view, nickname input and save button of the
 * nickname editor screen, and inflates that screen's layout through data binding. The inflate
 * helpers reach ViewDataBinding.inflateInternal with no parent, so the view tree comes back
 * detached and ready to be set as an activity's content. A concrete subclass supplies the actual
 * view lookups.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.input.SbuxInputView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class ActivityNicknameEditorBinding extends ViewDataBinding {

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final SbuxInputView nicknameInput;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * The views arrive already located in the layout. The super call registers the binding
   * component, the root and the count of observable local fields before the four final fields are
   * assigned.
   */
  public ActivityNicknameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxLightAppBar appBar, CircleLoadingView loadingView, SbuxInputView nicknameInput,
      AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.nicknameInput = nicknameInput;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ActivityNicknameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNicknameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root gets no parent layout params
    // and is not attached anywhere; the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nickname_editor, null, false, component);
  }
}
