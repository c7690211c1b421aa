/*
 * Binds the select-taste-type dialog layout: a close icon, a confirm button, a title, two
 * RecyclerViews for tastes and sub tastes, a loading container with a circle loading view, and an
 * included error/retry layout. Two variables, the dialog fragment and its view model, are set
 * through abstract setters. The static helpers create the binding by inflating
 * R.layout.obletor_select_taste_type_dialog.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeViewModel;

public abstract class SelectTasteTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ErrorRetryBinding includeEmpty;

  @NonNull
  public final CircleLoadingView loadingView;

  @NonNull
  public final RecyclerView tasteList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView subTasteList;

  /**
   * Null until set, and held as a public field with no getter.
   */
  @Nullable
  public SelectTasteTypeDialogFragment fragment;

  @Nullable
  public SelectTasteTypeViewModel viewModel;

  public SelectTasteTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, Button confirmButton,
      FrameLayout loadingContainer, ErrorRetryBinding includeEmpty, CircleLoadingView loadingView,
      RecyclerView tasteList, TextView titleText, RecyclerView subTasteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.loadingContainer = loadingContainer;
    this.includeEmpty = includeEmpty;
    // Registers the included error/retry binding as contained in this one, so its rebinding
    // follows this binding.
    setContainedBinding(includeEmpty);
    this.loadingView = loadingView;
    this.tasteList = tasteList;
    this.titleText = titleText;
    this.subTasteList = subTasteList;
  }

  public abstract void setFragment(@Nullable SelectTasteTypeDialogFragment fragment);

  public abstract void setViewModel(@Nullable SelectTasteTypeViewModel viewModel);

  @NonNull
  public static SelectTasteTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTasteTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.obletor_select_taste_type_dialog, root, attachToRoot, component);
  }
}
