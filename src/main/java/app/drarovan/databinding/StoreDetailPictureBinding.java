/*
 * Binds a store-detail picture item: a shaped image view inside a constraint layout container. The
 * static inflate builds it from item_store_detail_picture through ViewDataBinding.inflateInternal,
 * and the protected constructor assigns both views once.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldara.cn.drarovan.R;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class StoreDetailPictureBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final ConstraintLayout pictureContainer;

  protected StoreDetailPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView picture, ConstraintLayout pictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.pictureContainer = pictureContainer;
  }

  @NonNull
  public static StoreDetailPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the binding component, unlike inflate methods that hand over
    // DataBindingUtil's default component.
    return (StoreDetailPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_store_detail_picture, root, attachToRoot, null);
  }
}
