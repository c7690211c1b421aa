package app.delivery.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel;

public abstract class PackagingFeeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView feeTitle;
  @NonNull
  public final AppCompatTextView feeAmount;
  @NonNull
  public final AppCompatTextView feeDescription;
  @NonNull
  public final AppCompatTextView feeNote;
  public PackagingFeeModel mPackagingFee;

  public PackagingFeeBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView feeTitle, AppCompatTextView feeAmount, AppCompatTextView feeDescription,
      AppCompatTextView feeNote) {
    super(bindingComponent, root, localFieldCount);
    this.feeTitle = feeTitle;
    this.feeAmount = feeAmount;
    this.feeDescription = feeDescription;
    this.feeNote = feeNote;
  }

  public abstract void setPackagingFee(@Nullable PackagingFeeModel packagingFee);

  /**
   * Convenience overload that supplies j.k.f.i() as the binding component and forwards root and
   * attachToRoot unchanged. root may be null.
   */
  @NonNull
  public static PackagingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, j.k.f.i());
  }

  /**
   * Marked deprecated but still the overload that does the work; it always inflates
   * mod_item_packaging_fee.
   */
  @NonNull
  @Deprecated
  public static PackagingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.g0(inflater, com.jaldara.cn.mod.R.layout.mod_item_packaging_fee, root, attachToRoot,
      bindingComponent);
  }
}
