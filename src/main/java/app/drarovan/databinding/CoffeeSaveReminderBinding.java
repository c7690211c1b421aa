package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;

/**
 * Holds the views of fragment_coffee_save_reminder; all binding logic lives in the concrete
 * subclass.
 */
public abstract class CoffeeSaveReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  /**
   * Arguments are assigned in the order given, so a subclass must pass views in exactly this order
   * or the fields point at the wrong views.
   */
  public CoffeeSaveReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout containerLayout, CheckBox checkbox,
      AppCompatTextView titleText, RecyclerView recyclerView, AppCompatTextView subtitleText,
      CoordinatorLayout coordinatorLayout, AppCompatTextView noteText,
      AppCompatTextView actionText, ImageView iconView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.checkbox = checkbox;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.coordinatorLayout = coordinatorLayout;
    this.noteText = noteText;
    this.actionText = actionText;
    this.iconView = iconView;
    this.divider = divider;
  }

  @NonNull
  public static CoffeeSaveReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoffeeSaveReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes that binding this layout yields this type.
    return (CoffeeSaveReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coffee_save_reminder, null, false, component);
  }
}
