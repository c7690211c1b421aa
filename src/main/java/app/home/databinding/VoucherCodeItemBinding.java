/*
 * Inflates the voucher code item layout and looks up its one image view by id, without the data
 * binding runtime. inflate always inflates the layout unattached and adds the view itself when
 * asked. bind then casts the root to a constraint layout, or throws a NullPointerException naming
 * the id if the image is missing.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.home.R;

public final class VoucherCodeItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView voucherImage;

  public VoucherCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView voucherImage) {
    this.rootView = rootView;
    this.voucherImage = voucherImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always gets the item root rather than the parent. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.voucher_code;
      AppCompatImageView voucherImage = rootView.findViewById(id);
      if (voucherImage == null) {
        // Breaking out of the labeled block skips the return and reaches the error path with id
        // still set.
        break missingId;
      }

      return new VoucherCodeItemBinding((ConstraintLayout) rootView, voucherImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
