/*
 * Abstract binding for the room store search screen. It keeps references to the back icon, search
 * icon, search bar, hint text and input field, and a public viewModel field. A concrete subclass
 * passes the views in through the constructor and implements setViewModel, which accepts a
 * nullable RoomStoreViewModel.
 */
package app.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.home.room.store.RoomStoreViewModel;

public abstract class RoomStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText searchInput;

  public RoomStoreViewModel viewModel;

  public RoomStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ImageView searchIcon, LinearLayout searchBar, TextView hintText,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.searchBar = searchBar;
    this.hintText = hintText;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable RoomStoreViewModel viewModel);
}
