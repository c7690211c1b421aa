/*
 * Declares the view fields, two nullable Boolean variables and inflate helpers for the
 * fragment_delivery_ccc_dialog layout. A concrete subclass supplies the setters for cccEnabled and
 * cccVisible. inflate resolves the layout resource and returns the binding created for it.
 */
package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mod.R;

public abstract class FragmentDeliveryCccDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCallPhone;

  @NonNull
  public final AppCompatTextView tvRemindDeliveryMan;

  @NonNull
  public final AppCompatTextView tvRequestARefund;

  @NonNull
  public final AppCompatTextView btnOnlineChat;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Has no initializer, so it is null until a value is assigned; only the abstract setter is
   * declared for it.
   */
  @Nullable
  public Boolean cccEnabled;

  /**
   * Also null until assigned; it is independent of cccEnabled.
   */
  @Nullable
  public Boolean cccVisible;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * All five text views share one type, so argument order alone decides which field each view
   * lands in: the cancel button, online chat, phone call, rider reminder, refund request.
   */
  public FragmentDeliveryCccDialogBinding(@Nullable Object _bindingComponent, @NonNull View
      _root, int _localFieldCount, @NonNull LinearLayout rootContainer,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOnlineChat, @NonNull
      AppCompatTextView btnCallPhone, @NonNull AppCompatTextView tvRemindDeliveryMan, @NonNull
      AppCompatTextView tvRequestARefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.btnCancel = btnCancel;
    this.btnOnlineChat = btnOnlineChat;
    this.btnCallPhone = btnCallPhone;
    this.tvRemindDeliveryMan = tvRemindDeliveryMan;
    this.tvRequestARefund = tvRequestARefund;
  }

  /**
   * Abstract: the concrete binding for this layout supplies the body.
   */
  public abstract void setCccEnabled(@Nullable Boolean ccEnabled);

  public abstract void setCccVisible(@Nullable Boolean ccVisible);

  /**
   * Shortcut that passes DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static FragmentDeliveryCccDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryCccDialogBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_delivery_ccc_dialog. As with LayoutInflater, attachToRoot true
    // adds the inflated view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<FragmentDeliveryCccDialogBinding>inflateInternal(inflater, R.layout.fragment_delivery_ccc_dialog, root, attachToRoot, bindingComponent);
  }
}
