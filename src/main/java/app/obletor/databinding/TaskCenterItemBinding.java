/*
 * Binding for the task center list item, inflated from item_task_center: a card holding a title, a
 * subtitle and an embedded web view. Unlike the other bindings shown, it declares no bound
 * variable, so it has no getter or setter beyond its four view fields.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.services.webview.SbuxWebView;
import com.jaldara.cn.obletor.R;

public abstract class TaskCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final SbuxWebView webView;

  /**
   * The four views arrive already looked up from the inflated root and are stored unchanged after
   * the base constructor runs.
   */
  public TaskCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      SbuxWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }

  @NonNull
  public static TaskCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component, androidx.databinding.DataBindingUtil.getDefaultComponent(), as the other bindings' inflate methods.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, so callers normally reach it through inflate, which fills in the default
   * component.
   */
  @NonNull
  @Deprecated
  public static TaskCenterItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Narrows the ViewDataBinding returned for item_task_center to this class.
    return (TaskCenterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_center, root, attachToRoot, bindingComponent);
  }
}
