/*
 * Data-binding base holding an SbuxLightAppBar, an SbuxEmptyView, a StarLoadingView and two
 * ViewStubProxy containers, plus one RoomThemeDetailViewModel variable with an abstract setter.
 * The constructor stores the views in final fields declared after it. Java allows this because a
 * final field must be assigned in the constructor wherever it is declared.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.empty.SbuxEmptyView;
import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.home.room.theme.RoomThemeDetailViewModel;

public abstract class RoomThemeDetailBinding extends ViewDataBinding {

  public RoomThemeDetailBinding(Object bindingComponent, View root, int localFieldCount,
      SbuxLightAppBar appBar, SbuxEmptyView emptyView, StarLoadingView loadingView,
      androidx.databinding.ViewStubProxy headerContainer, androidx.databinding.ViewStubProxy contentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
  }

  public RoomThemeDetailViewModel viewModel;

  public abstract void setViewModel(@Nullable RoomThemeDetailViewModel viewModel);

  @NonNull
  public final SbuxLightAppBar appBar;

  @NonNull
  public final SbuxEmptyView emptyView;

  @NonNull
  public final StarLoadingView loadingView;

  /**
   * ViewStubProxy wraps a ViewStub; until the stub is inflated, the proxy has no inflated view or
   * binding for the header or content layout.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy headerContainer;

  @NonNull
  public final androidx.databinding.ViewStubProxy contentContainer;
}
