/*
 * Declares the view handles and the bean-name variable of a coffee bean download dialog, and
 * inflates that dialog's layout through the data-binding library. A concrete subclass must
 * implement setBeanName and store the value in mBeanName, because getBeanName only returns that
 * field.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.obletor.R;

public abstract class CoffeeBeanDownloadBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatButton download;

  @NonNull
  public final ConstraintLayout root;

  public String mBeanName;

  /**
   * The root parameter is the inflated top view handed to the base class. The root field takes
   * rootLayout instead, because the field and the parameter share a name.
   */
  public CoffeeBeanDownloadBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView closeIcon, AppCompatButton download, CardView card, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.download = download;
    this.card = card;
    this.root = rootLayout;
  }

  @NonNull
  public static CoffeeBeanDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so only the four-argument overload calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoffeeBeanDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_coffee_bean_download, root, attachToRoot, component);
  }

  public abstract void setBeanName(@Nullable String BeanName);

  @Nullable
  public String getBeanName() {
    return mBeanName;
  }
}
